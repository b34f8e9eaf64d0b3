/*
 * Keeps one contacts record as a JSON string under a single preferences key and parses it back
 * with QuatatorContacts.toBean.
 */
package app.core.almanac.util.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.velviria.almanac.modelnterface.module.calendar.QuatatorContacts;

/**
 * 每日运势的联系人(一份)，以 JSON 存在本地
 */
public class ContactsStore {

    private static final String PREFS = "alc_quatator_contacts";
    private static final String KEY_CONTACTS = "contacts";

    /**
     * 还没保存过时为 null
     */
    public static QuatatorContacts getContacts(Context context) {
        String json = prefs(context).getString(KEY_CONTACTS, null);
        // A missing key and an empty string both count as nothing saved.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new QuatatorContacts().toBean(json);
    }

    public static void saveQuatatorContacts(Context context, String json) {
        // A null json removes the key, after which getContacts returns null.
        prefs(context).edit().putString(KEY_CONTACTS, json).apply();
    }

    private static SharedPreferences prefs(Context context) {
        // The application context is used, so any context may be passed in.
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
