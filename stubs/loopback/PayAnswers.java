// Part of the loopback stand-in for the app's servers: the pay server's answers (com.talvavan.pay's
// HttpHeaderFactory). Pay points, channels and the signed-in users' coupons (the pay page's and the me tab's) come from stubs/loopback/pay.json; orders are made from
// the points asked for and kept while the server runs. Nothing can pay here, so no order is ever paid.
package loopback;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class PayAnswers {

    private final JsonObject data;
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private int nextOrder = 1;

    PayAnswers(File file) throws IOException {
        data = LoopbackServer.readJson(file, JsonObject.class);
    }

    /** 按路径作答；不是支付接口时为 null，认不出的计费点或订单时为 MISSING（答 404） */
    JsonElement answer(String method, String path, Map<String, String> params) {
        if (path.equals("/fees/pay/point")) {
            return point(params.get("products"));
        }
        if (path.equals("/fees/pay/channels")) {
            JsonObject list = new JsonObject();
            list.add("list", data.get("channels"));
            return list;
        }
        if (path.equals("/fees/coupons") || path.equals("/fees/coupons/usable")) {
            return coupons(params.get("user_id"), params.get("app_id"));
        }
        if (path.equals("/fees/coupons/user")) {
            // 我的优惠券：同样的券，答一个列表
            return coupons(params.get("user_id"), params.get("app_id")).get("list");
        }
        if (path.equals("/fees/pay/orders") && "POST".equals(method)) {
            return addOrder(params.get("products"));
        }
        if (path.startsWith("/fees/pay/orders/")) {
            String[] parts = path.substring("/fees/pay/orders/".length()).split("/");
            JsonObject order = orders.get(parts[0]);
            if (order == null) return MISSING;
            if (parts.length == 1) return order;
            if (parts.length == 2 && parts[1].equals("charge")) {
                // 交给支付 SDK 的支付数据
                JsonObject charge = new JsonObject();
                charge.addProperty("charge", "order_id=" + parts[0] + "&channel_id=" + params.get("channel_id")
                        + "&total_amount=" + order.get("amount").getAsString());
                return charge;
            }
        }
        return null;
    }

    static final JsonObject MISSING = new JsonObject();

    private JsonObject findPoint(String products) {
        if (products == null) return null;
        JsonArray list = new Gson().fromJson(products, JsonArray.class);
        if (list == null || list.size() == 0) return null;
        String id = list.get(0).getAsJsonObject().get("id").getAsString();
        JsonElement point = data.getAsJsonObject("points").get(id);
        if (point == null) return null;
        JsonObject result = point.getAsJsonObject().deepCopy();
        result.addProperty("id", id);
        return result;
    }

    /** 登录用户在应用 appId 下的优惠券（pay.json 的 coupons，每位登录用户都有）；未登录没有优惠券 */
    private JsonObject coupons(String userId, String appId) {
        JsonArray list = new JsonArray();
        if (userId != null && !userId.isEmpty()) {
            for (JsonElement coupon : data.getAsJsonArray("coupons")) {
                if (coupon.getAsJsonObject().get("app_id").getAsString().equals(appId)) list.add(coupon);
            }
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        return result;
    }

    private JsonElement point(String products) {
        JsonObject point = findPoint(products);
        return point == null ? MISSING : point;
    }

    private synchronized JsonElement addOrder(String products) {
        JsonObject point = findPoint(products);
        if (point == null) return MISSING;
        JsonObject order = new JsonObject();
        String id = "LB" + (nextOrder++);
        order.addProperty("order_id", id);
        order.addProperty("subject", point.get("name").getAsString());
        order.add("amount", point.get("amount"));
        order.add("original_amount", point.get("origin_amount"));
        order.add("currency", point.get("currency"));
        order.addProperty("is_pay", false);
        orders.put(id, order);
        return order;
    }
}
