/*
 * Plays the audio of one album or of the user's favorites by connecting a MediaBrowserCompat to
 * AudioService and driving it through a MediaControllerCompat. loadData reads the intent extras
 * and asks AlbumPresenter for the list, and onBindAlbum stores the result. refreshSubscription
 * then passes the album to the service as a subscription option. It is called both from
 * onConnected and from onBindAlbum, and it does nothing until both a connection and an album
 * exist, so whichever finishes second starts the subscription. Controller callbacks and
 * TimerPresenter ticks keep the disc, seek bar and labels current. Action buttons pass a login
 * check before onAudioActionClick dispatches them by view.
 */
package com.velviria.almanac.player.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.session.PlaybackState
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.SeekBar
import almanac.appext.EventTracker
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velviria.almanac.base.activity.FullActionBarUI
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.AlbumCommentData
import com.velviria.almanac.base.bean.AlbumDetails
import com.velviria.almanac.base.bean.Audio
import com.velviria.almanac.base.bean.MediaSourceGroup
import com.velviria.almanac.base.bean.Room
import com.velviria.almanac.base.bean.TeacherDetails
import com.velviria.almanac.player.R
import com.velviria.almanac.player.databinding.PlayerUiYixuePlayerBinding
import com.velviria.almanac.player.dialog.PlayingListDialog
import com.velviria.almanac.player.dialog.SpeedDialog
import com.velviria.almanac.player.enum_.AlbumEnum
import com.velviria.almanac.player.mvp.presenter.AlbumPresenter
import com.velviria.almanac.player.mvp.presenter.TeacherPresenter
import com.velviria.almanac.player.mvp.presenter.TimerPresenter
import com.velviria.almanac.player.service.AudioService
import com.velviria.almanac.util.alc.BrandUtils
import com.velviria.almanac.utils.Utils
import app.ui.common.FavoriteNotifier
import app.ui.common.RotationAnimator
import app.ui.common.YqwTokenManager
import config.ConfigStore
import app.image.loadAvatar
import app.image.loadCircle
import oms.mmc.util.LogUtil
import subscribe.ui.SubscribeDialog
import app.time2.secondDurationFormat
import jp.wasabeef.glide.transformations.BlurTransformation
import app.almanac.util3.ToastUtils
import app.almanac.util3.ViewUtils
import app.album.AlbumView
import app.album.CountdownView
import app.album.TeacherView

/**
 * 易学播放页
 */
class AudioPlayerUI : FullActionBarUI(), AlbumView, TeacherView, CountdownView {
    companion object{
        /**
         * Builds the launch intent under the extra keys "ID", "Data", "TYPE" and "SORT", which
         * loadData reads back; sort falls back to "desc".
         */
        fun getIntent(context: Context, type:AlbumEnum, albumId:String?, audioId:String? = null, sort:String = "desc"): Intent {
            val intent = Intent(context, AudioPlayerUI::class.java)
            intent.putExtra("ID", albumId)
            intent.putExtra("Data", audioId)
            intent.putExtra("TYPE", type)
            intent.putExtra("SORT", sort)
            return intent
        }

        fun startUI(context: Context, type:AlbumEnum, albumId: String?, audioId: String? = null, sort:String = "desc"){
            context.startActivity(getIntent(context, type, albumId, audioId, sort))
        }
    }

    /**
     * Created in onCreate, connected in onStart and disconnected in onStop.
     */
    private lateinit var mediaBrowser: MediaBrowserCompat

    /**
     * Stays null until onConnected, so every transport call made through it before connecting is
     * skipped by the safe calls.
     */
    private var mediaController: MediaControllerCompat? = null

    private lateinit var binding: PlayerUiYixuePlayerBinding

    /**
     * The audio named by the latest intent; it is played once the subscription's children load.
     */
    private var audioId: String? = null

    /**
     * Limits the subscribe prompt in onTimer to one showing per album bind; onBindAlbum clears it.
     */
    private var timerReported = false

    /**
     * Holds the bound AlbumDetails, which refreshSubscription sends to the service under the
     * "Data" key.
     */
    private var mediaSourceGroup: MediaSourceGroup? = null
    /**
     * Assigned only in onBindAlbum; reading it earlier throws, which is why the favorite listener
     * first checks isInitialized.
     */
    private lateinit var audioList: MutableList<Audio>

