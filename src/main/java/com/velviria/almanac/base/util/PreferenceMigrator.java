/*
 * Upgrades stored settings by exactly one format version per call. Old values are read from the
 * default SharedPreferences and written through AlmanacPreferences, and the weather and
 * lock-screen state are then refreshed.
 */
package com.velviria.almanac.base.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.util.alc.LocaleManager;
import com.velviria.almanac.util.res.AlmanacPreferences;
import app.weather.WeatherFacade;
import app.unlock.LockPrefs;

public class PreferenceMigrator {

    public static void updateFormat() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AlmanacApplication.getApplication());
        // Only one branch runs per call, so a version-0 store needs three calls to reach version
        // 3; version 3 or higher goes straight to the trailing refresh calls.
        int oldFormatVer = AlmanacPreferences.getVersion(AlmanacApplication.getApplication());
        if (oldFormatVer == 0) {
            AlmanacPreferences.setVersion(AlmanacApplication.getApplication(), 1);
            AlmanacPreferences.setLanguage(AlmanacApplication.getApplication(), prefs.getInt("language", 0));
            AlmanacPreferences.setAnimation(AlmanacApplication.getApplication(), prefs.getInt("animation", 0));
            AlmanacPreferences.setNotifyDaily(AlmanacApplication.getApplication(), prefs.getBoolean("enable_show_local_push", false));
            // The calendar and weather flags are copied only when true; when false the setter is
            // skipped and AlmanacPreferences keeps whatever value it already holds.
            if (prefs.getBoolean("enable_show_local_notify", false)) {
                AlmanacPreferences.setNotiftyCalendar(AlmanacApplication.getApplication(), prefs.getBoolean("enable_show_local_notify", false));
            }
            if (prefs.getBoolean("enable_show_local_weth", false)) {
                AlmanacPreferences.setNotifyWeather(AlmanacApplication.getApplication(), prefs.getBoolean("enable_show_local_weth", false));
            }
            AlmanacPreferences.setNotifyMonth(AlmanacApplication.getApplication(), prefs.getBoolean("enable_show_local_month", false));
            AlmanacPreferences.setAutoUpdate(AlmanacApplication.getApplication(), prefs.getBoolean("enable_auto_update", true));

            AlmanacPreferences.setJrInternational(AlmanacApplication.getApplication(), prefs.getBoolean("belnetor_setting_internation", true));
            AlmanacPreferences.setJrNative(AlmanacApplication.getApplication(), prefs.getBoolean("belnetor_setting_native", true));
            AlmanacPreferences.setJrTraditional(AlmanacApplication.getApplication(), prefs.getBoolean("belnetor_setting_traditional", true));
            AlmanacPreferences.setJrJieqi(AlmanacApplication.getApplication(), prefs.getBoolean("belnetor_setting_jieqi", true));
            AlmanacPreferences.setJrFojiao(AlmanacApplication.getApplication(), prefs.getBoolean("belnetor_setting_fo", true));
            AlmanacPreferences.setJrDaoJiao(AlmanacApplication.getApplication(), prefs.getBoolean("belnetor_setting_dao", true));
        } else if (1 == oldFormatVer) {
            AlmanacPreferences.setVersion(AlmanacApplication.getApplication(), 2);
            // Language codes above 2 are shifted down by one, so a code of 4 is stored as 3; codes
            // of 2 or less leave the stored language untouched.
            if (LocaleManager.LANGUAGECODE > 2) {
                AlmanacPreferences.setLanguage(AlmanacApplication.getApplication(), LocaleManager.LANGUAGECODE - 1);
            }
        } else if (2 == oldFormatVer) {
            AlmanacPreferences.setVersion(AlmanacApplication.getApplication(), 3);
            // Both flags are copied unconditionally here, unlike the version-0 branch, which skips
            // a false weather flag.
            AlmanacPreferences.setNotifyWeather(AlmanacApplication.getApplication(), prefs.getBoolean("enable_show_local_weth", false));
            AlmanacPreferences.setNotifyDaily(AlmanacApplication.getApplication(), prefs.getBoolean("enable_show_local_push", false));
        }

        // These run on every call, whatever the stored version.
        WeatherFacade.checkWeather(AlmanacApplication.getApplication());

        LockPrefs.update(AlmanacApplication.getApplication());
    }

}
