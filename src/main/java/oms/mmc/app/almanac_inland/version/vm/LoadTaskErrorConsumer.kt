/*
 * Consumer of a Throwable that ignores the error's details and only calls pullErrorConsumer on the
 * view model.
 */
package oms.mmc.app.almanac_inland.version.vm

import androidx.core.util.Consumer

class LoadTaskErrorConsumer(private val vm: DailyOverviewVM) : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        vm.pullErrorConsumer()
    }
}
