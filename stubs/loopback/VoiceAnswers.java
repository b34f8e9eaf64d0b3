// Part of the loopback stand-in for the app's servers: the daily voices' list (每日语音列表).
// /api/v3/voice/list.json answers the request's page (page, from 1) of the voices in
// stubs/loopback/voices.json, PAGE_SIZE a page, with the page and the total page count; each voice's
// voiceUrl points at its file under this server's /voice/.
package loopback;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;

final class VoiceAnswers {

    static final String LIST = "/api/v3/voice/list.json";
    static final int PAGE_SIZE = 5;

    private final JsonArray voices;
    private final String baseUrl;

    VoiceAnswers(File dataFile, String baseUrl) throws IOException {
        voices = LoopbackServer.readJson(dataFile, JsonArray.class);
        this.baseUrl = baseUrl;
    }

    /** 第 page 页的语音；页码不是数时为 null，超出总页数时这一页为空 */
    JsonObject list(Map<String, String> params) {
        int page;
        try {
            page = Integer.parseInt(params.getOrDefault("page", "1"));
        } catch (NumberFormatException e) {
            return null;
        }
        JsonArray list = new JsonArray();
        for (int i = Math.max(page - 1, 0) * PAGE_SIZE; i < voices.size() && list.size() < PAGE_SIZE; i++) {
            JsonObject voice = voices.get(i).getAsJsonObject();
            JsonObject bean = new JsonObject();
            bean.addProperty("title", voice.get("title").getAsString());
            bean.addProperty("voiceUrl", baseUrl + "/voice/" + voice.get("file").getAsString());
            list.add(bean);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("page", page);
        answer.addProperty("totalPage", (voices.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        answer.add("voices", list);
        return answer;
    }
}
