/*
 * Cancellation handler that cancels the given network call when invoked.
 */
package com.velviria.quatator.vm

import net.eltaria.RequestCall

class CancelOnFailure(val call: RequestCall<*>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
