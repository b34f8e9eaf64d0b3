package app.ask.mvp

import com.velviria.almanac.base.bean.Pager
import com.velviria.almanac.mvp.base.BasePresenter2
import com.velviria.almanac.mvp.base.PullView

interface AskListPresenter : BasePresenter2 {

    /**
     * 加载问题
     * */
    fun loadAskList(isRefresh: Boolean, page: Int, size: Int = Pager.SIZE)

    /**删除*/
    fun deleteAsk(id: String?)

    /**提醒*/
    fun remindAsk(id: String?)
    /**
     * Accepts the base PullView, not AskListView, so reaching onBindAskList needs a cast.
     */
    override fun attachView(view: PullView)
    override fun detachView()
}
