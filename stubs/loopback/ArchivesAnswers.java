// Part of the loopback stand-in for the app's servers: the user's birth records (档案).
// GET /archives/user and /archives/marriage page the records the user (by its access-token header) has added of that
// kind, newest first (page, per_page); POST with the record as JSON keeps it under a new id and answers it.
package loopback;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ArchivesAnswers {

    /** 每个用户每类档案（user / marriage）存下的档案，按存入先后 */
    private final Map<String, List<JsonObject>> records = new ConcurrentHashMap<>();
    private int nextId = 1;

    /** 新增一条档案：请求体为档案的 JSON；不是 JSON 对象时为 null */
    synchronized JsonObject add(String kind, String token, String body) {
        JsonObject record;
        try {
            record = new Gson().fromJson(body, JsonObject.class);
        } catch (RuntimeException e) {
            return null;
        }
        if (record == null) return null;
        record.addProperty("id", kind + "-" + nextId++);
        records.computeIfAbsent(kind + "/" + token, k -> new ArrayList<>()).add(record);
        return record;
    }

    /** 该用户该类的档案，新的在前，按 page（从 1 数）与 per_page 分页 */
    JsonObject list(String kind, String token, Map<String, String> params) {
        List<JsonObject> all = new ArrayList<>(records.getOrDefault(kind + "/" + token, new ArrayList<>()));
        java.util.Collections.reverse(all);
        int page = Math.max(1, Integer.parseInt(params.getOrDefault("page", "1")));
        int size = Math.max(1, Integer.parseInt(params.getOrDefault("per_page", "20")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.add(all.get(i));
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }
}
