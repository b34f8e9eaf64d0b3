package app.ask.mvp

import android.content.Context
import app.dialog.LoadingDialog
import com.galravan.refresh.PullRecyclerView
import com.velviria.almanac.base.bean.Ask
import com.velviria.almanac.mvp.base.PullView
import kotlinx.coroutines.Job

interface AskListView : PullView {
    /**
     * list is nullable, so a page with no data may arrive as null instead of an empty list.
     */
    fun onBindAskList(isRefresh: Boolean, list: List<Ask>?)

    /**删除*/
    fun onAskDelete(askId: String?)

    /**提醒*/
    fun onAskRemind(askId: String?)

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
    /**
     * Non-null, unlike getPullView.
     */
    override fun getIContext(): Context
}
