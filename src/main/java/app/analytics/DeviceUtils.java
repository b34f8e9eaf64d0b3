/*
 * Returns the UUID that AndroidVersionUtils derives for this context.
 */
package app.analytics;

import android.content.Context;

import oms.mmc.util.AndroidVersionUtils;

public class DeviceUtils {

	public static String getDeviceId(Context context){
		return AndroidVersionUtils.getUUID(context);
	}

}
