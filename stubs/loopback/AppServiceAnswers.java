// Part of the loopback stand-in for the app's servers: the app services that the screens call on the side.
// From stubs/loopback/services.json: the 福币 packs (/order_app/goods, a bare list), the pay points of a
// product key (/order_app/products/custom, their texts filled from the request's replace values), the
// widgets of a block (/app_component/widget/block, by sign, in rows), one widget (/widget/one, by sign), the
// choices of a widget setting (/widget/config, by sign; the pictures that a choice names, written {host}/widget/img/…
// in the file, handed out on the address the request came to and answered with the PNG of that name in
// stubs/loopback/widget/, one coloured shape each), the wallpaper tabs (/app_component/wallpaper/list/v2,
// images left empty) and the words that the text filter refuses (/app_component/filter, the text read from
// the request's encrypted data).
// The sign-in, ad, device and perk services get the plain answer that lets the app go on: the sign-in
// report (/fees/app/user/login) no new rewards, the ad configs (/cn_ad/user_config, /api/ad/self,
// /app_component/ad/home_dialog) no ad, the device reports (/app_component/oppo/upload_active_data) and
// the reminder binding (/fees/wnl/bind_user) a plain success; the welfare (/app_component/welfare/receive,
// by access-token and identification) and the VIP perk tasks (/vip/weal/send/task, by user_id and task_id)
// are given once each, and asked without a user they answer that a sign-in is needed. Nothing is paid.
package loopback;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import oms.mmc.util.CryptoUtils;

final class AppServiceAnswers {

    static final String PICTURES = "/widget/img/";

    static final List<String> PATHS = Arrays.asList("/order_app/goods", "/order_app/products/custom",
            "/app_component/widget/block", "/app_component/widget/one", "/app_component/widget/config",
            "/app_component/wallpaper/list/v2", "/app_component/filter", "/fees/app/user/login", "/cn_ad/user_config",
            "/api/ad/self", "/app_component/ad/home_dialog", "/app_component/oppo/upload_active_data",
            "/fees/wnl/bind_user", "/app_component/welfare/receive", "/vip/weal/send/task");

    private final JsonObject data;
    private final File dir;
    /** 已领过的福利与会员任务：用户（token 或 user_id）与其标识 */
    private final Set<String> received = ConcurrentHashMap.newKeySet();

    AppServiceAnswers(File dataFile) throws IOException {
        data = LoopbackServer.readJson(dataFile, JsonObject.class);
        dir = dataFile.getParentFile();
    }

    /** 路径的回答（已按 app 读取的样子包好）；要的东西没有时答 null。host 为请求来到的地址（如 http://127.0.0.1:port） */
    JsonElement answer(String path, Map<String, String> params, String token, String host) {
        switch (path) {
            case "/order_app/goods":
                // 商品列表不套 code/data
                return data.getAsJsonArray("goods");
            case "/order_app/products/custom":
                return products(params);
            case "/app_component/widget/block":
                return LoopbackServer.success(block(params.get("sign")));
            case "/app_component/widget/one":
                for (JsonElement widget : data.getAsJsonArray("widgets")) {
                    if (widget.getAsJsonObject().get("sign").getAsString().equals(params.get("sign"))) return LoopbackServer.success(widget(widget.getAsJsonObject()));
                }
                return null;
            case "/app_component/widget/config":
                JsonArray rules = data.getAsJsonObject("widget_rules").getAsJsonArray(String.valueOf(params.get("sign")));
                // 规则内容里的 {host} 换成请求来到的地址
                return rules == null ? null : LoopbackServer.success(JsonParser.parseString(rules.toString().replace("{host}", host)));
            case "/app_component/wallpaper/list/v2":
                return LoopbackServer.success(wallpapers());
            case "/app_component/filter": {
                // 加密的 data 里的 text 含有过滤词时答 code 400 与该词；读不出 text 时答 null
                String plain = params.get("data") == null ? null : CryptoUtils.decrypt(params.get("data"));
                if (plain == null || !JsonParser.parseString(plain).getAsJsonObject().has("text")) return null;
                String text = JsonParser.parseString(plain).getAsJsonObject().get("text").getAsString();
                for (JsonElement word : data.getAsJsonArray("sensitive_words")) {
                    if (text.contains(word.getAsString())) return LoopbackServer.result(400, "含有敏感词：" + word.getAsString());
                }
                return LoopbackServer.success(JsonNull.INSTANCE);
            }
            case "/fees/app/user/login":
                JsonObject login = new JsonObject();
                login.addProperty("new_rewards", 0);
                login.addProperty("integral", 0);
                return LoopbackServer.success(login);
            case "/cn_ad/user_config":
                // 没有该用户的广告配置
                JsonObject config = new JsonObject();
                config.add("config", JsonNull.INSTANCE);
                config.addProperty("label", "");
                return LoopbackServer.success(config);
            case "/api/ad/self":
                // 广告位没有自营广告，不套 code/data
                JsonObject ad = new JsonObject();
                ad.add("list", new JsonArray());
                return ad;
            case "/app_component/ad/home_dialog":
                // 没有首页弹窗：没有投放时间的空广告，不套 code/data
                return new JsonObject();
            case "/app_component/oppo/upload_active_data":
            case "/fees/wnl/bind_user":
                return LoopbackServer.success(JsonNull.INSTANCE);
            case "/app_component/welfare/receive":
                return receive(token, params.get("identification"), data.getAsJsonObject("welfare"));
            case "/vip/weal/send/task":
                return receive(params.get("user_id"), params.get("task_id"), null);
            default:
                return null;
        }
    }

