/*
 * Returns the opposite of AppLauncher.isGM for the given context, so canResolve is true exactly
 * when isGM is false.
 */
package oms.mmc.app.almanac.helper;

import android.content.Context;

import app.navigation.AppLauncher;

/**
 * 是否国内版（不是 Google Play 的包）：国内版的节日弹窗默认关闭，记事与天气弹窗不弹
 */
public class IntentResolver {

    public static boolean canResolve(Context context) {
        return !AppLauncher.isGM(context);
    }
}