    /**
     * Built on the first showPlayingList call and reused afterwards.
     */
    private var playingListDialog: PlayingListDialog? = null
    private val albumPresenter by lazy { createAlbumPresenter() }
    private val teacherPresenter by lazy { createTeacherPresenter() }
    private val timerPresenter by lazy { createTimerPresenter() }
    private var albumEnum: AlbumEnum = AlbumEnum.Default

    private val connectionCallback = object : MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            // Builds a controller from the session token, registers controllerCallback on it and
            // stores it on both the activity and the field. It then retries the subscription in
            // case the album was bound before the connection finished.
            if (mediaBrowser.isConnected) {
                // Get the token for the MediaSession
                val token = mediaBrowser.sessionToken

                // Create a MediaControllerCompat
                val mediaController = MediaControllerCompat(this@AudioPlayerUI, token)

                //registerCallback
                mediaController.registerCallback(controllerCallback)

                // Save the controller
                MediaControllerCompat.setMediaController(this@AudioPlayerUI, mediaController)
                this@AudioPlayerUI.mediaController = mediaController

                //change sub
                refreshSubscription()
            }
        }

        override fun onConnectionSuspended() {
        }

        override fun onConnectionFailed() {
            LogUtil.e("AudioService-Browser", "\nonConnectionFailed()")
        }
    }

    private val subscriptionCallback = object : MediaBrowserCompat.SubscriptionCallback() {
        override fun onChildrenLoaded(
            parentId: String,
            children: List<MediaBrowserCompat.MediaItem>
        ) {
            StringBuilder().append("\nonChildrenLoaded(parentId:")
                .append(parentId)
                .append(", children:")
                .append(children.size)
                .append(")")
        }

        // refreshSubscription subscribes with an options bundle, so this overload is the one that
        // reveals the content block and plays the requested audio.
        override fun onChildrenLoaded(
            parentId: String,
            children: List<MediaBrowserCompat.MediaItem>,
            options: Bundle
        ) {
            StringBuilder().append("\nonChildrenLoaded(parentId:")
                .append(parentId)
                .append(", children:")
                .append(children.size)
                .append(", options:")
                .append(options)
                .append(")")
            binding.blockContent.visibility = View.VISIBLE
            playAudio(audioId)
        }
    }

    private val controllerCallback = object : MediaControllerCompat.Callback() {

        // Created on the first playback state change and shared by the playing and paused
        // branches.
        private val rotationAnimator by lazy { createRotationAnimator() }

        // The service puts the current item under "Data". Without it the method returns before
        // touching the UI; otherwise it shows that item and resets the seek bar and time labels to
        // zero for the new track.
        override fun onExtrasChanged(extras: Bundle) {
            StringBuilder().append("\nonExtrasChanged(").append(extras).append(")")
            val mediaItem =
                extras.getParcelable<MediaBrowserCompat.MediaItem>("Data") ?: return
            //change audio
            showAudio(mediaItem.mediaId)

            playingListDialog?.playingListNotify()

            binding.seekBar.progress = 0
            binding.seekBar.secondaryProgress = 0
            binding.tvProgress.text = "00:00"
            binding.tvMax.text = "00:00"
        }

        // The seek bar counts whole seconds everywhere. For example, a duration of 185000 ms
        // becomes max 185, and tvMax shows it formatted.
        override fun onMetadataChanged(metadata: MediaMetadataCompat) {
            val data = metadata.mediaMetadata
            val bundle = metadata.bundle
            val desc = metadata.description
            StringBuilder().append("\nonMetadataChanged(data: ").append(data)
                .append(", ").append(bundle)
                .append(", desc:").append(desc)
                .append(")")
            //update duration
            val currentPosition: Long =
                (metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) / 1000)
            binding.seekBar.max = currentPosition.toInt()
            binding.tvMax.text = currentPosition.secondDurationFormat()
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            StringBuilder().append("\nonPlaybackStateChanged(state:").append(state.state).append(")")
            // The speed label comes from the controller's stored state rather than the state
            // argument, so it is blank-safe only while connected.
            binding.tvSpeed.text = mediaController?.playbackState?.playbackSpeed.toString() + "x"
            // Playing and paused both allow seeking and set the matching icon and disc animation.
            // Any other state (buffering, stopped, none) disables the seek bar.
            when (state.state) {
                PlaybackStateCompat.STATE_PLAYING -> {
                    binding.seekBar.isEnabled = true

                    //change icon
                    binding.ivPlayer.setImageResource(R.mipmap.player_icon_playing)

                    //change disc
                    rotationAnimator.startAnim(binding.ivDisc)
                }
                PlaybackStateCompat.STATE_PAUSED -> {
                    binding.seekBar.isEnabled = true

                    //change icon
                    binding.ivPlayer.setImageResource(R.mipmap.player_icon_pause)

                    //change disc
                    rotationAnimator.pause()
                }
                else -> {
                    binding.seekBar.isEnabled = false
                }
            }
        }

        override fun onSessionEvent(event: String, extras: Bundle) {
            StringBuilder().append("\nonSessionEvent(").append(event).append(", ").append(extras).append(")")
            // The buffered position in milliseconds arrives under a key equal to the event name.
            // It is divided by 1000 to match the bar's seconds, for example 60000 becomes a
            // secondary progress of 60.
            if (event == "ACTION_BUFFERING_DURATION") {

                val currentPosition: Long = extras.getLong(event, 0) / 1000
                binding.seekBar.secondaryProgress = currentPosition.toInt()
            }
        }
    }

    /**
     * Reacts to favorite changes made elsewhere. It updates the cached list and redraws only when
     * the change concerns the audio now playing.
     */
    private val favoriteListener = object : FavoriteNotifier.FavoriteListener{
        override fun onAlbumFavoriteChange(albumId: String?, isFavorite: Boolean) {
            if (!this@AudioPlayerUI::audioList.isInitialized) return
            albumPresenter.setAlbumFavorite(albumId, audioList, isFavorite)
            // Compares against the album of the currently playing item, so a change to another
            // album only updates the list.
            if (albumPresenter.getPlayingMedia(currentMediaId, audioList)?.album?.id == albumId) {
                showAudio(currentMediaId)
            }
        }

        override fun onAudioFavoriteChange(audioId: String?, isFavorite: Boolean) {
            if (!this@AudioPlayerUI::audioList.isInitialized) return
            albumPresenter.setAudioFavorite(audioId, audioList, isFavorite)
            if (currentMediaId == audioId) {
                showAudio(currentMediaId)
            }
        }
    }

    private fun createRotationAnimator(): RotationAnimator {
        return RotationAnimator()
    }

    /**
     * Logs a tracking event and opens the details page of the given audio's album.
     */
    private fun openAlbumDetails(audio: Audio, v: View) {
        val context = v.context
        EventTracker.onEvent(context, "FM_Play", "栏目详情点击");
        AlbumDetailsUI.startUI(this, audio.album?.id)
    }

    private fun createAlbumPresenter(): AlbumPresenter {
        return AlbumPresenter()
    }

    /**
     * The order matters here. The binding must exist before the title and click setup, the browser
     * is only created here and connected in onStart, and the presenters are attached before
     * loadData triggers a load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PlayerUiYixuePlayerBinding.inflate(layoutInflater)

        setContentView(binding.root)
        var title = binding.titleLayout.root
        setDefaultTitleBar(title)
        titleHelper?.apply {
            setLightMode(false)
            showBack(true)
            showTitle(true, R.string.player_title_yixue)
        }

        mediaBrowser = MediaBrowserCompat(this, ComponentName(this, AudioService::class.java),connectionCallback,null)

        albumPresenter.attachView(this)

        teacherPresenter.attachView(this)

        timerPresenter.attachView(this)

        FavoriteNotifier.register(favoriteListener)

        // A two-state drawable whose selected state is driven by ivLike.isSelected in showAudio
        // and onAudioLike.
        binding.ivLike.setImageDrawable(ToastUtils.getSelectDrawable(this, R.mipmap.player_icon_like_normal, R.mipmap.player_icon_like_selected))

        // On devices matched by BrandUtils, the teacher avatar, name, chat button and divider are
        // hidden unless the config flag equals "1".
        val enable = ConfigStore.getInstance().getKey("huawei_teacher_module_enable", "0")
        if (BrandUtils.isHuawei(this) && enable != "1") {
            binding.ivAvatar.visibility = View.GONE
            binding.tvTeacherName.visibility = View.GONE
            binding.btnChat.visibility = View.GONE
            binding.tvTeacherName.visibility = View.GONE
            binding.divider.visibility = View.GONE
        }

        loadData(intent)

        // Most buttons end in checkLoginAndRun, which later dispatches on the clicked view in
        // onAudioActionClick.
        ViewUtils.setMultipleClick(binding.btnFreeSub){
            onFreeSubClick(it)
        }

        ViewUtils.setMultipleClick(binding.btnChat){
            onChatClick(it)
        }

        // The teacher name forwards to the avatar's click so both views share one handler.
        binding.tvTeacherName.setOnClickListener {
            onTeacherNameClick(it)
        }

        ViewUtils.setMultipleClick(binding.ivAvatar){
            onAvatarClick(it)
        }

        ViewUtils.setMultipleClick(binding.ivComment){
            onCommentListClick(it)
        }

        ViewUtils.setMultipleClick(binding.ivLike){
            onLikeClick(it)
        }

        ViewUtils.setMultipleClick(binding.ivPrevious){
            onPreviousClick(it)
        }

        ViewUtils.setMultipleClick(binding.ivNext){
            onNextClick(it)
        }

        ViewUtils.setMultipleClick(binding.ivPlayer){
            onPlayPauseClick(it)
        }

        ViewUtils.setMultipleClick(binding.tvSpeed){
            onSpeedClick(it)
        }

        ViewUtils.setMultipleClick(binding.ivDataList){
            onPlayingListClick(it)
        }

        // onProgressChanged refreshes the label for both drags and timer updates. Only the end of
        // a drag seeks, and it converts seconds to milliseconds, so progress 90 becomes
        // seekTo(90000).
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val currentPosition: Long = progress.toLong();
                binding.tvProgress.text = currentPosition.secondDurationFormat()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mediaController?.transportControls?.seekTo(binding.seekBar.progress * 1000L)
            }
        })

        // Keeps the cached comment count in step with the comment panel.
        binding.commentLayout.onTotalChangeListener = { id,total ->
            onTotalCommentChanged(id, total)
        }
    }

    /**
     * Hides the content until onChildrenLoaded shows it again. The User type loads the favorites
     * list by the logged-in uid and type instead of by album id.
     */
    private fun loadData(intent: Intent) {
        EventTracker.onEvent(this@AudioPlayerUI, "FM_Play_user");
        binding.blockContent.visibility = View.GONE
        audioId = intent.getStringExtra("Data")
        albumEnum = intent.getSerializableExtra("TYPE") as? AlbumEnum ?: AlbumEnum.Default
        val sort = intent.getStringExtra("SORT") ?: "desc"

        if (albumEnum == AlbumEnum.User) {
            albumPresenter.loadAlbum(YqwTokenManager.getYqwUid(), AlbumEnum.User.type, sort)
        }else {
            val albumId = intent.getStringExtra("ID")
            albumPresenter.loadAlbum(albumId, null, sort)
        }
    }

    /**
     * Replaces the stored intent so later reads see the new extras, then reloads the album.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        loadData(intent)
    }

    override fun onResume() {
        super.onResume()
        // Lets the volume keys adjust the music stream while this screen is in front.
        volumeControlStream = AudioManager.STREAM_MUSIC
    }

    override fun onStart() {
        super.onStart()
        mediaBrowser.connect()
    }

    /**
     * Unregisters the callback before disconnecting, so no UI updates arrive while the activity is
     * stopped.
     */
    override fun onStop() {
        super.onStop()
        MediaControllerCompat.getMediaController(this)
            ?.unregisterCallback(controllerCallback)
        mediaBrowser.disconnect()
    }

    override fun onDestroy() {
        FavoriteNotifier.unRegister(favoriteListener)
        super.onDestroy()
    }

    /**
     * In the User case the group name is replaced by a localized title. A non-empty list is stored
     * and subscribed, and the timer restarts at the current speed; the return then skips the
     * empty-list path.
     */
    override fun onBindAlbum(data: AlbumDetails, sort: String) {
        data.apply {
            if (albumEnum == AlbumEnum.User) {
                data.groupNameStr = getString(R.string.player_my_favorite_title)
            }

            mediaSourceGroup = this
            audio?.list?.apply {
                if (isNotEmpty()) {
                    this@AudioPlayerUI.audioList = this
                    refreshSubscription()
                    timerReported = false
                    startTiming2()
                    return
                }
            }

            // An empty result still leaves audioList initialized and empty, so later lookups do
            // not throw. refreshSubscription then pauses any playback that is still running.
            if (this@AudioPlayerUI::audioList.isInitialized) this@AudioPlayerUI.audioList.clear() else this@AudioPlayerUI.audioList = mutableListOf()
            refreshSubscription()
            ToastUtils.showToast(this@AudioPlayerUI, R.string.player_audio_empty)
        }
    }

    override fun onBindTeacherDetails(details: TeacherDetails) {
        super.onBindTeacherDetails(details)
    }


    override fun onBindAlbumCommentList(refresh: Boolean, commentList: List<AlbumCommentData>?) {
        super.onBindAlbumCommentList(refresh, commentList)
    }

    fun onPreviousClick(view:View) {
        mediaController?.transportControls?.skipToPrevious()
    }

    fun onNextClick(view:View) {
        mediaController?.transportControls?.skipToNext()
    }

    /**
     * Anything other than playing, including a missing state, leads to play. With no controller,
     * neither call is made.
     */
    fun onPlayPauseClick(view:View) {
        if (mediaController?.playbackState?.state == PlaybackState.STATE_PLAYING) {
            mediaController?.transportControls?.pause()
        } else {
            mediaController?.transportControls?.play()
        }
    }

    fun onSpeedClick(view:View) {
        showSpeedDialog()
    }

    fun onPlayingListClick(view:View) {
        EventTracker.onEvent(
            view.context,
            "FM_Play",
            "播放列表"
        )
        showPlayingList()
    }

    /**
     * Stores the new total on the matching cached audio, and shows it only if that audio is the
     * one playing.
     */
    fun onTotalCommentChanged(audioId: String?, total: String?) {
        val index = albumPresenter.getPlayingIndex(audioId, audioList)
        audioList[index].comment_total = total
        if (currentMediaId == audioId) {
            binding.tvComment.text = total
        }
    }

    fun onFreeSubClick(view:View) {
        checkLoginAndRun(view)
    }

    fun onChatClick(view:View) {
        EventTracker.onEvent(
            view.context,
            "FM_Play_chat",
            "私聊"
        )
        checkLoginAndRun(view)
    }

    private fun onTeacherNameClick(view:View) {
        binding.ivAvatar.callOnClick()
    }

    fun onAvatarClick(view:View) {
        EventTracker.onEvent(
            view.context,
            "FM_Play_personal_clicked",
            "主播头像及名称点击"
        )
        checkLoginAndRun(view)
    }

    fun onCommentListClick(view:View) {
        EventTracker.onEvent(
            view.context,
            "FM_Play",
            "评论列表"
        );
        checkLoginAndRun(view)
    }

    fun onLikeClick(view:View) {
        checkLoginAndRun(view)
    }

    /**
     * Always asks for a subscription (true), never an unsubscribe.
     */
    fun promptAlbumCollect(audio: Audio) {
        albumPresenter.albumCollect(audio.album?.id, true)
    }

    /**
     * Looks the audio up in the cached list and fills the title, the blurred background, the round
     * disc, the album name, the subscribe text, the comment count, the like state and the teacher.
     */
    fun showAudio(mediaId: String?) {
        val index = albumPresenter.getPlayingIndex(mediaId, audioList)
        val audio = audioList[index]
        binding.tvFmTitle.text = audio.sourceTitle
        val options = RequestOptions()
            .transform(BlurTransformation(25, 3))
        Glide.with(binding.ivBackground)
            .load(audio.sourceCover)
            .apply(options)
            .into(binding.ivBackground)
        binding.ivDisc.loadCircle(audio.sourceCover)
        binding.tvAlbumName.text = audio.album?.name + " >"

        binding.btnFreeSub.setText(
            if (audio.album?.isFavorite == true)
                R.string.player_subscribed
            else
                R.string.player_free_sub)

        binding.tvComment.text = audio.comment_total

        binding.ivLike.isSelected = audio.is_favorite()

        // When the audio has no teacher, the teacher views keep whatever they showed for the
        // previous audio.
        audio.teacher?.let {
            binding.tvTeacherName.text = it.nickname
            binding.ivAvatar.loadAvatar(it.avatar)
        }

        // Rebound on every call so that the album name opens the album of the audio being shown.
        ViewUtils.setMultipleClick(binding.tvAlbumName){
            openAlbumDetails(audio, it)
        }
    }

    /**
     * Read from the controller's metadata, so it is null before connecting or before any metadata
     * arrives.
     */
    val currentMediaId: String?
        get() = mediaController?.metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)

    /**
     * getOrNull makes an index outside the list return without playing. Playback starts from the
     * id stored in the list entry.
     */
    fun playAudio(mediaId: String?) {
        val index = albumPresenter.getPlayingIndex(mediaId, audioList)
        val audio = audioList.getOrNull(index) ?: return
        mediaController?.transportControls?.playFromMediaId(audio.id, null)
    }

    private fun createTeacherPresenter(): TeacherPresenter {
        return TeacherPresenter()
    }

    private fun createTimerPresenter(): TimerPresenter {
        return TimerPresenter()
    }

    /**
     * Runs after the login check and acts on the audio now playing, returning if none is found.
     * The when compares view identity against each bound button.
     */
    fun onAudioActionClick(view:View) {
        val playingMedia = albumPresenter.getPlayingMedia(currentMediaId, audioList)?:return

        when (view) {
            binding.btnFreeSub -> {
                EventTracker.onEvent(view.context, "FM_Play", if (playingMedia.album?.isFavorite == true) "取消订阅" else "订阅");

                val albumId = playingMedia.album?.id
                // A null favorite flag counts as not subscribed, so the request subscribes.
                val albumFavorite = !(playingMedia.album?.isFavorite ?: false)
                albumPresenter.albumCollect(albumId, albumFavorite)
            }
            binding.ivAvatar -> {
                // Opens the teacher's home page in the web view, keyed by the playing audio's
                // teacher uid.
                YqwTokenManager.launchWeb(ApiClient.getYqwTeacherHomeUrl(playingMedia.teacher_uid))
            }
            binding.btnChat -> {
                // Asks for a chat room; the result arrives in onRoomCreate.
                teacherPresenter.getTeacherRoom(playingMedia.teacher_uid)
            }
            binding.ivComment -> {
                binding.commentLayout.show(playingMedia.id)
            }
            binding.ivLike -> {
                EventTracker.onEvent(view.context, "FM_Play", if (playingMedia.is_favorite()) "取消点赞" else "点赞")

                // Sends the opposite of the current like state; onAudioLike applies the result.
                albumPresenter.audioLike(playingMedia.id, !playingMedia.is_favorite())
            }
        }
    }

    /**
     * Shows a toast, updates every cached audio of that album through the presenter, then sets the
     * button text.
     */
    override fun onAlbumCollect(id: String?, isCollect: Boolean) {
        ToastUtils.showToast(this, if (isCollect) R.string.player_subscribe_success else R.string.player_un_subscribe_success)
        albumPresenter.setAlbumFavorite(id, audioList, isCollect)
        binding.btnFreeSub.setText(if (isCollect) R.string.player_subscribed else R.string.player_free_sub)
    }

    override fun onAudioLike(id: String?, isLike: Boolean) {
        ToastUtils.showToast(this, if (isLike) R.string.player_collect_success else R.string.player_un_collect_success)
        albumPresenter.setAudioFavorite(id, audioList, isLike)
        // The cache is always updated, but the heart changes only when the liked audio is the one
        // playing.
        if (currentMediaId == id) {
            binding.ivLike.isSelected = isLike
        }
    }

    /**
     * Opens the chat page for the created room and its sender uid.
     */
    override fun onRoomCreate(room: Room) {
        YqwTokenManager.launchWeb(ApiClient.getYqwChatUrl(room.room_id, room.from_uid))
    }

    /**
     * The dialog gets callbacks to play an item and to test which item is current. Its list and
     * group name are refreshed on every show.
     */
    fun showPlayingList() {
        if (playingListDialog == null) {
            playingListDialog = PlayingListDialog({ audioId-> playAudioFromDialog(audioId) }, { audioId-> isCurrentAudio(audioId) })
        }
        playingListDialog?.apply {
            setAudioList(mediaSourceGroup?.groupName, audioList)
            show(supportFragmentManager, PlayingListDialog::class.java.simpleName)
        }
    }

    fun playAudioFromDialog(audioId: String?) {
        playAudio(audioId)
    }

    fun isCurrentAudio(audioId: String?): Boolean = currentMediaId == audioId

    fun showSpeedDialog() {
        SpeedDialog {
            applySpeedChange(it)
        }.show(supportFragmentManager, SpeedDialog::class.java.simpleName)
    }

    /**
     * Also restarts the timer so its interval scales with the speed.
     */
    fun applySpeedChange(speed:Float) {
        mediaController?.transportControls?.setPlaybackSpeed(speed)
        startTiming2(speed)
    }

    /**
     * While playing, moves the seek bar to the controller's position in seconds, which
     * getCurrentPosition extrapolates from the last state. The subscribe prompt is then checked
     * once per bind.
     */
    override fun onTimer(time: Long) {
        mediaController?.playbackState?.apply {
            if (state == PlaybackStateCompat.STATE_PLAYING) {
                val currentPosition: Long =
                    getCurrentPosition(null) / 1000
                binding.seekBar.progress = currentPosition.toInt()
            }
        }

        if (timerReported) {
            return
        }
        // The first time the value reaches 10, the flag is set, so the check never repeats for
        // this album even if no dialog is shown.
        if (time >= 10) {
            timerReported = true

            val playingMedia = albumPresenter.getPlayingMedia(currentMediaId, audioList)?:return

            //prompt to subscribe the album
            if (Utils.getTopActivityOrApp() is AudioPlayerUI && playingMedia.album?.isFavorite != true) {
                SubscribeDialog(this){
                    promptAlbumCollect(playingMedia)
                }.show()
            }
        }
    }

    override fun onTimerFinish() {

    }

    override fun onTimerCancel() {
        super.onTimerCancel()
    }

    /**
     * The speed defaults to the controller's speed, or 1 when not connected. The interval is
     * 1000/speed ms, for example 500 ms at 2x and 2000 ms at 0.5x.
     */
    private fun startTiming2(speed: Float = mediaController?.playbackState?.playbackSpeed ?: 1f) {
        timerPresenter.startTiming((1000 / speed).toLong())
    }

    /**
     * Needs both a bound album and a live connection. Unsubscribing from the root and subscribing
     * again delivers the current group to the service through the options bundle.
     */
    fun refreshSubscription() {
        if (mediaSourceGroup == null) {
            return
        }

        if (!mediaBrowser.isConnected) {
            return
        }

        val mediaId = mediaBrowser.root
        mediaBrowser.unsubscribe(mediaId)
        val optionsBundle = Bundle()
        optionsBundle.putParcelable("Data", mediaSourceGroup)
        mediaBrowser.subscribe(mediaId, optionsBundle, subscriptionCallback)
        // After an empty bind, playback that is still running is paused.
        mediaController?.playbackState?.apply {
            if (state == PlaybackState.STATE_PLAYING) {
                if (audioList.isEmpty()) {
                    mediaController?.transportControls?.pause()
                }
            }
        }
    }

    /**
     * Hands the click to YqwTokenManager, which runs onAudioActionClick through its login check.
     */
    fun checkLoginAndRun(view: View) {
        YqwTokenManager.checkLoginAction(this) {
            onAudioActionClick(view)
        }
    }

}
