/*
 * Contract for a pull-to-refresh screen that exposes the festival assistant ViewModel. It receives
 * the subscribed festival list, which may be null, together with the refresh flag used for the
 * load.
 */
package app.festival.mvp

import com.velviria.almanac.base.bean.SubscribedFestivalBean
import com.velviria.almanac.mvp.base.PullView
import com.velviria.almanac.note.mvvm.FestivalAssistantViewModel

interface SubscribedFestivalView : PullView {

    /**
     * 节日助手ViewModel
     */
    val festivalAssistantViewModel: FestivalAssistantViewModel

    /**
     * 订阅的节日列表
     *
     * @param isRefresh
     * @param list
     */
    fun onSubscribeFestivalLoad(isRefresh: Boolean, list: MutableList<SubscribedFestivalBean>?)
}
