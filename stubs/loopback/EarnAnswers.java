// Part of the loopback stand-in for the app's servers: the earn tasks (赚钱任务, TaskManager and AdHelper).
// POST /api/earn/task/submit rewards an order once per user (user_id, order_id): a download-app order (download_app=1)
// gives 30 coins, any other 10; the same order again gives 0. POST /api/earn/task/finished keeps the installed app's
// package_name for the user and answers all of the user's finished packages. POST /api/earn/video/record with no record_id
// starts a video-time record under a new id; with an id it gave, it answers that id and the seconds since the start.
// A request without its order, package or a record id this server gave is answered null (the server's 400).
// The user's 金豆 records (/app_component/make_money/integral/record). stubs/loopback/earn.json holds each user's records, newest
// first, under the user's access token; a request gets the page it names (page, from 1) of the records of
// the token it sends, PER_PAGE to a page, with the totals. A token without records (or no token) gets an
// empty first page; a page that is no number gets null (the server answers 400).
package loopback;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class EarnAnswers {

    static final int PER_PAGE = 10;

    /** 金豆记录的第 page 页：total_num, per_page, current_page, total_page 与本页的 list */
    static JsonObject integralRecord(File dataFile, Map<String, String> params, String token) throws IOException {
        int page;
        try {
            page = Integer.parseInt(String.valueOf(params.get("page")));
        } catch (NumberFormatException e) {
            return null;
        }
        JsonArray records = LoopbackServer.readJson(dataFile, JsonObject.class).getAsJsonObject("records").getAsJsonArray(String.valueOf(token));
        if (records == null) records = new JsonArray();
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i >= 0 && i < Math.min(records.size(), page * PER_PAGE); i++) {
            list.add(records.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_num", records.size());
        data.addProperty("per_page", PER_PAGE);
        data.addProperty("current_page", page);
        data.addProperty("total_page", (records.size() + PER_PAGE - 1) / PER_PAGE);
        data.add("list", list);
        return data;
    }

    /** 每个用户已领过金币的订单 */
    private final Map<String, Set<String>> submitted = new ConcurrentHashMap<>();
    /** 每个用户已完成（已安装）的应用包名，按完成先后 */
    private final Map<String, Set<String>> finished = new ConcurrentHashMap<>();
    /** 视频时长记录的开始时间，按记录id */
    private final Map<String, Long> videoRecords = new ConcurrentHashMap<>();
    private int nextRecordId = 1;

    synchronized JsonObject answer(String path, Map<String, String> params) {
        String user = params.getOrDefault("user_id", "");
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        if (path.endsWith("/task/submit")) {
            String orderId = params.get("order_id");
            if (orderId == null || orderId.isEmpty()) return null;
            boolean first = submitted.computeIfAbsent(user, k -> new LinkedHashSet<>()).add(orderId);
            answer.addProperty("msg", first ? "任务完成" : "已领取");
            answer.addProperty("coins", !first ? 0 : "1".equals(params.get("download_app")) ? 30 : 10);
        } else if (path.endsWith("/task/finished")) {
            String packageName = params.get("package_name");
            if (packageName == null || packageName.isEmpty()) return null;
            Set<String> packages = finished.computeIfAbsent(user, k -> new LinkedHashSet<>());
            packages.add(packageName);
            JsonArray array = new JsonArray();
            for (String p : packages) array.add(p);
            answer.addProperty("msg", "success");
            answer.add("finished", array);
        } else {
            String recordId = params.getOrDefault("record_id", "");
            long now = System.currentTimeMillis();
            if (recordId.isEmpty()) {
                recordId = "video-" + nextRecordId++;
                videoRecords.put(recordId, now);
            } else if (!videoRecords.containsKey(recordId)) {
                return null;
            }
            answer.addProperty("msg", "success");
            answer.addProperty("record_id", recordId);
            answer.addProperty("seconds", (now - videoRecords.get(recordId)) / 1000);
        }
        return answer;
    }
}
