/*
 * Turns a third-party login profile map into an Open record, choosing a parser by platform name
 * (QQ, WeChat or Sina Weibo). Each parser fills only the fields its platform's map supplies and
 * sets openType; every other field stays null. Sex is stored as "0", "1" or "2", and the avatar
 * comes from a preferred key with a fallback key.
 */
package oms.mmc.liba_login.http.model;

import android.text.TextUtils;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import java.io.Serializable;
import java.util.HashMap;

public class Open implements Serializable {
    public String openId;
    public String token;
    public String secret;
    public String source;
    public String weiboname;
    public String nickname;
    public String tel;
    public String sex;
    public String area;
    public String address;
    public String birthday;
    public String love;
    public String work;
    public String avatar;
    public String openType;

    /**
     * Returns an empty Open when data is null or empty, or when platformName matches none of the
     * three platforms. platformName is only read once data is non-empty, and it must then be
     * non-null.
     */
    public static Open parseOpen(String platformName, HashMap<String, Object> data) {
        Open open = new Open();
        if (data != null && data.size() > 0) {
            if (platformName.equals(QQ.NAME)) {
                return parseOpenQQ(open, data);
            } else if (platformName.equals(Wechat.NAME)) {
                return parseOpenWechat(open, data);
            } else if (platformName.equals(SinaWeibo.NAME)) {
                return parseOpenWeibo(open, data);
            }
        }
        return open;
    }

    /**
     * Expects a "gender" string in the map, since equals is called on it directly; the nickname,
     * province and city casts likewise assume string values.
     */
    public static Open parseOpenQQ(Open open, HashMap<String, Object> data) {
        if (data != null && data.size() > 0) {

            open.openType = QQ.NAME;
            open.nickname = (String) data.get("nickname");
            open.area = (String) data.get("province");
            open.address = (String) data.get("city");

            String gender = (String) data.get("gender");
            // Example: "男" gives "0" and "女" gives "1"; any other gender text gives "2".
            open.sex = gender.equals("男") ? "0" : gender.equals("女") ? "1" : "2"; //性别

            // An avatar that is missing or empty under "figureurl_qq_2" falls back to "figureurl".
            String avatar = (String) data.get("figureurl_qq_2");
            if (TextUtils.isEmpty(avatar)) {
                avatar = (String) data.get("figureurl");
            }
            open.avatar = avatar; //头像
        }
        return open;
    }

    /**
     * Sets only nickname and avatar, so sex, area and address keep whatever the passed Open
     * already held.
     */
    public static Open parseOpenWechat(Open open, HashMap<String, Object> data) {

        if (data != null && data.size() > 0) {

            open.openType = Wechat.NAME;

            open.nickname = (String) data.get("nickname");
            open.avatar = (String) data.get("headimgurl");
        }
        return open;
    }

    public static Open parseOpenWeibo(Open open, HashMap<String, Object> data) {
        if (data != null && data.size() > 0) {

            open.openType = SinaWeibo.NAME;
            open.nickname = (String) data.get("screen_name");

            String gender = (String) data.get("gender");
            // Example: "m" gives "0" and "w" gives "1"; any other value gives "2". A missing
            // "gender" key fails on equals.
            open.sex = gender.equals("m") ? "0" : gender.equals("w") ? "1" : "2"; //性别

            // An avatar that is missing or empty under "avatar_large" falls back to
            // "profile_image_url".
            String avatar = (String) data.get("avatar_large");
            if (TextUtils.isEmpty(avatar)) {
                avatar = (String)  data.get("profile_image_url");
            }

            open.avatar = avatar; //头像
        }
        return open;
    }

    @Override
    public String toString() {
        return "Open{" +
                "address='" + address + '\'' +
                ", openId='" + openId + '\'' +
                ", token='" + token + '\'' +
                ", secret='" + secret + '\'' +
                ", source='" + source + '\'' +
                ", weiboname='" + weiboname + '\'' +
                ", nickname='" + nickname + '\'' +
                ", tel='" + tel + '\'' +
                ", sex='" + sex + '\'' +
                ", area='" + area + '\'' +
                ", birthday='" + birthday + '\'' +
                ", love='" + love + '\'' +
                ", work='" + work + '\'' +
                ", avatar='" + avatar + '\'' +
                ", openType='" + openType + '\'' +
                '}';
    }
}
