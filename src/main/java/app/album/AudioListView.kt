package app.album

import android.content.Context

import app.dialog.LoadingDialog

import com.galravan.refresh.PullRecyclerView
import com.velviria.almanac.base.bean.Audio
import com.velviria.almanac.mvp.base.PullView

import kotlinx.coroutines.Job

/**
 * Each PullView member is redeclared here without a body, so implementers must supply all of them.
 * This is unlike AlbumView and CommentView, which fall back to the PullView defaults.
 */
interface AudioListView: PullView {

    override fun getIContext(): Context

    override fun showError(error: String, code: Int)

    override fun showSuccess(msg: String?)

    override fun showLoadingDialog(job: Job?, isCancelable: Boolean, msg:String?)

    override fun getShowLoadingDialog(): LoadingDialog?

    override fun dismissLoadingDialog()

    override fun getPullView(): PullRecyclerView?

    override fun pullSuccess(isRefresh: Boolean, hasMore: Boolean)

    override fun pullError(isRefresh: Boolean, msg: String?, code: Int)

    override fun showToastMsg(msg: String?)

    override var loadingDialog: LoadingDialog?

    fun onAudioList(isRefresh: Boolean, list: List<Audio>?)
}
