/*
 * Plays a list of audio items with a single MediaPlayer behind a media session, so browser
 * clients, media buttons and the notification all drive the same state. A client supplies the list
 * when it loads children, and the session callback turns play, pause, skip, seek and speed
 * requests into calls on playAt, release and setState. playAt builds a fresh player per item, and
 * that player's listeners advance the list, publish buffering progress and report each prepared
 * item through the presenter. Every state change passes through setState, which publishes position
 * and speed and refreshes the notification, keeping the service in the foreground while playing.
 */
package com.velviria.almanac.player.service

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.content.ContextCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver
import app.album.AudioPlayingView
import app.almanac.util3.ToastUtils
import app.dialog.LoadingDialog
import com.galravan.refresh.PullRecyclerView
import com.velviria.almanac.base.bean.AlbumDetails
import com.velviria.almanac.base.bean.MediaAudio
import com.velviria.almanac.base.bean.MediaSourceGroup
import com.velviria.almanac.player.mvp.presenter.AudioPresenter
import com.velviria.almanac.player.notification.AudioNotification
import kotlinx.coroutines.Job

/**
 * 易学FM的播放服务。
 * 播放页订阅根节点时在 options 的 "Data" 里交来一组音频（MediaSourceGroup），这组音频即播放列表；
 * 当前音频放在会话 extras 的 "Data"（MediaItem），时长（毫秒）在 metadata 里，缓冲到的位置（毫秒）
 * 以会话事件 ACTION_BUFFERING_DURATION 送出，键与事件同名。
 */
class AudioService : MediaBrowserServiceCompat(), AudioPlayingView {

    companion object {
        const val ROOT_ID = "root"
        const val ACTION_BUFFERING_DURATION = "ACTION_BUFFERING_DURATION"
        /**
         * Published with every playback state, whatever that state is, so controllers may send any
         * of these commands at any time.
         */
        private const val ACTIONS = PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or
                PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_STOP or
                PlaybackStateCompat.ACTION_SKIP_TO_NEXT or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
                PlaybackStateCompat.ACTION_SEEK_TO or PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or
                PlaybackStateCompat.ACTION_SET_PLAYBACK_SPEED
    }

    private lateinit var session: MediaSessionCompat
    private val notification by lazy { AudioNotification(this) }
    private val presenter = AudioPresenter()

    private var sourceGroup: MediaSourceGroup? = null
    private var playList: List<MediaAudio> = emptyList()
    /**
     * -1 means no item is selected; playAt sets it and a list replacement recomputes it.
     */
    private var playIndex = -1
    private var player: MediaPlayer? = null
    /**
     * True only between the prepared callback and the next release or error; position queries,
     * seeks, pauses and speed changes check it first.
     */
    private var prepared = false
    /**
     * Kept across items and applied whenever playback starts, so a rate chosen while paused or
     * between tracks still takes effect.
     */
    private var speed = 1f

    override var loadingDialog: LoadingDialog? = null

    private val callback = object : MediaSessionCompat.Callback() {
        override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
            // Linear search by sourceId; an ID not in the current list is ignored.
            val index = playList.indexOfFirst { it.sourceId == mediaId }
            if (index >= 0) playAt(index)
        }

        override fun onPlay() {
            val mp = player
            // A prepared player resumes in place with the stored speed reapplied; otherwise the
            // current index, or item 0 when playIndex is -1 or out of range, is loaded from
            // scratch, which also restarts an item whose player is still preparing.
            if (mp != null && prepared) {
                mp.start()
                mp.playbackParams?.let { mp.playbackParams = it.setSpeed(speed) }
                setState(PlaybackStateCompat.STATE_PLAYING)
            } else if (playList.isNotEmpty()) {
                playAt(if (playIndex in playList.indices) playIndex else 0)
            }
        }

        override fun onPause() {
            // Without a player the request is ignored; with one, the state turns PAUSED even while
            // buffering, and the prepared callback in playAt then leaves the item paused instead
            // of starting it.
            val mp = player ?: return
            if (prepared && mp.isPlaying) mp.pause()
            setState(PlaybackStateCompat.STATE_PAUSED)
        }

        override fun onStop() {
            // Frees the player, removes the notification together with foreground status and ends
            // the service.
            release()
            setState(PlaybackStateCompat.STATE_STOPPED)
            stopForeground(true)
            stopSelf()
        }

