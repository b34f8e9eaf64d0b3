/*
 * Gathers small lookups the cangbaoge screens need: login facts read live from UserInfoManager,
 * the app channel from AppManager, and three boolean flags kept in one private SharedPreferences
 * file named by PREFS_NAME. Each flag defaults to true until its setter stores false, so guides
 * show on first use. Setters use apply, which queues the disk write while later reads in the same
 * process already see the new value.
 */
package com.velviria.cangbaoge.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.velviria.almanac.manager.AppManager;

import userinfo.UserInfoManager;

/**
 * 藏宝阁用到的用户与安装状态
 */
public class ChannelUtils {

    private static final String PREFS_NAME = "cangbaoge";
    private static final String KEY_FIRST_INSTALL = "first_install";
    private static final String KEY_SHOW_HIGHLIGHT = "show_highlight";
    private static final String KEY_SHOW_HIGHLIGHT1 = "show_highlight1";

    /**
     * 当前用户的 access token，未登录时为 ""
     */
    public static String getAccessToken(Context context) {
        String token = UserInfoManager.getInstance(context).getAccessToken();
        // Normalises a null token to an empty string, so request headers built from this never
        // receive null.
        return token == null ? "" : token;
    }

    /**
     * 是否第一次进入藏宝阁（引导图还没有看完或关闭过）
     */
    public static boolean isFirstInstall(Context context) {
        return prefs(context).getBoolean(KEY_FIRST_INSTALL, true);
    }

    public static void setFirstInstall(Context context, boolean firstInstall) {
        prefs(context).edit().putBoolean(KEY_FIRST_INSTALL, firstInstall).apply();
    }

    /**
     * 登录用户的 id，未登录时为 null
     */
    public static String getLoginUserId(Context context) {
        return UserInfoManager.getInstance(context).getUserId();
    }

    /**
     * 是否已登录（登录状态总在 UserInfoManager 里，defValue 用不上）
     */
    public static boolean getIsLoginStatus(Context context, boolean defValue) {
        return UserInfoManager.getInstance(context).isLogin();
    }

    /**
     * 圣品详情页“为家人恭请”的引导是否还要显示（点过后不再显示）
     */
    public static boolean isShowHighLight(Context context) {
        return prefs(context).getBoolean(KEY_SHOW_HIGHLIGHT, true);
    }

    public static void setShowHighLight(Context context, boolean show) {
        prefs(context).edit().putBoolean(KEY_SHOW_HIGHLIGHT, show).apply();
    }

    /**
     * 圣品详情页“恭请到家”的引导是否还要显示（点过后不再显示）
     */
    public static boolean isShowHighLight1(Context context) {
        return prefs(context).getBoolean(KEY_SHOW_HIGHLIGHT1, true);
    }

    public static void setShowHighLight1(Context context, boolean show) {
        prefs(context).edit().putBoolean(KEY_SHOW_HIGHLIGHT1, show).apply();
    }

    private static SharedPreferences prefs(Context context) {
        // Going through the application context means every caller, whatever Context it passes,
        // reaches the same private preferences file.
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 商城订单的渠道：应用的渠道号
     */
    public static String getShopChannel(Context context) {
        return AppManager.getChannel(context);
    }
}
