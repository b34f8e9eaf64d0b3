/*
 * Cancellation callback for the report request; it cancels the wrapped call whatever cause
 * arrives.
 */
package com.velviria.quatator.vm

import net.eltaria.RequestCall

class ReportRequestCancelHandler(private val call: RequestCall<*>) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
