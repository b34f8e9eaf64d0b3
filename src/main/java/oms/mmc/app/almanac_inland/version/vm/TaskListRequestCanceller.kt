/*
 * Cancels the wrapped RequestCall whenever invoked, and ignores the cancellation cause.
 */
package oms.mmc.app.almanac_inland.version.vm

import net.eltaria.RequestCall

class TaskListRequestCanceller(
    private val call: RequestCall<*>
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
