// Part of the loopback stand-in for the app's servers: the me tab's order lists. stubs/loopback/orders.json
// holds the pay server's orders (/fees/orders) under the user id the app sends, each with its status, and the
// live server's records (/live/connect/user_center/order: type 1 the connect records with the account's
// balance, type 2 the recharges) and ask orders (/live/wenwen/user/order) under the user's access token.
// A request gets the page it names (page from 1, size to a page) of what it asks for; the pay server lists
// only the orders whose status the request names (status[]). Nobody else's orders are listed.
package loopback;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class OrderAnswers {

    private OrderAnswers() {
    }

    /** 支付服务的订单：该用户状态在 status[] 中的订单的第 page 页（list），回答不套 code/data */
    static JsonObject payOrders(File dataFile, Map<String, String> params, String rawQuery) throws IOException {
        List<String> statuses = new ArrayList<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && decode(kv[0]).equals("status[]")) statuses.add(decode(kv[1]));
        }
        JsonArray all = new JsonArray();
        JsonArray orders = LoopbackServer.readJson(dataFile, JsonObject.class).getAsJsonObject("users").getAsJsonArray(String.valueOf(params.get("user_id")));
        if (orders != null) {
            for (JsonElement order : orders) {
                if (statuses.contains(order.getAsJsonObject().get("status").getAsString())) all.add(order);
            }
        }
        return page(all, params);
    }

    /** 连线记录（type 1，带账户余额）或充值记录（type 2）的第 page 页；别的 type 为 null（答 400） */
    static JsonObject liveOrders(File dataFile, Map<String, String> params, String token) throws IOException {
        String kind = "1".equals(params.get("type")) ? "connect" : "2".equals(params.get("type")) ? "recharge" : null;
        if (kind == null) return null;
        JsonObject user = user(dataFile, token);
        JsonObject answer = page(user.has(kind) ? user.getAsJsonArray(kind) : new JsonArray(), params);
        if (user.has("balance")) {
            for (Map.Entry<String, JsonElement> entry : user.getAsJsonObject("balance").entrySet()) answer.add(entry.getKey(), entry.getValue());
        }
        return answer;
    }

    /** 问问订单的第 page 页，带每页条数（per_page 为字符串） */
    static JsonObject askOrders(File dataFile, Map<String, String> params, String token) throws IOException {
        JsonObject user = user(dataFile, token);
        JsonObject answer = page(user.has("ask") ? user.getAsJsonArray("ask") : new JsonArray(), params);
        answer.addProperty("per_page", params.getOrDefault("size", "20"));
        return answer;
    }

    private static JsonObject user(File dataFile, String token) throws IOException {
        JsonElement user = LoopbackServer.readJson(dataFile, JsonObject.class).getAsJsonObject("tokens").get(String.valueOf(token));
        return user == null ? new JsonObject() : user.getAsJsonObject();
    }

    /** all 的第 page 页（page 从 1 起，每页 size 条）：current_page, total 与 list；老师列表与评价也这样分页 */
    static JsonObject page(JsonArray all, Map<String, String> params) {
        int size = Integer.parseInt(params.getOrDefault("size", "20"));
        int page = Integer.parseInt(params.getOrDefault("page", "1"));
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(all.size(), page * size); i++) list.add(all.get(i));
        JsonObject answer = new JsonObject();
        answer.addProperty("current_page", page);
        answer.addProperty("total", all.size());
        answer.add("list", list);
        return answer;
    }

    private static String decode(String s) throws UnsupportedEncodingException {
        return URLDecoder.decode(s, "UTF-8");
    }
}
