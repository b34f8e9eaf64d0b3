/*
 * Plays one audio URL at a time through a process-wide instance that getInstance creates lazily
 * under a lock. start first calls onReset, which resets and releases the current MediaPlayer and
 * clears the field. It then stores a fresh player and prepares it asynchronously. Playback begins
 * in the prepared listener, and the caller's callback hears of the start, the completion and any
 * error from that player. Calling onReset by itself stops playback.
 */
package voice;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * 每日语音的播放器：同一时间只播一条，新的一条开始前先停下正在播的
 */
public class AudioPlayerManager {

    private static AudioPlayerManager instance;

    private MediaPlayer player;

    public interface PlayerCallback {
        void onStart(MediaPlayer mp);

        void onComplete(MediaPlayer mp);

        void onError(MediaPlayer mp);
    }

    public static synchronized AudioPlayerManager getInstance() {
        if (instance == null) {
            instance = new AudioPlayerManager();
        }
        return instance;
    }

    /**
     * 播放 url；准备好后开始并回调 onStart，播完回调 onComplete，地址不能播放时回调 onError
     */
    public void start(Context context, String url, final PlayerCallback callback) {
        onReset();
        final MediaPlayer mp = new MediaPlayer();
        // Stored before prepareAsync, so an onReset that runs while this player is still preparing
        // releases it too.
        player = mp;
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer p) {
                p.start();
                callback.onStart(p);
            }
        });
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer p) {
                callback.onComplete(p);
            }
        });
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer p, int what, int extra) {
                callback.onError(p);
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener, and onComplete does not follow onError.
                return true;
            }
        });
        try {
            mp.setDataSource(url);
            mp.prepareAsync();
        } catch (Exception e) {
            // A bad URL or state error thrown by setDataSource or prepareAsync lands here
            // synchronously, before start returns. The failed player stays in the field until the
            // next onReset.
            callback.onError(mp);
        }
    }

    /**
     * 停下并释放正在播的
     */
    public void onReset() {
        if (player != null) {
            player.reset();
            player.release();
            player = null;
        }
    }
}