    /** 产品 key 的付费点，名称与说明中的 {占位} 换成请求 replace 里的值；不认识的 key 答 null */
    private JsonElement products(Map<String, String> params) {
        JsonArray points = data.getAsJsonObject("products").getAsJsonArray(String.valueOf(params.get("key")));
        if (points == null) return null;
        JsonObject replace = params.get("replace") == null ? new JsonObject() : JsonParser.parseString(params.get("replace")).getAsJsonObject();
        JsonArray level = new JsonArray();
        for (JsonElement element : points) {
            JsonObject point = element.getAsJsonObject().deepCopy();
            for (String field : new String[]{"name", "description"}) {
                String text = point.get(field).getAsString();
                for (Map.Entry<String, JsonElement> value : replace.entrySet()) {
                    text = text.replace("{" + value.getKey() + "}", value.getValue().getAsString());
                }
                point.addProperty(field, text);
            }
            level.add(point);
        }
        JsonObject levels = new JsonObject();
        levels.add("level_1", level);
        return LoopbackServer.success(levels);
    }

    /** 小组件规则的图片：某条规则的内容写有这条路径时，stubs/loopback/widget/ 下同名的 PNG；否则为 null */
    byte[] picture(String path) throws IOException {
        for (Map.Entry<String, JsonElement> rules : data.getAsJsonObject("widget_rules").entrySet()) {
            for (JsonElement rule : rules.getValue().getAsJsonArray()) {
                if (rule.getAsJsonObject().get("content").getAsString().contains("{host}" + path)) {
                    return Files.readAllBytes(new File(dir, "widget/" + path.substring(PICTURES.length())).toPath());
                }
            }
        }
        return null;
    }

    /** 一个区块（sign）的小组件，按 row 分行 */
    private JsonArray block(String sign) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("widgets")) {
            JsonObject widget = element.getAsJsonObject();
            if (!widget.get("block").getAsString().equals(sign)) continue;
            int row = widget.get("row").getAsInt();
            while (rows.size() < row) rows.add(new JsonArray());
            rows.get(row - 1).getAsJsonArray().add(widget(widget));
        }
        JsonObject block = new JsonObject();
        block.addProperty("sign", sign);
        block.add("list", rows);
        JsonArray blocks = new JsonArray();
        blocks.add(block);
        return blocks;
    }

    private static JsonObject widget(JsonObject widget) {
        JsonObject item = widget.deepCopy();
        item.remove("block");
        item.remove("row");
        item.addProperty("img", "");
        return item;
    }

    /** 壁纸的分类与其壁纸编号，图片留空 */
    private JsonArray wallpapers() {
        JsonArray tabs = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("wallpapers")) {
            JsonObject tab = new JsonObject();
            tab.add("name", element.getAsJsonObject().get("name"));
            JsonArray list = new JsonArray();
            for (JsonElement id : element.getAsJsonObject().getAsJsonArray("ids")) {
                JsonObject paper = new JsonObject();
                paper.add("id", id);
                paper.addProperty("img", "");
                list.add(paper);
            }
            tab.add("list", list);
            tabs.add(tab);
        }
        return tabs;
    }

    /** 每个用户每项只领一次；没有用户时要先登录，标识不认识（有名单时）答 null */
    private JsonObject receive(String user, String identification, JsonObject names) {
        if (user == null || user.isEmpty() || "null".equals(user)) return LoopbackServer.result(401, "请先登录");
        if (names != null && !names.has(String.valueOf(identification))) return null;
        if (!received.add(user + "/" + identification)) return LoopbackServer.result(400, "已经领取过了");
        return LoopbackServer.result(200, names != null ? names.get(identification).getAsString() : "领取成功");
    }
}
