/*
 * Parses JSON array text into typed lists through one process-wide instance and its Gson. Both
 * methods return null for anything but an array or on any parse or mapping error. Otherwise they
 * map element by element, so an empty array gives an empty list.
 */
package mmc.fortunetelling.pray.qifutai.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import mmc.fortunetelling.pray.qifutai.dao.GongPing;

/**
 * 祈福台接口内容（JSON 数组）转为实体列表
 */
public class JsonUtil {

    private static final JsonUtil INSTANCE = new JsonUtil();

    private final Gson gson = new Gson();

    public static JsonUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 把 JSON 数组解析为 clazz 的列表；内容不是数组时返回 null
     */
    public <T> List<T> jsonToList(Class<T> clazz, String json) {
        try {
            JsonElement element = JsonParser.parseString(json);
            if (!element.isJsonArray()) {
                return null;
            }
            JsonArray array = element.getAsJsonArray();
            List<T> list = new ArrayList<>();
            for (JsonElement item : array) {
                // Each element maps on its own, and a JSON null element becomes a null entry in
                // the list.
                list.add(gson.fromJson(item, clazz));
            }
            return list;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 供品列表；套餐的 packages_list 可能是数组，统一存为 JSON 字符串
     */
    public List<GongPing> jsonGongPingToList(String json) {
        try {
            JsonElement element = JsonParser.parseString(json);
            if (!element.isJsonArray()) {
                return null;
            }
            List<GongPing> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) {
                if (item.isJsonObject() && item.getAsJsonObject().has("packages_list")) {
                    JsonElement packages = item.getAsJsonObject().get("packages_list");
                    // An array or object value is replaced by its JSON text, so [1,2] becomes the
                    // string "[1,2]" and GongPing receives it as text. Strings, numbers and null
                    // pass through unchanged.
                    if (!packages.isJsonPrimitive() && !packages.isJsonNull()) {
                        item.getAsJsonObject().addProperty("packages_list", packages.toString());
                    }
                }
                list.add(gson.fromJson(item, GongPing.class));
            }
            return list;
        } catch (Exception e) {
            return null;
        }
    }
}
