/*
 * Plays one audio URL at a time through a MediaPlayer, allows playback only outside a call and
 * only with audio focus, and reports progress to registered listeners. startPlaying checks for an
 * active call, a usable URL and focus, resets any previous player while keeping that focus, then
 * prepares asynchronously; the prepared callback starts playback and the optional position timer.
 * Pause, resume, completion and focus changes act on the shared mediaPlayer, playingPath, isPause
 * and timer fields. A playback ends through stopPlaying, which sends onFinish, and then
 * mediaRelease, which frees the player and drops every listener.
 */
package com.velviria.almanac.utils

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.velviria.almanac.R
import com.velviria.almanac.im.CallManager
import com.velviria.almanac.util.res.ResourceUtils
import oms.mmc.util.LogUtil
import kotlin.math.max

class ServiceMediaPlayer @JvmOverloads constructor(
    private val audioFocusType: Int = AudioManager.AUDIOFOCUS_GAIN
) {
    private val tag = ServiceMediaPlayer::class.java.simpleName

    /**
     * onFinish and onError must be implemented; the other callbacks default to doing nothing.
     */
    interface PlaybackListener {
        fun onPlaying(elapsed: Long) {}
        fun onPause() {}
        fun onResume() {}
        fun onFinish(url: String)
        fun onError(msg: String)
    }

    /**
     * Every mediaRelease clears this list, so listeners belong to one playback and must be
     * registered again for the next one.
     */
    private var listeners = ArrayList<PlaybackListener>()

    private val audioManagerLazy = lazy {
        ContextCompat.getSystemService(Utils.getApp(), AudioManager::class.java)
    }

    val audioManager: AudioManager?
        get() = audioManagerLazy.value

    /**
     * Lazy, so focusChangeListener and mainHandler, declared further down, are set before this
     * runs; focus changes then arrive on the main thread. A delayed gain is accepted, but
     * startPlaying goes on only with AUDIOFOCUS_REQUEST_GRANTED.
     */
    private val focusRequestLazy = lazy {
        if (Build.VERSION.SDK_INT >= 26) {
            AudioAttributes.Builder()
                .apply {
                    setUsage(AudioAttributes.USAGE_MEDIA)
                    setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                }
                .build()?.let {
                    AudioFocusRequest.Builder(audioFocusType)
                        .apply {
                            setAudioAttributes(it)
                            setAcceptsDelayedFocusGain(true)
                            setOnAudioFocusChangeListener(
                                focusChangeListener,
                                mainHandler
                            )
                        }.build()
                }
        } else null
    }

    private val focusRequest: AudioFocusRequest?
        get() = focusRequestLazy.value

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * A transient loss pauses playback, a permanent loss ends it and frees the player, and a
     * regain resumes only if pause() had really paused; ducking and other changes are ignored.
     */
    private val focusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> pause()
            AudioManager.AUDIOFOCUS_LOSS -> {
                stopPlaying()
                mediaRelease()
            }
            AudioManager.AUDIOFOCUS_GAIN -> resume()
        }
    }

    /**
     * Set by startPlaying and cleared before onFinish is sent, so each playback reports finish at
     * most once.
     */
    var playingPath: String? = null
        private set

    private var mediaPlayer: MediaPlayer? = null

    private var timer: CountDownTimer? = null

    private var currentPosition = 0L

    private var timerEnable = false

    private var timerInterval = 1000L

    var isPause = false

    val isPlaying: Boolean
        get() = mediaPlayer?.isPlaying == true

    fun setTimerEnable(enable: Boolean) {
        timerEnable = enable
    }

    /**
     * A CountDownTimer fixes its interval when built, so a running timer is rebuilt to use the new
     * value.
     */
    fun setTimerInterval(interval: Long) {
        timerInterval = interval
        if (timer != null) {
            startTimer()
        }
    }

    fun registerListener(listener: PlaybackListener?) {
        if (listener == null) {
            return
        }
        // indexOf compares with equals, so a listener already in the list is not added again and
        // is never called twice per event.
        if (listeners.indexOf(listener) == -1) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: PlaybackListener?) {
        if (listener == null) {
            return
        }
        val index = listeners.indexOf(listener)
        if (index != -1) {
            listeners.removeAt(index)
        }
    }

    @JvmOverloads
    fun startPlaying(url: String?, looping: Boolean = false, listener: PlaybackListener?) {
        // An active call blocks playback. The error goes only to listeners already registered,
        // because the listener passed here has not been added yet.
        if (CallManager.isCalling()) {
            val msg = ResourceUtils.getString(R.string.im_calling_can_user_voice)
            notifyError(msg)
            return
        }
        // The previous playback is stopped and released, so its listeners get onFinish and are
        // then cleared; only the passed listener hears this error.
        if (url.isNullOrEmpty()) {
            mediaReset()
            LogUtil.e(tag, "音频url错误：$url")
            listener?.onError("音频url错误")
            return
        }
        if (requestAudioFocus() != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mediaReset()
            LogUtil.e(tag, "音频通道已被其他应用占用")
            listener?.onError("音频通道已被其他应用占用")
            return
        }
        // Stops the previous playback without giving up the focus just obtained, then registers
        // the listener after the reset, because mediaRelease empties the list.
        mediaReset(false)
        playingPath = url
        registerListener(listener)
        try {
            mediaPlayer = MediaPlayer().apply {
                isLooping = looping
                setDataSource(url)
                // prepareAsync returns at once; playback and the position timer start only when
                // preparation finishes.
                setOnPreparedListener {
                    startTimer()
                    start()
                }
                // Returning false makes MediaPlayer call the completion listener next, so a
                // playback error ends with onFinish, not onError.
                setOnErrorListener { _, what, extra ->
                    LogUtil.e(tag, "onError() -> 播放异常: what: $what, extra: $extra")
                    false
                }
                setOnCompletionListener {
                    stopPlaying()
                    mediaRelease()
                }
                prepareAsync()
            }
        } catch (e: Exception) {
            LogUtil.e(tag, "播放异常:$e")
            notifyError("音频播放异常")
            abandonAudioFocus()
            mediaRelease()
        }
    }

    /**
     * onPause is sent even when nothing is playing, but isPause is set only for a real pause, and
     * resume depends on that flag.
     */
    fun pause() {
        cancelTimer()
        notifyPause()
        if (isPlaying) {
            isPause = true
            mediaPlayer?.pause()
        }
    }

    fun resume() {
        if (!isPlaying && isPause) {
            isPause = false
            startTimer()
            notifyResume()
            mediaPlayer?.start()
        }
    }

    /**
     * Leaves the MediaPlayer allocated; mediaRelease must follow to free it, as the completion and
     * focus-loss paths do.
     */
    fun stopPlaying(abandonFocus: Boolean = true) {
        cancelTimer()
        isPause = false
        if (isPlaying) {
            LogUtil.e(tag, " 停止播放:stopPlaying()")
            mediaPlayer?.stop()
        }
        if (abandonFocus) {
            abandonAudioFocus()
        }
        val path = playingPath
        if (path != null) {
            playingPath = null
            notifyFinish(path)
        }
    }

    fun mediaReset(abandonFocus: Boolean = true) {
        stopPlaying(abandonFocus)
        mediaRelease()
    }

    /**
     * Calling stopPlaying first lets onFinish reach the listeners before they are cleared here;
     * the next startPlaying then builds a new MediaPlayer.
     */
    fun mediaRelease() {
        isPause = false
        cancelTimer()
        if (isPlaying) {
            mediaPlayer?.stop()
        }
        mediaPlayer?.release()
        mediaPlayer = null
        playingPath = null
        listeners.clear()
    }

    /** Returns the result of the audio focus request; granted when focus handling is off. */
    private fun requestAudioFocus(): Int {
        if (audioManager == null) {
            return AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        }
        // A focus type of 0 turns off focus handling for both the request and the abandon.
        if (audioFocusType == 0) {
            return AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        }
        return if (Build.VERSION.SDK_INT >= 26) {
            // If no AudioFocusRequest could be built, the request counts as failed.
            focusRequest?.let { audioManager!!.requestAudioFocus(it) }
                ?: AudioManager.AUDIOFOCUS_REQUEST_FAILED
        } else {
            audioManager!!.requestAudioFocus(
                focusChangeListener,
                AudioManager.STREAM_MUSIC,
                audioFocusType
            )
        }
    }

    private fun abandonAudioFocus() {
        if (audioFocusType == 0) {
            return
        }
        // Any Throwable is ignored so that release and error paths still run to the end.
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                focusRequest?.let { audioManager?.abandonAudioFocusRequest(it) }
            } else {
                audioManager?.abandonAudioFocus(focusChangeListener)
            }
        } catch (e: Throwable) {
        }
    }

    private fun startTimer() {
        cancelTimer()
        if (!timerEnable) {
            return
        }
        // Reports the playback position every timerInterval ms until cancelled
        timer = object : CountDownTimer(Long.MAX_VALUE, timerInterval) {
            override fun onFinish() {}

            override fun onTick(millisUntilFinished: Long) {
                mediaPlayer?.let {
                    currentPosition = it.currentPosition.toLong()
                }
                notifyPlaying(currentPosition)
            }
        }
        timer?.start()
    }

    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    private fun notifyError(msg: String) {
        listeners.forEach { it.onError(msg) }
    }

    private fun notifyFinish(url: String) {
        listeners.forEach { it.onFinish(url) }
    }

    private fun notifyPause() {
        listeners.forEach { it.onPause() }
    }

    private fun notifyPlaying(elapsed: Long) {
        listeners.forEach { it.onPlaying(elapsed) }
    }

    private fun notifyResume() {
        listeners.forEach { it.onResume() }
    }

    companion object {
        /**
         * getDuration adds this padding and returns 0 for anything under MIN_DURATION_MS,
         * including -1 for an unknown duration.
         */
        const val DURATION_PADDING_MS = 500
        const val MIN_DURATION_MS = 1000

        /**
         * Prepares the source synchronously, so it blocks the calling thread while loading. For
         * example, 2300 ms gives 2800, 800 ms gives 0, and any exception gives 0.
         */
        fun getDuration(path: String?): Int {
            if (path.isNullOrEmpty()) {
                return 0
            }
            val duration = try {
                val player = MediaPlayer()
                try {
                    player.setDataSource(path)
                    player.prepare()
                    val length = player.duration
                    if (length >= MIN_DURATION_MS) length + DURATION_PADDING_MS else 0
                } finally {
                    player.release()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
            return max(0, duration)
        }
    }
}
