/*
 * Cancellation callback that cancels its wrapped request call, ignoring the cause.
 */
package com.velviria.almanac.ask.vm

import net.eltaria.RequestCall

internal class HotAskCancelHandler(private val call: RequestCall<*>) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        call.cancel()
    }
}
