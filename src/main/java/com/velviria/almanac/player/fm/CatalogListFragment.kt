/*
 * Shows an album's audio list under a header about the teacher of its first audio, and handles the
 * header's chat, home and sort buttons. The album is handed in through setAlbumDetails before
 * initViews runs. initViews then attaches both presenters, fills the header from that album and
 * requests teacher info. Results return through onBindAlbum, onBindTeacherDetails and
 * onRoomCreate, which write into the header binding and adapter that initViews created. The sort
 * view's selected state records the current order.
 */
package com.velviria.almanac.player.fm

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.galravan.refresh.PullRecyclerView
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.AlbumDetails
import com.velviria.almanac.base.bean.Audio
import com.velviria.almanac.base.bean.Room
import com.velviria.almanac.base.bean.TeacherDetails
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.player.R
import com.velviria.almanac.player.activity.AudioPlayerUI
import com.velviria.almanac.player.databinding.PlayerHeaderAlbumAudioBinding
import com.velviria.almanac.player.databinding.PlayerItemAlbumAudioBinding
import com.velviria.almanac.player.databinding.PlayerPullviewBinding
import com.velviria.almanac.player.enum_.AlbumEnum
import com.velviria.almanac.player.mvp.presenter.AlbumPresenter
import com.velviria.almanac.player.mvp.presenter.TeacherPresenter
import almanac.appext.EventTracker
import app.album.AlbumView
import app.album.TeacherView
import app.almanac.util3.DateFormatUtil
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick
import app.image.loadAvatar
import app.time2.secondDurationFormat
import app.ui.common.YqwTokenManager
import config.ConfigStore
import com.velviria.almanac.util.alc.BrandUtils

/**
 * 目录
 */
class CatalogListFragment : BaseBindingFragment<PlayerPullviewBinding>(), AlbumView, TeacherView {

    /**
     * Both presenters are built on first access, which happens when initViews attaches them.
     */
    private val teacherPresenter by lazy { createTeacherPresenter() }
    private val albumPresenter by lazy { createAlbumPresenter() }

    override fun getPullView(): PullRecyclerView? {
        return viewBinding.pullView
    }

    /**
     * Set only through setAlbumDetails. If it is still null when initViews runs, the screen stays
     * empty and no presenter is attached.
     */
    private var albumDetails: AlbumDetails? = null
    /**
     * Both lateinit fields are assigned only after initViews passes its null check, so
     * onBindAlbum, onBindTeacherDetails and item clicks all rely on that check having passed.
     */
    private lateinit var headerViewBinding: PlayerHeaderAlbumAudioBinding
    private lateinit var adapter: AlbumAudioAdapter
    override fun initViews() {
        if (albumDetails == null) {
            return
        }
        teacherPresenter.attachView(this)
        albumPresenter.attachView(this)

        viewBinding.pullView.swipeRecyclerView
            .setLayoutManager(LinearLayoutManager(context))
        viewBinding.pullView.swipeRecyclerView.addItemDecoration(
            LinearDecoration().setSizeDp(0.5f)
                .setColor(ContextCompat.getColor(requireContext(), R.color.divider))
        )

        val headerBinding = PlayerHeaderAlbumAudioBinding
            .inflate(layoutInflater, viewBinding.pullView.swipeRecyclerView, false)
        // 华为市场屏蔽 “导师” 模块
        val teacherModuleActive = ConfigStore.getInstance().getKey(
            context,
            "huawei_teacher_module_enable",
            "0"
        )
        // The teacher block is hidden only when BrandUtils.isHuawei is true and the config value,
        // read with default "0", is anything other than "1".
        if (BrandUtils.isHuawei(requireContext()) && teacherModuleActive != "1") {
            headerBinding.clTeacher.isVisible = false
        }

        // 绑定老师数据
        albumDetails?.audio?.list?.let {
            if (it.isNotEmpty()) {
                // The header's teacher comes from the first audio in the list. An empty list, or a
                // first audio without a teacher, leaves the header fields as inflated.
                val teacher = it[0].teacher
                if (teacher != null) {
                    headerBinding.ivAvatar.loadAvatar(teacher.avatar ?: "")
                    headerBinding.tvTeacherName.text = teacher.nickname
                    // Fans show "0" until onBindTeacherDetails replaces the text with
                    // data.answers.
                    headerBinding.tvFans.text =
                        String.format(getString(R.string.player_album_teacher_fans), "0")
                    // The total is the size of the list passed in, so a list of 12 gives 12. Later
                    // sorting does not update it.
                    headerBinding.tvAudioTotal.text =
                        String.format(getString(R.string.player_album_audio_total), it.size)
                }
            }
        }

        headerBinding.btnChat.setMultipleClick {
            EventTracker.onEvent(context, "FM_column", "私聊")
            // The chat needs a login first. The room comes back through onRoomCreate, which opens
            // the chat page.
            YqwTokenManager.checkLoginAction(this) {
                teacherPresenter.getTeacherRoom(albumDetails?.album?.teacher_uid)
            }
        }
        headerBinding.btnTeacherHome.setMultipleClick {
            EventTracker.onEvent(context, "FM_column", "主页")
            YqwTokenManager.checkLoginAction(this) {
                YqwTokenManager.launchWeb(ApiClient.getYqwTeacherHomeUrl(albumDetails?.album?.teacher_uid))
            }
        }
        // A selected tvSort means the list is ascending, so a click asks for the other order. When
        // unselected, a click loads "asc" and onBindAlbum then selects the view, so the next click
        // loads "desc".
        headerBinding.tvSort.setMultipleClick {
            albumPresenter.loadAlbum(albumDetails?.groupId, null,
                if (headerBinding.tvSort.isSelected) "desc" else "asc")
        }
        this.headerViewBinding = headerBinding

        viewBinding.pullView.swipeRecyclerView.addHeaderView(headerViewBinding.root)
        viewBinding.pullView.setPullEnable(true, false)
        // Pulling reloads only the teacher info. The refresh and nextPage arguments are unused and
        // the audio list is left unchanged.
        viewBinding.pullView.setPullListener { refresh, nextPage ->
            teacherPresenter.loadTeacherInfo(albumDetails?.album?.teacher_uid)
        }

        adapter = AlbumAudioAdapter()

        viewBinding.pullView.setAdapter(adapter)
        adapter.resetNotify(albumDetails?.audio?.list)

        teacherPresenter.loadTeacherInfo(albumDetails?.album?.teacher_uid)
    }

