// Part of the loopback stand-in for the app's servers: the treasury (宝库) store, whose app list the
// treasury SDK's pager asks for. /baoku/list answers the apps of stubs/loopback/treasury.json of the
// request's type, page by page (page from 1, size rows each), with their introduction links on this
// server; /baoku/intro answers an app's introduction page (HTML), which the list's tap opens.
// The treasury goods (藏宝阁, /treasure/*) come from the goods_types and goods of treasury.json: the categories, the
// goods of a group (belong) or the recommendations without one goods, a goods' 恭请 count and its 恭请到家 price.
// A 恭请 (POST /treasure/user/goods) and a 恭请到家 order (POST /treasure/shop/order) are kept per access-token (signed
// out: per the phone's userid parameter) for the loopback's run as unpaid: nothing is paid, so the user's goods
// (status normal or expired) stay as they were and
// recording an order on a goods answers "未支付"; a wish written on one of the token's goods shows in the next wish list.
// These answers are not wrapped in code/data (a "code" marks a failure to the app).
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

final class TreasuryAnswers {

    static final String LIST = "/baoku/list";
    static final String INTRO = "/baoku/intro";

    static final String GOODS_PREFIX = "/treasure/";

    private final JsonArray apps;
    private final JsonArray goodsTypes;
    private final JsonArray goods;
    /** 每个 token（未登录时每台手机）恭请过的圣品（未付款）与下的实物订单 */
    private final Map<String, List<JsonObject>> userGoods = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> shopOrders = new ConcurrentHashMap<>();
    private int nextId = 1;

    TreasuryAnswers(File dataFile) throws IOException {
        JsonObject data = LoopbackServer.readJson(dataFile, JsonObject.class);
        apps = data.getAsJsonArray("apps");
        goodsTypes = data.getAsJsonArray("goods_types");
        goods = data.getAsJsonArray("goods");
    }

    /** 藏宝阁的圣品接口（不套 code/data）；不认识的路径、圣品或既无 token 又无 userid 时为 null */
    synchronized JsonObject goods(String method, String path, Map<String, String> params, String token, String baseUrl) {
        boolean post = "POST".equals(method);
        // 未登录时按手机（公共参数 userid）记，登录后按 token
        String owner = token == null || token.isEmpty() ? params.get("userid") : token;
        List<JsonObject> mine = owner == null || owner.isEmpty() ? null : userGoods.computeIfAbsent(owner, k -> new ArrayList<>());
        JsonObject answer = new JsonObject();
        switch (path) {
            case "/treasure/virtual/goods/types":
                answer.add("goods_type_list", goodsTypes);
                return answer;
            case "/treasure/virtual/goods": {
                JsonArray list = new JsonArray();
                if ("recommend".equals(params.get("goods_type"))) {
                    // 推荐：除 exclude_goods_id 外的前三件
                    for (JsonElement e : goods) {
                        if (list.size() < 3 && !e.getAsJsonObject().get("goods_id").getAsString().equals(params.get("exclude_goods_id"))) {
                            list.add(goodsRow(e.getAsJsonObject()));
                        }
                    }
                    answer.add("recommend_goods", list);
                    return answer;
                }
                for (JsonElement e : goods) {
                    if (e.getAsJsonObject().get("belong").getAsString().equals(params.getOrDefault("belong", "0"))) {
                        list.add(goodsRow(e.getAsJsonObject()));
                    }
                }
                answer.add("goods_list", list);
                return answer;
            }
            case "/treasure/virtual/goods/numbers": {
                JsonObject item = find("goods_id", params.get("goods_id"));
                if (item == null) return null;
                answer.add("goods_id", item.get("goods_id"));
                answer.add("please_num", item.get("please_num"));
                return answer;
            }
            case "/treasure/shop/info": {
                JsonObject item = find("goods_shop_id", params.get("goods_shop_id"));
                if (item == null) return null;
                JsonObject price = new JsonObject();
                price.add("price", item.get("shop_price"));
                answer.add("data", price);
                return answer;
            }
            case "/treasure/shop/order": {
                if (!post) {
                    // 付款页：订单本身，始终未支付
                    return shopOrders.get(String.valueOf(params.get("order_id")));
                }
                if (mine == null) return null;
                JsonObject order = new JsonObject();
                String orderId = "cbg-" + nextId++;
                order.addProperty("order_id", orderId);
                for (Map.Entry<String, String> e : params.entrySet()) order.addProperty(e.getKey(), e.getValue());
                order.addProperty("status", "未支付");
                shopOrders.put(orderId, order);
                JsonObject data = new JsonObject();
                data.addProperty("order_id", orderId);
                data.addProperty("url", baseUrl + path + "?order_id=" + orderId);
                answer.add("data", data);
                return answer;
            }
            case "/treasure/user/goods":
            case "/treasure/user/goods/wish": {
                if (mine == null) return null;
                if (post && path.endsWith("/goods")) {
                    // 恭请：记下一件未付款的圣品
                    JsonObject item = find("goods_id", params.get("goods_id"));
                    if (item == null) return null;
                    JsonObject row = new JsonObject();
                    row.addProperty("user_goods_id", nextId++);
                    row.add("goods_id", item.get("goods_id"));
                    row.addProperty("user_goods_status", "unpaid");
                    row.addProperty("expire_time", 0);
                    mine.add(row);
                    answer.add("user_goods_id", row.get("user_goods_id"));
                    return answer;
                }
                if (post) {
                    // 写愿望：只写该 token 自己的圣品
                    for (JsonObject row : mine) {
                        if (row.get("user_goods_id").getAsString().equals(params.get("user_goods_id"))) {
                            row.addProperty("user_wish_id", row.get("user_goods_id").getAsInt());
                            for (String key : new String[]{"wish_name", "wish_birthday_str", "wish_content"}) {
                                row.addProperty(key, params.getOrDefault(key, ""));
                            }
                            row.addProperty("wish_status", "normal");
                            answer.add("user_wish_id", row.get("user_wish_id"));
                            return answer;
                        }
                    }
                    return null;
                }
                // 按 user_goods_status（逗号分隔）列出；未付款的不在 normal、expired 之中
                List<String> statuses = List.of(params.getOrDefault("user_goods_status", "normal").split(","));
                JsonArray list = new JsonArray();
                for (JsonObject row : mine) {
                    if (statuses.contains(row.get("user_goods_status").getAsString())) list.add(row);
                }
                answer.add("user_goods", list);
                return answer;
            }
            case "/treasure/order/v3/user/goods":
                // 订单从不付款，记不到圣品上
                if (mine == null) return null;
                answer.addProperty("code", 402);
                answer.addProperty("msg", "订单未支付");
                return answer;
            case "/treasure/user/goods/unsync":
                answer.addProperty("result", "no");
                return answer;
            case "/treasure/user/goods/sync":
                answer.addProperty("sync_items_num", 0);
                return answer;
            default:
                return null;
        }
    }

