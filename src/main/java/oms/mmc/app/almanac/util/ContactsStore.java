/*
 * Keeps the daily-fortune contacts as one JSON string under a single key in a private preferences
 * file. load, save and clear all reach that file through prefs, and none of them parses the JSON.
 */
package oms.mmc.app.almanac.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 每日运势联系人的保存（JSON 文字）
 */
public class ContactsStore {

    private static final String PREFS_NAME = "alc_yunshi_contacts";
    private static final String KEY_CONTACT = "contact";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String load(Context context) {
        // Returns an empty string, not null, when nothing is stored.
        return prefs(context).getString(KEY_CONTACT, "");
    }

    public static void save(Context context, String json) {
        prefs(context).edit().putString(KEY_CONTACT, json).apply();
    }

    public static void clear(Context context) {
        prefs(context).edit().remove(KEY_CONTACT).apply();
    }
}
