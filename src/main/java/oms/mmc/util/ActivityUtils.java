package oms.mmc.util;

import android.content.Context;
import android.content.Intent;

/**
 * 页面跳转相关工具
 */
public class ActivityUtils {

    /**
     * Google Play 的启动 Intent，未安装时返回 null
     */
    public static Intent getGooglePlayIntent(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage("com.android.vending");
    }
}