        override fun onSkipToNext() {
            // Neither skip wraps around: at either end of the list the request does nothing.
            if (playIndex + 1 < playList.size) playAt(playIndex + 1)
        }

        override fun onSkipToPrevious() {
            if (playIndex > 0) playAt(playIndex - 1)
        }

        override fun onSeekTo(pos: Long) {
            val mp = player ?: return
            if (!prepared) return
            // The position is narrowed to Int milliseconds for MediaPlayer, and the current state
            // is published again so clients see the new position.
            mp.seekTo(pos.toInt())
            setState(session.controller.playbackState?.state ?: PlaybackStateCompat.STATE_PAUSED)
        }

        override fun onSetPlaybackSpeed(speed: Float) {
            // Stored first so later starts use it; the player changes rate at once only while it
            // is actually playing, and the republished state carries the new rate.
            this@AudioService.speed = speed
            val mp = player
            if (mp != null && prepared && mp.isPlaying) {
                mp.playbackParams = mp.playbackParams.setSpeed(speed)
            }
            setState(session.controller.playbackState?.state ?: PlaybackStateCompat.STATE_NONE)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The session is set up before sessionToken is assigned because browser clients connect
        // through that token; the initial NONE state shows no notification since playIndex is
        // still -1.
        session = MediaSessionCompat(this, "AudioService")
        session.setCallback(callback)
        session.isActive = true
        sessionToken = session.sessionToken
        setState(PlaybackStateCompat.STATE_NONE)
        presenter.attachView(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // 通知栏与耳机的媒体键
        MediaButtonReceiver.handleIntent(session, intent)
        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // The presenter is detached before the player and the session are released.
        presenter.detachView()
        release()
        session.release()
        super.onDestroy()
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot =
        BrowserRoot(ROOT_ID, null)

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        result.sendResult(playList.map { mediaItem(it) }.toMutableList())
    }

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>, options: Bundle) {
        // The bundle comes from another component, so the app's class loader is set before
        // MediaSourceGroup is read out of it.
        options.classLoader = javaClass.classLoader
        options.getParcelable<MediaSourceGroup>("Data")?.let { group ->
            sourceGroup = group
            val current = playList.getOrNull(playIndex)
            // For example, if item b is playing at index 1 and the new list is a, c, b, playIndex
            // becomes 2; if b is gone it becomes -1, so the next play request starts at item 0.
            playList = group.audioList ?: emptyList()
            // 新列表里还有正在播的音频时，继续它的位置
            playIndex = playList.indexOfFirst { it.sourceId == current?.sourceId }
        }
        // A bundle without a group leaves the list as it was, and the current list is returned
        // either way.
        result.sendResult(playList.map { mediaItem(it) }.toMutableList())
    }

    private fun mediaItem(audio: MediaAudio): MediaBrowserCompat.MediaItem {
        // Null cover or URL strings become null URIs; the item is flagged playable so clients can
        // request it by media ID.
        val description = MediaDescriptionCompat.Builder()
            .setMediaId(audio.sourceId)
            .setTitle(audio.sourceTitle)
            .setSubtitle(audio.sourceAuthor)
            .setIconUri(audio.sourceCover?.let { Uri.parse(it) })
            .setMediaUri(audio.sourceUrl?.let { Uri.parse(it) })
            .build()
        return MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
    }

