package app.ask.mvp

import android.content.Context
import app.dialog.LoadingDialog
import com.galravan.refresh.PullRecyclerView
import com.velviria.almanac.base.bean.Conversation
import com.velviria.almanac.mvp.base.PullView
import kotlinx.coroutines.Job

interface ConversationListView : PullView {
    /**
     * Takes a nullable MutableList, unlike the List in AskListView, so the receiver may change it
     * in place and must handle null.
     */
    fun onBindConversationList(isRefresh: Boolean, list: MutableList<Conversation>?)
    override fun getPullView(): PullRecyclerView?
    override fun showSuccess(msg: String?) = super.showSuccess(msg)
    /**
     * msg is non-null here, while showSuccess and pullError accept null.
     */
    override fun showError(msg: String, errorType: Int) = super.showError(msg, errorType)
    override fun pullSuccess(isRefresh: Boolean, hasMore: Boolean) = super.pullSuccess(isRefresh, hasMore)
    override fun pullError(isRefresh: Boolean, msg: String?, errorType: Int) = super.pullError(isRefresh, msg, errorType)
    override var loadingDialog: LoadingDialog?
    override fun dismissLoadingDialog() = super.dismissLoadingDialog()
    override fun showLoadingDialog(job: Job?, cancel: Boolean, msg: String?) = super.showLoadingDialog(job, cancel, msg)
    override fun getShowLoadingDialog(): LoadingDialog? = super.getShowLoadingDialog()
    override fun showToastMsg(msg: String?) = super.showToastMsg(msg)
    override fun getIContext(): Context
}
