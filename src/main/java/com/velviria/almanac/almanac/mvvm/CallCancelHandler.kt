/*
 * Cancellation callback that cancels the wrapped RequestCall, ignoring the cause.
 */
package com.velviria.almanac.almanac.mvvm

import net.eltaria.RequestCall

class CallCancelHandler(private val call: RequestCall<*>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
