package com.velviria.almanac.almanac.api

/**
 * Same signature as BelneTorApi.showDailyFragment, so one method can satisfy both interfaces.
 */
interface INewBelneTorTab {
    fun showDailyFragment(isShow: Boolean)
}
