// Part of the loopback stand-in for the app's servers: the lamps (明灯). /api/v2/lamp/list lists the lamps
// and their prices, /api/v2/lamp/detail one lamp (with the user's lit lamp when list_id names one),
// /api/v2/packs and /api/v2/pack/detail the lamp sets (a set's durations in seconds, as the set's pay page
// reads them; a lamp's in days); a lamp lit (/api/v2/user/lamp with buy_time in days, /api/v2/user/lamps
// with a set's buy_time in seconds) is kept for its user and shows in /api/v2/list/user and /api/list/user
// with its end time; /lamp/house/syncuserid answers how many lamps the device's user has. /api/v2/activity/public
// answers the 公益 lamp's (lamp 22, whose wish page is the app's 公益许愿) gifts: number, how many times users lit
// or renewed it, and amount, the sum of the prices of the durations lit. The lamps come from
// stubs/loopback/lamps.json.
package loopback;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class LampAnswers {

    static final String PREFIX = "/api/v2/";
    private static final long DAY = 86_400L;
    /** 公益灯：应用为它打开公益许愿页 */
    private static final String GONGYI_LAMP = "22";

    private final JsonObject data;
    /** 每位用户点着的灯（list_id、lamp_id、end_time） */
    private final Map<String, List<JsonObject>> lit = new ConcurrentHashMap<>();
    private int nextListId = 1;
    /** 公益灯点亮（含续灯）的次数与所点时长的价钱之和 */
    private int gongYiTimes;
    private BigDecimal gongYiAmount = BigDecimal.ZERO;

    LampAnswers(File dataFile) throws IOException {
        data = LoopbackServer.readJson(dataFile, JsonObject.class);
    }

    /** 认得的路径 */
    static boolean knows(String path) {
        return path.startsWith(PREFIX) || path.equals("/api/list/user") || path.equals("/lamp/house/syncuserid");
    }

    /** 答案；不认识的灯、灯组或路径答 null */
    synchronized JsonElement answer(String path, Map<String, String> params) {
        switch (path) {
            case "/api/v2/lamp/list": {
                JsonArray lamps = new JsonArray();
                for (JsonElement lamp : data.getAsJsonArray("lamps")) {
                    lamps.add(model(lamp.getAsJsonObject()));
                }
                JsonObject answer = status(1, "");
                answer.add("content", lamps);
                return answer;
            }
            case "/api/v2/lamp/detail":
                return detail(params.get("lamp_id"), params.get("list_id"), params.get("user_id"));
            case "/api/v2/packs": {
                JsonArray packs = new JsonArray();
                for (JsonElement element : data.getAsJsonArray("packs")) {
                    JsonObject pack = new JsonObject();
                    pack.addProperty("pack_id", element.getAsJsonObject().get("pack_id").getAsString());
                    pack.addProperty("name", element.getAsJsonObject().get("name").getAsString());
                    pack.addProperty("lampThumbUrl", "");
                    packs.add(pack);
                }
                // 灯组列表不套 status/content
                return packs;
            }
            case "/api/v2/pack/detail":
                return pack(params.get("pack_id"));
            case "/api/v2/list/user":
            case "/api/list/user":
                return mine(params.get("user_id"), params.get("device_id"));
            case "/api/v2/user/lamp":
                return light(params.get("user_id"), params.get("lamp_id"), params.get("list_id"),
                        parseLong(params.get("buy_time")) * DAY);
            case "/api/v2/user/lamps":
                return lightAll(params.get("user_id"), params.get("lamp_info"));
            case "/api/v2/activity/public": {
                // 公益灯的捐赠次数与金额，不套 content
                JsonObject answer = status(1, "");
                answer.addProperty("number", String.valueOf(gongYiTimes));
                answer.addProperty("amount", gongYiAmount.stripTrailingZeros().toPlainString());
                return answer;
            }
            case "/lamp/house/syncuserid": {
                JsonObject answer = status(1, "");
                answer.addProperty("nums", lit.getOrDefault(key(params.get("user_id"), params.get("device_id")), new ArrayList<>()).size());
                return answer;
            }
            default:
                return null;
        }
    }

    private JsonObject model(JsonObject lamp) {
        JsonObject model = new JsonObject();
        for (String field : new String[]{"lamp_id", "name", "flag", "desc", "effect", "profile", "target"}) {
            model.add(field, lamp.get(field));
        }
        model.addProperty("image", "");
        model.addProperty("flag_icon", "");
        model.add("pays", pays(lamp));
        return model;
    }

    private static JsonArray pays(JsonObject lamp) {
        JsonArray pays = new JsonArray();
        for (JsonElement element : lamp.getAsJsonArray("pays")) {
            JsonObject pay = element.getAsJsonObject().deepCopy();
            pay.add("lamp_id", lamp.get("lamp_id"));
            pay.addProperty("lamp_image", "");
            pay.addProperty("background_image", "");
            pay.addProperty("light_effect_image", "");
            pays.add(pay);
        }
        return pays;
    }

    /** 一盏灯：列表里的字段加吉日吉时；用户点着的（list_id）带其祈愿与到期时间，已点时 buy_status 为 1 */
    private JsonObject detail(String lampId, String listId, String userId) {
        JsonObject lamp = lamp(lampId);
        if (lamp == null) {
            return null;
        }
        JsonObject detail = model(lamp);
        detail.add("label", lamp.get("label"));
        detail.add("good_day", lamp.get("good_day"));
        detail.add("good_time", lamp.get("good_time"));
        detail.addProperty("buy_desc", lamp.get("desc").getAsString());
        detail.addProperty("buy_profile", lamp.get("profile").getAsString());
        for (String image : new String[]{"detail_image", "common_detail_image", "background_image", "light_effect_image"}) {
            detail.addProperty(image, "");
        }
        detail.addProperty("is_show_candle", "0");
        detail.add("advert", new JsonArray());
        JsonObject mine = listId == null ? null : find(userId, listId);
        detail.addProperty("buy_status", mine == null ? "0" : "1");
        if (mine != null) {
            detail.add("end_time", mine.get("end_time"));
            JsonObject wish = new JsonObject();
            wish.add("list_id", mine.get("list_id"));
            wish.add("wish_bless", mine.get("wish_bless"));
            wish.add("wish_birthday", mine.get("wish_birthday"));
            wish.addProperty("wish_content", "");
            wish.add("end_time", mine.get("end_time"));
            detail.add("wish", wish);
        }
        JsonArray list = new JsonArray();
        list.add(detail);
        JsonObject answer = status(1, "");
        answer.add("data", list);
        return answer;
    }

    /** 灯组：名称与所含的灯，介绍取第一盏灯的；时长与价格是灯组自己的（lamps.json 里按天记，答时换成秒） */
    private JsonObject pack(String packId) {
        for (JsonElement element : data.getAsJsonArray("packs")) {
            JsonObject pack = element.getAsJsonObject();
            if (pack.get("pack_id").getAsString().equals(packId)) {
                JsonObject first = lamp(pack.getAsJsonArray("lamps").get(0).getAsString());
                JsonObject detail = new JsonObject();
                detail.add("lamp_ids", pack.get("lamps"));
                detail.add("name", pack.get("name"));
                detail.addProperty("image", "");
                detail.add("label", new JsonArray());
                for (String field : new String[]{"desc", "effect", "profile", "target", "good_day", "good_time"}) {
                    detail.add(field, first.get(field));
                }
                detail.addProperty("buy_desc", first.get("desc").getAsString());
                detail.addProperty("buy_profile", first.get("profile").getAsString());
                for (String image : new String[]{"detail_image", "common_detail_image", "background_image"}) {
                    detail.addProperty(image, "");
                }
                detail.add("pays", packPays(pack));
                JsonObject answer = status(1, "");
                answer.add("data", detail);
                return answer;
            }
        }
        return null;
    }

    /** 灯组的时长：validity 为秒数（30 天为 2592000） */
    private static JsonArray packPays(JsonObject pack) {
        JsonArray pays = new JsonArray();
        for (JsonElement element : pack.getAsJsonArray("pays")) {
            JsonObject pay = element.getAsJsonObject().deepCopy();
            pay.addProperty("validity", String.valueOf(parseLong(pay.get("validity").getAsString()) * DAY));
            pay.addProperty("lamp_image", "");
            pay.addProperty("background_image", "");
            pay.addProperty("light_effect_image", "");
            pays.add(pay);
        }
        return pays;
    }

    /** 用户的灯，先点的在前（我的明灯倒过来显示） */
    private JsonObject mine(String userId, String deviceId) {
        JsonArray list = new JsonArray();
        for (JsonObject row : lit.getOrDefault(key(userId, deviceId), new ArrayList<>())) {
            list.add(row);
        }
        JsonObject answer = status(1, "");
        answer.add("data", list);
        answer.add("content", list);
        return answer;
    }

    /** 放灯（create）或续灯：点着 seconds 秒，续灯从原到期日往后加 */
    private JsonObject light(String userId, String lampId, String listId, long seconds) {
        JsonObject lamp = lamp(lampId);
        if (lamp == null || userId == null) {
            return null;
        }
        JsonObject row = find(userId, listId);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("list_id", String.valueOf(nextListId++));
            row.add("lamp_id", lamp.get("lamp_id"));
            row.add("lamp_name", lamp.get("name"));
            row.addProperty("god_name", "");
            row.addProperty("image", "");
            row.addProperty("user_id", userId);
            row.addProperty("end_time", String.valueOf(System.currentTimeMillis() / 1000 + seconds));
            row.addProperty("wish_bless", "");
            row.addProperty("wish_birthday", "");
            row.addProperty("offering_fude", "0");
            row.addProperty("advise_offering", "");
            row.addProperty("is_limit_offering", false);
            row.add("limit_offering_data", new JsonArray());
            lit.computeIfAbsent(userId, k -> new ArrayList<>()).add(row);
        } else {
            long end = Math.max(parseLong(row.get("end_time").getAsString()), System.currentTimeMillis() / 1000);
            row.addProperty("end_time", String.valueOf(end + seconds));
        }
        if (GONGYI_LAMP.equals(lampId)) {
            // 一次捐赠：价钱取时长（天）相符的那一档，没有相符的不计钱
            gongYiTimes++;
            for (JsonElement pay : lamp.getAsJsonArray("pays")) {
                if (parseLong(pay.getAsJsonObject().get("validity").getAsString()) * DAY == seconds) {
                    gongYiAmount = gongYiAmount.add(new BigDecimal(pay.getAsJsonObject().get("price").getAsString()));
                }
            }
        }
        JsonObject answer = status(1, "");
        answer.add("data", row);
        return answer;
    }

    /** 灯组一起点：lamp_info 为 [{lamp_id, list_id, buy_time}]，buy_time 为灯组时长的秒数 */
    private JsonObject lightAll(String userId, String lampInfo) {
        JsonArray rows = new JsonArray();
        try {
            for (JsonElement element : JsonParser.parseString(String.valueOf(lampInfo)).getAsJsonArray()) {
                JsonObject info = element.getAsJsonObject();
                JsonObject one = light(userId, string(info, "lamp_id"), string(info, "list_id"), parseLong(string(info, "buy_time")));
                if (one == null) {
                    return null;
                }
                rows.add(one.get("data"));
            }
        } catch (RuntimeException e) {
            return null;
        }
        JsonObject answer = status(1, "");
        answer.add("data", rows);
        return answer;
    }

    private JsonObject find(String userId, String listId) {
        for (JsonObject row : lit.getOrDefault(String.valueOf(userId), new ArrayList<>())) {
            if (row.get("list_id").getAsString().equals(listId)) {
                return row;
            }
        }
        return null;
    }

    private JsonObject lamp(String lampId) {
        for (JsonElement element : data.getAsJsonArray("lamps")) {
            if (element.getAsJsonObject().get("lamp_id").getAsString().equals(lampId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** 未登录时以设备号记 */
    private static String key(String userId, String deviceId) {
        return userId == null || userId.isEmpty() ? String.valueOf(deviceId) : userId;
    }

    private static String string(JsonObject object, String field) {
        return object.has(field) ? object.get(field).getAsString() : null;
    }

    private static long parseLong(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject status(int status, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("msg", msg);
        return answer;
    }
}
