/*
 * Reads device facts for analytics: the IP address and network type through NetworkUtil, the
 * country of the first system locale, and the OS release and brand from Build.
 */
package app.analytics;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

import oms.mmc.util.NetworkUtil;

/**
 * 统计事件附带的设备信息
 */
public class DuiBaUrlUtil {

    /** 本机的 IP 地址，取不到时为 null */
    public static String getIPAddress(Context context) {
        return NetworkUtil.getIPAddress();
    }

    /** 系统语言设置里的国家/地区代码，如 CN */
    public static String getLocalCountry(Context context) {
        // Only the first locale in the user's list counts. Its country is empty when that locale
        // names only a language.
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale.getCountry();
    }

    /** 系统版本号，如 14 */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /** 手机品牌 */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /** 当前网络类型的名称，没有网络时为 null */
    public static String getNetworkState(Context context) {
        // Returns null, without asking for a type name, when NetworkUtil reports no network
        // status.
        if (!NetworkUtil.hasNetWorkStatus(context, false)) {
            return null;
        }
        return NetworkUtil.getNetWorkTypeName(context);
    }
}
