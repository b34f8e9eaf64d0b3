// Part of the loopback stand-in for the app's servers: the prayer hall's kept gods and what is offered
// to them (供奉). A god the app invites (/api/v3/god/add) is kept for the user it names (a request with
// an empty userid counts for the user that its device, devicesn, brought before, else for the device);
// /api/v4/gongfeng/list lists the user's kept gods, each with the lamp and treasure offered to it;
// /api/v4/gongfeng/shengpin offers a lamp or treasure to one of them and answers the new list;
// /api/v3/gongping/list lists the props (供品、道具) on sale. /api/v3/god/list lists the gods that can be
// invited, /api/v3/user/gods the user's kept gods with their offerings, /api/v3/user/gongping the props the
// user holds; a wish made (/api/v3/wish/add) is kept with its god and its progress (/api/v3/wish/process),
// taken back (/api/v3/wish/back); an offering (/api/v3/gongping/use, /api/v4/gongfeng/add) shows
// in the next list, in the user's fude (/api/v1/user/fude/total, each offering an entry of /v3/user/fude,
// newest first, by page and per_page) and in the altar's broadcast; buying props, packages, gifts or incense
// answers an order that stays unpaid. The god names, factions, introductions and the props come from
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
        /** 上的供品（offerid、type、create_time），同类的后上者替前者 */
        final JsonArray offering = new JsonArray();
        int wishId;
        int hearts;
        /** 在这位神明处供奉所得的福德 */
        int fude;
    }

    /** 一个心愿 */
    private static final class Wish {
        int id;
        /** 心愿的进度（create_time、type、content） */
        final JsonArray log = new JsonArray();
    }

    private final JsonObject gods;
    private final Map<String, List<KeptGod>> kept = new ConcurrentHashMap<>();
    private final Map<String, List<Wish>> wishes = new ConcurrentHashMap<>();
    /** 设备号 -> 它的请求带来的用户编号 */
    private final Map<String, String> deviceUsers = new ConcurrentHashMap<>();
    /** 每位用户的福德记录（每次供奉一条，先得的在前），最后一条的 current 是其福德 */
    private final Map<String, List<JsonObject>> fude = new ConcurrentHashMap<>();
    /** 祈福台的轮播：最近的请神、许愿、供奉 */
    private final List<String> broadcast = new ArrayList<>();
    private long nextId = 1;
    private int nextWishId = 1;
    private int nextOrderId = 1;

    GongFengAnswers(File dataFile) throws IOException {
        gods = LoopbackServer.readJson(dataFile, JsonObject.class);
    }

    synchronized JsonObject answer(String path, Map<String, String> params) {
        // 带着用户编号的请求记下这台设备的用户，之后同一设备不带编号的请求（访客许愿）也算这位用户
        String device = params.get("devicesn");
        if (device != null && params.get("userid") != null && !params.get("userid").isEmpty() && !"null".equals(params.get("userid"))) {
            deviceUsers.put(device, params.get("userid"));
        }
        switch (path) {
            case "/api/v3/god/add":
                return add(userIdOf(params), params.get("godid"));
            case "/api/v4/gongfeng/list":
                return list(params.get("user_id"));
            case "/api/v3/gongping/list":
                return props(params.get("type"));
            case "/api/v4/gongfeng/shengpin":
                return offer(params);
            case "/api/v3/god/list":
                return content(godList(params.get("version")));
            case "/api/v3/user/gods":
                return userGods(userIdOf(params));
            case "/api/v3/user/gongping":
                // 用户持有的供品：买供品、套餐的订单都不付，手里没有；没请过神的用户不认识
                return userIdOf(params) != null && kept.containsKey(userIdOf(params)) ? content(new JsonArray()) : null;
            case "/api/v3/god/delete":
                return deleteGod(userIdOf(params), params.get("usergodid"));
            case "/api/v3/gongping/use":
            case "/api/v3/gongping/use/return":
            case "/api/v4/gongfeng/add":
                return use(params);
            case "/api/v3/wish/add":
                return addWish(params);
            case "/api/v3/wish/process":
                return wishProcess(userIdOf(params), parse(params.get("wishid")));
            case "/api/v3/wish/back":
                return backWish(params);
            case "/api/v3/god/reward":
            case "/api/v3/prize/cup":
                return done(params);
            case "/api/v4/pray/icon":
                return prayIcon();
            case "/api/v4/pray/gift/detail":
                return propDetail(params.get("offer_id"));
            case "/api/v4/taocan/list":
                return taoCan();
            case "/api/v4/statistics/show": {
                // 祈福与许愿的总数：所有用户请的神明、上的供品与许下的心愿
                int prayed = 0;
                int votive = 0;
                for (List<KeptGod> list : kept.values()) {
                    for (KeptGod god : list) {
                        prayed += 1 + god.hearts;
                    }
                }
                for (List<Wish> list : wishes.values()) {
                    votive += list.size();
                }
                JsonObject total = new JsonObject();
                total.addProperty("prayed", String.valueOf(prayed));
                total.addProperty("votive", String.valueOf(votive));
                JsonObject content = new JsonObject();
                content.add("total", total);
                JsonObject answer = status(1, "");
                answer.add("content", content);
                return answer;
            }
            case "/api/v4/broadcast/show": {
                // 最近的十条，新的在前
                JsonArray data = new JsonArray();
                for (int i = broadcast.size() - 1; i >= 0 && data.size() < 10; i--) {
                    JsonObject item = new JsonObject();
                    item.addProperty("content", broadcast.get(i));
                    data.add(item);
                }
                return content(data);
            }
            case "/api/v1/user/fude/total": {
                // 福德服务的回答：{"data":{"fude":"…"},"msg":""}
                String userId = params.get("user_id");
                if (userId == null || userId.isEmpty()) {
                    return null;
                }
                JsonObject data = new JsonObject();
                data.addProperty("fude", String.valueOf(fudeOf(userId)));
                JsonObject answer = new JsonObject();
                answer.add("data", data);
                answer.addProperty("msg", "");
                return answer;
            }
            case "/v3/user/fude":
                return fudeRecord(params.get("user_id"), parse(params.get("page")), parse(params.get("per_page")));
            case "/api/v1/log/sync": {
                // 放生记录随账号同步：答收到的用户与设备
                JsonObject data = new JsonObject();
                data.addProperty("user_id", params.get("user_id"));
                data.addProperty("device_id", params.get("device_id"));
                return LoopbackServer.success(data);
            }
            case "/fees/pray/index/config": {
                // 祈福入口：有用户（或访客）编号时显示
                String userId = params.get("user_id");
                JsonObject data = new JsonObject();
                data.addProperty("show_pray_entrance", userId != null && !userId.isEmpty());
                return LoopbackServer.success(data);
            }
            case "/fees/pray/tool/goods": {
                // 节日推荐的道具：按 map_id 在数据文件的道具里轮着取一件
                JsonArray props = gods.getAsJsonArray("props");
                JsonObject prop = props.get(Math.floorMod(parse(params.get("map_id")), props.size())).getAsJsonObject();
                JsonObject data = new JsonObject();
                data.addProperty("id", prop.get("id").getAsString());
                data.addProperty("name", prop.get("name").getAsString());
                data.addProperty("description", prop.get("description").getAsString());
                data.addProperty("content_type", "text");
                data.addProperty("content", prop.get("description").getAsString());
                data.addProperty("icon", "");
                data.addProperty("type", prop.get("type").getAsString());
                return LoopbackServer.success(data);
            }
            default:
                return order(path, params);
        }
    }

    /** 认得的路径 */
    static boolean knows(String path) {
        switch (path) {
            case "/api/v3/god/list":
            case "/api/v3/god/delete":
            case "/api/v3/god/reward":
            case "/api/v3/user/gods":
            case "/api/v3/user/gongping":
            case "/api/v3/gongping/buy":
            case "/api/v3/gongping/use":
            case "/api/v3/gongping/use/return":
            case "/api/v3/package/buy":
            case "/api/v3/prize/cup":
            case "/api/v3/wish/add":
            case "/api/v3/wish/process":
            case "/api/v3/wish/back":
            case "/api/v4/gift/buy":
            case "/api/v4/gift/order/notify":
            case "/api/v4/taocan/list":
            case "/api/v4/xiang/buy":
            case "/api/v4/xiang/notify":
            case "/api/v4/gongfeng/add":
            case "/api/v4/pray/icon":
            case "/api/v4/pray/gift/detail":
            case "/api/v4/broadcast/show":
            case "/api/v4/statistics/show":
            case "/api/v1/user/fude/total":
            case "/v3/user/fude":
            case "/api/v1/log/sync":
            case "/fees/pray/index/config":
            case "/fees/pray/tool/goods":
                return true;
            default:
                return false;
        }
    }

    /** 可请的神明，按 faction 分派；有版本号时只答该版本之后的（新加的） */
    private JsonArray godList(String version) {
        JsonArray data = new JsonArray();
        int since = parse(version);
        for (JsonElement element : gods.getAsJsonArray("gods")) {
            JsonObject god = element.getAsJsonObject().deepCopy();
            if (since > 0 && god.get("version").getAsInt() <= since) {
                continue;
            }
            god.addProperty("url", "");
            god.addProperty("label_image", "");
            data.add(god);
        }
        return data;
    }

    /** 用户供奉的神明：供奉天数、心愿、所上的供品；两种读法都认（content.data 与 data）。没请过神的用户不认识 */
    private JsonObject userGods(String userId) {
        JsonArray data = new JsonArray();
        List<KeptGod> gods = userId == null ? null : kept.get(userId);
        if (gods == null) {
            return null;
        }
        for (KeptGod god : gods) {
            long days = (System.currentTimeMillis() - god.keptAt) / 86_400_000L + 1;
            JsonObject row = new JsonObject();
            row.addProperty("id", god.id);
            row.addProperty("godid", god.godId);
            row.addProperty("wishid", god.wishId);
            row.addProperty("is_complete", 0);
            row.addProperty("is_init", god.wishId == 0 ? 1 : 0);
            row.addProperty("create_time", god.keptAt / 1000);
            row.addProperty("update_time", god.keptAt / 1000);
            row.addProperty("total_days", days);
            row.addProperty("continue_days", days);
            row.addProperty("stop_days", 0);
            row.addProperty("hearts", god.hearts);
            row.addProperty("god_fude", god.fude);
            row.addProperty("treasure", god.treasure.toString());
            row.add("offering", god.offering.deepCopy());
            data.add(row);
        }
        JsonObject answer = content(data);
        answer.add("data", data);
        return answer;
    }

    /** 送神：从用户的神明中拿走 */
    private JsonObject deleteGod(String userId, String userGodId) {
        List<KeptGod> gods = userId == null ? null : kept.get(userId);
        if (gods == null || !gods.removeIf(god -> String.valueOf(god.id).equals(userGodId))) {
            return status(0, "神明不存在");
        }
        return content(new JsonObject());
    }

    /** 上供：供品记到这位神明处（同类的替换），心愿的进度记一笔，虔诚加一 */
    private JsonObject use(Map<String, String> params) {
        KeptGod god = findGod(userIdOf(params),
                params.get("usergodid") != null ? params.get("usergodid") : params.get("user_god_id"));
        JsonObject prop = findProp(params.get("offerid") != null ? params.get("offerid") : params.get("gongping_id"));
        if (god == null || prop == null) {
            return status(0, "供奉失败");
        }
        int type = prop.get("subclassification").getAsInt();
        for (int i = god.offering.size() - 1; i >= 0; i--) {
            if (god.offering.get(i).getAsJsonObject().get("type").getAsInt() == type) {
                god.offering.remove(i);
            }
        }
        long now = System.currentTimeMillis() / 1000;
        JsonObject offer = new JsonObject();
        offer.addProperty("offerid", prop.get("id").getAsInt());
        offer.addProperty("type", type);
        offer.addProperty("create_time", now);
        god.offering.add(offer);
        god.hearts++;
        int nums = prop.get("grant_fude_num").getAsInt();
        god.fude += nums;
        String userId = userIdOf(params);
        JsonObject entry = new JsonObject();
        entry.addProperty("action", "add");
        entry.addProperty("before", String.valueOf(fudeOf(userId)));
        entry.addProperty("current", String.valueOf(fudeOf(userId) + nums));
        entry.addProperty("nums", String.valueOf(nums));
        entry.addProperty("content", "在" + godName(god.godId) + "前供奉" + prop.get("name").getAsString());
        entry.addProperty("user_id", userId);
        entry.addProperty("device_id", params.get("devicesn"));
        entry.addProperty("created_at", String.valueOf(now));
        fude.computeIfAbsent(userId, k -> new ArrayList<>()).add(entry);
        broadcast.add("有缘人在" + godName(god.godId) + "前供奉" + prop.get("name").getAsString());
        Wish wish = findWish(god.wishId);
        if (wish != null) {
            wish.log.add(logEntry(now, 2, "供奉" + prop.get("name").getAsString()));
        }
        JsonObject content = new JsonObject();
        content.addProperty("usergodid", god.id);
        content.addProperty("offerid", prop.get("id").getAsInt());
        content.addProperty("create_time", now);
        content.addProperty("fude", prop.get("grant_fude_num").getAsInt());
        return content(content);
    }

    /** 用户的福德：最后一条记录的 current，没有记录为 0 */
    private int fudeOf(String userId) {
        List<JsonObject> records = fude.get(userId);
        return records == null || records.isEmpty() ? 0 : records.get(records.size() - 1).get("current").getAsInt();
    }

    /** 福德记录的一页，新的在前：{"has_more":…,"items":[…],"total_count":"…"}；没有记录的用户是空的一页，页码或条数不是正数不答 */
    private JsonObject fudeRecord(String userId, int page, int perPage) {
        if (page < 1 || perPage < 1) {
            return null;
        }
        List<JsonObject> records = userId == null ? new ArrayList<>() : fude.getOrDefault(userId, new ArrayList<>());
        JsonArray items = new JsonArray();
        for (int i = records.size() - 1 - (page - 1) * perPage; i >= 0 && items.size() < perPage; i--) {
            items.add(records.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("has_more", records.size() > page * perPage);
        answer.add("items", items);
        answer.addProperty("total_count", String.valueOf(records.size()));
        return answer;
    }

    /** 许愿：心愿记在这位神明下，答心愿编号 */
    private JsonObject addWish(Map<String, String> params) {
        String userId = userIdOf(params);
        KeptGod god = findGod(userId, params.get("usergodid"));
        String content = params.get("content");
        if (god == null || content == null || content.isEmpty()) {
            return status(0, "许愿失败");
        }
        Wish wish = new Wish();
        wish.id = nextWishId++;
        wish.log.add(logEntry(System.currentTimeMillis() / 1000, 1, "向" + godName(god.godId) + "许愿：" + content));
        wishes.computeIfAbsent(userId, k -> new ArrayList<>()).add(wish);
        broadcast.add("有缘人向" + godName(god.godId) + "许下心愿");
        god.wishId = wish.id;
        JsonObject answer = new JsonObject();
        answer.addProperty("wishid", wish.id);
        answer.addProperty("usergodid", god.id);
        return content(answer);
    }

    /** 心愿的进度，从新到旧 */
    private JsonObject wishProcess(String userId, int wishId) {
        Wish wish = findWish(wishId);
        if (wish == null || userId == null || !wishes.getOrDefault(userId, new ArrayList<>()).contains(wish)) {
            return status(0, "心愿不存在");
        }
        JsonArray log = new JsonArray();
        for (int i = wish.log.size() - 1; i >= 0; i--) {
            log.add(wish.log.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("row", log.size());
        data.add("log", log);
        JsonObject answer = content(data);
        answer.add("data", data);
        return answer;
    }

    /** 还愿（随喜功德）：心愿从用户的心愿中拿走，其神明不再挂着它 */
    private JsonObject backWish(Map<String, String> params) {
        String userId = userIdOf(params);
        int wishId = parse(params.get("wishid"));
        List<Wish> list = userId == null ? null : wishes.get(userId);
        Wish wish = findWish(wishId);
        if (list == null || wish == null || !list.remove(wish)) {
            return status(0, "心愿不存在");
        }
        for (KeptGod god : kept.getOrDefault(userId, new ArrayList<>())) {
            if (god.wishId == wishId) {
                god.wishId = 0;
            }
        }
        JsonObject content = new JsonObject();
        content.addProperty("status", true);
        content.addProperty("wishid", wishId);
        content.addProperty("score", parse(params.get("score")));
        return content(content);
    }

    /** 只需知道成功与否的请求：答收到的编号 */
    private JsonObject done(Map<String, String> params) {
        JsonObject content = new JsonObject();
        for (String key : new String[]{"userid", "user_id", "godid", "usergodid", "wishid"}) {
            if (params.get(key) != null) {
                content.addProperty(key, params.get(key));
            }
        }
        content.addProperty("status", true);
        return content(content);
    }

    /** 供品的用法说明：名称、功效与所得福德；不带供品的（商店说明）每件供品一页；不认识的供品不答 */
    private JsonObject propDetail(String offerId) {
        JsonArray content = new JsonArray();
        for (JsonElement element : gods.getAsJsonArray("props")) {
            JsonObject prop = element.getAsJsonObject();
            if (offerId != null && !offerId.isEmpty() && !"null".equals(offerId) && !prop.get("id").getAsString().equals(offerId)) {
                continue;
            }
            JsonArray data = new JsonArray();
            data.add(titled("功效", prop.get("description").getAsString()));
            data.add(titled("福德", "供奉可得福德" + prop.get("grant_fude_num").getAsString()));
            JsonObject section = new JsonObject();
            section.addProperty("title", prop.get("name").getAsString());
            section.add("data", data);
            section.add("act", new JsonArray());
            content.add(section);
        }
        if (content.size() == 0) {
            return null;
        }
        JsonObject answer = status(1, "");
        answer.add("content", content);
        return answer;
    }

    /** 套餐：数据文件里的供品、道具，各带价格（付钱的）或福币档位 */
    private JsonObject taoCan() {
        JsonArray content = new JsonArray();
        for (JsonElement element : gods.getAsJsonArray("props")) {
            JsonObject prop = element.getAsJsonObject();
            JsonObject info = new JsonObject();
            info.add("id", prop.get("id"));
            info.add("name", prop.get("name"));
            info.add("type", prop.get("type"));
            info.add("grant_fude_num", prop.get("grant_fude_num"));
            if (prop.has("products")) {
                JsonObject product = prop.getAsJsonObject("products").getAsJsonArray("list").get(0).getAsJsonObject();
                JsonObject products = new JsonObject();
                products.addProperty("id", prop.get("id").getAsString());
                products.add("amount", product.get("amount"));
                products.add("pay_point", product.get("pay_point"));
                info.add("products", products);
            }
            JsonArray rules = new JsonArray();
            rules.add(titled("说明", prop.get("description").getAsString()));
            info.add("rule_content", rules);
            info.add("packages_list", new JsonArray());
            info.add("packages_nums", prop.has("packages_nums") ? prop.get("packages_nums") : new JsonArray());
            JsonObject row = new JsonObject();
            row.addProperty("image", "");
            row.add("special", new JsonArray());
            row.add("info", info);
            content.add(row);
        }
        JsonObject answer = status(1, "");
        answer.add("content", content);
        return answer;
    }

    private static JsonObject titled(String title, String content) {
        JsonObject row = new JsonObject();
        row.addProperty("title", title);
        row.addProperty("content", content);
        return row;
    }

    /** 祈福台入口的图标：数据文件里没有图，两处都空 */
    private JsonObject prayIcon() {
        JsonObject content = new JsonObject();
        content.addProperty("package", "");
        content.addProperty("xiang", "");
        return content(content);
    }

    /** 买供品、套餐、礼包、香：答一张未付的订单（价格取数据文件的），什么也不给 */
    private JsonObject order(String path, Map<String, String> params) {
        JsonObject prop = findProp(params.get("offerid") != null ? params.get("offerid") : params.get("id"));
        JsonObject content = new JsonObject();
        // 付款通知只认原单：单号照答，仍是未付
        String orderId = path.endsWith("/notify") ? String.valueOf(params.get("order_sn") != null ? params.get("order_sn") : params.get("order_id"))
                : "qf" + (nextOrderId++);
        content.addProperty("order_id", orderId);
        content.addProperty("unique_id", orderId);
        content.addProperty("pay_status", 0);
        content.addProperty("score", prop == null ? 0 : prop.get("score").getAsInt());
        return content(content);
    }

    private static JsonObject logEntry(long time, int type, String content) {
        JsonObject entry = new JsonObject();
        entry.addProperty("create_time", time);
        entry.addProperty("type", type);
        entry.addProperty("content", content);
        return entry;
    }

    private KeptGod findGod(String userId, String userGodId) {
        for (KeptGod god : userId == null ? new ArrayList<KeptGod>() : kept.getOrDefault(userId, new ArrayList<>())) {
            if (String.valueOf(god.id).equals(userGodId)) {
                return god;
            }
        }
        return null;
    }

    private Wish findWish(int wishId) {
        for (List<Wish> list : wishes.values()) {
            for (Wish wish : list) {
                if (wish.id == wishId) {
                    return wish;
                }
            }
        }
        return null;
    }

    /** 请求的用户：userid（或 user_id）；两者都空（或是 "null"）时是这台设备先前带来的用户，没有则是设备号 devicesn */
    private String userIdOf(Map<String, String> params) {
        for (String key : new String[]{"userid", "user_id"}) {
            String value = params.get(key);
            if (value != null && !value.isEmpty() && !"null".equals(value)) {
                return value;
            }
        }
        String device = params.get("devicesn");
        return device == null || device.isEmpty() ? null : deviceUsers.getOrDefault(device, device);
    }

    private JsonObject findProp(String id) {
        for (JsonElement element : gods.getAsJsonArray("props")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** 祈福台的回答：{"status":1,"msg":"","content":{"data":...}} */
    private static JsonObject content(JsonElement data) {
        JsonObject content = new JsonObject();
        content.add("data", data);
        if (data.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject().entrySet()) {
                content.add(entry.getKey(), entry.getValue());
            }
        }
        JsonObject answer = status(1, "");
        answer.add("content", content);
        return answer;
    }

    /** 请神：记下用户供奉的神明，答它的用户神明编号与心愿编号（许愿前为 0） */
    private JsonObject add(String userId, String godId) {
        if (userId == null || userId.isEmpty() || godName(parse(godId)) == null) {
            return status(0, "神明不存在");
        }
        KeptGod god = new KeptGod();
        god.id = nextId++;
        god.godId = parse(godId);
        god.keptAt = System.currentTimeMillis();
        kept.computeIfAbsent(userId, k -> new ArrayList<>()).add(god);
        broadcast.add("有缘人恭请了" + godName(god.godId));
        JsonObject content = new JsonObject();
        content.addProperty("usergodid", god.id);
        content.addProperty("wishid", god.wishId);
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
