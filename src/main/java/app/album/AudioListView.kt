/*
 * View contract for the paged audio-list screen fed by AudioListPresenter2. Unlike AlbumView's
 * hooks, onAudioList has no default body. Implementers therefore must provide getIContext,
 * loadingDialog and onAudioList. The list may be null, so an implementation must handle a page
 * with no data alongside the isRefresh flag.
 */
package app.album

import android.content.Context

import app.dialog.LoadingDialog

import com.galravan.refresh.PullRecyclerView
import com.velviria.almanac.base.bean.Audio
import com.velviria.almanac.mvp.base.PullView

import kotlinx.coroutines.Job

/**
 * Like AlbumView and CommentView, the PullView members fall back to the PullView defaults.
 */
interface AudioListView: PullView {

    /**
     * This is abstract, together with loadingDialog and onAudioList; all other members have
     * default bodies.
     */
    override fun getIContext(): Context

    override fun showError(error: String, code: Int) = super.showError(error, code)

    override fun showSuccess(msg: String?) = super.showSuccess(msg)

    override fun showLoadingDialog(job: Job?, isCancelable: Boolean, msg:String?) = super.showLoadingDialog(job, isCancelable, msg)

    override fun getShowLoadingDialog(): LoadingDialog? = super.getShowLoadingDialog()

    override fun dismissLoadingDialog() = super.dismissLoadingDialog()

    override fun getPullView(): PullRecyclerView? = super.getPullView()

    /**
     * The default calls PullView's version of the same method.
     */
    override fun pullSuccess(isRefresh: Boolean, hasMore: Boolean) = super.pullSuccess(isRefresh, hasMore)

    override fun pullError(isRefresh: Boolean, msg: String?, code: Int) = super.pullError(isRefresh, msg, code)

    override fun showToastMsg(msg: String?) = super.showToastMsg(msg)

    override var loadingDialog: LoadingDialog?

    fun onAudioList(isRefresh: Boolean, list: List<Audio>?)
}
