/*
 * Error consumer that ignores the throwable and calls pullErrorConsumer on the view model.
 */
package oms.mmc.app.almanac_inland.version.vm

import androidx.core.util.Consumer

class ErrorConsumer(private val vm: DailyOverviewVM) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        vm.pullErrorConsumer()
    }
}
