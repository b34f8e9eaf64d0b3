/*
 * Holds app-wide settings that are worked out once from a Context: a private SharedPreferences
 * file, the channel, the plugin category and the package name. init must run before getSettings,
 * which otherwise throws NullPointerException. Flags such as isFanti and isGmVersion are then
 * computed from the stored values and the default locale.
 */
package app.util3;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

import oms.mmc.util.AlbumUtils;

public class AppSettings {

    /**
     * Null until init runs. Each init call replaces it with a new object.
     */
    public static AppSettings instance;

    public static final String LINGJI_TENCENT = "lingjimiaosuan_tencent";
    public static final String SETTING_SHAREDPREF_FILE = "settings_pref";
    public static final String DADE_KEY = "notify_setting_dade";
    public static final String LINGJI_PACKAGE_NAME_GM = "oms.mmc.fortunetelling_gm2";

    public String packageName;
    public String pluginCategory;
    public SharedPreferences preferences;
    public String channel;

    /**
     * resolveChannel and resolvePluginCategory read the Context directly, so they do not depend on
     * packageName being set before them.
     */
    public AppSettings(Context context) {
        preferences = context.getSharedPreferences(SETTING_SHAREDPREF_FILE, Context.MODE_PRIVATE);
        channel = resolveChannel(context);
        pluginCategory = resolvePluginCategory(context);
        packageName = context.getPackageName();
    }

    public static AppSettings getSettings() {
        AppSettings settings;
        synchronized (AppSettings.class) {
            settings = instance;
            if (settings == null) {
                throw new NullPointerException("please init Settings in Application first");
            }
        }
        return settings;
    }

    public static void init(Context app) {
        instance = new AppSettings(app);
    }

    /**
     * Returns the GM category only when the package name equals the GM package literal, and the CN
     * category for any other package.
     */
    public final String resolvePluginCategory(Context context) {
        final String PACKAGENAME_GM = "oms.mmc.fortunetelling_gm2";
        return PACKAGENAME_GM.equals(context.getPackageName()) ? "oms.mmc.intent.category.LINGJI_PLUGIN_GM" : "oms.mmc.intent.category.LINGJI_PLUGIN_CN";
    }

    /**
     * Looks in the app properties, then the manifest meta-data, then falls back to
     * "lingjimiaosuan_gm". The first non-null value wins.
     */
    public final String resolveChannel(Context context) {
        String channel = AlbumUtils.getAppProperties(context, "LINGJI_CHANNEL");
        if (channel == null) {
            channel = AlbumUtils.getMetaData(context, "LINGJI_CHANNEL");
        }
        if (channel == null) {
            channel = "lingjimiaosuan_gm";
        }
        return channel;
    }

    public String getPackName() {
        return packageName;
    }

    public String getPluginCategory() {
        return pluginCategory;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Uses the same three-step lookup as resolveChannel, but with a different key and default.
     * Nothing is cached, so every call reads the sources again.
     */
    public String getUmengChannel(Context context) {
        String umengChannel = AlbumUtils.getAppProperties(context, "UMENG_CHANNEL");
        if (umengChannel == null) {
            umengChannel = AlbumUtils.getMetaData(context, "UMENG_CHANNEL");
        }
        if (umengChannel == null) {
            umengChannel = "android_ljms";
        }
        return umengChannel;
    }

    /**
     * Device locale en_US gives true. Locale zh_CN with the default channel "lingjimiaosuan_gm"
     * also gives true. Locale zh_CN with any other channel gives false. The country comparison
     * ignores case.
     */
    public boolean isFanti() {
        if (!Locale.getDefault().getCountry().equalsIgnoreCase("CN")) {
            return true;
        }
        if ("lingjimiaosuan_gm".equals(getChannel())) {
            return true;
        }
        return false;
    }

    /**
     * Returns true when the key has never been written.
     */
    public boolean isEnableShowFuYunNotify() {
        return preferences.getBoolean(DADE_KEY, true);
    }

    /**
     * Compares against the same literal as LINGJI_PACKAGE_NAME_GM.
     */
    public boolean isGmVersion() {
        final String PACKAGENAME_GM = "oms.mmc.fortunetelling_gm2";
        if (getPackName().equals(PACKAGENAME_GM)) {
            return true;
        }
        return false;
    }
}
