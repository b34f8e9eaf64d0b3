package oms.mmc.util;

/**
 * 系统版本判断。
 */
public class PlatformUtil {

    /**
     * 系统是否 3.0(Honeycomb) 及以上，可用 NotificationCompat 的自定义视图。
     */
    public static boolean isNewApi() {
        return AndroidVersionUtils.hasHoneycomb();
    }
}
