/*
 * Plays one audio path at a time through a single MediaPlayer, and also handles audio focus,
 * listener callbacks and an optional progress timer. startPlaying checks the call state, the path
 * and audio focus. It then tears down any earlier playback while keeping focus, registers the
 * listener and prepares a new player asynchronously. handlePrepared starts playback. Completion,
 * errors and focus loss all lead to stopPlaying then mediaRelease, which fire onFinish and then
 * clear the player, the path and every listener, so listeners must be registered again for each
 * playback. The player, playingPath, isPause, the timer and the listeners are shared by all these
 * paths.
 */
package app.almanac.util2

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
import com.velviria.almanac.utils.Utils
import oms.mmc.util.LogUtil
import kotlin.math.max

/**
 * 音频播放器
 */
class AudioPlayer @JvmOverloads constructor(private val audioFocusType:Int = AudioManager.AUDIOFOCUS_GAIN) {
    private val tag: String = AudioPlayer::class.java.simpleName

    /**
     * May be null, and requestAudioFocus then reports focus as granted so playback still goes
     * ahead.
     */
    private val audioManager by lazy { getAudioManagerWithType() }

    private fun getAudioManagerWithType(): AudioManager? {
       return  ContextCompat.getSystemService(Utils.getApp(),AudioManager::class.java)
    }

    private val handler = Handler(Looper.getMainLooper())
    /**
     * GAIN resumes only after pause() has set isPause. LOSS stops playback, abandons focus, fires
     * onFinish and releases the player. LOSS_TRANSIENT pauses. Any other change, such as a
     * duckable loss, is ignored.
     */
    private val focusListener = AudioManager.OnAudioFocusChangeListener {
        when (it) {
            AudioManager.AUDIOFOCUS_GAIN -> resume()
            AudioManager.AUDIOFOCUS_LOSS -> {
                stopPlaying()
                mediaRelease()
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> pause()
            else -> {
            }
        }
    }

    /**
     * Built once on first use; it stays null below API 26, where the deprecated listener-based
     * calls are used instead.
     */
    private val focusRequest by lazy { buildFocusRequest() }

    private val listeners = arrayListOf<PlayerListener>()

    /**
     * 播放中的音频路径
     */
    var playingPath: String? = null
        private set
    private var player: MediaPlayer? = null


    private var timer: CountDownTimer? = null
    /**
     * Updated only on timer ticks; if the player is gone, the tick reports the last value read.
     */
    private var currentPosition = 0L

    private var timerEnabled = false

    /**
     * Milliseconds between onPlaying callbacks.
     */
    private var timerInterval: Long = 1000L


    /**
     * Becomes true only when pause() actually paused a playing player; resume() does nothing
     * unless it is set.
     */
    var isPause = false

    /**
     * 定时器生效
     */
    fun setTimerEnable(enable: Boolean) {
        timerEnabled = enable
    }

    /**
     * 定时间隔
     */
    fun setTimerInterval(interval: Long) {
        timerInterval = interval
        // Only a running timer is rebuilt so the new interval takes effect; otherwise it is used
        // at the next startTimer.
        if (timer != null) {
            startTimer()
        }
    }

    fun abandonAudioFocus() {
        if(audioFocusType==AudioManager.AUDIOFOCUS_NONE){
            //焦点类型为AUDIOFOCUS_NONE时，不做音频焦点管理
            return
        }
        // Any exception from the focus calls is swallowed.
        runCatching {
            if (Build.VERSION.SDK_INT >= 26) {
                focusRequest?.apply {
                    audioManager?.abandonAudioFocusRequest(this)
                }
            } else {
                @Suppress("DEPRECATION")
                audioManager?.abandonAudioFocus(focusListener)
            }
        }

    }

    private fun buildFocusRequest(): AudioFocusRequest? {

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // The constructor's focus type is used as the gain requested, and focus changes are
            // delivered on the main-looper handler.
            AudioFocusRequest.Builder(audioFocusType)
                .setAudioAttributes(AudioAttributes.Builder().run {
                    setUsage(AudioAttributes.USAGE_MEDIA)
                    setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    build()
                })
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(focusListener, handler)
                .build()
        } else {
            null
        }

    }

