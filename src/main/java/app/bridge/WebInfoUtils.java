/*
 * Builds the strings the web bridge hands to pages: the signed-in user's profile as JSON, the
 * nickname, a device UUID, and a picked archive record as JSON. The JSON builders print JSON
 * errors instead of throwing and return whatever was built up to that point.
 */
package app.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.talvavan.pay.model.RecordModel;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.velviria.almanac.util.alc.LocaleManager;

import java.util.Objects;

import oms.mmc.util.AndroidVersionUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.almanac.util.DateUtils;

import account.AccountManager;

public class WebInfoUtils {
    /**
     * Returns "{}" when there is no user info; otherwise a flat object where userid and
     * user_center_id both carry the user id, and username and nickname both carry the nickname. If
     * a put fails partway, the partly filled object is returned.
     */
    public static String getUserInfo(Context context) {
        JSONObject jsonObject = new JSONObject();
        try {
            TalvavanUserInFo userLastInfo = AccountManager.getMsgHandler().getUserInFo();
            if (userLastInfo != null) {

                jsonObject.put("userid", userLastInfo.getUserId());
                jsonObject.put("username", userLastInfo.getNickName());
                jsonObject.put("nickname", userLastInfo.getNickName());
                jsonObject.put("birthday", userLastInfo.getBirthday());
                // country is always sent as an empty string.
                jsonObject.put("country", "");
                jsonObject.put("email", userLastInfo.getEmail());
                jsonObject.put("avatar", userLastInfo.getAvatar());
                jsonObject.put("mobilephone", userLastInfo.getPhone());
                jsonObject.put("score", userLastInfo.getScore());
                jsonObject.put("sex", userLastInfo.getGender());
                jsonObject.put("workstatus", userLastInfo.getWorkExtra());
                jsonObject.put("token", AccountManager.getMsgHandler().getToken());
                jsonObject.put("user_center_id", userLastInfo.getUserId());

                jsonObject.put("lang", LocaleManager.getLocaleParam(context));
                // platform is fixed to "cn" for every user.
                jsonObject.put("platform", "cn");

                jsonObject.put("u_dt", getUuid(context));
            } else {
                return "{}";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObject.toString();
    }

    /**
     * Returns the nickname only when a handler exists, the user is logged in and the nickname is
     * non-empty; every other case gives an empty string.
     */
    public static String getUserThird(Context context) {
        AccountManager helper = AccountManager.getMsgHandler();
        if (helper != null) {
            if (helper.isLogin()) {
                String nickName = helper.getUserInFo().getNickName();
                if (!TextUtils.isEmpty(nickName)) {
                    return nickName;
                }
            }
        }
        return "";
    }

    public static String getUuid(Context context) {
        return AndroidVersionUtils.getUUID(context);
    }

    /**
     * Wraps a record as {"status":1,"data":{...}}. With no record it gives just {"status":0},
     * because putting null into an org.json object removes the key.
     */
    public static String getArchiveInfo(RecordModel record) {
        JSONObject outJson = new JSONObject();
        try {
            if (record == null) {
                outJson.put("status", 0);
                outJson.put("data", null);
            } else {
                outJson.put("status", 1);

                JSONObject dataJson = new JSONObject();
                dataJson.put("name", record.getName());
                // Birthday text in yyyyMMddHHmmss form, e.g. 19900101083000, is converted to a
                // number by DateUtils.str2long.
                dataJson.put("birthday", DateUtils.str2long("yyyyMMddHHmmss", record.getBirthday()));
                // gender is 1 only for the exact string "male"; any other value, including null,
                // becomes 0.
                dataJson.put("gender", Objects.equals(record.getGender(), "male") ? 1 : 0);
                dataJson.put("recordId", record.getId());
                outJson.put("data", dataJson);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return outJson.toString();
    }
}
