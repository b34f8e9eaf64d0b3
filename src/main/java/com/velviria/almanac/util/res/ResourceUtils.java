/*
 * Reads strings, arrays, colours, drawables, dimensions and resource ids. The overloads without a
 * Context use the application from Utils.getApp(), so they reflect the application's resources and
 * theme, which can differ from an activity's. Name lookups return 0 for an unknown name instead of
 * throwing.
 */
package com.velviria.almanac.util.res;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.velviria.almanac.utils.Utils;

/**
 * 资源读取工具，未传 Context 时读取 Application 的资源
 */
public class ResourceUtils {

    public static Resources getResources() {
        return Utils.getApp().getResources();
    }

    public static String getString(int resId) {
        return getResources().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        // Formats the string resource with formatArgs as String.format would, using the locale of
        // these resources.
        return getResources().getString(resId, formatArgs);
    }

    public static String[] getStringArray(int resId) {
        return getResources().getStringArray(resId);
    }

    public static int[] getIntArray(int resId) {
        return getResources().getIntArray(resId);
    }

    public static int getColor(int resId) {
        return getColor(Utils.getApp(), resId);
    }

    public static int getColor(Context context, int resId) {
        // ContextCompat uses the theme-aware lookup on newer platforms and the older call below
        // them.
        return ContextCompat.getColor(context, resId);
    }

    public static Drawable getDrawable(int resId) {
        return getDrawable(Utils.getApp(), resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static float getDimen(int resId) {
        // getDimension returns the value already converted to pixels and unrounded; for example,
        // 10dp at density 3 gives 30.0.
        return getResources().getDimension(resId);
    }

    /**
     * 按名字查找控件 id，找不到时返回 0
     */
    public static int getIdentifier(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    /**
     * 按类型和名字查找资源 id，找不到时返回 0
     */
    public static int getIdentifier(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /**
     * 按名字查找图片资源 id，找不到时返回 0
     */
    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * 在 packageName 的包里按类型和名字查找资源 id，找不到时返回 0
     */
    public static int getIdentifier(String name, String type, String packageName) {
        // Looks the name up in the application's own resource table under the given package name.
        return getResources().getIdentifier(name, type, packageName);
    }

    public static int getDrawableId(String name, String packageName) {
        return getResources().getIdentifier(name, "drawable", packageName);
    }

    /**
     * 通知栏日历上的日期大图
     */
    public static int getDayDrawableLarge(Context context, int day) {
        // The day number is appended as is, so day 5 looks up alc_notifi_caledar_day5, and a
        // missing drawable yields 0.
        return getDrawableId(context, "alc_notifi_caledar_day" + day);
    }
}
