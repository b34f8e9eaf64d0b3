// Part of the loopback stand-in for the app's servers: the user's interaction messages (我的消息), the
// replies to their comments in stubs/loopback/reminds.json, newest first. /api/v1/remind/{token}/{page}
// pages them, ten a page, each unread (is_confirm 1) until /api/v1/remind/readall/{token} marks them all
// read for that token.
package loopback;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class RemindAnswers {

    static final String PREFIX = "/api/v1/remind/";
    private static final int PAGE_SIZE = 10;

    private final JsonArray replies;
    /** 已全部读过的 token */
    private final Set<String> readAll = ConcurrentHashMap.newKeySet();

    RemindAnswers(File dataFile) throws IOException {
        replies = LoopbackServer.readJson(dataFile, JsonObject.class).getAsJsonArray("replies");
    }

    /** null when the path names no token or its page is not a number */
    JsonObject answer(String path) {
        String[] parts = path.substring(PREFIX.length()).split("/");
        if (parts.length == 2 && "readall".equals(parts[0]) && !parts[1].isEmpty()) {
            readAll.add(parts[1]);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", 1);
            return answer;
        }
        if (parts.length != 2 || parts[0].isEmpty() || "null".equals(parts[0])) return null;
        int page;
        try {
            page = Integer.parseInt(parts[1]);
        } catch (NumberFormatException e) {
            return null;
        }
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement reply : replies) sorted.add(reply.getAsJsonObject());
        sorted.sort((a, b) -> Long.compare(b.get("created_at").getAsLong(), a.get("created_at").getAsLong()));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < sorted.size() && i < page * PAGE_SIZE; i++) {
            JsonObject reply = sorted.get(i).deepCopy();
            reply.addProperty("is_confirm", readAll.contains(parts[0]) ? 0 : 1);
            list.add(reply);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }
}
