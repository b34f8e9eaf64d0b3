/*
 * Wraps one lazily created MediaPlayer that plays from an asset, an Android resource or a plain
 * URL, and reports to a single PlayerCallback. playUrlMediaPlayer resets and reconfigures the
 * player and prepares it asynchronously. The prepared listener then starts playback and a
 * coroutine that reports the position every 500 ms. The player and its coroutine manager are
 * created together and released together in destroyMediaPlayer. The progress job is cancelled on
 * pause, stop, completion and error, and it exits at once if no listener has been set.
 */
package com.velviria.almanac.util

import android.content.Context
import android.media.MediaPlayer
import android.media.MediaPlayer.OnCompletionListener
import android.media.MediaPlayer.OnErrorListener
import android.media.MediaPlayer.OnSeekCompleteListener
import android.net.Uri
import android.content.res.AssetFileDescriptor
import com.velviria.almanac.base.util.SuperCoroutineManage
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class MediaPlayerUtil : OnCompletionListener, OnErrorListener,
    OnSeekCompleteListener {
    private var mediaPlayer: MediaPlayer? = null
    private var playListener: PlayerCallback? = null
    private var coroutineManage: SuperCoroutineManage? = null
    private var progressJob: Job? = null

    fun setPlayListener(listener: PlayerCallback) {
        playListener = listener
    }

    /**
     * The player is reused across calls; reset returns it to the idle state, which setDataSource
     * requires when the player already held a track.
     */
    fun playUrlMediaPlayer(context: Context?, url: String?, seekToMesC: Int = 0, isLooping: Boolean = false) {
        try {
            if (mediaPlayer == null) {
                coroutineManage = SuperCoroutineManage.create()
                mediaPlayer = MediaPlayer()
            }
            mediaPlayer?.setOnCompletionListener(this)
            mediaPlayer?.setOnErrorListener(this)
            mediaPlayer?.setOnPreparedListener {
                try {
                    val l = playListener
                    it?.start()
                    // With a seek, onPlay(true) arrives later from onSeekComplete; without one,
                    // onPlay(false) is sent at once, so the flag tells the callback whether a seek
                    // came first.
                    if (seekToMesC > 0) {
                        it?.seekTo(seekToMesC)
                    } else {
                        if (l != null) {
                            l.onPlay(false)
                        }
                    }
                    startProgressListener()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            mediaPlayer?.setOnSeekCompleteListener(this)
            mediaPlayer?.reset()

            mediaPlayer?.isLooping = isLooping

            // 资源文件方式播放语音
            var afd: AssetFileDescriptor? = null
            if (url != null && url.contains("assets://")) {
                val assets = context?.assets
                if (assets != null) {
                    afd = assets.openFd(url.substring("assets://".length))
                }
                if (afd != null) {
                    afd.use { mediaPlayer?.setDataSource(it.fileDescriptor, it.startOffset, it.length) }
                }
            } else if (url != null && url.contains("android.resource")) {
                if (context != null) {
                    mediaPlayer?.setDataSource(context, Uri.parse(url))
                }
            } else {
                // Any other value, including null, goes to setDataSource(String); an exception
                // there lands in the catch below.
                mediaPlayer?.setDataSource(url)
            }
            mediaPlayer?.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
            if (playListener != null) {
                playListener?.onCompletion(false, "init_fail")
            }
        }
    }

    /**
     * seekTo also calls start, so on a paused player it resumes playback and restarts progress
     * polling; onSeekComplete then reports onPlay(true).
     */
    fun seekTo(mseC: Int) {
        try {
            mediaPlayer?.start()
            mediaPlayer?.seekTo(mseC)
            startProgressListener()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun playUrlMediaPlayer(context: Context?, rawId: Int, seekToMesC: Int = 0, isLooping: Boolean = false) {
        context?.let { playUrlMediaPlayer(it, "android.resource://${it.packageName}/${rawId}", seekToMesC, isLooping) }
    }

    /**
     * Cancelling first keeps at most one polling loop alive; if coroutineManage is null because no
     * player was created yet, no job starts.
     */
    fun startProgressListener() {
        cancelProgressJob()
        progressJob = coroutineManage?.doUILaunch({
            if (playListener == null) {
                return@doUILaunch
            }
            if (!isActive) {
                return@doUILaunch
            }
            // The first report comes 500 ms after start and then every 500 ms; cancellation ends
            // the loop, because delay throws when the job is cancelled.
            delay(500L)
            while (true) {
                playListener?.onProgressChange(mediaPlayer?.currentPosition)
                if (!isActive) {
                    break
                }
                delay(500L)
            }
        })
    }

    fun cancelProgressJob() {
        progressJob?.cancel()
        progressJob = null
    }

    /**
     * After this, the next playUrlMediaPlayer call creates a fresh player and coroutine manager.
     */
    fun destroyMediaPlayer() {
        cancelProgressJob()
        coroutineManage?.cancel()
        coroutineManage = null
        mediaPlayer?.release()
        mediaPlayer = null
    }

    fun getCurrMediaPlayer(): MediaPlayer? {
        return mediaPlayer
    }

    override fun onCompletion(mp: MediaPlayer?) {
        cancelProgressJob()
        playListener?.onCompletion(true, null)
    }

    /**
     * Returning true marks the error as handled, so the listener gets one failure report, with the
     * two codes joined as "what:extra", e.g. 1 and -110 give "1:-110".
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        cancelProgressJob()
        playListener?.onCompletion(false, "$what:$extra")
        return true
    }

    override fun onSeekComplete(mp: MediaPlayer?) {
        playListener?.onPlay(true)
    }

    fun pausePlay() {
        try {
            // A null player gives null rather than true, so nothing happens before the first
            // playUrlMediaPlayer call.
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.pause()
                cancelProgressJob()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopPlay() {
        try {
            mediaPlayer?.stop()
            cancelProgressJob()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun resumePlay() {
        try {
            // A null player gives null, not false, so resume does nothing until a player exists.
            if (mediaPlayer?.isPlaying == false) {
                mediaPlayer?.start()
                startProgressListener()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
