// Part of the loopback stand-in for the app's servers: the daily sign-in prizes (我的奖品).
// /api/v3/daily/prize/obtain gives the user of the token the prize of a sign-in activity (a_id) of
// stubs/loopback/rewards.json, once; /api/v3/daily/prizes lists the token's prizes, newest first, ten a
// page: status 2 (to exchange) while the prize is valid (the activity's days from when it was obtained),
// 6 after. /api/v3/daily/prize/status takes the report that a prize record (record_id, prize_id) was used up, once.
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

final class RewardAnswers {

    static final String OBTAIN = "/api/v3/daily/prize/obtain";
    static final String PRIZES = "/api/v3/daily/prizes";
    static final String STATUS = "/api/v3/daily/prize/status";
    private static final int PAGE_SIZE = 10;

    private final JsonArray activities;
    /** 每个 token 领到的奖品：活动与领取时间（秒） */
    private final Map<String, List<long[]>> obtained = new ConcurrentHashMap<>();
    /** 报过用掉的奖品记录：记录号与奖品 */
    private final Map<Long, String> used = new ConcurrentHashMap<>();

    RewardAnswers(File dataFile) throws IOException {
        activities = LoopbackServer.readJson(dataFile, JsonObject.class).getAsJsonArray("activities");
    }

    /** null when the token is missing or the activity is not known */
    synchronized JsonObject obtain(Map<String, String> params) {
        String token = params.get("token");
        int index = activity(params.get("a_id"));
        if (token == null || token.isEmpty() || index < 0) return null;
        List<long[]> prizes = obtained.computeIfAbsent(token, k -> new ArrayList<>());
        for (long[] prize : prizes) {
            if (prize[0] == index) return status(0, "奖品已领取");
        }
        prizes.add(new long[]{index, System.currentTimeMillis() / 1000});
        return status(1, "领取成功");
    }

    /** null when the token is missing or the page is not a number */
    synchronized JsonObject prizes(Map<String, String> params) {
        String token = params.get("token");
        int page;
        try {
            page = Integer.parseInt(params.get("page"));
        } catch (NumberFormatException e) {
            return null;
        }
        if (token == null || token.isEmpty()) return null;
        List<long[]> prizes = new ArrayList<>(obtained.getOrDefault(token, new ArrayList<>()));
        prizes.sort((a, b) -> Long.compare(b[1], a[1]));
        long now = System.currentTimeMillis() / 1000;
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < prizes.size() && i < page * PAGE_SIZE; i++) {
            JsonObject activity = activities.get((int) prizes.get(i)[0]).getAsJsonObject();
            long endTime = prizes.get(i)[1] + activity.get("days").getAsLong() * 86400;
            JsonObject prize = new JsonObject();
            prize.addProperty("id", activity.get("id").getAsString());
            prize.addProperty("name", activity.get("name").getAsString());
            prize.addProperty("value", activity.get("value").getAsString());
            prize.addProperty("url", activity.get("url").getAsString());
            prize.addProperty("activity_name", activity.get("activity_name").getAsString());
            prize.addProperty("end_time", endTime);
            prize.addProperty("status", endTime > now ? 2 : 6);
            list.add(prize);
        }
        JsonObject answer = status(1, "success");
        answer.add("list", list);
        return answer;
    }

    /** null when record_id is not a positive number or prize_id is missing */
    synchronized JsonObject markUsed(Map<String, String> params) {
        String prizeId = params.get("prize_id");
        long recordId;
        try {
            recordId = Long.parseLong(params.get("record_id"));
        } catch (NumberFormatException e) {
            return null;
        }
        if (recordId <= 0 || prizeId == null || prizeId.isEmpty()) return null;
        if (used.putIfAbsent(recordId, prizeId) != null) return status(0, "奖品已使用");
        JsonObject answer = status(1, "success");
        answer.addProperty("record_id", recordId);
        answer.addProperty("prize_id", prizeId);
        return answer;
    }

    private int activity(String id) {
        if (id == null) return -1;
        for (int i = 0; i < activities.size(); i++) {
            JsonElement activity = activities.get(i);
            if (id.equals(activity.getAsJsonObject().get("id").getAsString())) return i;
        }
        return -1;
    }

    private static JsonObject status(int status, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("msg", msg);
        return answer;
    }
}
