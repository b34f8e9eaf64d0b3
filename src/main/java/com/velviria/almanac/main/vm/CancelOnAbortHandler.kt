/*
 * Cancels the wrapped request call whenever invoked, whatever the cause; used as a coroutine
 * cancellation callback.
 */
package com.velviria.almanac.main.vm

import net.eltaria.RequestCall

/**
 * 取消接口调用
 */
class CancelOnAbortHandler(private val call: RequestCall<*>) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
