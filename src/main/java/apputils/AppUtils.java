/*
 * Formats news-card times and video lengths, and handles an ad app's apk: where it is saved,
 * whether it is downloaded or installed, installing it and opening it. Card times go through
 * parseCardDate, which builds a fresh formatter on each call. A null or unparsable time turns into
 * a neutral result: 0 for the timestamp and an empty string for the age. isDownload checks the
 * same path that getDownloadFileName builds, so the two always agree.
 */
package apputils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 资讯列表用的工具：卡片时间、视频时长与广告应用的下载、安装、打开
 */
public class AppUtils {

    /**
     * 资讯卡片的时间格式，如 2020-01-02 03:04:05
     */
    private static final String CARD_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * A fixed locale keeps parsing independent of the device's language setting.
     */
    private static Date parseCardDate(String date) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(CARD_DATE_PATTERN, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 卡片时间的秒级时间戳，解析不了时为 0
     */
    public static int getCardTimestamp(String date) {
        Date d = parseCardDate(date);
        // Milliseconds become seconds by integer division before the cast to int.
        return d == null ? 0 : (int) (d.getTime() / 1000);
    }

    /**
     * 卡片时间距今：一分钟内“刚刚”，一小时内“n分钟前”，一天内“n小时前”，再早为“n天前”
     */
    public static String getNewsMinuteAgo(String date) {
        Date d = parseCardDate(date);
        if (d == null) {
            return "";
        }
        // Integer division rounds down: 90 minutes reads "1小时前" and 1500 minutes (25 hours) reads
        // "1天前". A time in the future gives a negative count and falls into "刚刚".
        long minutes = (System.currentTimeMillis() - d.getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return (minutes / 60) + "小时前";
        }
        return (minutes / (24 * 60)) + "天前";
    }

    /**
     * 视频时长（秒）写成 mm:ss
     */
    public static String getVideoTotalTime(int duration) {
        // Minutes are not carried into hours: 3725 seconds gives "62:05" and 65 seconds gives
        // "01:05".
        return String.format(Locale.CHINA, "%02d:%02d", duration / 60, duration % 60);
    }

    /**
     * 广告应用下载后的 apk 路径
     */
    public static String getDownloadFileName(Context context, String packageName) {
        // getExternalFilesDir returns null when external storage is unavailable; the apk path then
        // falls back to internal files.
        File dir = context.getExternalFilesDir("download");
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return new File(dir, packageName + ".apk").getAbsolutePath();
    }

    public static boolean isInstall(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra package details, since only the NameNotFoundException
            // matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * apk 已下载到 getDownloadFileName 的位置
     */
    public static boolean isDownload(Context context, String packageName) {
        return new File(getDownloadFileName(context, packageName)).exists();
    }

    public static void installApkFile(File file, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        // Needed because the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openByPackageName(Context context, String packageName) {
        // This is null when the package is not installed or has no launcher activity, and then
        // nothing starts.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
