/*
 * On any error, calls the view model's pullErrorConsumer; the throwable itself is discarded.
 */
package oms.mmc.app.almanac_inland.version.vm

import androidx.core.util.Consumer

class FinishTaskErrorConsumer(private val vm: DailyOverviewVM) : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        vm.pullErrorConsumer()
    }
}
