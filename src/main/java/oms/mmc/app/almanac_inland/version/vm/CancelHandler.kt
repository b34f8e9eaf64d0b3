/*
 * Cancellation hook that cancels the wrapped request call and ignores the cause it receives.
 */
package oms.mmc.app.almanac_inland.version.vm

import net.eltaria.RequestCall

class CancelHandler(private val call:RequestCall<*>) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        call.cancel()
    }
}
