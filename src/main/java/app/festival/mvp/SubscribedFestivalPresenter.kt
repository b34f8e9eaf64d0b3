/*
 * Presenter contract that loads subscribed festivals for a SubscribedFestivalView, with a refresh
 * flag.
 */
package app.festival.mvp

import com.velviria.almanac.mvp.base.BasePresenter2

interface SubscribedFestivalPresenter : BasePresenter2<SubscribedFestivalView> {

    /**
     * 加载已订阅的节日列表
     * @param isRefresh boolean
     */
    fun loadSubscribedFestivalList(isRefresh: Boolean)
}
