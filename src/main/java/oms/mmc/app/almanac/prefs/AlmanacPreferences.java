/*
 * Reads one boolean from the app's default SharedPreferences, returning defValue when the key has
 * never been stored.
 */
package oms.mmc.app.almanac.prefs;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * 设置项（默认的 SharedPreferences）
 */
public class AlmanacPreferences {

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue);
    }
}