    fun isPlaying(): Boolean {
        return player?.isPlaying ?: false
    }

    /**
     * stopPlaying must come first: it fires onFinish while playingPath and the listeners still
     * exist, and mediaRelease clears both.
     */
    private fun handleCompletion(mp: MediaPlayer) {
        stopPlaying()
        mediaRelease()
    }

    private fun handleError(mp: MediaPlayer, what: Int, extra: Int, ): Boolean {
        LogUtil.e(tag, "onError() -> 播放异常: what: $what, extra: $extra")

        // Returning false makes MediaPlayer call the completion listener next, so an error ends in
        // the normal stop and release path.
        return false
    }

    /**
     * The first argument is the player captured at setup. The timer starts before playback so
     * progress ticks cover it from the start.
     */
    private fun handlePrepared(player: MediaPlayer, mp: MediaPlayer) {
        startTimer()
        player.start()
    }

    /**
     * 音频错误信息
     */
    fun notifyError(msg: String) {
        listeners.forEach {
            it.onError(msg)
        }
    }

    /**
     * Releases without abandoning focus or notifying onFinish; callers wanting those call
     * stopPlaying first, as mediaReset does.
     */
    fun mediaRelease() {
        isPause = false
        cancelTimer()
        if (isPlaying()) {
            player?.stop()
        }
        player?.release()
        player = null
        playingPath = null
        listeners.clear()
    }

    /**
     *媒体播放停止，
     */
    fun mediaReset(abandonAudioFocus: Boolean = true) {
        // The order lets onFinish reach listeners before mediaRelease clears them.
        stopPlaying(abandonAudioFocus)
        mediaRelease()
    }

    fun notifyFinish(path: String) {
        listeners.forEach {
            it.onFinish(path)
        }
    }

    fun notifyPause() {
        listeners.forEach {
            it.onPause()
        }
    }

    fun notifyPlaying(currentTime: Long) {
        listeners.forEach {
            it.onPlaying(currentTime)
        }
    }

    /**
     * Listeners hear onPause even when nothing was playing, but isPause is set only if playback
     * was actually paused.
     */
    fun pause() {
        cancelTimer()
        notifyPause()
        if (isPlaying()) {
            isPause = true
            player?.pause()
        }
    }

    fun notifyResume() {
        listeners.forEach {
            it.onResume()
        }
    }

