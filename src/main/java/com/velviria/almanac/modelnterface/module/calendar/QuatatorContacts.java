/*
 * Holds one contact's name, city, sex flag, birth value and lunar flag, and converts it to and
 * from a flat JSON object with the same five keys. toJson writes nothing unless a name is set, and
 * toBean fills this instance in place rather than creating a new one.
 */
package com.velviria.almanac.modelnterface.module.calendar;

import android.text.TextUtils;

import com.velviria.almanac.modelnterface.comment.AbsJsonable;

import oms.mmc.util.JsonUtils;

import org.json.JSONObject;

public class QuatatorContacts extends AbsJsonable<QuatatorContacts> {
    public String name;
    public String city;
    public boolean sex;
    public long birth;
    public boolean islunar;

    public QuatatorContacts() {
    }

    @Override
    public String toJson() {
        // An empty or null name means there is no contact, so null is returned instead of JSON.
        if (!TextUtils.isEmpty(name)) {
            JSONObject json  =   new JSONObject();
            JsonUtils.optPut(json, "name", name);
            JsonUtils.optPut(json, "city", city);
            JsonUtils.optPut(json, "sex", sex);
            JsonUtils.optPut(json, "birth", birth);
            JsonUtils.optPut(json, "islunar", islunar);
            return json.toString();
        }
        return null;
    }
    @Override
    public String toString() {
        return "QuatatorContacts{" +
                "name='" + name + '\'' +
                ", city='" + city + '\'' +
                ", sex=" + sex +
                ", birth=" + birth +
                ", islunar=" + islunar +
                '}';
    }

    @Override
    public QuatatorContacts toBean(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject obj = str2Json(json);
                // getString and the other getters throw on a missing key, so all five keys must be
                // present or the catch returns null; fields assigned before the failure keep their
                // new values.
                name = obj.getString("name");
                city = obj.getString("city");
                sex = obj.getBoolean("sex");
                birth = obj.getLong("birth");
                islunar = obj.getBoolean("islunar");
                return this;
            } catch (Exception e) {
            }
        }
        return null;
    }
}
