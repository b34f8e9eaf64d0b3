/*
 * Cancellation callback that cancels its stored request call, whether the Throwable it is passed
 * is null or not.
 */
package com.velviria.almanac.almanac.mvvm

import net.eltaria.RequestCall as Call

/**
 * 取消请求的回调
 */
class HotDreamCancelHandler(val call: Call<*>) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
