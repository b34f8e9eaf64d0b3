/*
 * Two ways to identify the device: a random per-install id shared with
 * AndroidVersionUtils.getUUID, and the IMEI from TelephonyManager, which needs the phone-state
 * permission.
 */
package oms.mmc.util;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * 设备标识
 */
public class DeviceUtil {

    /**
     * 本机的唯一标识：首次生成后保存在本机，之后不变
     */
    public static String getUniqueId(Context context) {
        return AndroidVersionUtils.getUUID(context);
    }

    /**
     * 手机的 IMEI，没有权限或取不到时为 null
     */
    @SuppressWarnings("deprecation")
    public static String getDeviceId(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return manager == null ? null : manager.getDeviceId();
        } catch (SecurityException e) {
            // Thrown when the phone-state permission is missing.
            return null;
        }
    }
}
