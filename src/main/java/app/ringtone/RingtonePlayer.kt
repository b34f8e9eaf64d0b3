/*
 * Plays a raw sound resource as a ringtone through MediaPlayer while asking for audio focus, and
 * vibrates in a loop when the resource is R.raw.im_phone_ringing. start() calls stop() first, so
 * each instance holds at most one player, focus hold and vibration at a time, and stop() releases
 * all three. Preparation is asynchronous: the prepared callback starts the stored player, and the
 * completion callback halts it.
 */
package app.ringtone

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.content.ContextCompat
import app.common.ext.getRawFileExt
import com.velviria.almanac.R
import com.velviria.almanac.utils.Utils
import oms.mmc.util.LogUtil

class RingtonePlayer {
    private val tag = "TrtcMediaPlayer"
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Either service may be null, which is why every use goes through a safe call or a caught !!.
     */
    private val vibrator: Vibrator? = ContextCompat.getSystemService(Utils.getApp(), Vibrator::class.java)
    val audioManager: AudioManager? = ContextCompat.getSystemService(Utils.getApp(), AudioManager::class.java)
    /**
     * Focus-change callbacks on API 26 and above are delivered on the main thread through this
     * handler.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * The player and the focus request share these attributes, so both describe the same ringtone
     * usage.
     */
    private val audioAttributes = AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
        .build()

    /**
     * 音频焦点
     */
    private val focusRequest: AudioFocusRequest? by lazy { buildFocusRequest() }

    //音频焦点监听
    private val focusChangeListener =
        AudioManager.OnAudioFocusChangeListener { focusChange -> onAudioFocusChange(focusChange) }

    private fun onAudioFocusChange(focusChange: Int) {}

    /**
     * 构建音频焦点请求
     */
    private fun buildFocusRequest(): AudioFocusRequest? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(audioAttributes)
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(focusChangeListener, handler)
                .build()
        } else {
            null
        }
    }

    /**
     * 播放完结束音效
     */
    fun stopOnCompletion(player: MediaPlayer, mp: MediaPlayer) {
        // This halts playback but keeps the player; only stop() releases it. A looping player
        // never reaches this callback.
        player.stop()
    }

    fun onPlayerPrepared(player: MediaPlayer) {
        val playingMessage = "音频播放中: 是否扬声器:${audioManager?.isSpeakerphoneOn}"
        // This starts the mediaPlayer field, not the argument, so after stop() has set the field
        // to null, a late prepare callback starts nothing.
        mediaPlayer?.start()
    }

    /**
     * 释放焦点
     */
    private fun abandonFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusRequest?.let {
                audioManager?.abandonAudioFocusRequest(it)
            }
        } else {
            audioManager?.abandonAudioFocus(focusChangeListener)
        }
    }

    /**
     * 获取焦点
     */
    private fun requestFocus(): Int {
        // Returns an AudioManager result code: 0 (failed) if no request exists, and 1 (granted) if
        // any exception is thrown, such as a null audioManager.
        return try {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    focusRequest?.let {
                        audioManager!!.requestAudioFocus(it)
                    } ?: 0
                }

                else -> {
                    // Below API 26, focus is requested for the ring stream with the shared
                    // listener.
                    audioManager!!.requestAudioFocus(
                        focusChangeListener,
                        AudioManager.STREAM_RING,
                        AudioManager.AUDIOFOCUS_GAIN
                    )
                }
            }
        } catch (ignore: Exception) {
            1
        }
    }

    /**
     * 呼叫时候震动
     */
    private fun startVibration() {
        try {
            // Timings 500 on, 300 off, three times, give a 2.4 s cycle. Repeat index 0 loops it
            // until cancel(). Amplitudes must match timings in length. Below API 26 the array
            // repeats the same way and opens with a 500 ms pause.
            val pattern = longArrayOf(500L, 300L, 500L, 300L, 500L, 300L)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val waveform =
                    VibrationEffect.createWaveform(pattern, intArrayOf(255, 0, 255, 0, 255, 0), 0)
                vibrator?.vibrate(waveform)
            } else {
                // 兼容 Android 8.0 以下的版本
                vibrator?.vibrate(pattern, 0)
            }
        } catch (t: Throwable) {
        }
    }

    private fun stopVibration() {
        vibrator?.cancel()
    }

    /**
     * stop() runs first so an earlier player, vibration and focus hold never overlap the new one.
     */
    fun start(resId: Int, looping: Boolean) {
        stop()

        // If the resource cannot be opened, nothing starts, but the earlier sound has already been
        // stopped.
        val assetFileDescriptor = getRawFileExt(resId) ?: return
        if (resId == R.raw.im_phone_ringing) {
            startVibration()
        }

        try {
            // 获取音频焦点
            val state = requestFocus()
            // A refused or delayed focus request is only logged; the sound still plays.
            if (state != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                LogUtil.e(tag, "音频通道已被其他应用占用")
            }

            mediaPlayer = MediaPlayer().apply {
                isLooping = looping // 设置是否循环播放
                setAudioAttributes(audioAttributes)
                //设置音效文件
                setDataSource(
                    assetFileDescriptor.fileDescriptor,
                    assetFileDescriptor.startOffset,
                    assetFileDescriptor.length
                )

                //  初始化播放器，并监听音效结束后动作
                setOnCompletionListener {
                    stopOnCompletion(this, it)
                }

                //  音效载入后开始播放
                setOnPreparedListener {
                    onPlayerPrepared(it)
                }
            }
            // prepareAsync returns at once; playback begins later in onPlayerPrepared.
            mediaPlayer!!.prepareAsync()
        } catch (t: Throwable) {
            // Any setup failure tears down the player, vibration and focus taken so far.
            stop()
        } finally {
            try {
                // The descriptor is closed on every path, after setDataSource has read from it or
                // after a failure.
                assetFileDescriptor.close()
            } catch (t: Throwable) {
            }
        }
    }

    fun stop() {
        // Abandoning focus is isolated so an exception cannot stop the vibration from being
        // cancelled or the player from being released.
        try {
            abandonFocus()
        } catch (t: Throwable) {
        }
        stopVibration()
        mediaPlayer?.release()
        // Clearing the field makes a repeated stop() harmless.
        mediaPlayer = null
    }
}
