// Part of the loopback stand-in for the app's servers: the festival details (/api/v1/festival.json).
// A request names local festival ids (ids, comma separated); the answer lists the articles that
// stubs/loopback/festivals.json holds for them, in the order asked.
// It also keeps the festival reminders (/fees/festival/day/*): each user's (user_center_id) subscribed
// festivals, added and cancelled as the app asks, and the recommended festivals of the coming year from
// stubs/loopback/festdays.json (by region); the festival pictures answer an empty list (no images here).
// /fees/festival/config answers the configuration that "identification" names (the 八字 VIP pay points) from festdays.json.
package loopback;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

final class FestivalAnswers {

    static final String PREFIX = "/fees/festival/day/";
    static final String CONFIG = "/fees/festival/config";

    private final JsonObject days;
    /** 每个用户（user_center_id）预约的节日，按预约先后 */
    private final Map<String, List<JsonObject>> subscribed = new ConcurrentHashMap<>();
    private int nextId = 1;

    FestivalAnswers(File daysFile) throws IOException {
        days = LoopbackServer.readJson(daysFile, JsonObject.class);
    }

    /** 节日提醒的各接口的 data 部分；缺用户、缺节日或不是这里的路径答 null */
    JsonElement answer(String path, Map<String, String> params) {
        String user = params.get("user_center_id");
        switch (path) {
            case CONFIG:
                return params.get("identification") == null ? null : days.getAsJsonObject("configs").get(params.get("identification"));
            case PREFIX + "list":
                return user == null || user.isEmpty() ? null : list(user);
            case PREFIX + "add":
                return user == null || user.isEmpty() || params.get("map_id") == null ? null : add(user, params);
            case PREFIX + "cancel":
                return user == null || user.isEmpty() ? null : cancel(user, params.get("map_id"));
            case PREFIX + "recommend":
                return recommend(params.get("region"));
            case PREFIX + "all":
                return new JsonArray();
            case PREFIX + "calendar": {
                JsonObject images = new JsonObject();
                images.add("default", new JsonArray());
                return images;
            }
            default:
                return null;
        }
    }

    /** 用户预约的节日，diff 为到今天的天数 */
    private JsonArray list(String user) {
        JsonArray list = new JsonArray();
        for (JsonObject festival : subscribed.getOrDefault(user, new ArrayList<>())) {
            JsonObject item = festival.deepCopy();
            long millis = Long.parseLong(item.get("day").getAsString()) * 1000;
            item.addProperty("diff", String.valueOf(Math.abs(TimeUnit.MILLISECONDS.toDays(startOfDay(millis) - startOfDay(System.currentTimeMillis())))));
            list.add(item);
        }
        return list;
    }

    /** 预约一个节日（同一 map_id 再约时替换），答记下的预约 */
    private synchronized JsonObject add(String user, Map<String, String> params) {
        List<JsonObject> festivals = subscribed.computeIfAbsent(user, k -> new ArrayList<>());
        festivals.removeIf(f -> f.get("map_id").getAsString().equals(params.get("map_id")));
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        JsonObject festival = new JsonObject();
        festival.addProperty("id", String.valueOf(nextId++));
        festival.addProperty("user_center_id", user);
        festival.addProperty("festival", params.get("festival"));
        festival.addProperty("type", params.get("type"));
        festival.addProperty("map_id", params.get("map_id"));
        String day = params.getOrDefault("day", "0");
        // 毫秒的时间戳按秒记
        festival.addProperty("day", day.length() > 10 ? day.substring(0, day.length() - 3) : day);
        festival.addProperty("created_at", now);
        festival.addProperty("updated_at", now);
        festivals.add(festival);
        return festival;
    }

    /** 取消预约，答取消的那条；没有这条预约时答 null */
    private synchronized JsonObject cancel(String user, String mapId) {
        List<JsonObject> festivals = subscribed.getOrDefault(user, new ArrayList<>());
        for (JsonObject festival : festivals) {
            if (festival.get("map_id").getAsString().equals(mapId)) {
                festivals.remove(festival);
                return festival;
            }
        }
        return null;
    }

    /** 今天起一年内的推荐节日（该地区另有的也在内），按日期排，time 为当天零点的秒数 */
    private JsonArray recommend(String region) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : days.getAsJsonArray("recommend")) all.add(e.getAsJsonObject());
        JsonArray own = region == null ? null : days.getAsJsonObject("regions").getAsJsonArray(region);
        if (own != null) for (JsonElement e : own) all.add(e.getAsJsonObject());
        long today = startOfDay(System.currentTimeMillis());
        List<long[]> dated = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            Calendar date = Calendar.getInstance();
            date.setTimeInMillis(today);
            date.set(Calendar.MONTH, all.get(i).get("month").getAsInt() - 1);
            date.set(Calendar.DAY_OF_MONTH, all.get(i).get("day").getAsInt());
            if (date.getTimeInMillis() < today) date.add(Calendar.YEAR, 1);
            dated.add(new long[]{date.getTimeInMillis(), i});
        }
        dated.sort((a, b) -> Long.compare(a[0], b[0]));
        JsonArray list = new JsonArray();
        for (long[] d : dated) {
            JsonObject item = new JsonObject();
            item.add("festival", all.get((int) d[1]).get("festival"));
            item.addProperty("time", String.valueOf(d[0] / 1000));
            list.add(item);
        }
        return list;
    }

    private static long startOfDay(long millis) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    /** 请求的各节日编号在数据文件中的文章；没有文章的编号不答 */
    static JsonObject details(File dataFile, Map<String, String> params) throws IOException {
        JsonObject articles = LoopbackServer.readJson(dataFile, JsonObject.class);
        JsonArray lists = new JsonArray();
        String ids = params.get("ids");
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            JsonObject article = articles.getAsJsonObject(id.trim());
            if (article == null) continue;
            JsonObject body = article.deepCopy();
            body.addProperty("device_map_id", Integer.parseInt(id.trim()));
            body.add("extra", new JsonObject());
            lists.add(body);
        }
        JsonObject data = new JsonObject();
        data.add("lists", lists);
        return data;
    }
}
