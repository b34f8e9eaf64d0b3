/*
 * Static helpers with no shared state: dp/px conversion, checks on an activity's state, reads of
 * manifest meta-data, intents to the app market, the browser and WeChat, span building, and saving
 * a bitmap into the system gallery. The market and browser helpers add FLAG_ACTIVITY_NEW_TASK when
 * given a non-Activity context and catch start failures, so callers do not crash when no app can
 * handle the link. openWeixin differs: it lets the failure reach the caller.
 */
package oms.mmc.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.OutputStream;

/**
 * 常用工具：尺寸换算、页面状态、应用配置、打开市场/浏览器、保存图片到相册
 */
public class AlbumUtils {

    public static int dipTopx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before the int cast to round to the nearest pixel: at density 1.5, 3 dp gives
        // 4.5 + 0.5 = 5 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int pxTodip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in reverse: 5 px at density 1.5 is 3.33 + 0.5, which the cast turns into 3
        // dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 页面为空、正在关闭或已销毁时返回 true
     */
    public static boolean isFinishing(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return true;
        }
        return activity.isDestroyed();
    }

    /**
     * 页面接入统计。The analytics SDK is a stand-in here, so nothing is recorded.
     */
    public static void attach(Activity activity) {
    }

    /**
     * 读取 AndroidManifest 里 application 的 meta-data，没有时返回 null
     */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null || !metaData.containsKey(key)) {
                return null;
            }
            // Non-string values are turned into text, so an integer meta-data value of 123 is
            // returned as "123".
            return String.valueOf(metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 应用的配置项（渠道、市场号等），写在 meta-data 里
     */
    public static String getAppProperties(Context context, String key) {
        return getMetaData(context, key);
    }

    /**
     * 支付宝订单上的商品名：“应用名-商品”，应用名为 null 时取本应用的名称
     */
    public static String getAliPayShopName(Context context, String appName, String product) {
        if (appName == null) {
            // With app name "Almanac" and product "VIP" the result is "Almanac-VIP"; a null
            // product becomes the text "null".
            appName = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        }
        return appName + "-" + product;
    }

    /**
     * 打开应用市场里本应用的页面
     */
    public static void goMark(Context context) {
        goMark(context, context.getPackageName());
    }

    public static void goMark(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws,
        // so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // Reached, for example, when no market app is installed; the failure is only logged,
            // and only while LogUtil.Debug is on.
            LogUtil.e("AlbumUtils", "no market", e);
        }
    }

    /**
     * 本应用在应用市场的页面地址（分享用）
     */
    public static String getGmShareUrl(Context context) {
        // Same URI that goMark opens.
        return "market://details?id=" + context.getPackageName();
    }

    /**
     * 灵机妙讯：打开应用市场里本应用的页面
     */
    public static void goLingJiMiaoXun(Context context) {
        goMark(context);
    }

    /**
     * 灵机市场：打开应用市场里本应用的页面（channel 为统计渠道）
     */
    public static void goLingJiMarket(Context context, String channel) {
        goMark(context);
    }

    /**
     * 打开微信(weixin://)；没有装微信时 startActivity 抛出的异常交给调用方
     */
    public static void openWeixin(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("weixin://")));
    }

    public static void goSystemBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtil.e("AlbumUtils", "no browser", e);
        }
    }

    /**
     * 追加一段文字，并给这段文字加上所有 span
     */
    public static void appendSsb(SpannableStringBuilder ssb, CharSequence text, Object... spans) {
        int start = ssb.length();
        ssb.append(text);
        // start and end bracket exactly the appended text; with empty text the spans get zero
        // length.
        int end = ssb.length();
        for (Object span : spans) {
            // EXCLUSIVE_EXCLUSIVE keeps text appended later from inheriting these spans; a span
            // object already set elsewhere in ssb is moved here, not copied.
            ssb.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Android 7.0 起文件经应用的 FileProvider（authority 为 包名.provider）共享
     */
    public static Uri getUriFromFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared in the manifest, and the file must
            // lie under one of its configured paths, or getUriForFile throws
            // IllegalArgumentException.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        }
        return Uri.fromFile(file);
    }

    /**
     * 把图片存入系统相册，成功返回 true
     */
    public static boolean addPictureToAlbum(Context context, Bitmap bitmap, String fileName) {
        if (context == null || bitmap == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // A null uri means the gallery did not create the entry, so nothing is written.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // Saves as JPEG at quality 100; a null stream or a failed compress returns false, and
            // the stream is closed either way.
            return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            LogUtil.e("AlbumUtils", "save picture failed", e);
            return false;
        }
    }
}
