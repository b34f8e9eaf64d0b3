package oms.mmc.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * org.json 的简便读写：出错时不抛异常
 */
public class JsonUtils {

    /**
     * 解析 JSON 对象字符串，无法解析时返回空对象
     */
    public static JSONObject toJson(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException | NullPointerException e) {
            LogUtil.e("JsonUtils", "not a json object", e);
            return new JSONObject();
        }
    }

    /**
     * 放入一个值，值不合法（如 NaN）时跳过
     */
    public static void optPut(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            LogUtil.e("JsonUtils", "skip " + key, e);
        }
    }
}
