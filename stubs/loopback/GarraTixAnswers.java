// Part of the loopback stand-in for the app's servers: the fortune sticks (灵签).
// /garratix/list answers the gods of stubs/loopback/garratix.json in their new-user (xin) and old-user (lao) groups,
// each god's sticks numbered from its min; /garratix/detail answers the stick a god's draw names (404 for a god or
// draw the file does not hold); /qianwen/record keeps a user's drawn sticks (type, num) and /qianwen/list pages them,
// newest first, each with its stick's text.
package loopback;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class GarraTixAnswers {

    private final JsonObject data;
    /** 每个用户存下的签（type, num, updated_at），按存入先后 */
    private final Map<String, List<JsonObject>> records = new ConcurrentHashMap<>();

    GarraTixAnswers(File dataFile) throws IOException {
        data = LoopbackServer.readJson(dataFile, JsonObject.class);
    }

    /** 神明列表：xin、lao 两组，每位神明的签号从 min 到 min + 签数 - 1 */
    JsonObject list() {
        JsonObject answer = new JsonObject();
        for (String group : new String[]{"xin", "lao"}) {
            JsonArray groups = new JsonArray();
            for (JsonElement element : data.getAsJsonArray(group)) {
                JsonObject detail = new JsonObject();
                detail.addProperty("name", element.getAsJsonObject().get("name").getAsString());
                JsonArray gods = new JsonArray();
                for (JsonElement id : element.getAsJsonObject().getAsJsonArray("gods")) {
                    JsonObject god = data.getAsJsonObject("gods").getAsJsonObject(id.getAsString());
                    JsonObject item = new JsonObject();
                    item.addProperty("id", god.get("id").getAsString());
                    item.addProperty("product_id", id.getAsString());
                    item.addProperty("title", god.get("title").getAsString());
                    item.addProperty("dec", god.get("dec").getAsString());
                    item.addProperty("min", god.get("min").getAsInt());
                    item.addProperty("max", god.get("min").getAsInt() + god.getAsJsonArray("sticks").size() - 1);
                    gods.add(item);
                }
                detail.add("list", gods);
                groups.add(detail);
            }
            answer.add(group, groups);
        }
        return answer;
    }

    /** 一支签的解：draw 为签号（财神的签号从 0 数，app 请求时已加一），无此神明或签号时为 null */
    JsonObject detail(String productId, String draw) {
        JsonObject stick = stick(productId, draw == null ? -1 : Integer.parseInt(draw) - 1);
        if (stick == null) return null;
        JsonObject answer = new JsonObject();
        answer.addProperty("num", stick.get("title").getAsString());
        answer.add("poem", stick.get("poem"));
        answer.add("analysisText", stick.get("analysis"));
        answer.addProperty("property", stick.get("property").getAsString());
        return answer;
    }

    /** 记下用户抽到的签；无此签时为 false */
    boolean record(Map<String, String> params) {
        String type = params.get("type");
        String num = params.get("num");
        if (num == null || stick(type, index(type, Integer.parseInt(num))) == null) return false;
        JsonObject record = new JsonObject();
        record.addProperty("type", type);
        record.addProperty("num", Integer.parseInt(num));
        record.addProperty("updated_at", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        records.computeIfAbsent(params.getOrDefault("userId", ""), k -> new ArrayList<>()).add(record);
        return true;
    }

    /** 用户存下的签，新的在前，按 page（从 1 数）与 size 分页 */
    JsonObject myList(Map<String, String> params) {
        List<JsonObject> all = new ArrayList<>(records.getOrDefault(params.getOrDefault("userId", ""), new ArrayList<>()));
        java.util.Collections.reverse(all);
        int page = Math.max(1, Integer.parseInt(params.getOrDefault("page", "1")));
        int size = Math.max(1, Integer.parseInt(params.getOrDefault("size", "10")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            JsonObject record = all.get(i);
            String type = record.get("type").getAsString();
            JsonObject stick = stick(type, index(type, record.get("num").getAsInt()));
            JsonObject item = record.deepCopy();
            item.addProperty("type_value", data.getAsJsonObject("gods").getAsJsonObject(type).get("title").getAsString());
            JsonObject msg = new JsonObject();
            msg.addProperty("title", stick.get("title").getAsString());
            msg.addProperty("sub_title", stick.get("sub_title").getAsString());
            msg.addProperty("ji_xiong", stick.get("ji_xiong").getAsString());
            msg.add("qian_ci", stick.get("poem"));
            item.add("msg", msg);
            list.add(item);
        }
        JsonObject pager = new JsonObject();
        pager.addProperty("current_page", page);
        pager.addProperty("page_size", size);
        pager.addProperty("total_count", all.size());
        pager.addProperty("total_page", (all.size() + size - 1) / size);
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        answer.add("pager", pager);
        return answer;
    }

    /** 签号在该神明签中的位置 */
    private int index(String productId, int num) {
        JsonObject god = productId == null ? null : data.getAsJsonObject("gods").getAsJsonObject(productId);
        return god == null ? -1 : num - god.get("min").getAsInt();
    }

    private JsonObject stick(String productId, int index) {
        JsonObject god = productId == null ? null : data.getAsJsonObject("gods").getAsJsonObject(productId);
        if (god == null || index < 0 || index >= god.getAsJsonArray("sticks").size()) return null;
        return god.getAsJsonArray("sticks").get(index).getAsJsonObject();
    }
}
