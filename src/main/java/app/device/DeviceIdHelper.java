/*
 * Returns the device identifier by passing the context to AndroidVersionUtils.getUUID.
 */
package app.device;

import android.content.Context;

import oms.mmc.util.AndroidVersionUtils;

/**
 * 设备标识
 */
public class DeviceIdHelper {

    /**
     * 本机的设备ID：首次生成后保存在本机，之后不变
     */
    public static String getUtdid(Context context) {
        return AndroidVersionUtils.getUUID(context);
    }
}
