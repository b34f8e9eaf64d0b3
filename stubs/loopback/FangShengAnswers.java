// Part of the loopback stand-in for the app's servers: the 放生池 (release pond). /api/v3/animals lists the
// animals that can be released, with the counts each can be released in and their pay points, from
// stubs/loopback/fangsheng.json (the pay points' names and prices are in pay.json). /api/v3/animals/log answers a
// page of the user's release log (per_page, current_page) and how many of each animal the user released. A
// release is an order of those pay points that has been paid; the pay server here never pays an order, so the
// log holds no release for any user and each animal's count is 0.
package loopback;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;

final class FangShengAnswers {

    static final String ANIMALS = "/api/v3/animals";
    static final String LOG = "/api/v3/animals/log";

    private final JsonArray animals;

    FangShengAnswers(File dataFile) throws IOException {
        animals = LoopbackServer.readJson(dataFile, JsonObject.class).getAsJsonArray("animals");
    }

    /** 可放生的动物：名称、图、单位、放生的档次、寓意与介绍，各数量的计费点 */
    JsonObject animals() {
        JsonObject answer = new JsonObject();
        answer.add("list", animals.deepCopy());
        return answer;
    }

    /** 用户（未登录时为设备）放生记录的一页与各动物的放生总数；缺用户与设备、页码或条数不是正数时为 null */
    JsonObject log(Map<String, String> params) {
        String userId = params.getOrDefault("user_id", "");
        String deviceId = params.getOrDefault("device_id", "");
        int perPage = positive(params.get("per_page"));
        int page = positive(params.get("current_page"));
        if ((userId.isEmpty() && deviceId.isEmpty()) || perPage <= 0 || page <= 0) return null;
        // 放生是已付的订单；这里的支付服务不付任何订单，所以这位用户的记录没有一页有行，每种动物放生 0
        JsonArray rows = new JsonArray();
        JsonArray counts = new JsonArray();
        for (JsonElement element : animals) {
            JsonObject total = new JsonObject();
            total.addProperty("icon_url", element.getAsJsonObject().get("icon_url").getAsString());
            total.addProperty("count", "0");
            counts.add(total);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", rows);
        answer.add("animals_count", counts);
        return answer;
    }

    private static int positive(String value) {
        try {
            return value == null ? -1 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
