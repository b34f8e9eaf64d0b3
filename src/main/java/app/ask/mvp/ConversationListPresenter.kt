package app.ask.mvp

import com.velviria.almanac.base.bean.Pager
import com.velviria.almanac.mvp.base.BasePresenter2
import com.velviria.almanac.mvp.base.PullView

interface ConversationListPresenter : BasePresenter2 {

    /**
     * 加载会话列表
     * */
    fun loadConversationList(isRefresh: Boolean, page: Int, size: Int = Pager.SIZE)
    /**
     * Accepts the base PullView, so reaching onBindConversationList needs a cast.
     */
    override fun attachView(view: PullView)
    override fun detachView()
}
