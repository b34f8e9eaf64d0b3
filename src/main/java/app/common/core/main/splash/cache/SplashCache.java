/*
 * Keeps the one cached splash ad as a json string under a single preferences key and deletes ad
 * images by path; each read parses the stored json through SplashADWrapper.toBean.
 */
package app.common.core.main.splash.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.velviria.almanac.main.splash.api.SplashADWrapper;

import java.io.File;

/**
 * 开屏广告缓存：广告的 json 存在 preferences 里，图片存在缓存目录
 */
public class SplashCache {

    private static final String KEY_SPLASH = "splash_ad_cache";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences("alc_splash_file", Context.MODE_PRIVATE);
    }

    /**
     * 缓存的广告；没有缓存时是一个空的（无效的）广告
     */
    public static SplashADWrapper getCacheSplashData(Context context) {
        // A new wrapper is built on each read, so callers never share an instance.
        return new SplashADWrapper().toBean(getSp(context).getString(KEY_SPLASH, null));
    }

    /**
     * A null json (an invalid ad has none) clears the cache.
     */
    public static void cacheSplashData(Context context, String json) {
        // apply writes to disk in the background, but a read right after it in the same process
        // already sees the new value.
        getSp(context).edit().putString(KEY_SPLASH, json).apply();
    }

    /**
     * 删除不再用的广告图片
     */
    public static void delUselessImage(String path) {
        // A null or empty path means the image was never downloaded, so there is nothing to
        // delete.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (file.exists()) {
            // The result of delete is ignored, so a failed delete goes unreported.
            file.delete();
        }
    }
}
