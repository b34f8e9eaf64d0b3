/*
 * A slide-up comment panel for one audio item that acts as the view of a CommentPresenter, which
 * is created on attach and detached on detach. After its first layout the panel is hidden with the
 * comment block shifted below. show slides the block up, and dismiss slides it back down before
 * hiding the panel. Paging results come back through onCommentList, onCommentPost and onLike,
 * which update the title count and the adapter.
 */
package com.velviria.almanac.player.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.album.CommentView
import app.almanac.util3.ColorTextUtil
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.ViewUtils
import app.dialog.LoadingDialog
import app.image.loadAvatar
import almanac.appext.EventTracker
import com.galravan.refresh.PullRecyclerView
import com.velviria.almanac.adapter.BaseRecyclerAdapter
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.CommentData
import com.velviria.almanac.base.bean.PageBean
import com.velviria.almanac.player.R
import com.velviria.almanac.player.databinding.PlayerItemAudioCommentBinding
import com.velviria.almanac.player.databinding.PlayerLayoutCommentBinding
import com.velviria.almanac.player.dialog.CommentInputDialog
import com.velviria.almanac.player.mvp.presenter.CommentPresenter

class CommentLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), CommentView {

    val binding = PlayerLayoutCommentBinding.inflate(ViewUtils.getLayoutInflater(this), this)

    /**
     * This is set in onAttachedToWindow. The pull listener, the clicks and dismiss all use it, so
     * they throw if they run before the view is attached.
     */
    private lateinit var mPresenter: CommentPresenter
    private val commentAdapter = CommentAdapter()

    override var loadingDialog: LoadingDialog? = null

    /**
     * Called on every list result with the total as text, which is "0" when data or pager is
     * missing. It does nothing by default.
     */
    var onTotalChangeListener: (audioId: String?, total: String?) -> Unit = { _, _ -> }

    private var audioId: String? = null

    init {
        var manager = LinearLayoutManager(context)
        binding.rvComment.swipeRecyclerView.layoutManager = manager

        // Change animations are turned off so that notifyItemChanged after a like redraws the row
        // without a cross-fade.
        val itemAnimator = binding.rvComment.swipeRecyclerView.itemAnimator as DefaultItemAnimator?

        if (itemAnimator != null) itemAnimator.supportsChangeAnimations = false

        binding.rvComment.let {
            it.setEmptyHint(context.getString(R.string.player_comment_empty))
            it.setAdapter(commentAdapter)
            it.setPullEnable(true, true)
            // Each pull uses the audio id stored by the latest call to show.
            it.setPullListener { isRefresh: Boolean, index: Int -> mPresenter.loadCommentList(isRefresh, audioId, index) }
        }

        // The hiding needs the block's measured height, so it waits for layout.
        binding.blockComment.let { it.viewTreeObserver.addOnGlobalLayoutListener(CommentHideListener(it, this)) }

        // Tapping the panel background or the cancel icon closes the panel.
        ViewUtils.setMultipleClick(this) {
            dismiss()
        }
        ViewUtils.setMultipleClick(binding.ivCancel) {
            dismiss()
        }

        ViewUtils.setMultipleClick(binding.blockController) {
            showCommentInput()
        }
    }

    fun dismiss() {
        binding.blockComment.animate()
            .setDuration(200)
            .translationY(binding.blockComment.height.toFloat())
            .withEndAction {
                // This runs only after the 200 ms slide-out ends: it calls taskClear, then calls
                // pullError with empty values on the presenter's view, and only then hides the
                // panel.
                mPresenter.taskClear()
                mPresenter.mRootView?.pullError(false, "", 0)
                visibility = GONE
            }
            .start()
    }

    fun showCommentInput() {
        val dialog = CommentInputDialog { comment: String ->
            EventTracker.onEvent(context, "FM_Play", "发送评论")
            mPresenter.commentPost(audioId, comment, System.currentTimeMillis())
        }
        // The view's context must be a FragmentActivity so the dialog can reach its fragment
        // manager.
        dialog.show((context as FragmentActivity).supportFragmentManager, CommentInputDialog::class.simpleName)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mPresenter = CommentPresenter()
        mPresenter.attachView(this)
    }

    override fun onCommentList(isRefresh: Boolean, audioId: String?, data: PageBean<CommentData>?) {
        // The title is reset on each result so the count suffix is never appended twice.
        binding.tv1.setText(R.string.player_comment_title)

        val totalCount = (data?.pager?.total_count ?: 0)
        onTotalChangeListener.invoke(audioId, totalCount.toString())

        // The grey suffix is added only for a positive total; for example, 12 comments give the
        // title followed by " (12)".
        data?.pager?.let { pager ->
            if (pager.total_count > 0) {
                ColorTextUtil.appendColorAndSize(
                    binding.tv1,
                    " (${pager.total_count})",
                    Color.parseColor("#666666"),
                    R.dimen.sp13
                )
            }
        }

        // A refresh replaces the list, while a paged load appends to it.
        if (isRefresh) commentAdapter.resetNotify(data?.list)
        else commentAdapter.addNotify(data?.list)
    }

    override fun onCommentPost() {
        // After a post, this starts a refresh unless a load is already running.
        if (binding.rvComment.isLoading) return
        binding.rvComment.pullRefreshing(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mPresenter.detachView()
    }

    override fun onLike(commentId: String?) {
        commentAdapter.onLikeChange(commentId)
    }

    override fun getIContext(): Context = context

    override fun getPullView(): PullRecyclerView? = binding.rvComment

    fun show(audioId: String?) {
        this.audioId = audioId
        // Before the first layout the block has height 0 and is not yet hidden, so the call only
        // stores the id and shows nothing.
        if (binding.blockComment.height == 0) return
        visibility = VISIBLE
        binding.blockComment.animate().setDuration(200).translationY(0F).start()
        binding.rvComment.showLoading()
    }

    inner class CommentAdapter : BaseRecyclerAdapter<CommentData>() {

        /**
         * Toggles the like on the first comment with a matching id and adjusts its count: 4 likes
         * while unliked become 5 liked, and a second call returns it to 4. Only that row is
         * redrawn, and an unknown id changes nothing.
         */
        fun onLikeChange(commentId: String?) {
            datas?.forEachIndexed { index, bean ->
                if (bean.id == commentId) {
                    bean.is_zan = !bean.is_zan
                    bean.zan_total = if (bean.is_zan) bean.zan_total + 1 else bean.zan_total - 1
                    notifyItemChanged(index)
                    return
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerHolder, data: CommentData) {
            val commentBinding = holder.binding as PlayerItemAudioCommentBinding
            commentBinding.ivAvatar.loadAvatar(data.avatar)
            commentBinding.tvName.text = data.nickname
            commentBinding.tvContent.text = data.content
            commentBinding.tvDate.text =
                DateFormatUtil.timeInMillisFormat(data.created_at * 1000, "yyyy-MM-dd HH:mm")
            commentBinding.tvLike.text = data.zan_total.toString()
            commentBinding.tvLike.isSelected = data.is_zan
            // The click does not toggle the row itself; onLike, through onLikeChange, does that.
            ViewUtils.setMultipleClick(commentBinding.tvLike) { onLikeClick(data, it) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            val binding = PlayerItemAudioCommentBinding.inflate(
                ViewUtils.getLayoutInflater(parent), parent, false)
            return RecyclerHolder(binding)
        }

        private fun onLikeClick(data: CommentData, view: View) {
            mPresenter.commentLike(audioId, data.id)
        }
    }
}
