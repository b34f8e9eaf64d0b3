/*
 * Shows a paginated, pull-to-refresh list of audios backed by AudioListPresenter. The activity
 * attaches itself as the presenter's view, forwards each pull's refresh flag and page to
 * loadAudioList, and gets the results back in onAudioList. A refresh replaces the adapter
 * contents, and any other page is appended.
 */
package com.velviria.almanac.player.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.velviria.almanac.base.activity.FullActionBarUI
import com.velviria.almanac.base.bean.Audio
import com.velviria.almanac.player.R
import com.velviria.almanac.player.adapter.YiXueFmListAdapter
import com.velviria.almanac.player.databinding.PlayerPullviewBinding
import com.velviria.almanac.player.mvp.presenter.AudioListPresenter
import app.album.AudioListView

class YiXueFmListUI : FullActionBarUI(), AudioListView {

    lateinit var binding: PlayerPullviewBinding
    private val presenter by lazy { AudioListPresenter() }

    private lateinit var adapter: YiXueFmListAdapter

    override fun getPullView() = binding.pullView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PlayerPullviewBinding.inflate(layoutInflater)
        val rootView = binding.root

        setFullBarContentView(rootView, android.R.color.white)
        setNightStatus()
        titleHelper?.apply {
            setLightMode(true)
            showBack(true)
            showTitle(true, R.string.player_title_yixue)
        }

        // Attaching before the pull listener is set means the presenter already has its view by
        // the time the first load is requested.
        presenter.attachView(this)

        binding.pullView.setBackgroundColor(Color.WHITE)
        binding.pullView.swipeRecyclerView.layoutManager = LinearLayoutManager(this)

        adapter = YiXueFmListAdapter()
        binding.pullView.setAdapter(adapter)
        binding.pullView.setPullEnable(true, true)
        // 分页或刷新
        binding.pullView.setPullListener { isRefresh, page ->
            presenter.loadAudioList(isRefresh, page)
        }
        // Starts in the loading state before the first page arrives.
        binding.pullView.showLoading()
    }

    /**
     * When isRefresh is true the whole list is replaced; otherwise the page is appended after the
     * items already shown.
     */
    override fun onAudioList(isRefresh: Boolean, list: List<Audio>?) {
        if (isRefresh) {
            adapter.resetNotify(list)
        } else {
            adapter.addNotify(list)
        }
    }

    companion object {

        /**
         * 开启FM列表界面
         */
        fun startUI(context: Context) {
            val intent = Intent(context, YiXueFmListUI::class.java)
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context such as an application context, so the flag is added only in that case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

    }

}
