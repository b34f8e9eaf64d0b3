// Part of the loopback stand-in for the app's servers: the daily word (每日一签).
// /api/v3/daily/contents answers the cards of the seven days up to today in the request's time zone
// (timezone), each day's card taken in turn from stubs/loopback/daily.json, under both "data" (which the
// 每日 page reads) and "list" (which the 八字 fortune's day reads); /api/v3/daily/praise keeps the likes
// the app reports (ids, is_praise), and the cards count them.
package loopback;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class DailyAnswers {

    private static final int DAYS = 7;

    private final JsonArray cards;
    /** 点了赞的日签 id */
    private final Set<Long> praised = ConcurrentHashMap.newKeySet();

    DailyAnswers(File dataFile) throws IOException {
        cards = LoopbackServer.readJson(dataFile, JsonArray.class);
    }

    /** 到今天为止七天的日签，日期按请求的时区；id 为该日的纪元日数 */
    JsonArray contents(Map<String, String> params) {
        String timezone = params.get("timezone");
        ZoneId zone = timezone == null ? ZoneId.systemDefault() : ZoneId.of(timezone);
        LocalDate today = LocalDate.now(zone);
        JsonArray list = new JsonArray();
        for (int i = DAYS - 1; i >= 0; i--) {
            LocalDate day = today.minusDays(i);
            long id = day.toEpochDay();
            JsonObject card = cards.get((int) (id % cards.size())).getAsJsonObject();
            JsonObject bean = new JsonObject();
            bean.addProperty("_id", id);
            bean.addProperty("title", card.get("title").getAsString());
            bean.addProperty("body", card.get("body").getAsString());
            bean.addProperty("type", card.get("type").getAsInt());
            bean.addProperty("style", card.get("style").getAsInt());
            bean.addProperty("time", day.atStartOfDay(zone).toEpochSecond());
            bean.addProperty("isToday", i == 0 ? 1 : 0);
            boolean liked = praised.contains(id);
            bean.addProperty("isPraise", liked ? 1 : 0);
            bean.addProperty("praiseNum", card.get("praise").getAsInt() + (liked ? 1 : 0));
            list.add(bean);
        }
        return list;
    }

    /** 逐条记下点赞（1）与取消（0） */
    void praise(Map<String, String> params) {
        String[] ids = params.getOrDefault("ids", "").split(",");
        String[] praises = params.getOrDefault("is_praise", "").split(",");
        for (int i = 0; i < ids.length && i < praises.length; i++) {
            if (ids[i].isEmpty()) continue;
            long id = Long.parseLong(ids[i].trim());
            if ("1".equals(praises[i].trim())) {
                praised.add(id);
            } else {
                praised.remove(id);
            }
        }
    }
}
