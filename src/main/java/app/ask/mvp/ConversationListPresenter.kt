package app.ask.mvp

import com.velviria.almanac.base.bean.Pager
import com.velviria.almanac.mvp.base.BasePresenter2

interface ConversationListPresenter : BasePresenter2<ConversationListView> {

    /**
     * 加载会话列表
     * */
    fun loadConversationList(isRefresh: Boolean, page: Int, size: Int = Pager.SIZE)
    override fun attachView(view: ConversationListView)
    override fun detachView()
}
