/*
 * Small org.json helpers that catch JSONException and fall back to a default instead of throwing:
 * null for a string, 0 for a long, an empty object for text that cannot be parsed.
 */
package almanac.appext;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    public static String getString(String cache, String key) {
        try {
            JSONObject json = new JSONObject(cache);
            // getString also throws when the key is missing, so a missing key gives null just as
            // malformed input does.
            return json.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static long getLong(String cache, String key) {
        try {
            JSONObject json = new JSONObject(cache);
            return json.getLong(key);
        } catch (JSONException e) {
            e.printStackTrace();
            // A missing key, malformed input and a stored value of zero all give 0.
            return 0;
        }
    }

    public static JSONObject toJson(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public static void optPut(JSONObject json, String key, Object value) {
        try {
            // putOpt does nothing when the key or the value is null.
            json.putOpt(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static String listToJsonString(List<String> list) {
        // A null list and an empty list both give "[]".
        if (list == null || list.size() == 0) {
            return "[]";
        }
        JSONArray jsonArray = new JSONArray();
        for (String json : list) {
            jsonArray.put(json);
        }
        return jsonArray.toString();
    }
}