    override fun onBindAlbum(data: AlbumDetails, sort: String) {
        // This selected state is the only record of the current order, and both the sort click and
        // item clicks read it.
        headerViewBinding.tvSort.isSelected = "asc" == sort
        adapter.resetNotify(data.audioList)
    }

    override fun onBindTeacherDetails(data: TeacherDetails) {
        headerViewBinding.tvFans.text = String.format(getString(R.string.player_album_teacher_fans), data.answers)
    }

    override fun onRoomCreate(room: Room) {
        YqwTokenManager.launchWeb(ApiClient.getYqwChatUrl(room.room_id, room.from_uid))
    }

    fun setAlbumDetails(albumDetails: AlbumDetails?): CatalogListFragment {
        this.albumDetails = albumDetails
        return this
    }

    private fun createAlbumPresenter(): AlbumPresenter {
        return AlbumPresenter()
    }

    private fun createTeacherPresenter(): TeacherPresenter {
        return TeacherPresenter()
    }

    inner class AlbumAudioAdapter : com.velviria.almanac.adapter.BaseRecyclerAdapter<Audio>() {
        override fun onBindViewHolder(holder: com.velviria.almanac.adapter.RecyclerHolder, position: Int) {
            val item = getItem(position)!!
            val audio: Audio = item
            val itemBinding = holder.binding as PlayerItemAlbumAudioBinding
            itemBinding.tvSortNum.text = audio.sort_id
            itemBinding.tvName.text = audio.name
            // created_at is in seconds and is multiplied by 1000 for a millisecond formatter, so
            // 86400 becomes 86400000 before it is formatted as yyyy-MM-dd.
            itemBinding.tvDate.text =
                DateFormatUtil.timeInMillisFormat(audio.created_at * 1000, "yyyy-MM-dd")
            itemBinding.tvPlayerNum.text = audio.play_total
            itemBinding.tvCommentNum.text = audio.comment_total
            itemBinding.tvDuration.text = audio.duration.secondDurationFormat()
            holder.itemView.setMultipleClick {
                // The player receives the order the list shows: "asc" when the sort view is
                // selected, otherwise "desc". "desc" is also what it receives before any sort
                // click.
                AudioPlayerUI.startUI(
                    it.context,
                    AlbumEnum.Default,
                    albumDetails?.groupId,
                    audio.id,
                    if (headerViewBinding.tvSort.isSelected) "asc" else "desc"
                )
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): com.velviria.almanac.adapter.RecyclerHolder {
            val viewBinding = PlayerItemAlbumAudioBinding
                .inflate(parent.getLayoutInflater(), parent, false)
            return com.velviria.almanac.adapter.RecyclerHolder(viewBinding)
        }
    }
}
