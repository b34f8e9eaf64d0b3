/*
 * Fetches a home-screen ad as JSON, decides whether it may be shown, and caches the raw JSON and
 * its image for later display. getHomeAdData requests the data; on success getAdBean parses it and
 * isShowTime checks the time window and the already-shown flag. Only when both checks pass is the
 * JSON stored under KEY_HOME_AD and the image downloaded. The bean key, built from the start and
 * expiry times, links the shown flag, the saved bitmap and getImagePath.
 */
package homead;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.main.data.HomeAdBean;
import com.velviria.almanac.modelnterface.module.http.AbsHttpCallback;
import oms.mmc.app.almanac.busevent.BusEventType;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.BitmapUtil;
import com.velviria.almanac.util.res.CacheUtil;

import image.ImageLoader2;
import image.ImageLoadingListener;

import config.DefaultConfigAccess;

import httperror.ApiError;

import java.io.File;
import java.util.Calendar;

import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeAdHelper {
    /**
     * Static but not final, so reassigning it moves where getHomeAdData writes and
     * getHomeAdCacheBean reads.
     */
    public static String KEY_HOME_AD = "ad_home_cache";

    /**
     * 更新首页广告缓存
     */
    public static void setHomeAdCache(Context context, String key, String value) {
        // commit writes synchronously on the calling thread; its success flag is discarded.
        AlmanacPreferences.getdefaultSharePre(context).edit().putString(key, value).commit();
    }

    /**
     * 获取缓存的首页广告Bean
     */
    public static HomeAdBean getHomeAdCacheBean(Context context) {
        String beanStr = AlmanacPreferences.getdefaultSharePre(context).getString(KEY_HOME_AD, null);
        // Nothing cached yields null, and a cached string that no longer parses also yields null
        // through getAdBean.
        if (beanStr == null) {
            return null;
        }
        return getAdBean(beanStr);
    }

    public static HomeAdBean getAdBean(String value) {
        try {
            HomeAdBean bean = new HomeAdBean();
            JSONObject object = new JSONObject(value);
            // The opt getters never throw for missing fields: absent numbers become 0 and absent
            // strings become empty, so only malformed JSON reaches the catch.
            bean.setAction_type(object.optInt("action_type"));
            long begin_time = object.optLong("begin_time");
            bean.setBegin_time(begin_time);
            long endTime = object.optLong("expires_time");
            bean.setExpires_time(endTime);
            bean.setShow_time(object.optLong("show_time"));
            bean.setImg(object.optString("img"));
            bean.setLink(object.optString("link"));
            bean.setTitle(object.optString("title"));
            bean.setUpdate_time(object.optLong("update_time"));
            // For begin_time 1000 and expires_time 2000 the key is "1000_2000_"; two ads with the
            // same window share one shown flag and one image name.
            String key = begin_time + "_" + endTime + "_";
            bean.setKey(key);
            return bean;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
    public static void getHomeAdData(final Context context, String url) {
        ApiClient.getHomeAdData(context, url, new AbsHttpCallback(context) {
            @Override
            public void onError(ApiError apiError) {
                lg(" home mDatas:" + apiError.getMsg());
            }

            @Override
            public void onSuccess(String s) {
                lg(" home mDatas:" + s);
                HomeAdBean bean = getAdBean(s);
                if (bean == null) {
                    return;
                }
                boolean isShowTime = isShowTime(context, bean);
                if (!isShowTime) {
                    return;
                }
                // The raw response string is cached, not the bean, and only after the checks pass,
                // so an expired or already-shown ad never replaces the cache.
                setHomeAdCache(context, KEY_HOME_AD, s);
                downloadImage(context, bean);
            }
        });
    }

    /**
     * 下载弹窗图片
     */
    public static void downloadImage(final Context context, final HomeAdBean bean) {
        String imgUrl = bean.getImg();
        ImageLoader2.getInstance().loadImage(imgUrl, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(@Nullable String imageUri, @Nullable ImageView view) {

            }

            @Override
            public void onLoadingFailed(@Nullable String imageUri, @Nullable ImageView view, @Nullable Bitmap loadedImage) {

            }

            @Override
            public void onLoadingComplete(@Nullable String imageUri, @Nullable ImageView view, @Nullable Bitmap loadedImage) {
                // loadedImage is marked nullable; the bitmap is saved under the bean key, the same
                // key getImagePath uses.
                BitmapUtil.saveBitmap(context, loadedImage, bean.getKey());
                //获取是否显示弹窗的配置
                AlmanacPreferences.isShowHomeAd(context);
            }
        });
    }

    /**
     * 加载图片路径
     */
    public static String getImagePath(Context context, HomeAdBean bean) {
        String cachePath = CacheUtil.getCacheDir(context).getAbsolutePath() + File.separator;
        // For key "1000_2000_" this yields the cache directory plus 1000_2000_.png; whether the
        // file exists is not checked.
        String fileName = cachePath + bean.getKey() + ".png";
        return new File(fileName).getAbsolutePath();
    }

    /**
     * 当前时间是否在开始和结束时间内
     */
    public static boolean isShowTime(Context context, HomeAdBean bean) {
        // Dividing milliseconds by 1000 means begin and expiry must be epoch seconds. Both bounds
        // are inclusive: with 1000 and 2000, times 1000 and 2000 pass while 2001 fails.
        long currentTime = Calendar.getInstance().getTimeInMillis() / 1000;
        if (currentTime < bean.getBegin_time()
                || bean.getExpires_time() < currentTime) {
            lg("不在显示时间内");
            return false;
        }

        // The shown flag is a boolean preference named by the bean key, defaulting to false; this
        // class only reads it.
        if (AlmanacPreferences.getdefaultSharePre(context).getBoolean(bean.getKey(), false)) {
            lg("已经显示过");
            return false;
        }
        return true;
    }
    /**
     * 显示首页弹窗
     */
    public static void showHomeAd() {
        DefaultConfigAccess.getDefault().post(new BusEventType(BusEventType.EventType.SHOW_HOME_DIALOG_INFO));
    }
    public static void lg(String log) {
        new StringBuilder().append("[Ad] ").append(log);
    }
}
