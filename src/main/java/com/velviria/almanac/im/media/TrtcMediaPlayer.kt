/*
 * Plays a raw sound resource for calls while holding audio focus, and vibrates in a repeating
 * pattern when the ringing resource is played. start() always calls stop() first, so only one
 * MediaPlayer is held at a time. stop() gives up audio focus, cancels vibration and releases the
 * player; it also runs when a non-looping sound completes. Audio focus uses an AudioFocusRequest
 * on API 26 and above, and the deprecated stream-based calls below that.
 */
package com.velviria.almanac.im.media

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
import com.velviria.almanac.R
import app.common.ext.getRawFileExt
import com.velviria.almanac.utils.Utils
import oms.mmc.util.LogUtil

/**
 * TRTC 通话媒体播放工具
 */
class TrtcMediaPlayer {
    private val tag = "TrtcMediaPlayer"
    /**
     * Both services are fetched from the application context and may be null, which is why they
     * are used with safe calls.
     */
    private val vibrator = ContextCompat.getSystemService(Utils.getApp(), Vibrator::class.java)
    private val audioManager = ContextCompat.getSystemService(Utils.getApp(), AudioManager::class.java)
    private val handler = Handler(Looper.getMainLooper())

    /**
     * 音频属性：通话场景
     */
    private val audioAttributes = AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
        .build()

    /**
     * 音频焦点变化监听器
     */
    private val focusChangeListener = AudioManager.OnAudioFocusChangeListener { }

    /**
     * 请求音频焦点
     */
    private val focusRequest: AudioFocusRequest? by lazy {
        // Built lazily once and reused, so abandonAudioFocusRequest receives the same object that
        // was requested. It is null below API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(audioAttributes)
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(focusChangeListener, handler)
                .build()
        } else null
    }


    /**
     * 请求音频焦点
     */
    private fun requestAudioFocus(): Int {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A null request yields 0, the value of AUDIOFOCUS_REQUEST_FAILED.
                focusRequest?.let { audioManager!!.requestAudioFocus(it) } ?: 0
            } else {
                @Suppress("DEPRECATION")
                audioManager!!.requestAudioFocus(
                    focusChangeListener,
                    AudioManager.STREAM_RING,
                    AudioManager.AUDIOFOCUS_GAIN
                )
            }
        } catch (_: Exception) {
            // An exception returns 1, the value of AUDIOFOCUS_REQUEST_GRANTED, so start() logs
            // nothing in that case.
            1
        }
    }

    /**
     * 放弃音频焦点
     */
    private fun abandonAudioFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusRequest?.let { audioManager?.abandonAudioFocusRequest(it) }
        } else {
            @Suppress("DEPRECATION")
            audioManager?.abandonAudioFocus(focusChangeListener)
        }
    }

    private var mediaPlayer: MediaPlayer? = null

    /**
     * 播放音频
     */
    fun start(res: Int, loop: Boolean) {
        stop()
        // If the resource cannot be opened, the method returns silently after the earlier stop().
        val afd = getRawFileExt(res) ?: return
        if (res == R.raw.im_phone_ringing) {
            vibrate()
        }
        try {
            val result = requestAudioFocus()
            // A refused focus request is only logged; playback still goes ahead.
            if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                LogUtil.e(tag, "音频通道已被其他应用占用")
            }
            mediaPlayer = MediaPlayer().apply {
                isLooping = loop
                setAudioAttributes(audioAttributes)
                setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                // Looping players never complete, so they keep playing until stop() is called from
                // outside.
                setOnCompletionListener { stop() }
                setOnPreparedListener {
                    // Playback goes through the field, so if stop() nulled it before preparation
                    // finished, nothing plays.
                    mediaPlayer?.start()
                }
            }
            mediaPlayer!!.prepareAsync()
        } catch (_: Throwable) {
            // Any failure during setup releases the partly built player, the focus and the
            // vibration.
            stop()
        } finally {
            try {
                // The descriptor is closed on every path; by this point it has already been passed
                // to setDataSource.
                afd.close()
            } catch (_: Throwable) {
            }
        }
    }

    /**
     * 开始震动
     */
    private fun vibrate() {
        try {
            // On API 26 and above, each 500 ms burst at amplitude 255 alternates with 300 ms off,
            // three times. Repeat index 0 loops the whole pattern until cancelVibration.
            val pattern = longArrayOf(500L, 300L, 500L, 300L, 500L, 300L)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val effect = VibrationEffect.createWaveform(pattern, intArrayOf(255, 0, 255, 0, 255, 0), 0)
                vibrator?.vibrate(effect)
            } else {
                @Suppress("DEPRECATION")
                vibrator?.vibrate(pattern, 0)
            }
        } catch (_: Throwable) {
        }
    }

    /**
     * 取消震动
     */
    private fun cancelVibration() {
        // Vibration is only cancelled here, and this is only reached through stop().
        vibrator?.cancel()
    }

    /**
     * 停止
     */
    fun stop() {
        try {
            abandonAudioFocus()
        } catch (_: Throwable) {
        }
        cancelVibration()
        // The field is nulled after release, so later stop() calls leave the player alone.
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
