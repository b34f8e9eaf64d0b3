package app.ask.mvp

import android.content.Context
import app.dialog.LoadingDialog
import com.galravan.refresh.PullRecyclerView
import com.velviria.almanac.base.bean.UnReadTotal
import com.velviria.almanac.mvp.base.PullView
import kotlinx.coroutines.Job

interface UnReadView : PullView {
    /**
     * data is non-null, unlike the nullable lists in the other views, so no null check is needed.
     */
    fun onUnReadTotal(data: UnReadTotal)
    /**
     * May return null, and this view declares no list callback.
     */
    override fun getPullView(): PullRecyclerView?
    override fun showSuccess(msg: String?)
    override fun showError(msg: String, errorType: Int)
    override fun pullSuccess(isRefresh: Boolean, hasMore: Boolean)
    override fun pullError(isRefresh: Boolean, msg: String?, errorType: Int)
    override var loadingDialog: LoadingDialog?
    override fun dismissLoadingDialog()
    override fun showLoadingDialog(job: Job?, cancel: Boolean, msg: String?)
    override fun getShowLoadingDialog(): LoadingDialog?
    override fun showToastMsg(msg: String?)
    override fun getIContext(): Context
}
