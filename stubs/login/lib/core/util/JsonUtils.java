// Stand-in for the old login library's JSON helper (login.lib.core.util.JsonUtils; the library is not in the tree):
// reads one field of an answer and copies an answer's user fields into the library's user.
package login.lib.core.util;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

import oms.mmc.liba_login.model.UserInfo;

public class JsonUtils {

    /**
     * The field as a string, or null when the answer is no JSON object or lacks the field.
     */
    public static String getString(String json, String key) {
        try {
            JSONObject object = new JSONObject(json);
            return object.has(key) ? object.getString(key) : null;
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isValid(String json, Context context) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            new JSONObject(json);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void convertUserFromLogin(String json, Context context, String openType) {
        UserInfo user = UserInfo.user().toUser(json);
        if (openType != null) {
            user.thirdPlatformName = openType;
        }
    }

    public static void coverUserFromInfo(String json, Context context) {
        UserInfo.user().toUser(json);
    }
}
