/*
 * Static helpers keep one Playback per VideoView in a weak map: startVideo replaces it, pauseVideo
 * saves its position, resumeWithPosition seeks back to it and release drops it. A Playback is a
 * Runnable on the main-thread Handler that reposts itself every second after play, reporting
 * progress only while the view is playing, until stopProgress removes it.
 */
package shared.app.earn.video;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.VideoView;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 任务视频的播放：在 VideoView 里播放，播放时每秒把进度告诉 Listener，播完时告诉它完成。
 * 暂停时记下位置，继续时从那里接着播。
 */
public final class VideoPlayer {

    private static final long PROGRESS_INTERVAL = 1000L;

    /**
     * 每个 VideoView 的播放
     */
    private static final Map<VideoView, WeakReference<Playback>> PLAYBACKS = new WeakHashMap<>();

    private static Playback getPlayback(VideoView videoView) {
        // Null when the view was never started, has been released, or its Playback has been
        // collected.
        WeakReference<Playback> ref = PLAYBACKS.get(videoView);
        return ref != null ? ref.get() : null;
    }

    public interface Listener {

        /**
         * progress 与 totalDuration 以毫秒计；VideoView 还没准备好时 totalDuration 为 -1。
         */
        void onProgressChange(int progress, int totalDuration);

        void onComplete();
    }

    private VideoPlayer() {
    }

    /**
     * 没有地址时不播放。
     */
    public static void startVideo(VideoView videoView, String url, boolean autoPlay, final boolean looping, Listener listener) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Playback old = getPlayback(videoView);
        // Stops the previous ticks before the swap, so one view never runs two progress loops.
        if (old != null) {
            old.stopProgress();
        }
        final Playback playback = new Playback(videoView, listener);
        // The Playback stays reachable through the completion listener set on the view below, so
        // the weak value is not cleared while the view keeps that listener.
        PLAYBACKS.put(videoView, new WeakReference<>(playback));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Looping is set only once the player is prepared; a looping video never fires
                // completion.
                mp.setLooping(looping);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playback.stopProgress();
                playback.listener.onComplete();
            }
        });
        videoView.setVideoURI(Uri.parse(url));
        // With autoPlay false nothing starts, and a later resumeWithPosition seeks to the default
        // position 0 and plays.
        if (autoPlay) {
            playback.play();
        }
    }

    public static void pauseVideo(VideoView videoView) {
        Playback playback = getPlayback(videoView);
        if (playback != null) {
            // The position is saved before pausing, for example 12500 ms, so the next
            // resumeWithPosition seeks there.
            playback.position = videoView.getCurrentPosition();
            playback.stopProgress();
        }
        videoView.pause();
    }

    /**
     * 从 pauseVideo 记下的位置接着播。
     */
    public static void resumeWithPosition(VideoView videoView) {
        Playback playback = getPlayback(videoView);
        // A view never started through startVideo is not resumed.
        if (playback != null) {
            videoView.seekTo(playback.position);
            playback.play();
        }
    }

    public static void release(VideoView videoView) {
        WeakReference<Playback> ref = PLAYBACKS.remove(videoView);
        Playback playback = ref != null ? ref.get() : null;
        if (playback != null) {
            playback.stopProgress();
        }
        videoView.stopPlayback();
    }

    private static final class Playback implements Runnable {

        private final Handler handler = new Handler(Looper.getMainLooper());
        private final VideoView videoView;
        private final Listener listener;
        private int position;

        private Playback(VideoView videoView, Listener listener) {
            this.videoView = videoView;
            this.listener = listener;
        }

        private void play() {
            videoView.start();
            // Clears any pending tick before posting, so calling play twice still leaves a single
            // loop.
            stopProgress();
            handler.postDelayed(this, PROGRESS_INTERVAL);
        }

        private void stopProgress() {
            handler.removeCallbacks(this);
        }

        @Override
        public void run() {
            // A paused or buffering view skips the report but keeps ticking; only stopProgress
            // ends the loop.
            if (videoView.isPlaying()) {
                listener.onProgressChange(videoView.getCurrentPosition(), videoView.getDuration());
            }
            handler.postDelayed(this, PROGRESS_INTERVAL);
        }
    }
}
