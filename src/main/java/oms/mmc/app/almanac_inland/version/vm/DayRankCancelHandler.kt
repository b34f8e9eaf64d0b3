/*
 * Cancels the held request call when invoked; the cause passed in is ignored.
 */
package oms.mmc.app.almanac_inland.version.vm

import net.eltaria.RequestCall

class DayRankCancelHandler(private val call: RequestCall<*>) : Function1<Throwable?, Unit> {

    override fun invoke(it: Throwable?) {
        call.cancel()
    }
}
