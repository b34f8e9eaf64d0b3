// Part of the loopback stand-in for the app's servers: the talismans (灵符).
// /api/v3/dade/amulet/buy_num answers how many people requested the talisman of the name asked (name), from
// stubs/loopback/fu.json; /api/v3/dade/amulet/label keeps the signatures the app uploads (POST, one per
// order: pay_id) and lists them back (GET), each with the fields it was sent.
package loopback;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class FuAnswers {

    static final String BUY_NUM = "/api/v3/dade/amulet/buy_num";
    static final String LABEL = "/api/v3/dade/amulet/label";
    private static final String[] LABEL_FIELDS = {"app_id", "amulet_id", "pay_id", "name", "address", "birthday", "wish", "family_name"};

    /** 每道符请过的人数，按符名 */
    private final JsonObject buyNum;
    /** 上传的签名，按订单号（pay_id） */
    private final Map<String, JsonObject> labels = new ConcurrentHashMap<>();

    FuAnswers(File dataFile) throws IOException {
        buyNum = LoopbackServer.readJson(dataFile, JsonObject.class).getAsJsonObject("buy_num");
    }

    /** null when no talisman has that name */
    JsonObject buyNum(Map<String, String> params) {
        String name = params.get("name");
        if (name == null || !buyNum.has(name)) return null;
        JsonObject answer = LoopbackServer.result(1, "success");
        answer.addProperty("name", name);
        answer.addProperty("buy_num", buyNum.get(name).getAsInt());
        return answer;
    }

    /** 上传一条签名（code 1），同一订单再传时换成新的；null when app_id, pay_id or a positive amulet_id is missing */
    JsonObject upload(Map<String, String> params) {
        String payId = params.get("pay_id");
        int amuletId;
        try {
            amuletId = Integer.parseInt(params.get("amulet_id"));
        } catch (NumberFormatException e) {
            return null;
        }
        if (amuletId <= 0 || payId == null || payId.isEmpty() || params.getOrDefault("app_id", "").isEmpty()) return null;
        JsonObject label = new JsonObject();
        for (String field : LABEL_FIELDS) {
            label.addProperty(field, params.getOrDefault(field, ""));
        }
        label.addProperty("amulet_id", amuletId);
        labels.put(payId, label);
        JsonObject answer = LoopbackServer.result(1, "success");
        answer.add("data", label);
        return answer;
    }

    /** 该应用（app_id）上传过的签名 */
    JsonObject list(Map<String, String> params) {
        JsonArray data = new JsonArray();
        for (JsonObject label : labels.values()) {
            if (label.get("app_id").getAsString().equals(params.get("app_id"))) data.add(label);
        }
        JsonObject answer = LoopbackServer.result(1, "success");
        answer.add("data", data);
        return answer;
    }
}
