/*
 * Shows a paged list of comments for one album and lets the user like them. initViews attaches
 * both presenters to this fragment and wires the pull view so that each refresh or load-more asks
 * albumPresenter for a page of the current albumId. Pages come back through
 * onBindAlbumCommentList, which replaces or extends the adapter's data. A like tap goes through
 * the login check to commentPresenter, and the onLike callback flips that comment's local state.
 * setAlbumId has to run before the first pull, and initViews has to run before any callback that
 * touches adapter.
 */
package com.velviria.almanac.player.fm

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.album.AlbumView
import app.dialog.LoadingDialog
import com.galravan.refresh.PullRecyclerView
import kotlinx.coroutines.Job
import app.album.CommentView
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.ViewUtils
import app.image.loadAvatar
import app.ui.common.YqwTokenManager
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.adapter.BaseRecyclerAdapter
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.AlbumCommentData
import com.velviria.almanac.base.bean.AlbumDetails
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.player.R
import com.velviria.almanac.player.databinding.PlayerItemAlbumCommentBinding
import com.velviria.almanac.player.databinding.PlayerPullviewBinding
import com.velviria.almanac.player.mvp.presenter.AlbumPresenter
import com.velviria.almanac.player.mvp.presenter.CommentPresenter

class AlbumCommentFragment : BaseBindingFragment<PlayerPullviewBinding>(), AlbumView, CommentView {
    /**
     * Both presenters are created on first use, which is initViews attaching them to this
     * fragment.
     */
    private val albumPresenter by lazy { AlbumPresenter() }
    val commentPresenter by lazy { CommentPresenter() }
    private var albumId: String? = null

    override fun initViews() {
        albumPresenter.attachView(this)
        commentPresenter.attachView(this)
        viewBinding.pullView.swipeRecyclerView.layoutManager = LinearLayoutManager(context)
        //分割线
        viewBinding.pullView.swipeRecyclerView
            .addItemDecoration(
                LinearDecoration()
                    .setSizeDp(0.5f)
                    .setColor(ContextCompat.getColor(requireContext(), R.color.divider))
            )
        // Change animations are switched off so that notifyItemChanged after a like toggle redraws
        // the row in place instead of cross-fading it.
        val animator = viewBinding.pullView.swipeRecyclerView.itemAnimator as DefaultItemAnimator?
        if (animator != null) {
            animator.supportsChangeAnimations = false
        }
        adapter = AlbumCommentAdapter()
        viewBinding.pullView.setAdapter(adapter)
        viewBinding.pullView.setPullEnable(true, true)
        // albumId is read when each pull fires, so a value from setAlbumId applies to every later
        // page request.
        viewBinding.pullView.setPullListener { isRefresh, page ->
            albumPresenter.loadAlbumComment(isRefresh, albumId, page)
        }
        viewBinding.pullView.showLoading()
    }

    override fun onBindAlbum(data: AlbumDetails, sort: String) {}
    /**
     * A refresh replaces the whole list, and a load-more appends to it; the possibly null list is
     * passed through unchanged.
     */
    override fun onBindAlbumCommentList(isRefresh: Boolean, list: List<AlbumCommentData>?) {
        if (isRefresh) {
            adapter.resetNotify(list)
        } else {
            adapter.addNotify(list)
        }
    }

    inner class AlbumCommentAdapter() : BaseRecyclerAdapter<AlbumCommentData>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerHolder {
            val itemBinding: PlayerItemAlbumCommentBinding = PlayerItemAlbumCommentBinding.inflate(
                ViewUtils.getLayoutInflater(parent),
                parent,
                false
            )
            // The binding kept in the holder is cast back to this type in onBindViewHolder.
            return RecyclerHolder(itemBinding)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder, bean: AlbumCommentData
        ) {
            val itemBinding: PlayerItemAlbumCommentBinding =
                holder.binding as PlayerItemAlbumCommentBinding
            itemBinding.ivAvatar.loadAvatar(bean.avatar)
            itemBinding.tvName.text = bean.nickname
            itemBinding.tvContent.text = bean.content
            itemBinding.tvAudioName.text = "——— " + bean.audio_name
            // created_at is in seconds and the formatter takes milliseconds, so 1000 seconds
            // becomes 1,000,000 ms.
            itemBinding.tvDate.text =
                DateFormatUtil.timeInMillisFormat(
                    bean.created_at * 1000,
                    "yyyy-MM-dd HH:mm"
                )
            // Count and selected state are read from the bean, which onLikeChange mutates, so a
            // rebind shows the toggled values.
            itemBinding.tvLike.text = bean.zan_total.toString()
            itemBinding.tvLike.isSelected = bean.is_zan
            // The tap changes no counter itself; it only sends the request once the login check
            // passes, and the UI waits for onLike.
            ViewUtils.setMultipleClick(itemBinding.tvLike) {
                YqwTokenManager.checkLoginAction(this@AlbumCommentFragment) {
                    commentPresenter.commentLike(bean.audio_id, bean.id)
                }
            }
        }

        /**
         * Scans for the first item whose id equals id and toggles it: is_zan false with zan_total
         * 5 becomes true with 6. Otherwise it goes from true with 5 to false with 4. A null data
         * list or no match changes nothing.
         */
        fun onLikeChange(id: String?) {
            val datas = datas
            if (datas != null) {
                var i = 0
                val count = datas.size
                while (i < count) {
                    val beanNew = datas[i]
                    if (beanNew.id == id) {
                        beanNew.is_zan = !beanNew.is_zan
                        beanNew.zan_total =
                            if (beanNew.is_zan) beanNew.zan_total + 1 else beanNew.zan_total - 1
                        notifyItemChanged(i)
                        break
                    }
                    i++
                }
            }
        }
    }

    /**
     * 点赞
     */
    override fun onLike(commentId: String?) {
        adapter.onLikeChange(commentId)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // The loading state is shown only when the list is neither loading nor already loaded, so
        // coming back to a loaded tab keeps its content.
        if (!viewBinding.pullView.isLoading && !viewBinding.pullView.isSuccess) {
            viewBinding.pullView.showLoading()
        }
    }

    override fun getPullView(): PullRecyclerView? = viewBinding.pullView

    /**
     * These members pick AlbumView's default implementations explicitly with super<AlbumView>.
     */
    override fun showError(error: String, code: Int) = super<AlbumView>.showError(error, code)

    override fun showSuccess(msg: String?) = super<AlbumView>.showSuccess(msg)

    override fun showLoadingDialog(job: Job?, isCancelable: Boolean, msg: String?) = super<AlbumView>.showLoadingDialog(job, isCancelable, msg)

    override fun getShowLoadingDialog(): LoadingDialog? = super<AlbumView>.getShowLoadingDialog()

    override fun dismissLoadingDialog() = super<AlbumView>.dismissLoadingDialog()

    override fun pullSuccess(isRefresh: Boolean, hasMore: Boolean) = super<AlbumView>.pullSuccess(isRefresh, hasMore)

    override fun pullError(isRefresh: Boolean, msg: String?, code: Int) = super<AlbumView>.pullError(isRefresh, msg, code)

    override fun showToastMsg(msg: String?) = super<AlbumView>.showToastMsg(msg)

    /**
     * Returns this so the id can be set in a chain right after construction.
     */
    fun setAlbumId(albumId: String?): AlbumCommentFragment {
        this.albumId = albumId
        return this
    }

    /**
     * Assigned only in initViews; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: AlbumCommentAdapter
}
