// Stand-in for the Umeng feedback SDK's FeedbackAgent (com.umeng.fb, served by no registry). It
// keeps the user's contact info and the default conversation on the device; there is no feedback
// server, so nothing is sent anywhere and no developer reply ever arrives.
package com.umeng.fb;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FeedbackAgent {

    static final String PREFS = "umeng_feedback";

    private final SharedPreferences prefs;
    private final Context context;

    public FeedbackAgent(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The stored contact info; a new, empty one before the first setUserInfo. */
    public UserInfo getUserInfo() {
        UserInfo info = new UserInfo();
        Map<String, String> contact = new HashMap<>();
        try {
            JSONObject json = new JSONObject(prefs.getString("contact", "{}"));
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                contact.put(key, json.optString(key));
            }
        } catch (JSONException e) {
            // a damaged record reads as no contact
        }
        info.setContact(contact);
        return info;
    }

    public void setUserInfo(UserInfo info) {
        JSONObject json = new JSONObject(info.getContact() == null ? new HashMap<String, String>() : info.getContact());
        prefs.edit().putString("contact", json.toString())
                .putLong("contact_updated_at", System.currentTimeMillis()).apply();
    }

    /** When setUserInfo last ran, in milliseconds; 0 if never. */
    public long getUserInfoLastUpdateAt() {
        return prefs.getLong("contact_updated_at", 0L);
    }

    public Conversation getDefaultConversation() {
        return new Conversation(prefs);
    }
}