    /**
     * Without a manager, or with focus type NONE, this returns GRANTED so startPlaying proceeds
     * without holding focus.
     */
    fun requestAudioFocus(): Int {
        if (audioManager == null) {
            return AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        }
        if(audioFocusType==AudioManager.AUDIOFOCUS_NONE){
            return AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        }
          return if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                focusRequest?.run {
                    audioManager!!.requestAudioFocus(this)
                } ?: run {
                    AudioManager.AUDIOFOCUS_REQUEST_FAILED
                }
            } else {
            @Suppress("DEPRECATION")
                audioManager!!.requestAudioFocus(
                    focusListener,
                    AudioManager.STREAM_MUSIC,
                    audioFocusType
                )
            }
    }

    /**
     * 注册监听器
     */
    fun registerListener(listener: PlayerListener?) {
        listener ?: return
        // Listeners already in the list, by equality, are not added twice.
        if (listeners.indexOf(listener) == -1) {
            listeners.add(listener)
        }
    }

    /**
     * 移除监听器
     */
    fun removeListener(listener: PlayerListener?) {
        listener ?: return
        val i = listeners.indexOf(listener)
        if (i != -1) {
            listeners.removeAt(i)
        }
    }

    fun resume() {
        if (!isPlaying() && isPause) {
            isPause = false
            startTimer()
            notifyResume()
            player?.start()
        }
    }

    fun startPlaying(path: String?, listener: PlayerListener?) {
        startPlaying(path, false, listener)
    }

    fun startPlaying(path: String?, loop: Boolean = false, listener: PlayerListener?) {
        // This error goes to the listeners of the current playback; the listener passed here is
        // not registered yet.
        if (CallManager.isCalling()){
            val msg = ResourceUtils.getString(R.string.im_calling_can_user_voice)
            notifyError(msg)
            return
        }
        if (path.isNullOrEmpty()) {
            mediaReset()
            LogUtil.e(tag, "音频url错误：$path")
            notifyError("音频url错误")
            return
        }
        if (requestAudioFocus() != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mediaReset()
            LogUtil.e(tag, "音频通道已被其他应用占用")
            // The failure is reported straight to the passed listener rather than through the
            // list.
            listener?.onError("音频通道已被其他应用占用")
            return
        }
        // False keeps the focus that was just acquired while the previous playback finishes and is
        // released.
        mediaReset(false)
        playingPath = path
        // Registered after the reset, because mediaReset clears the listener list.
        registerListener(listener)
        try {
            MediaPlayer().also {
                it.isLooping = loop
                it.setDataSource(path)
                it.setOnPreparedListener { mp -> handlePrepared(it, mp) }
                it.setOnErrorListener { mp, what, extra -> handleError(mp, what, extra) }
                it.setOnCompletionListener { mp -> handleCompletion(mp) }
                // Returns at once; playback starts in handlePrepared once preparation completes.
                it.prepareAsync()

                // Assigned only after setup succeeds; if setDataSource throws, player stays null
                // from the earlier reset.
                player = it
            }
        } catch (e: Exception) {
            LogUtil.e(tag, "播放异常:$e")
            // The error reaches the listener registered above before mediaRelease clears it.
            notifyError("音频播放异常")
            abandonAudioFocus()
            mediaRelease()
        }
    }

    fun stopPlaying(abandonAudioFocus: Boolean = true) {
        cancelTimer()
        isPause = false
        if (isPlaying()) {
            LogUtil.e(tag, " 停止播放:stopPlaying()")
            player?.stop()
        }
        // Focus is given up whenever requested, whether or not audio was still playing.
        if(abandonAudioFocus){abandonAudioFocus()}
        // playingPath is cleared before notifying, so a second stop finds it null and onFinish
        // fires once per path.
        playingPath?.also {
            playingPath = null
            notifyFinish(it)
        }
    }

    /**
     * 开始定时任务，按定时间隔回调{@link PlayerListener#onPlaying(long)}
     */
    fun startTimer() {
        cancelTimer()
        if (!timerEnabled) return
        // A Long.MAX_VALUE duration makes the countdown effectively endless, so it ticks every
        // timerInterval until cancelTimer.
        timer = object : CountDownTimer(Long.MAX_VALUE, timerInterval) {
            override fun onFinish() {
            }

            override fun onTick(millisUntilFinished: Long) {
                // The right-hand currentPosition is the player's, and the qualified left side is
                // this class's field.
                player?.apply { this@AudioPlayer.currentPosition = this.currentPosition.toLong() }
                notifyPlaying(currentPosition)
            }
        }.apply { start() }
    }

    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }


    interface PlayerListener {
        /**
         * 播放异常
         */
        fun onError(message: String)

        /**
         * 播放完成
         */
        fun onFinish(path: String)

        /**
         * 恢复播放
         */
        fun onResume() {}

        /**
         * 暂停播放
         */
        fun onPause() {}

        /**
         * 播放中回调，按定时间隔触发
         */
        fun onPlaying(duration: Long) {}
    }

    companion object {

        /**
         * 获取音频文件时长
         * @param path 播放地址
         * @return 返回音频时长
         */
        fun getDuration(path: String?): Int {
            if (path.isNullOrEmpty()) {
                return 0
            }
            var duration = 0
            var probe: MediaPlayer? = null
            return try {
                MediaPlayer().apply {
                    // Kept outside the apply block so finally can release the probe even when
                    // setDataSource or prepare throws.
                    probe = this
                    setDataSource(path)
                    prepare()
                    duration = this.duration
                    if (duration >= 1000) {
                        duration += 500
                    } else {
                        duration = 0
                    }
                }
                max(0, duration)
            } catch (e: Exception) {
                e.printStackTrace()
                0
            } finally {
                probe?.release()
            }
        }
    }
}
