package app.common.core.net.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import callback.BooleanCallback;

/**
 * Stand-in for the ad server's splash request: ads are not served here, so every answer is the
 * server's "no splash ad" reply (status 200, the ad closed).
 */
public class AdRequests {

    private static final String NO_SPLASH_AD = "{\"status\":200,\"body\":{\"is_close\":true}}";

    public static void getSplashAds(Context context, final BooleanCallback<String> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(NO_SPLASH_AD);
                callback.onFinish();
            }
        });
    }
}
