/*
 * Merges the list from getSubscribedFestivals with the result of
 * ApiClient.getSubscribedFestivalList, sorts the entries earliest timestamp first and returns at
 * most four.
 */
package com.velviria.almanac.almanac.mvvm

import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.SubscribedFestivalBean

internal suspend fun BelneTorViewModel.loadFestivalSubscriptions(): List<SubscribedFestivalBean> {
    val subscribedFestivalList: MutableList<SubscribedFestivalBean> = getSubscribedFestivals()
    val result = ApiClient.getSubscribedFestivalList()
    result.data?.let { subscribedFestivalList.addAll(it) }
    if (subscribedFestivalList.size > 1) subscribedFestivalList.sortWith(
        FestivalTimestampComparator()
    )

    // For example, 2 local entries plus 5 remote ones give the 4 earliest of 7; an entry found in
    // both sources is kept twice.
    return subscribedFestivalList.take(4)
}
