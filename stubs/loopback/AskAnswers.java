// Part of the loopback stand-in for the app's servers: the 易起问 questions and private chats of a
// signed-in user (ask.json's "questions" and "conversations", by the request's access-token).
// /yiqiwen/v1/ask/list and /yiqiwen/v1/conversation/list page them (page, per_page) with a pager;
// /yiqiwen/v1/ask/delete drops a question (id) and /yiqiwen/v1/ask/remind marks it reminded, both kept
// per token for later lists. A question the user doesn't have is refused (null).
package loopback;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class AskAnswers {

    static final String PREFIX = "/yiqiwen/v1/";

    private final JsonObject questions;
    private final JsonObject conversations;
    /** 每个 token 删掉的与提醒过的问题 */
    private final Map<String, Set<String>> deleted = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> reminded = new ConcurrentHashMap<>();

    AskAnswers(File dataFile) throws IOException {
        JsonObject data = LoopbackServer.readJson(dataFile, JsonObject.class);
        questions = data.getAsJsonObject("questions");
        conversations = data.getAsJsonObject("conversations");
    }

    /** the answer's data; null for a question the user doesn't have or a path it doesn't know */
    JsonElement answer(String path, Map<String, String> params, String token) {
        String key = String.valueOf(token);
        Set<String> gone = deleted.computeIfAbsent(key, k -> ConcurrentHashMap.newKeySet());
        Set<String> remind = reminded.computeIfAbsent(key, k -> ConcurrentHashMap.newKeySet());
        switch (path) {
            case PREFIX + "ask/list": {
                JsonArray list = new JsonArray();
                for (JsonElement item : array(questions, key)) {
                    JsonObject ask = item.getAsJsonObject().deepCopy();
                    String id = ask.get("id").getAsString();
                    if (gone.contains(id)) continue;
                    if (remind.contains(id)) {
                        JsonObject state = new JsonObject();
                        state.addProperty("reminders", true);
                        state.addProperty("reminders_begin", true);
                        ask.add("remind", state);
                    }
                    list.add(ask);
                }
                return page(list, params);
            }
            case PREFIX + "conversation/list":
                return page(array(conversations, key), params);
            case PREFIX + "ask/delete":
            case PREFIX + "ask/remind": {
                String id = params.get("id");
                if (!has(key, id) || gone.contains(id)) return null;
                (path.endsWith("delete") ? gone : remind).add(id);
                return new JsonObject();
            }
            default:
                return null;
        }
    }

    private boolean has(String token, String id) {
        for (JsonElement item : array(questions, token)) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) return true;
        }
        return false;
    }

    private static JsonArray array(JsonObject byToken, String token) {
        return byToken.has(token) ? byToken.getAsJsonArray(token) : new JsonArray();
    }

    /** all 的第 page 页（从 1 起，每页 per_page 条）与 pager，如易学FM的列表；情感心理的话题也这样分页 */
    static JsonObject page(JsonArray all, Map<String, String> params) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement item : all) items.add(item.getAsJsonObject());
        return FmAnswers.page(items, params);
    }
}
