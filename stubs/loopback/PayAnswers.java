// Part of the loopback stand-in for the app's servers: the pay server's answers (com.talvavan.pay's
// HttpHeaderFactory). Pay points, channels and the signed-in users' coupons (the pay page's and the me tab's) come from stubs/loopback/pay.json; orders are made from
// the points asked for (an order of several products, as a lamp set's one a lamp, costs their sum) and kept while the server runs. Nothing can pay here, so no order is ever paid.
// The price list (/fees/pay/prices) comes from pay.json's "prices"; a coupon code (pay.json's coupons) lowers an
// order's amount and the order keeps it; binding a device's orders to a user keeps the user on them. Records of
// services bought (/fees/pay/records) list only paid orders, so none; a Google purchase is never verified.
package loopback;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * pay.json is read once, when the object is built. Orders, the point of each order's first product
 * and the device that placed it are kept in three maps keyed by the LB-numbered order id, so they
 * are gone when the server stops. answer checks exact paths, such as /fees/pay/orders/bind, before
 * the /fees/pay/orders/ prefix branch. Every MISSING return is the same shared instance, so
 * changing it would change every later MISSING. addOrder sums amount and origin_amount as
 * BigDecimal over all products, so points of 6 and 3 give 9. adjustPrice edits the stored order in
 * place, lowering its amount by the coupon's save, capped at the amount, once the amount reaches
 * the coupon's scope threshold.
 */
class PayAnswers {

    private final JsonObject data;
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    /** 每个订单的计费点与下单的设备 */
    private final Map<String, String> orderPoints = new ConcurrentHashMap<>();
    private final Map<String, String> orderDevices = new ConcurrentHashMap<>();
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
            return addOrder(params.get("products"), params.get("device_id"), params.get("user_id"));
        }
        if (path.equals("/fees/pay/prices")) {
            // 各商品的原价与会员价，一个列表
            JsonArray prices = new JsonArray();
            for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("prices").entrySet()) {
                JsonObject price = e.getValue().getAsJsonObject().deepCopy();
                price.addProperty("product_id", e.getKey());
                prices.add(price);
            }
            return prices;
        }
        if (path.equals("/fees/pay/records")) {
            // 为档案买下的服务：这里没有已付的订单，所以没有
            JsonObject records = new JsonObject();
            records.add("list", new JsonArray());
            return records;
        }
        if (path.equals("/fees/pay/feed")) {
            // 支付页底部的介绍图：没有图
            return new JsonObject();
        }
        if (path.equals("/fees/pay/orders/bind")) {
            return bind(params.get("device_id"), params.get("user_id"));
        }
        if (path.equals("/fees/pay/google/orders")) {
            // 谷歌支付的上报：订单不变
            return orders.containsKey(String.valueOf(params.get("order_id"))) ? new JsonObject() : MISSING;
        }
        if (path.equals("/fees/pay/google/verify") || path.equals("/fees/pay/google/verify_sub")) {
            // 这里买不了东西，校验总是不通过
            JsonObject verify = new JsonObject();
            verify.addProperty("result", "fail");
            return verify;
        }
        if (path.startsWith("/fees/pay/orders/")) {
            String[] parts = path.substring("/fees/pay/orders/".length()).split("/");
            JsonObject order = orders.get(parts[0]);
            if (order == null) return MISSING;
            if (parts.length == 1) return order;
            if (parts.length == 2 && parts[1].equals("adjust_price")) {
                return adjustPrice(order, params.get("coupon_code"));
            }
            if (parts.length == 3 && parts[1].equals("charge")) {
                // 其他支付方式（如 google）的下单数据：商品为订单的计费点
                JsonObject charge = new JsonObject();
                charge.addProperty("iap_product", orderPoints.get(parts[0]));
                charge.addProperty("payment_id", parts[2] + "-" + parts[0]);
                return charge;
            }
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

    /** 用优惠券改订单价格：券满足门槛时减去其金额，订单记下新价格；券不认识或不够门槛时 result 为 false */
    private synchronized JsonObject adjustPrice(JsonObject order, String code) {
        JsonObject coupon = null;
        for (JsonElement e : data.getAsJsonArray("coupons")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) coupon = e.getAsJsonObject();
        }
        float amount = order.get("amount").getAsFloat();
        boolean usable = coupon != null && amount >= coupon.getAsJsonObject("scope").get("amount").getAsFloat();
        float save = usable ? Math.min(amount, coupon.get("save").getAsFloat()) : 0f;
        if (usable) order.addProperty("amount", amount - save);
        JsonObject result = new JsonObject();
        result.addProperty("result", usable);
        result.addProperty("adjust_amount", save);
        result.add("order", order);
        JsonObject answer = new JsonObject();
        answer.add("data", result);
        return answer;
    }

    /** 把设备下的订单记到登录的用户名下；答绑定的订单数 */
    private synchronized JsonElement bind(String deviceId, String userId) {
        if (deviceId == null || userId == null || userId.isEmpty()) return MISSING;
        int count = 0;
        for (Map.Entry<String, String> e : orderDevices.entrySet()) {
            if (!deviceId.equals(e.getValue())) continue;
            orders.get(e.getKey()).addProperty("user_id", userId);
            count++;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("count", count);
        return answer;
    }

    /** 下单：每个商品一个计费点（灯组每盏灯一个），订单金额是各商品计费点金额之和；名称取第一个的 */
    private synchronized JsonElement addOrder(String products, String deviceId, String userId) {
        JsonObject point = findPoint(products);
        if (point == null) return MISSING;
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal originAmount = BigDecimal.ZERO;
        for (JsonElement product : new Gson().fromJson(products, JsonArray.class)) {
            JsonElement each = data.getAsJsonObject("points").get(product.getAsJsonObject().get("id").getAsString());
            if (each == null) return MISSING;
            amount = amount.add(each.getAsJsonObject().get("amount").getAsBigDecimal());
            originAmount = originAmount.add(each.getAsJsonObject().get("origin_amount").getAsBigDecimal());
        }
        JsonObject order = new JsonObject();
        String id = "LB" + (nextOrder++);
        order.addProperty("order_id", id);
        order.addProperty("subject", point.get("name").getAsString());
        order.addProperty("amount", amount);
        order.addProperty("original_amount", originAmount);
        order.add("currency", point.get("currency"));
        order.addProperty("is_pay", false);
        if (userId != null && !userId.isEmpty()) order.addProperty("user_id", userId);
        orders.put(id, order);
        orderPoints.put(id, point.get("id").getAsString());
        if (deviceId != null) orderDevices.put(id, deviceId);
        return order;
    }
}