    /**
     * Called with duration 0 when an item is first selected, and again with the player's real
     * duration once it is prepared.
     */
    private fun metadata(audio: MediaAudio, duration: Long): MediaMetadataCompat =
        MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, audio.sourceId)
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, audio.sourceTitle)
            .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, audio.sourceAuthor)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, audio.sourceCover)
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
            .build()

    private fun playAt(index: Int) {
        // Requires index to be within playList; every caller checks bounds first. The previous
        // player is released before anything else, so only one player exists at a time.
        release()
        playIndex = index
        val audio = playList[index]
        // Metadata and the Data extras are published before the URL check, so clients show the
        // selected item even when it cannot be played.
        session.setMetadata(metadata(audio, 0))
        session.setExtras(Bundle().apply { putParcelable("Data", mediaItem(audio)) })
        val url = audio.sourceUrl
        // A missing or empty URL ends in ERROR with no player created.
        if (url.isNullOrEmpty()) {
            setState(PlaybackStateCompat.STATE_ERROR)
            return
        }
        setState(PlaybackStateCompat.STATE_BUFFERING)
        val mp = MediaPlayer()
        player = mp
        mp.setAudioAttributes(
            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
        )
        mp.setOnPreparedListener {
            prepared = true
            session.setMetadata(metadata(audio, it.duration.toLong()))
            // A pause that arrived while buffering leaves the state PAUSED, so the item stays
            // paused at position 0 instead of starting.
            if (session.controller.playbackState?.state == PlaybackStateCompat.STATE_PAUSED) {
                setState(PlaybackStateCompat.STATE_PAUSED)
            } else {
                it.start()
                if (speed != 1f) it.playbackParams = it.playbackParams.setSpeed(speed)
                setState(PlaybackStateCompat.STATE_PLAYING)
            }
            // Reported once per prepared item; the album type is passed only when the group is
            // AlbumDetails, otherwise null.
            presenter.reportPlaybackRecord(sourceGroup?.groupId, audio.sourceId, (sourceGroup as? AlbumDetails)?.album?.type)
        }
        // Percent is of the whole duration: for a 300000 ms item at 40 percent the event carries
        // 120000 ms.
        mp.setOnBufferingUpdateListener { p, percent ->
            val buffered = p.duration.toLong() * percent / 100
            session.sendSessionEvent(ACTION_BUFFERING_DURATION, Bundle().apply { putLong(ACTION_BUFFERING_DURATION, buffered) })
        }
        mp.setOnCompletionListener {
            // 播完一条接着下一条，最后一条播完停在暂停
            if (playIndex + 1 < playList.size) playAt(playIndex + 1) else setState(PlaybackStateCompat.STATE_PAUSED)
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener and auto-advance.
        mp.setOnErrorListener { _, _, _ ->
            prepared = false
            setState(PlaybackStateCompat.STATE_ERROR)
            true
        }
        // If setDataSource or prepareAsync throws, the catch turns it into ERROR and leaves the
        // unprepared player in place until the next release.
        try {
            mp.setDataSource(url)
            mp.prepareAsync()
        } catch (e: Exception) {
            setState(PlaybackStateCompat.STATE_ERROR)
        }
    }

    private fun release() {
        // prepared is cleared before the player is freed, so setState never asks a released player
        // for its position.
        prepared = false
        player?.release()
        player = null
    }

    private fun setState(state: Int) {
        // The position stays 0 until the player is prepared, for example during BUFFERING or after
        // an error.
        val position = if (prepared) player?.currentPosition?.toLong() ?: 0L else 0L
        session.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setActions(ACTIONS)
                .setState(state, position, speed)
                .build()
        )
        updateNotification(state)
    }

    private fun updateNotification(state: Int) {
        // Nothing is shown without a selected item, and only PLAYING and PAUSED change the
        // notification; other states leave it as it is.
        val audio = playList.getOrNull(playIndex) ?: return
        val playing = state == PlaybackStateCompat.STATE_PLAYING
        if (state != PlaybackStateCompat.STATE_PLAYING && state != PlaybackStateCompat.STATE_PAUSED) return
        val notice = notification.getAudioNotice(this, session, mediaItem(audio), playing)
        if (playing) {
            // 播放中保持前台，页面解绑后也不停
            ContextCompat.startForegroundService(this, Intent(this, AudioService::class.java))
            notification.startForeground(this, notice)
        } else {
            // When paused, foreground status is dropped but the notification stays, refreshed with
            // playing set to false.
            stopForeground(false)
            notification.updateNotice(notice)
        }
    }

    override fun getIContext(): Context = this

    override fun onAudioPlayingCount(audioId: String?) {
        // 播放数在服务端累加，列表下次加载时显示
    }

    // 服务没有窗口：不弹加载框，错误与提示只以吐司显示
    override fun showError(error: String, code: Int) = ToastUtils.showToast(this, error)

    override fun showSuccess(msg: String?) = ToastUtils.showToast(this, msg)

    override fun showLoadingDialog(job: Job?, isCancelable: Boolean, msg: String?) {}

    override fun getShowLoadingDialog(): LoadingDialog? = null

    override fun dismissLoadingDialog() {}

    override fun getPullView(): PullRecyclerView? = null

    override fun pullSuccess(isRefresh: Boolean, hasMore: Boolean) {}

    override fun pullError(isRefresh: Boolean, msg: String?, code: Int) {}

    override fun showToastMsg(msg: String?) = ToastUtils.showToast(this, msg)
}
