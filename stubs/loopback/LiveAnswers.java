// Part of the loopback stand-in for the app's servers: the live server's consult and connect answers
// (/live/consult/*, /live/connect/*, /live/product/*, /live/common/*) over ask.json's teachers ("anchors"),
// the platform's introduction, the chat guides, the evaluation labels, the chat packages and the recharges.
// Calls never connect here (IM and TRTC are stand-ins), so a call's order has no paid time (the order a call
// start posts is only acknowledged); an evaluation of
// a call is kept by its room and shows in the call's order, a follow is kept per access-token, a report is
// kept. The teacher of a room is read from its id ("room-<teacher>-<n>", as /live/connect/room_id/create gives).
package loopback;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class LiveAnswers {

    static final String CONSULT = "/live/consult/";
    static final String CONNECT = "/live/connect/";
    static final String PRODUCT = "/live/product/";
    static final String DURATION = "/live/common/user/duration";

    private final JsonObject data;
    private final File ordersFile;
    /** 每个房间的评价 */
    private final Map<String, JsonObject> evaluates = new ConcurrentHashMap<>();
    /** 每个 token 关注的老师 */
    private final Map<String, Set<String>> follows = new ConcurrentHashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();

    LiveAnswers(File dataFile, File ordersFile) throws IOException {
        this.data = LoopbackServer.readJson(dataFile, JsonObject.class);
        this.ordersFile = ordersFile;
    }

    /** 答案的 data；不认识的路径、老师或房间，缺内容的评价与举报为 null */
    JsonElement answer(String method, String path, Map<String, String> params, String token) throws IOException {
        String user = String.valueOf(token);
        switch (path) {
            case CONSULT + "agreement":
                // 平台介绍
                return data.get("platform");
            case CONNECT + "chat/guide": {
                // type 1：私聊的引导语；type 3：提问页的介绍
                return data.getAsJsonObject("guides").get(String.valueOf(params.get("type")));
            }
            case CONSULT + "evaluate/label":
                return data.get("labels");
            case CONSULT + "follow": {
                // 关注或取消关注老师（再点一次取消），答关注与否与关注数
                String anchor = params.get("anchor_user_id");
                JsonObject teacher = anchor(anchor);
                if (teacher == null) return null;
                Set<String> mine = follows.computeIfAbsent(user, k -> ConcurrentHashMap.newKeySet());
                if (!mine.remove(anchor)) mine.add(anchor);
                int count = teacher.getAsJsonObject("msg").get("follow_num").getAsInt();
                for (Set<String> set : follows.values()) if (set.contains(anchor)) count++;
                JsonObject answer = new JsonObject();
                answer.addProperty("is_follow", mine.contains(anchor));
                answer.addProperty("follow_num", count);
                return answer;
            }
            case CONNECT + "anchor/idle": {
                // 另一位空闲（status 1）的老师；没有时为 null
                for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("anchors").entrySet()) {
                    JsonObject teacher = e.getValue().getAsJsonObject();
                    if (e.getKey().equals(params.get("anchor_user_id")) || !"1".equals(teacher.get("status").getAsString())) continue;
                    JsonObject idle = new JsonObject();
                    for (String key : new String[]{"id", "user_id", "nickname", "introduction", "label", "mike_price", "consult_num", "status"}) {
                        idle.add(key, teacher.get(key));
                    }
                    idle.addProperty("avatar", "");
                    int free = teacher.getAsJsonObject("user_info").get("free_connect_time").getAsInt();
                    idle.addProperty("has_first_free", free > 0 ? "1" : "0");
                    idle.addProperty("free_mike_time", String.valueOf(free));
                    return idle;
                }
                return null;
            }
            case PRODUCT + "meal/graphic": {
                // 图文套餐：价格为老师的每分钟价格乘分钟数
                JsonObject teacher = anchor(params.get("anchor_user_id"));
                if (teacher == null) return null;
                double perMinute = Double.parseDouble(teacher.get("mike_price").getAsString());
                JsonArray products = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("meals")) {
                    JsonObject meal = e.getAsJsonObject();
                    int minutes = meal.get("minutes").getAsInt();
                    JsonObject product = new JsonObject();
                    product.add("id", meal.get("id"));
                    product.add("product_id", meal.get("product_id"));
                    product.add("name", meal.get("name"));
                    product.addProperty("amount", String.format("%.2f", perMinute * minutes));
                    product.addProperty("duration", String.valueOf(minutes));
                    product.addProperty("effect_duration", "7");
                    product.addProperty("description", teacher.get("nickname").getAsString() + "图文解答");
                    products.add(product);
                }
                JsonObject foot = new JsonObject();
                foot.addProperty("title", "连线");
                foot.addProperty("desc", "按分钟计费");
                foot.add("price", teacher.get("mike_price"));
                foot.addProperty("price_format", "¥" + teacher.get("mike_price").getAsString() + "/分钟");
                JsonObject answer = new JsonObject();
                answer.add("product", products);
                answer.add("foot", foot);
                return answer;
            }
            case PRODUCT + "list/v2":
                // 充值的商品（不能在这里付款）
                return data.get("recharge");
            case CONNECT + "order": {
                String room = params.get("room_id");
                String anchor = roomAnchor(room);
                if (anchor == null) return null;
                // POST 为通话开始的上报，答空
                return "POST".equals(method) ? new JsonObject() : order(room, anchor, user);
            }
            case CONNECT + "anchor/evaluate": {
                // 通话的评价，按房间记下
                String room = params.get("room_id");
                String content = params.getOrDefault("content", "").trim();
                if (roomAnchor(room) == null || content.isEmpty()) return null;
                JsonObject evaluate = new JsonObject();
                evaluate.addProperty("room_id", room);
                evaluate.addProperty("user_id", user);
                evaluate.addProperty("nickname", "我");
                evaluate.addProperty("avatar", "");
                evaluate.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                evaluate.addProperty("score", Integer.parseInt(params.getOrDefault("score", "5")));
                evaluate.addProperty("content", content);
                evaluate.addProperty("is_default", "0");
                evaluates.put(room, evaluate);
                return new JsonObject();
            }
            case CONNECT + "chat/report": {
                // 私聊中的订单卡片：模块与是否已付
                JsonObject report = data.getAsJsonObject("report").deepCopy();
                report.addProperty("module", params.get("module"));
                if (!"1".equals(params.get("code"))) report.addProperty("desc", "订单还没有付款");
                return report;
            }
            case CONSULT + "report": {
                // 举报：记下
                if (params.get("be_report_user") == null || params.get("content") == null) return null;
                JsonObject report = new JsonObject();
                report.addProperty("user", user);
                report.addProperty("be_report_user", params.get("be_report_user"));
                report.addProperty("type", params.get("type"));
                report.addProperty("content", params.get("content"));
                synchronized (reports) {
                    reports.add(report);
                }
                return new JsonObject();
            }
            case DURATION: {
                // 剩余通话时长：账户的时长（orders.json 的 balance）与这位老师的免费时长
                JsonObject duration = new JsonObject();
                JsonElement account = LoopbackServer.readJson(ordersFile, JsonObject.class).getAsJsonObject("tokens").get(user);
                JsonObject balance = account == null ? null : account.getAsJsonObject().getAsJsonObject("balance");
                duration.addProperty("has_time", balance == null ? 0 : Integer.parseInt(balance.get("has_connect_time").getAsString()));
                JsonObject teacher = anchor(roomAnchor(params.get("roomId")));
                duration.addProperty("free_time", teacher == null ? 0 : teacher.getAsJsonObject("user_info").get("free_connect_time").getAsInt());
                return duration;
            }
            default:
                return null;
        }
    }

    /** 一次通话的订单：没有连通，所以没有计费时长；有评价时带上 */
    private JsonObject order(String room, String anchor, String user) {
        JsonObject teacher = anchor(anchor);
        JsonObject order = new JsonObject();
        order.add("introduction", teacher.get("introduction"));
        order.addProperty("duration", "0");
        order.addProperty("pay_duration", 0);
        order.addProperty("free_duration", 0);
        order.add("unit_price", teacher.get("mike_price"));
        order.addProperty("amount", "0.00");
        order.addProperty("is_free", true);
        JsonObject who = new JsonObject();
        who.add("anchor_id", teacher.get("id"));
        who.addProperty("anchor_user_id", anchor);
        who.add("nickname", teacher.get("nickname"));
        who.addProperty("avatar", "");
        order.add("anchor", who);
        JsonObject me = new JsonObject();
        me.addProperty("user_id", user);
        me.addProperty("nickname", "我");
        me.addProperty("avatar", "");
        order.add("user", me);
        if (evaluates.containsKey(room)) order.add("evaluate", evaluates.get(room));
        return order;
    }

    private JsonObject anchor(String userId) {
        JsonElement teacher = userId == null ? null : data.getAsJsonObject("anchors").get(userId);
        return teacher == null ? null : teacher.getAsJsonObject();
    }

    /** room-<老师>-<序号> 的老师；不是这样的房间或不认识的老师为 null */
    private String roomAnchor(String room) {
        if (room == null || !room.startsWith("room-") || room.lastIndexOf('-') <= 5) return null;
        String anchor = room.substring(5, room.lastIndexOf('-'));
        return anchor(anchor) == null ? null : anchor;
    }
}
