// Part of the loopback stand-in for the app's servers: the shared calendars (订阅日程) of DingYueApi. The calendars,
// their authors and schedules come from stubs/loopback/dingyue.json: /dingyue/schedule/detail answers a calendar
// (data: [calendar]), /dingyue/author its author, /dingyue/schedule/list its schedules between start and end (seconds),
// /dingyue/author/check whether the token is the author's. /dingyue/subscribe (type 1 subscribes, 2 cancels) is kept
// per token for the loopback's run and shows in /dingyue/subscribe/check and in the calendar's subscriber count;
// /dingyue/schedule/add (the author's token only) adds a schedule that the next list shows. The answers are not
// wrapped in code/data: {status, data}. An unknown calendar is not answered (null).
package loopback;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class DingYueAnswers {

    static final String PREFIX = "/dingyue/";

    /** 日历，按 sid */
    private final Map<String, JsonObject> calendars = new ConcurrentHashMap<>();
    /** 每个 token 订阅的日历 */
    private final Map<String, Set<String>> subscribed = new ConcurrentHashMap<>();
    private int nextAid = 1000;

    DingYueAnswers(File dataFile) throws IOException {
        for (JsonElement e : LoopbackServer.readJson(dataFile, JsonObject.class).getAsJsonArray("calendars")) {
            JsonObject calendar = e.getAsJsonObject().deepCopy();
            // 日程时间（北京时间）换成秒
            for (JsonElement s : calendar.getAsJsonArray("schedules")) {
                JsonObject schedule = s.getAsJsonObject();
                schedule.addProperty("r_time", LocalDateTime.parse(schedule.remove("time").getAsString(),
                        DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")).atZone(ZoneId.of("Asia/Shanghai")).toEpochSecond());
            }
            calendars.put(calendar.get("sid").getAsString(), calendar);
        }
    }

    /** 按路径作答；不认识的日历、路径或读不出的时间为 null */
    synchronized JsonObject answer(String path, Map<String, String> params) {
        JsonObject calendar = calendars.get(String.valueOf(params.get("sid")));
        if (calendar == null) return null;
        String sid = calendar.get("sid").getAsString();
        String token = params.getOrDefault("token", "");
        Set<String> mine = subscribed.computeIfAbsent(token, k -> ConcurrentHashMap.newKeySet());
        boolean isAuthor = !token.isEmpty() && token.equals(calendar.getAsJsonObject("author").get("token").getAsString());
        switch (path) {
            case "/dingyue/schedule/detail": {
                JsonObject detail = new JsonObject();
                for (String key : new String[]{"title", "desc", "created_at"}) detail.add(key, calendar.get(key));
                detail.addProperty("img", "");
                detail.addProperty("num", String.valueOf(count(calendar)));
                JsonArray data = new JsonArray();
                data.add(detail);
                return reply(1, data);
            }
            case "/dingyue/subscribe/check":
                return reply(mine.contains(sid) ? 1 : 0, null);
            case "/dingyue/subscribe":
                // type 1 订阅，2 退订；没有 token 或别的 type 不成
                if (token.isEmpty() || !("1".equals(params.get("type")) || "2".equals(params.get("type")))) return reply(0, null);
                if ("1".equals(params.get("type"))) mine.add(sid);
                else mine.remove(sid);
                return reply(1, null);
            case "/dingyue/author/check":
                return reply(isAuthor ? 1 : 0, null);
            case "/dingyue/author": {
                JsonObject author = new JsonObject();
                author.add("nickname", calendar.getAsJsonObject("author").get("nickname"));
                author.addProperty("avatar", "");
                return reply(1, author);
            }
            case "/dingyue/schedule/list": {
                long start;
                long end;
                try {
                    start = Long.parseLong(params.get("start"));
                    end = Long.parseLong(params.get("end"));
                } catch (NumberFormatException e) {
                    return null;
                }
                JsonArray data = new JsonArray();
                for (JsonElement e : calendar.getAsJsonArray("schedules")) {
                    long time = e.getAsJsonObject().get("r_time").getAsLong();
                    if (time >= start && time <= end) data.add(e);
                }
                return reply(1, data);
            }
            case "/dingyue/schedule/add": {
                // 只有作者能添加；标题为空或时间不是数时不成
                if (!isAuthor || params.getOrDefault("title", "").isEmpty() || !String.valueOf(params.get("r_time")).matches("\\d+")) {
                    return reply(0, null);
                }
                JsonObject schedule = new JsonObject();
                schedule.addProperty("aid", String.valueOf(nextAid++));
                schedule.addProperty("title", params.get("title"));
                schedule.addProperty("content", "");
                schedule.addProperty("r_time", Long.parseLong(params.get("r_time")));
                calendar.getAsJsonArray("schedules").add(schedule);
                return reply(1, null);
            }
            default:
                return null;
        }
    }

    /** 订阅人数：数据里的人数加上本次运行中订阅了它的 token 数 */
    private int count(JsonObject calendar) {
        int count = calendar.get("num").getAsInt();
        for (Set<String> sids : subscribed.values()) {
            if (sids.contains(calendar.get("sid").getAsString())) count++;
        }
        return count;
    }

    private static JsonObject reply(int status, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        if (data != null) reply.add("data", data);
        return reply;
    }
}
