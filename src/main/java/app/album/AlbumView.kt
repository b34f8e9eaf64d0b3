/*
 * View contract for the album screen, receiving results from AlbumPresenter2. Each PullView member
 * is redeclared with a body that calls super, so implementers keep PullView's default behaviour
 * unless they override it. Only getIContext, loadingDialog and onBindAlbum must be implemented.
 * The like, collection and comment-list hooks default to doing nothing.
 */
package app.album

import android.content.Context

import app.dialog.LoadingDialog

import com.galravan.refresh.PullRecyclerView
import com.velviria.almanac.base.bean.AlbumCommentData
import com.velviria.almanac.base.bean.AlbumDetails
import com.velviria.almanac.mvp.base.PullView

import kotlinx.coroutines.Job

interface AlbumView: PullView {

    override fun getIContext(): Context

    /**
     * super here calls PullView's own default body, so overriding in an implementer replaces that
     * default.
     */
    override fun showError(error: String, code: Int) = super.showError(error, code)

    override fun showSuccess(msg: String?) = super.showSuccess(msg)

    override fun showLoadingDialog(job: Job?, isCancelable: Boolean, msg:String?) = super.showLoadingDialog(job, isCancelable, msg)

    override fun getShowLoadingDialog(): LoadingDialog? = super.getShowLoadingDialog()

    override fun dismissLoadingDialog() = super.dismissLoadingDialog()

    override fun getPullView(): PullRecyclerView? = super.getPullView()

    override fun pullSuccess(isRefresh: Boolean, hasMore: Boolean) = super.pullSuccess(isRefresh, hasMore)

    override fun pullError(isRefresh: Boolean, msg: String?, code: Int) = super.pullError(isRefresh, msg, code)

    override fun showToastMsg(msg: String?) = super.showToastMsg(msg)

    /**
     * Abstract, so each implementing screen must supply storage for this property.
     */
    override var loadingDialog: LoadingDialog?

    fun onBindAlbum(data: AlbumDetails, sort: String)

    /**
     * The empty default lets screens without likes skip this hook.
     */
    fun onAudioLike(id: String?, isLike: Boolean) {}

    fun onAlbumCollect(id: String?, isCollect: Boolean) {}

    fun onBindAlbumCommentList(isRefresh: Boolean, list: List<AlbumCommentData>?) {}
}
