/*
 * Shows a paged audio list that AudioListPresenter fetches when the user pulls, and reports the
 * vertical scroll direction to an optional listener. initViews attaches the presenter and wires up
 * the pull listener and the favorites button. Each result comes back through onAudioList, which
 * replaces the list on refresh and appends otherwise.
 */
package com.velviria.almanac.player.fm

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galravan.refresh.PullRecyclerView
import com.velviria.almanac.base.bean.Audio
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.player.activity.MyFavoriteUI
import com.velviria.almanac.player.adapter.YiXueFmListAdapter
import com.velviria.almanac.player.databinding.PlayerFmYixueFmListBinding
import com.velviria.almanac.player.mvp.presenter.AudioListPresenter
import almanac.appext.EventTracker
import app.album.AudioListView
import app.almanac.util3.setMultipleClick
import app.news.NewsScrollListener
import app.ui.common.YqwTokenManager

/**
 * 易学FM列表
 */
class YiXueFmListFragment : BaseBindingFragment<PlayerFmYixueFmListBinding>(),
    AudioListView {
    override fun getPullView(): PullRecyclerView? {
        return viewBinding.pullView
    }

    private val audioListPresenter by lazy { createAudioListPresenter() }

    private lateinit var adapter: YiXueFmListAdapter
    override fun initViews() {
        audioListPresenter.attachView(this)

        viewBinding.pullView.setBackgroundColor(Color.WHITE)
        viewBinding.pullView.swipeRecyclerView
            .setLayoutManager(LinearLayoutManager(context))
        adapter = YiXueFmListAdapter()
        viewBinding.pullView.setAdapter(adapter)

        viewBinding.pullView.setPullEnable(true, true)
        // Both arguments are passed through unchanged, so the presenter decides whether this is a
        // refresh or the next page.
        viewBinding.pullView.setPullListener { refresh, nextPage ->
            audioListPresenter.loadAudioList(refresh, nextPage)
        }

        viewBinding.btnMyFavorite.setMultipleClick {
            EventTracker.onEvent(it.context, "FM_Subscription&collection_clicked",
                "我的订阅跟收藏点击")
            // Opening favorites needs a login first.
            YqwTokenManager.checkLoginAction(this) {
                MyFavoriteUI.startUI(requireContext())
            }
        }

        viewBinding.pullView.swipeRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Reports true only for a negative dy, that is, scrolling back toward the start of
                // the list. Zero and positive dy report false, and nothing is sent while no
                // callback is set.
                moveUpCallback?.newsIsMoveUp(dy < 0)
            }
        })
    }

    private fun createAudioListPresenter(): AudioListPresenter {
        return AudioListPresenter()
    }

    private var moveUpCallback: NewsScrollListener? = null

    override fun onLazyLoad() {
        viewBinding.pullView.showLoading()
    }

    override fun onAudioList(isRefresh: Boolean, list: List<Audio>?) {
        // A refresh replaces the adapter's contents. Any other result is appended after the
        // current items.
        if (isRefresh) {
            adapter.resetNotify(list)
        } else {
            adapter.addNotify(list)
        }
    }

    /**
     * The callback is read on each scroll event, so it can be set or cleared at any time after
     * initViews.
     */
    fun setMoveUpCallback(moveUpCallback: NewsScrollListener?) {
        this.moveUpCallback = moveUpCallback
    }
}
