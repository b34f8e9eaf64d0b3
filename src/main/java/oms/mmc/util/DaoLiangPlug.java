/*
 * Decides whether to open a promotional URL, driven by a JSON config read from ConfigStore under
 * one of three keys for app launch, payment cancel and payment-success return, and limits how many
 * times per day it fires. The three entry points only pick a key and call checkAndOpen, which
 * validates the config, reads the per-key daily count from SpUtil, skips when the target package
 * is already installed, and then opens either at once or after a delay. openUrlAndRecord performs
 * the open, writes today's date and the incremented count, and logs an analytics event. The static
 * key fields are shared, mutable state, so setOnlineDataKey must run before the entry points for
 * new keys to be used.
 */
package oms.mmc.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

import analytics.Analytics;
import config.ConfigStore;

import app.unlock.ActivityUtils;

/**
 * 导量工具类
 *
 */
public class DaoLiangPlug {

    /**
     * Config keys; each is also appended to the SpUtil key names, so changing one starts a fresh
     * daily count, e.g. the launch key stores its date under
     * "daoliang_date_keydaoliang_plug_data".
     */
    public static String dataKey = "daoliang_plug_data";
    public static String payCancelKey = "daoliang_plug_pay_cancel_data";
    public static String paySuccessBackKey = "daoliang_plug_pay_success_back_data";

    public interface UrlOpener {
        void openUrl(Context mContext, String url);
    }

    /**
     * 启动应用时候调用, 参数1： 启动应用的activity
     * @param activity
     */
    public static boolean launchAppDaoLiang(Activity activity, UrlOpener opener) {
        return checkAndOpen(activity, dataKey, opener);
    }

    /**
     * 支付取消返回时调用, 参数1： 启动应用的activity
     * @param activity
     * @return
     */
    public static boolean payCancel(Activity activity, UrlOpener opener) {
        return checkAndOpen(activity, payCancelKey, opener);
    }

    /**
     * 支付成功返回时调用, 参数1： 启动应用的activity
     * @param activity
     * @return
     */
    public static boolean paySuccessBack(Activity activity, UrlOpener opener) {
        return checkAndOpen(activity, paySuccessBackKey, opener);
    }

    /**
     * 在线参数中的 key 修改
     */
    public static void setOnlineDataKey(String launchKey, String payCancelKey, String paySuccessBackKey) {
        // Null or empty arguments keep the current key, so callers can replace just one of the
        // three.
        if (!TextUtils.isEmpty(launchKey)) {
            DaoLiangPlug.dataKey = launchKey;
        }
        if (!TextUtils.isEmpty(payCancelKey)) {
            DaoLiangPlug.payCancelKey = payCancelKey;
        }
        if (!TextUtils.isEmpty(paySuccessBackKey)) {
            DaoLiangPlug.paySuccessBackKey = paySuccessBackKey;
        }
    }

    /**
     * 导量， 从 key 对应的在线参数中加载参数控制导量
     *
     * @param activity
     * @param opener 页面选择器
     * @return 返回 true 是已经拉起了导量, false 是没有导量，调用者获取到false后，可调用自有拉起逻辑
     */
    public static boolean checkAndOpen(final Activity activity, final String key, final UrlOpener opener) {
        // False here, and on every early exit below, tells the caller nothing was opened so it can
        // run its own logic.
        if (ActivityUtils.isFinishing(activity)) {
            return false;
        }
        String values = ConfigStore.getInstance().getKey(key, "");
        if (TextUtils.isEmpty(values)) {
            return false;
        }

        try {
            JSONObject json = new JSONObject(values);
            // optBoolean gives false when "isOpen" is absent, so a config without it disables the
            // feature.
            boolean isOpen = json.optBoolean("isOpen");
            if (!isOpen) {
                return false;
            }
            final String packageName, url;
            final int second;
            final int maxCount;

            // getString and getInt throw JSONException when a field is missing, which lands in the
            // catch below and returns false; maxCount defaults to 1, meaning once per day.
            url = json.getString("url");
            packageName = json.getString("packageName");
            second = json.getInt("second");
            maxCount = json.optInt("maxCount", 1);
            if (TextUtils.isEmpty(url) || TextUtils.isEmpty(packageName)) {
                return false;
            }
            int thisTimeCount = 0;
            // The stored count only counts when its date equals today, otherwise it stays 0, which
            // resets the limit each day: with maxCount 2 and a stored count of 2 dated today this
            // returns false, while the same count dated an earlier day opens.
            String currDateTime = (String)SpUtil.get(activity, "daoliang_date_key"+key, "");
            DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
            String nowData = dateFormat.format(new Date(System.currentTimeMillis()));
            if(currDateTime.equals(nowData)){
               thisTimeCount = (int)SpUtil.get(activity, "daoliang_today_count_key"+key, 0);
            }
            if (thisTimeCount >= maxCount ) {
                return false;
            }
            // No promotion when the target package is already on the device.
            if (isPackageInstalled(activity, packageName)) {
                return false;
            }
            // A nonzero delay posts to a Handler on the calling thread's Looper, waiting second *
            // 1000 ms, e.g. 3 gives 3000 ms; the count is captured now and the task re-checks the
            // activity before opening.
            if (second != 0) {
                final int finalThisTimeCount = thisTimeCount;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ActivityUtils.isFinishing(activity)) {
                            return;
                        }
                        openAndRecord(activity, url, finalThisTimeCount, key, opener);
                    }
                }, second * 1000);
            } else {
                openUrlAndRecord(activity, url, thisTimeCount, key, opener);
            }
            // True means the URL was opened or is scheduled, even though a delayed open may still
            // be skipped if the activity is finishing.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Plain forwarder used by the delayed path.
     */
    public static void openAndRecord(Activity activity, String url, final int today, String key, UrlOpener opener) {
        openUrlAndRecord(activity, url, today, key, opener);
    }

    /**
     * The count written is today + 1, so a first open of the day with today 0 stores 1, paired
     * with today's date so the next check reads it back.
     */
    public static void openUrlAndRecord(Activity activity, String url, final int today, String key, UrlOpener opener) {
        opener.openUrl(activity, url);
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        String nowData = dateFormat.format(new Date(System.currentTimeMillis()));
        SpUtil.put(activity, "daoliang_date_key"+key, nowData);
        SpUtil.put(activity, "daoliang_today_count_key"+key, (today+1));
        // The event value is the config key, so launch and payment opens are counted separately.
        Analytics.onEvent(activity, "daoliang_data", key);
    }

    /**
     * 判断应用是否安装
     *
     * @param context
     * @param packageName
     * @return
     */
    public static boolean isPackageInstalled(Activity context, String packageName) {
        // getPackageInfo throws NameNotFoundException for a package that isn't installed, which
        // falls through to false.
        PackageManager pm = context.getPackageManager();
        PackageInfo info;
        try {
            info = pm.getPackageInfo(packageName, PackageManager.GET_GIDS);
            if (info != null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

}
