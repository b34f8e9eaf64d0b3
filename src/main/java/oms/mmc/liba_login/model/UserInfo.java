/*
 * Holds the signed-in user's profile and tokens, with one process-wide shared instance reached
 * through user(). toJson writes the fields to a JSON string, and toUser merges such a string back
 * into the instance it is called on. clearUser nulls every string field, so after a clear the
 * getters return null, except getSex, which maps null to "2".
 */
package oms.mmc.liba_login.model;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo implements Serializable {
    public String id = "";
    public String username = "";
    public String nickname = "";
    public String password = "";
    public String telphone = "";
    public String source = "";
    public String sex = "";
    public String love = "";
    public String work = "";
    public String birthday = "";
    public String area = "";
    public String address = "";
    public String avatar = "";
    public String email = "";
    public String score = "";

    public String xToken = "";
    public String accessToken = "";
    public String refreshToken = "";
    public String gold = "";
    /**
     * 7 * 24 * 60 * 60 = 604800, one week counted in seconds; toUser replaces it on every parse.
     */
    public long expire_in = 7 * 24 * 60 * 60;
    public String scope = "";
    public String openId = "";
    public String exp = "";
    public String level = "";
    public String uuid = "";
    /**
     * Unlike the other strings this starts as null, not "".
     */
    public String thirdPlatformName;


    /**
     * Every caller gets the same object, so a change made through one reference is seen by all.
     */
    public static UserInfo user() {
        return UserInfoHolder.getInstance();
    }

    public static class UserInfoHolder {
        /**
         * The holder class is initialized on first access, and the JVM runs that initialization
         * once. The public constructor can still make separate instances.
         */
        public static final UserInfo instance = new UserInfo();

        public static UserInfo getInstance() {
            return instance;
        }
    }


    public UserInfo() {
    }

    /**
     * 清空
     */
    public void clearUser() {
        // Fields become null rather than "", and expire_in drops from its default to 0.
        id = null;
        username = null;
        nickname = null;
        password = null;
        telphone = null;
        source = null;
        sex = null;
        love = null;
        work = null;
        birthday = null;
        area = null;
        address = null;
        avatar = null;
        email = null;
        score = null;
        xToken = null;
        accessToken = null;
        refreshToken = null;
        gold = null;
        expire_in = 0;
        scope = null;
        openId = null;
        exp = null;
        level = null;
        uuid = null;
        thirdPlatformName = null;
    }

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPassword() {
        return password;
    }

    public String getTelphone() {
        return telphone;
    }

    public String getSource() {
        return source;
    }

    /**
     * 性别，0男1女2保密
     */
    public String getSex() {
        if (sex == null)
            return "2";
        return sex;
    }

    public String getLove() {
        return love;
    }

    public String getWork() {
        return work;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getEmail() {
        return email;
    }

    public String getScore() {
        return score;
    }

    public String getGold() {
        return gold;
    }

    public String getxToken() {
        return xToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getScope() {
        return scope;
    }

    public String getOpenId() {
        return openId;
    }

    public String getExp() {
        return exp;
    }

    public String getLevel() {
        return level;
    }

    public long getExpire_in() {
        return expire_in;
    }

    public String getUuid() {
        return uuid;
    }

    public String getThirdPlatformName() {
        return thirdPlatformName;
    }

    /**
     * The id is written under "userId", and password is never written. With Android's JSONObject,
     * putting a null value removes the key, so a cleared user serializes to {"expire_in":0}. A
     * JSONException makes the method return "".
     */
    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("username", username);
            jsonObject.put("userId", id);
            jsonObject.put("nickname", nickname);
            jsonObject.put("telphone", telphone);
            jsonObject.put("source", source);
            jsonObject.put("sex", sex);
            jsonObject.put("love", love);
            jsonObject.put("work", work);
            jsonObject.put("birthday", birthday);
            jsonObject.put("area", area);
            jsonObject.put("address", address);
            jsonObject.put("avatar", avatar);
            jsonObject.put("email", email);
            jsonObject.put("score", score);
            jsonObject.put("gold", gold);
            jsonObject.put("expire_in", expire_in);
            jsonObject.put("level", level);
            jsonObject.put("exp", exp);
            jsonObject.put("uuid", uuid);
            jsonObject.put("openId", openId);
            jsonObject.put("xToken", xToken);
            jsonObject.put("accessToken", accessToken);
            jsonObject.put("refreshToken", refreshToken);
            jsonObject.put("scope", scope);
            jsonObject.put("thirdPlatformName", thirdPlatformName);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Merges into this instance and returns it, so toJson output round-trips and the result can be
     * chained. A null json leaves every field as it is.
     */
    public UserInfo toUser(String json) {
        if (json == null) return this;
        try {
            // Malformed JSON throws here, before any field is assigned, so the instance stays
            // unchanged.
            JSONObject jsonObject = new JSONObject(json);
            // id and the three token fields are always overwritten; optString gives "" for a
            // missing key, so their old values are lost.
            id = jsonObject.optString("userId");
            // Example: {"username":""} or a missing key keeps the current username;
            // {"username":"a"} sets it to "a".
            username = TextUtils.isEmpty(jsonObject.optString("username")) ? this.username : jsonObject.optString("username");
            nickname = TextUtils.isEmpty(jsonObject.optString("nickname")) ? this.nickname : jsonObject.optString("nickname");
            telphone = TextUtils.isEmpty(jsonObject.optString("telphone")) ? this.telphone : jsonObject.optString("telphone");
            source = TextUtils.isEmpty(jsonObject.optString("source")) ? this.source : jsonObject.optString("source");
            sex = TextUtils.isEmpty(jsonObject.optString("sex")) ? this.sex : jsonObject.optString("sex");
            // The incoming keys "marriage" and "job" fill love and work, falling back to the
            // "love" and "work" keys that toJson writes.
            love = !TextUtils.isEmpty(jsonObject.optString("marriage")) ? jsonObject.optString("marriage") : TextUtils.isEmpty(jsonObject.optString("love")) ? this.love : jsonObject.optString("love");
            work = !TextUtils.isEmpty(jsonObject.optString("job")) ? jsonObject.optString("job") : TextUtils.isEmpty(jsonObject.optString("work")) ? this.work : jsonObject.optString("work");
            birthday = TextUtils.isEmpty(jsonObject.optString("birthday")) ? this.birthday : jsonObject.optString("birthday");
            area = TextUtils.isEmpty(jsonObject.optString("area")) ? this.area : jsonObject.optString("area");
            address = TextUtils.isEmpty(jsonObject.optString("address")) ? this.address : jsonObject.optString("address");
            avatar = TextUtils.isEmpty(jsonObject.optString("avatar")) ? this.avatar : jsonObject.optString("avatar");
            email = TextUtils.isEmpty(jsonObject.optString("email")) ? this.email : jsonObject.optString("email");
            score = TextUtils.isEmpty(jsonObject.optString("score")) ? this.score : jsonObject.optString("score");
            gold = TextUtils.isEmpty(jsonObject.optString("gold")) ? this.gold : jsonObject.optString("gold");
            // A missing or zero value gives 0, never the previous value; a parse without
            // "expire_in" changes 604800 to 0.
            expire_in = jsonObject.optLong("expire_in") != 0 ? jsonObject.optLong("expire_in") : 0;
            level = TextUtils.isEmpty(jsonObject.optString("level")) ? this.level : jsonObject.optString("level");
            exp = TextUtils.isEmpty(jsonObject.optString("exp")) ? this.exp : jsonObject.optString("exp");
            openId = TextUtils.isEmpty(jsonObject.optString("openId")) ? this.openId : jsonObject.optString("openId");
            uuid = TextUtils.isEmpty(jsonObject.optString("uuid")) ? this.uuid : jsonObject.optString("uuid");
            scope = TextUtils.isEmpty(jsonObject.optString("scope")) ? this.scope : jsonObject.optString("scope");
            thirdPlatformName = TextUtils.isEmpty(jsonObject.optString("thirdPlatformName")) ? this.thirdPlatformName : jsonObject.optString("thirdPlatformName");
            xToken = jsonObject.optString("xToken");
            accessToken = jsonObject.optString("accessToken");
            refreshToken = jsonObject.optString("refreshToken");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }
}
