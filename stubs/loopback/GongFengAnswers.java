// Part of the loopback stand-in for the app's servers: the prayer hall's kept gods and what is offered
// to them (供奉). A god the app invites (/api/v3/god/add) is kept for the user it names;
// /api/v4/gongfeng/list lists the user's kept gods, each with the lamp and treasure offered to it;
// /api/v4/gongfeng/shengpin offers a lamp or treasure to one of them and answers the new list;
// /api/v3/gongping/list lists the props (供品、道具) on sale. The god names and the props come from
// stubs/loopback/qifu.json.
package loopback;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class GongFengAnswers {

    /** 一位用户供奉的神明 */
    private static final class KeptGod {
        long id;
        int godId;
        long keptAt;
        /** 所供的灯、宝物（r_type -> 法宝） */
        final JsonObject treasure = new JsonObject();
    }

    private final JsonObject gods;
    private final Map<String, List<KeptGod>> kept = new ConcurrentHashMap<>();
    private long nextId = 1;

    GongFengAnswers(File dataFile) throws IOException {
        gods = LoopbackServer.readJson(dataFile, JsonObject.class);
    }

    synchronized JsonObject answer(String path, Map<String, String> params) {
        switch (path) {
            case "/api/v3/god/add":
                return add(params.get("userid"), params.get("godid"));
            case "/api/v4/gongfeng/list":
                return list(params.get("user_id"));
            case "/api/v3/gongping/list":
                return props(params.get("type"));
            default:
                return offer(params);
        }
    }

    /** 请神：记下用户供奉的神明，答它的用户神明编号（心愿编号相同） */
    private JsonObject add(String userId, String godId) {
        if (userId == null || userId.isEmpty() || godName(parse(godId)) == null) {
            return status(0, "神明不存在");
        }
        KeptGod god = new KeptGod();
        god.id = nextId++;
        god.godId = parse(godId);
        god.keptAt = System.currentTimeMillis();
        kept.computeIfAbsent(userId, k -> new ArrayList<>()).add(god);
        JsonObject content = new JsonObject();
        content.addProperty("usergodid", god.id);
        content.addProperty("wishid", god.id);
        JsonObject answer = status(1, "");
        answer.add("content", content);
        return answer;
    }

    /** 用户供奉的神明，按请神先后；供奉天数从请神那天算起 */
    private JsonObject list(String userId) {
        JsonArray content = new JsonArray();
        List<KeptGod> gods = userId == null ? null : kept.get(userId);
        if (gods != null) {
            for (KeptGod god : gods) {
                JsonObject row = new JsonObject();
                row.addProperty("id", god.id);
                row.addProperty("godid", god.godId);
                row.addProperty("god_name", godName(god.godId));
                row.addProperty("hearts", 0);
                row.addProperty("total_days", (System.currentTimeMillis() - god.keptAt) / 86_400_000L + 1);
                row.addProperty("url", "");
                row.addProperty("treasure", god.treasure.toString());
                content.add(row);
            }
        }
        JsonObject answer = status(1, "");
        answer.add("content", content);
        return answer;
    }

    /** 供奉：法宝放到这位神明处（同一件法宝原先供在别处的，从那里拿走），答新的列表 */
    private JsonObject offer(Map<String, String> params) {
        String userId = params.get("user_id");
        String type = params.get("r_type");
        List<KeptGod> gods = userId == null ? null : kept.get(userId);
        KeptGod target = null;
        if (gods != null) {
            for (KeptGod god : gods) {
                if (String.valueOf(god.id).equals(params.get("user_god_id")) && String.valueOf(god.godId).equals(params.get("god_id"))) {
                    target = god;
                }
            }
        }
        if (target == null || !("lamp".equals(type) || "treasure".equals(type))) {
            return status(0, "供奉失败");
        }
        for (KeptGod god : gods) {
            JsonElement old = god.treasure.get(type);
            if (old != null && old.getAsJsonObject().get("list_id").getAsString().equals(params.get("list_id"))) {
                god.treasure.remove(type);
            }
        }
        JsonObject item = new JsonObject();
        item.addProperty("r_id", params.get("r_id"));
        item.addProperty("list_id", params.get("list_id"));
        item.addProperty("r_name", params.get("r_name"));
        item.addProperty("r_image", params.get("r_image"));
        item.addProperty("end_time", params.get("end_time"));
        target.treasure.add(type, item);
        return list(userId);
    }

    /** 供品、道具：不分类或道具商店（8）时全部，否则该类的 */
    private JsonObject props(String type) {
        JsonArray data = new JsonArray();
        for (JsonElement element : gods.getAsJsonArray("props")) {
            if (type == null || "8".equals(type) || type.equals(element.getAsJsonObject().get("type").getAsString())) {
                data.add(element);
            }
        }
        JsonObject content = new JsonObject();
        content.add("data", data);
        JsonObject answer = status(1, "");
        answer.add("content", content);
        return answer;
    }

    private String godName(int godId) {
        for (JsonElement element : gods.getAsJsonArray("gods")) {
            if (element.getAsJsonObject().get("id").getAsInt() == godId) {
                return element.getAsJsonObject().get("name").getAsString();
            }
        }
        return null;
    }

    private static int parse(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static JsonObject status(int status, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("msg", msg);
        return answer;
    }
}