    private JsonObject find(String key, String value) {
        for (JsonElement e : goods) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** 一件圣品，以 app 读的字段；图片字段为空 */
    private static JsonObject goodsRow(JsonObject item) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"goods_id", "goods_shop_id", "goods_type", "goods_name", "goods_effect",
                "goods_effect_tag", "goods_market_tag"}) {
            row.add(key, item.get(key));
        }
        row.addProperty("goods_thump_pic", "");
        row.addProperty("goods_distinct_pic", "");
        row.addProperty("goods_expire_pic", "");
        row.add("goods_popup_pic", new JsonArray());
        row.add("goods_android_pay_point", item.get("pay_points"));
        return row;
    }

    /** 一页应用（按 type），链接指向本服务；页码或条数不是正数时为 null */
    JsonObject list(Map<String, String> params, String baseUrl) {
        int page;
        int size;
        try {
            page = Integer.parseInt(params.getOrDefault("page", "1"));
            size = Integer.parseInt(params.getOrDefault("size", "20"));
        } catch (NumberFormatException e) {
            return null;
        }
        if (page < 1 || size < 1) {
            return null;
        }
        List<JsonObject> ofType = new ArrayList<>();
        for (JsonElement e : apps) {
            if (e.getAsJsonObject().get("type").getAsString().equals(params.get("type"))) {
                ofType.add(e.getAsJsonObject());
            }
        }
        JsonArray list = new JsonArray();
        int from = Math.min((page - 1) * size, ofType.size());
        int to = Math.min(from + size, ofType.size());
        for (JsonObject app : ofType.subList(from, to)) {
            JsonObject row = app.deepCopy();
            row.remove("type");
            row.addProperty("introduce_link", baseUrl + INTRO + "?app_id=" + app.get("app_id").getAsString());
            row.addProperty("package_url", baseUrl + app.get("package_url").getAsString());
            list.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        answer.addProperty("has_next", to < ofType.size());
        return answer;
    }

    /** 应用的介绍页；没有这个应用时为 null */
    String intro(Map<String, String> params) {
        for (JsonElement e : apps) {
            JsonObject app = e.getAsJsonObject();
            if (app.get("app_id").getAsString().equals(params.get("app_id"))) {
                return "<html><head><meta charset=\"utf-8\"><title>" + app.get("plugin_name").getAsString() + "</title></head>"
                        + "<body><h1>" + app.get("plugin_name").getAsString() + "</h1><p>"
                        + app.get("introduction1").getAsString() + "</p></body></html>";
            }
        }
        return null;
    }
}
