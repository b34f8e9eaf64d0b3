package app.ask.mvp

import com.velviria.almanac.base.bean.Pager
import com.velviria.almanac.mvp.base.BasePresenter2

interface AskListPresenter : BasePresenter2<AskListView> {

    /**
     * 加载问题
     * */
    fun loadAskList(isRefresh: Boolean, page: Int, size: Int = Pager.SIZE)

    /**删除*/
    fun deleteAsk(id: String?)

    /**提醒*/
    fun remindAsk(id: String?)
    override fun attachView(view: AskListView)
    override fun detachView()
}
