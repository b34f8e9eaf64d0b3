/*
 * Merges the view model's built festivals with the server's subscribed list, sorts them by
 * timestamp and returns at most the first four.
 */
package oms.mmc.app.almanac_inland.version.vm

import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.SubscribedFestivalBean

suspend fun loadSubscribedFestivals(vm: DailyOverviewVM): MutableList<SubscribedFestivalBean> {
    val list = vm.buildSubscribedFestivals().toMutableList()
    ApiClient.getSubscribedFestivalList().data?.also {
        list.addAll(it)
    }
    // The sort is ascending, so the four entries kept are the earliest.
    if (list.size > 1) {
        list.sortWith(TimestampComparator())
    }
    val c = 4
    /**
     * 最多保留4个
     */
    return list.take(c).toMutableList()
}
