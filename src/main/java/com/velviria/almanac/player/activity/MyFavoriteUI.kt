/*
 * Shows the user's favorites in one pull-to-refresh list. A header holds the subscribed albums and
 * a play-all button, and the paginated favorite audios sit below it. The activity attaches itself
 * to MyFavoritePresenter as its view, so each pull passes its refresh flag and page to the
 * presenter, and results come back through the album, audio and error callbacks below. A
 * FavoriteNotifier listener is registered in onCreate and removed in onDestroy; any album or audio
 * favorite change puts the list back into its loading state.
 */
package com.velviria.almanac.player.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.velviria.almanac.base.activity.FullActionBarUI
import com.velviria.almanac.base.bean.Album
import com.velviria.almanac.base.bean.Audio
import com.velviria.almanac.player.R
import com.velviria.almanac.player.adapter.FavoriteAlbumListAdapter
import com.velviria.almanac.player.adapter.FavoriteAudioListAdapter
import com.velviria.almanac.player.databinding.PlayerHeaderSubscribedFavoritedBinding
import com.velviria.almanac.player.databinding.PlayerUiSubscribedFavoritedBinding
import com.velviria.almanac.player.enum_.AlbumEnum
import com.velviria.almanac.player.mvp.presenter.MyFavoritePresenter
import app.ui.common.FavoriteNotifier
import app.ui.common.YqwTokenManager
import app.album.FavoriteListView
import app.almanac.util3.ColorTextUtil
import app.almanac.util3.setMultipleClick

/**
 * My favorite
 *
 * 1. Album
 * 2. Audio
 *
 */
class MyFavoriteUI : FullActionBarUI(), FavoriteListView {

    lateinit var binding: PlayerUiSubscribedFavoritedBinding
    lateinit var headerBinding: PlayerHeaderSubscribedFavoritedBinding
    /**
     * Created on first access, which is the attachView call in onCreate.
     */
    private val presenter by lazy { MyFavoritePresenter() }

    private lateinit var albumAdapter: FavoriteAlbumListAdapter
    private lateinit var audioAdapter: FavoriteAudioListAdapter

    override fun getPullView() = binding.pullView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PlayerUiSubscribedFavoritedBinding.inflate(layoutInflater)
        val rootView = binding.root

        setFullBarContentView(rootView, android.R.color.white)
        setNightStatus()
        titleHelper?.apply {
            setLightMode(true)
            showBack(true, 0)
            showTitle(true, R.string.player_favorite_title)
        }

        presenter.attachView(this)
        FavoriteNotifier.register(listener)

        binding.pullView.swipeRecyclerView.layoutManager = LinearLayoutManager(this)

        // 订阅列表
        headerBinding =
            PlayerHeaderSubscribedFavoritedBinding.inflate(layoutInflater, binding.pullView.swipeRecyclerView, false)
        albumAdapter = FavoriteAlbumListAdapter()
        headerBinding.rvSubscribed.layoutManager = LinearLayoutManager(headerBinding.root.context)
        headerBinding.rvSubscribed.adapter = albumAdapter
        // Stays hidden until onFavoriteAudioList finds audio that can be played.
        headerBinding.btnPlayingAll.visibility = View.GONE
        // The header is inflated against the recycler with attachToRoot false, so it gets the
        // recycler's layout params but is added only here, as a header view above the audio items.
        binding.pullView.swipeRecyclerView.addHeaderView(headerBinding.root)

        // 音频收藏列表
        audioAdapter = FavoriteAudioListAdapter()
        binding.pullView.setAdapter(audioAdapter, headerBinding.tvAudioEmpty, true)
        binding.pullView.setPullEnable(true, true)
        // 分页或刷新
        binding.pullView.setPullListener { isRefresh, page ->
            presenter.loadFavoriteAlbumList(isRefresh, page)
        }
        // Starts in the loading state before any callback has delivered data.
        binding.pullView.showLoading()

        // 播放全部音频
        headerBinding.btnPlayingAll.setMultipleClick {
            AudioPlayerUI.startUI(it.context, AlbumEnum.User, YqwTokenManager.getYqwUid())
        }
    }

    override fun onDestroy() {
        // Paired with the register call in onCreate, so the notifier drops its reference to a
        // listener that touches this activity's bindings.
        FavoriteNotifier.unRegister(listener)
        super.onDestroy()
    }

    /**
     * Initialized during construction, so it already exists when onCreate registers it.
     */
    private val listener = object : FavoriteNotifier.FavoriteListener {

        override fun onAlbumFavoriteChange(albumId: String?, isFavorite: Boolean) {
            // 专辑收藏;刷新列表
            binding.pullView.showLoading()
        }

        override fun onAudioFavoriteChange(audioId: String?, isFavorite: Boolean) {
            // 音频收藏; 刷新列表
            binding.pullView.showLoading()
        }
    }

    override fun onFavoriteAlbumList(isRefresh: Boolean, list: List<Album>?) {
        // The album list is always replaced, never appended, whatever isRefresh says, so the
        // header shows only the latest album result.
        albumAdapter.resetNotify(list)

        // 订阅专辑总数，大于0表示有数据； 否则隐藏
        if (list.isNullOrEmpty()) {
            headerBinding.tvSubscribedTitle.visibility = View.GONE
            headerBinding.rvSubscribed.visibility = View.GONE
        } else {
            headerBinding.tvSubscribedTitle.visibility = View.VISIBLE
            headerBinding.rvSubscribed.visibility = View.VISIBLE
            // 我订阅的(0)
            headerBinding.tvSubscribedTitle.setText(R.string.player_my_subscribe_title)
            // Adds the adapter's item count after the reset, such as "(3)", in grey at the sp13
            // size after the title text.
            ColorTextUtil.appendColorAndSize(
                headerBinding.tvSubscribedTitle,
                "("+albumAdapter.itemCount+")",
                Color.parseColor("#666666"),
                R.dimen.sp13,
            )
        }

    }

    /**
     * The play-all button is hidden only when no audio arrived and nothing is left to play. A
     * refresh that returns nothing hides it, while an empty later page over 20 loaded items keeps
     * it visible. This check runs before the adapter is updated.
     */
    override fun onFavoriteAudioList(isRefresh: Boolean, list: List<Audio>?) {
        // 音频总数，大于0表示有数据； 否则隐藏
        headerBinding.btnPlayingAll.visibility = if (list.isNullOrEmpty() && (isRefresh || audioAdapter.itemCount == 0)) View.GONE else View.VISIBLE

        if (isRefresh) {
            audioAdapter.resetNotify(list)
        } else {
            audioAdapter.addNotify(list)
        }
    }

    /**
     * While a load is running and either adapter already holds items, the existing content stays
     * on screen; otherwise the default error handling applies.
     */
    override fun pullError(isRefresh: Boolean, message: String?, code: Int) {
        // 如果已经有缓存数据了，则不显示错误页；否则显示错误页
        if (binding.pullView.isLoading && (albumAdapter.itemCount > 0 || audioAdapter.itemCount > 0)) {
            binding.pullView.showContent()
        } else {
            // The explicit qualifier picks FavoriteListView's own implementation of pullError.
            super<FavoriteListView>.pullError(isRefresh, message, code)
        }
    }

    companion object {

        /**
         * 开启我的收藏界面
         */
        fun startUI(context: Context) {
            // No new-task flag is added, so callers should pass an Activity context.
            val intent = Intent(context, MyFavoriteUI::class.java)
            context.startActivity(intent)
        }

    }
}
