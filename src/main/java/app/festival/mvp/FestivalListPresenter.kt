package app.festival.mvp

import android.content.Context
import com.velviria.almanac.base.bean.NewFeast
import com.velviria.almanac.base.enum_.FestivalType
import com.velviria.almanac.mvp.base.BasePresenter2

/**
 * The FestivalType passed to loading and to subscribing names the category involved.
 */
interface FestivalListPresenter  : BasePresenter2<FestivalListView> {

    /**
     * 加载节日列表
     *
     * @param context
     * @param isRefresh
     * @param type
     */
    fun loadFestivalList(context: Context, isRefresh: Boolean, type: FestivalType)

    /**
     * 订阅节日
     *
     * @param type
     * @param feast
     * @param enable
     */
    fun festivalSubscribe(type: FestivalType, feast: NewFeast, enable: Boolean)
}
