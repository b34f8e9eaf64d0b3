/*
 * Static helpers for API-level checks, a blank-string test, a per-install device id, network
 * state, writing a bitmap to a file, click throttling and date formatting. The only stored state
 * is the device id. getUUID keeps it in the private preferences file named by UUID_PREFS, and
 * DeviceUtil.getUniqueId returns the same value.
 */
package oms.mmc.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * 系统版本判断、设备标识、网络状态等常用方法
 */
public class AndroidVersionUtils {

    private static final String UUID_PREFS = "mmc_device_uuid";

    private static final String UUID_KEY = "uuid";

    /**
     * 连续点击的间隔
     */
    private static final long CLICK_INTERVAL = 1000;

    public static boolean hasHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean hasJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /**
     * 可关闭界面切换动画（overridePendingTransition 从 2.0 起才有）
     */
    public static boolean isTransitionDisabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR;
    }

    /**
     * 空串、空白或 "null" 都算空
     */
    public static boolean isEmpty(String str) {
        // Trims before both checks, so "  ", "null" and " NULL " all count as empty, while "nul"
        // does not.
        return TextUtils.isEmpty(str) || TextUtils.isEmpty(str.trim()) || "null".equalsIgnoreCase(str.trim());
    }

    /**
     * 设备标识：第一次生成后保存，之后一直相同
     */
    public static synchronized String getUUID(Context context) {
        // Using the application context keeps the lookup independent of the calling activity; the
        // method is synchronized so two first calls in the process cannot create and store two
        // different ids.
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(UUID_PREFS, Context.MODE_PRIVATE);
        String uuid = sp.getString(UUID_KEY, null);
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            // apply writes to disk asynchronously, but the value is already held in memory, so the
            // next call in the same process sees it.
            sp.edit().putString(UUID_KEY, uuid).apply();
        }
        return uuid;
    }

    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one that is not yet connected, counts as offline.
        return info != null && info.isConnected();
    }

    /**
     * 保存图片到文件，成功返回 true
     */
    public static boolean saveBitmap(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) {
        if (bitmap == null || file == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // Missing parent folders are created first; otherwise FileOutputStream would fail with
            // FileNotFoundException, which the catch turns into false.
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, quality, out);
        } catch (Exception e) {
            LogUtil.e("AndroidVersionUtils", "save bitmap failed", e);
            return false;
        }
    }

    /**
     * 点击后一段时间内不可再点，防止重复点击
     */
    public static void postClickInterval(final View view) {
        // The view ignores clicks until the delayed task re-enables it CLICK_INTERVAL milliseconds
        // (one second) later.
        view.setClickable(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, CLICK_INTERVAL);
    }

    public static String getFormatDateString(String format, long timeMillis) {
        // A new formatter on each call avoids sharing a SimpleDateFormat between threads. The
        // device's default locale and time zone apply, and an invalid pattern throws
        // IllegalArgumentException.
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(timeMillis));
    }
}
