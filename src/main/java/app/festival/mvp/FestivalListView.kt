/*
 * Contract for a pull-to-refresh festival list screen. It exposes the festival assistant ViewModel
 * and receives loaded festivals, which may be null, together with the refresh flag.
 */
package app.festival.mvp

import com.velviria.almanac.base.bean.NewFeast
import com.velviria.almanac.mvp.base.PullView
import com.velviria.almanac.note.mvvm.FestivalAssistantViewModel

interface FestivalListView : PullView {

    /**
     * 节日助手ViewModel
     */
    val festivalAssistantViewModel: FestivalAssistantViewModel

    /**
     * 节日列表
     *
     * @param isRefresh
     * @param list
     */
    fun onFestivalListLoad(isRefresh: Boolean, list: List<NewFeast>?)
}
