/*
 * Wraps a RequestCall and cancels it when invoked, so it can serve as a coroutine cancellation
 * handler.
 */
package com.velviria.quatator.vm

import net.eltaria.RequestCall

class CancelCallOnCancellation(private val call: RequestCall<*>) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
