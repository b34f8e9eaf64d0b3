// Part of the loopback stand-in for the app's servers: the earn tasks (赚钱任务, TaskManager and AdHelper).
// POST /api/earn/task/submit rewards an order once per user (user_id, order_id): a download-app order (download_app=1)
// gives 30 coins, any other 10; the same order again gives 0. POST /api/earn/task/finished keeps the installed app's
// package_name for the user and answers all of the user's finished packages. POST /api/earn/video/record with no record_id
// starts a video-time record under a new id; with an id it gave, it answers that id and the seconds since the start.
// A request without its order, package or a record id this server gave is answered null (the server's 400).
package loopback;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class EarnAnswers {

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
