/*
 * Coroutine cancellation callback that cancels the wrapped request call, whatever cause is passed
 * in.
 */
package com.velviria.quatator.vm

import net.eltaria.RequestCall

class BzppRequestCancelHandler(private val call: RequestCall<*>) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }

}
