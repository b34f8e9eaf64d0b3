/*
 * Converts one contact to and from a JSON object with the keys name, sex, birth and islunar.
 */
package oms.mmc.app.almanac.ui.date.calendar.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 每日运势的联系人：姓名、性别（true 为男）、生日（秒）与是否农历
 */
public class YunshiContacts {
    public String name;
    public boolean sex;
    public long birth;
    public boolean islunar;

    /**
     * 由保存的 JSON 还原，空或无法解析时为 null
     */
    public YunshiContacts toBean(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            // A new object is built and returned; the fields of the object this is called on are
            // left unchanged.
            YunshiContacts contacts = new YunshiContacts();
            // getString makes name required, so a missing name fails the parse and returns null,
            // while the other keys fall back to false or 0.
            contacts.name = object.getString("name");
            contacts.sex = object.optBoolean("sex");
            contacts.birth = object.optLong("birth");
            contacts.islunar = object.optBoolean("islunar");
            return contacts;
        } catch (JSONException e) {
            return null;
        }
    }

    public String toJson() {
        JSONObject object = new JSONObject();
        try {
            // org.json drops a null name from the object, so toBean later rejects the string this
            // produces.
            object.put("name", name);
            object.put("sex", sex);
            object.put("birth", birth);
            object.put("islunar", islunar);
        } catch (JSONException e) {
            return "";
        }
        return object.toString();
    }
}
