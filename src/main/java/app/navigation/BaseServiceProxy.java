/*
 * Static pass-throughs to the base provider: each method looks it up from the ProviderRegistry
 * singleton on every call and forwards its arguments unchanged, so whichever provider is
 * registered at call time answers.
 */
package app.navigation;

import android.content.Context;

import app.provider.ProviderRegistry;

public final class BaseServiceProxy {
    /**
     * 清空数据
     */
    public static void clearAll() {
        // Takes no context, unlike most calls here, so what gets cleared is up to the provider
        // alone.
        ProviderRegistry.getInstance().getBaseProvier().clearAll();
    }

    /**
     * 获取下载类
     */
    public static Class getDownloadClass() {
        return ProviderRegistry.getInstance().getBaseProvier().getDownloadClass();
    }

    /**
     * 获取签到标题
     */
    public static String getSignTitle(Context context) {
        return ProviderRegistry.getInstance().getBaseProvier().getSignTitle(context);
    }

    /**
     * 获取签到Url
     */
    public static String getSignUrl(Context context) {
        return ProviderRegistry.getInstance().getBaseProvier().getSignUrl(context);
    }

    /**
     * What is released for the given context is decided by the provider.
     */
    public static void release(Context context) {
        ProviderRegistry.getInstance().getBaseProvier().release(context);
    }


    /**
     * 设置天气通知栏
     *
     * @param show 是否展示天气
     */
    public static void showWethStickly(Context context, boolean show) {
        ProviderRegistry.getInstance().getBaseProvier().showWethStickly(context, show);
    }

    /**
     * 开启提醒服务
     */
    public static void startRemind(Context context) {
        ProviderRegistry.getInstance().getBaseProvier().startRemindService(context);
    }
}
