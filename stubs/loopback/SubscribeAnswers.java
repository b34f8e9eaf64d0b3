// Part of the loopback stand-in for the app's servers: the habit columns that a user joins (订阅) and
// that 订阅管理 lists. /api/v1/columns/{page}[/{token}] answers the columns of stubs/loopback/subscribe.json,
// 10 a page, with subStatus 1 for those the token joined; /api/v1/column/{cid}[/{token}] one column;
// /api/v1/participate (the form's "list" of {cid, status} and "token") joins (1) or leaves (0) columns, kept per
// token for the loopback's run, so the next answers show the join and the column's count. An unknown page, column
// or a participate without token or list is not answered (null).
package loopback;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class SubscribeAnswers {

    static final String COLUMNS = "/api/v1/columns/";
    static final String COLUMN = "/api/v1/column/";
    static final String PARTICIPATE = "/api/v1/participate";
    private static final int PAGE_SIZE = 10;

    private final JsonArray columns;
    /** 每个 token 参与的栏目 */
    private final Map<String, Set<String>> joined = new ConcurrentHashMap<>();

    SubscribeAnswers(File dataFile) throws IOException {
        columns = LoopbackServer.readJson(dataFile, JsonObject.class).getAsJsonArray("columns");
    }

    static boolean knows(String path) {
        return path.startsWith(COLUMNS) || path.startsWith(COLUMN) || path.equals(PARTICIPATE);
    }

    /** 按路径作答（不套 code/data）；不认识的页、栏目或缺 token、list 时为 null */
    synchronized JsonObject answer(String path, Map<String, String> params) {
        if (path.equals(PARTICIPATE)) return participate(params);
        String[] parts = path.substring(path.startsWith(COLUMNS) ? COLUMNS.length() : COLUMN.length()).split("/");
        Set<String> mine = parts.length > 1 ? joined.getOrDefault(parts[1], Set.of()) : Set.of();
        if (path.startsWith(COLUMN)) {
            for (JsonElement e : columns) {
                if (e.getAsJsonObject().get("columnId").getAsString().equals(parts[0])) {
                    JsonObject single = new JsonObject();
                    single.addProperty("status", 1);
                    single.add("data", row(e.getAsJsonObject(), mine));
                    return single;
                }
            }
            return null;
        }
        int page;
        try {
            page = Integer.parseInt(parts[0]);
        } catch (NumberFormatException e) {
            return null;
        }
        if (page < 1) return null;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(page * PAGE_SIZE, columns.size()); i++) {
            list.add(row(columns.get(i).getAsJsonObject(), mine));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("page", page);
        answer.addProperty("total", (columns.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        answer.add("list", list);
        return answer;
    }

    /** 参与或退出栏目：list 为 [{cid, status}]，status 1 参与、0 退出 */
    private JsonObject participate(Map<String, String> params) {
        String token = params.get("token");
        if (token == null || token.isEmpty() || params.get("list") == null) return null;
        JsonArray list;
        try {
            list = new Gson().fromJson(params.get("list"), JsonArray.class);
        } catch (RuntimeException e) {
            return null;
        }
        if (list == null) return null;
        Set<String> mine = joined.computeIfAbsent(token, k -> ConcurrentHashMap.newKeySet());
        for (JsonElement e : list) {
            String cid = e.getAsJsonObject().get("cid").getAsString();
            if (e.getAsJsonObject().get("status").getAsInt() == 1) mine.add(cid);
            else mine.remove(cid);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 1);
        answer.addProperty("msg", "success");
        return answer;
    }

    /** 一个栏目：参与人数加上本次运行中参与它的 token 数；图片为空 */
    private JsonObject row(JsonObject column, Set<String> mine) {
        JsonObject row = column.deepCopy();
        String cid = column.get("columnId").getAsString();
        int count = column.get("subscribeNum").getAsInt();
        for (Set<String> cids : joined.values()) {
            if (cids.contains(cid)) count++;
        }
        row.addProperty("subscribeNum", count);
        row.addProperty("imgUrl", "");
        row.addProperty("subStatus", mine.contains(cid) ? 1 : 0);
        return row;
    }
}
