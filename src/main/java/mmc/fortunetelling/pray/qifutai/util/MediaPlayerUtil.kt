/*
 * Plays one audio source at a time, from a raw resource or a URL, through a single reused
 * MediaPlayer, and reports events to one PlayListener. Each play call resets the player, sets the
 * source and prepares asynchronously. The prepared callback starts playback and, given an offset,
 * seeks, so that onSeekComplete reports onPlay(true). While playing, a job launched through
 * SuperCoroutineManage polls the position every 500 ms, and pause, stop, completion and error
 * cancel it. The listener should be set before playing, and destroyMediaPlayer releases everything
 * so the next play call builds a new player.
 */
package mmc.fortunetelling.pray.qifutai.util

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import com.velviria.almanac.base.util.SuperCoroutineManage
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class MediaPlayerUtil : MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnSeekCompleteListener {

    private var mediaPlayer: MediaPlayer? = null;
    private var playListener: PlayListener? = null;
    private var coroutineManage: SuperCoroutineManage? = null;
    private var progressJob: Job? = null;

    /**
     * Builds an android.resource URI from the package name and raw id, then delegates; nothing
     * happens when context is null.
     */
    fun playUrlMediaPlayer(context: Context?, rawId: Int, seekToMesC: Int = 0,isLooping:Boolean=false) {
        if (context == null) return;
        val uri = "android.resource://${context.packageName}/${rawId}";
        playUrlMediaPlayer(context, uri, seekToMesC,isLooping);
    }

    fun playUrlMediaPlayer(context: Context?, url: String, seekToMesC: Int = 0,isLooping:Boolean=false) {
        try {
            // The player and its coroutine manager are created together, only when no player
            // exists yet.
            if (mediaPlayer == null) {
                coroutineManage = SuperCoroutineManage.create();
                mediaPlayer = MediaPlayer();
            }
            mediaPlayer?.setOnCompletionListener(this);
            mediaPlayer?.setOnErrorListener(this);
            // Set again on every call so the prepared callback uses this call's seek offset.
            mediaPlayer?.setOnPreparedListener { mediaPlayer -> startPlayback(seekToMesC, mediaPlayer) };
            mediaPlayer?.setOnSeekCompleteListener(this);

            // reset returns a reused player to the idle state so a new data source can be set.
            mediaPlayer?.reset();
            mediaPlayer?.setLooping(isLooping);

            // Resource URIs are resolved through a Context; with a null context no source is set
            // here.
            if (url.contains("android.resource")) {
                context?.let { con -> mediaPlayer?.setDataSource(con, Uri.parse(url)) }
            } else {
                mediaPlayer?.setDataSource(url);
            }
            mediaPlayer?.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace();
            playListener?.onCompletion(false, "init_fail");
        }
    }

    private fun startPlayback(seekToMesC: Int, mediaPlayer: MediaPlayer?) {
        try {
            mediaPlayer?.start();
            // With an offset of 3000, playback starts and then seeks to 3000 ms, and onPlay(true)
            // follows from onSeekComplete; with 0, onPlay(false) is reported at once.
            if (seekToMesC > 0) {
                mediaPlayer?.seekTo(seekToMesC);
            } else {
                playListener?.onPlay(false);
            }
            startListenerProgress();
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    fun resumePlay() {
        try {
            // Acts only when a player exists and is not currently playing.
            if (mediaPlayer != null && mediaPlayer?.isPlaying == false) {
                mediaPlayer?.start();
                startListenerProgress();
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    fun pausePlay() {
        try {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.pause();
                cancelProgressJob();
            }
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    fun stopPlay() {
        try {
            mediaPlayer?.stop();
            cancelProgressJob();
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    fun seekTo(mseC: Int) {
        try {
            // Starting before seeking lets a paused player continue from the new position;
            // onSeekComplete then reports onPlay(true).
            mediaPlayer?.start();
            mediaPlayer?.seekTo(mseC);
            startListenerProgress();
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    /**
     * 注册 监听，回调 UI
     */
    fun setPlayListener(listener: PlayListener) {
        playListener = listener;
    }

    /**
     * 返回当前的 MediaPlayer 对象， 可以根据 是否为 null 来判断是否有播放音乐
     */
    fun getCurrMediaPlayer() = mediaPlayer;

    /**
     * 播放出错
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        cancelProgressJob();
        playListener?.onCompletion(false, "$what:$extra");

        // Returning true marks the error as handled, so the completion listener is not called as
        // well.
        return true;
    }

    /**
     * 音频播放完成
     */
    override fun onCompletion(mp: MediaPlayer?) {
        cancelProgressJob();
        playListener?.onCompletion(true, null);
    }

    override fun onSeekComplete(mp: MediaPlayer?) {
        playListener?.onPlay(true);
    }

    /**
     * 每 500 毫秒回调一次当前播放进度
     */
    fun startListenerProgress() {
        // Cancelling first keeps at most one polling job running.
        cancelProgressJob();
        this.progressJob = coroutineManage?.doUILaunch({
            // The listener is checked only once at launch; a listener set later gets no ticks
            // until progress polling restarts.
            if (playListener == null) return@doUILaunch;
            while (this.isActive) {
                delay(500);
                // Position is in milliseconds and is null once the player has been released.
                playListener?.onProgressChange(mediaPlayer?.currentPosition);
            }
        });
    }

    private fun cancelProgressJob() {
        this.progressJob?.cancel();
        this.progressJob = null;
    }

    fun destroyMediaPlayer() {
        cancelProgressJob();
        // Fields are nulled so a later play call creates a fresh manager and player.
        coroutineManage?.cancel();
        coroutineManage = null;

        mediaPlayer?.release();
        mediaPlayer = null;
    }
}
