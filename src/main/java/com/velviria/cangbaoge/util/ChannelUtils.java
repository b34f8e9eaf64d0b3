package com.velviria.cangbaoge.util;

import android.content.Context;
import android.content.SharedPreferences;

import userinfo.UserInfoManager;

/**
 * 藏宝阁用到的用户与安装状态
 */
public class ChannelUtils {

    private static final String PREFS_NAME = "cangbaoge";
    private static final String KEY_FIRST_INSTALL = "first_install";

    /**
     * 当前用户的 access token，未登录时为 ""
     */
    public static String getAccessToken(Context context) {
        String token = UserInfoManager.getInstance(context).getAccessToken();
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

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
