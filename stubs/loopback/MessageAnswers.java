// Part of the loopback stand-in for the app's servers: the system messages (系统消息) of
// stubs/loopback/messages.json, newest first. /message/content pages them (page, per_page) with each
// one's read state for the asking device (device_sn); /message/unread counts the device's unread ones;
// /message/read marks one (id) read and /message/read/all marks them all read for that device.
package loopback;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class MessageAnswers {

    static final String CONTENT = "/message/content";
    static final String READ = "/message/read";
    static final String READ_ALL = "/message/read/all";
    static final String UNREAD = "/message/unread";

    private final JsonArray messages;
    /** 每台设备读过的消息 */
    private final Map<String, Set<Integer>> read = new ConcurrentHashMap<>();

    MessageAnswers(File dataFile) throws IOException {
        messages = LoopbackServer.readJson(dataFile, JsonObject.class).getAsJsonArray("system");
    }

    /** null when the page or its size is not a number */
    JsonElement answer(String path, Map<String, String> params) {
        String device = params.getOrDefault("device_sn", "");
        Set<Integer> readIds = read.computeIfAbsent(device, k -> ConcurrentHashMap.newKeySet());
        if (UNREAD.equals(path)) {
            int unread = 0;
            for (JsonElement message : messages) {
                if (!readIds.contains(message.getAsJsonObject().get("id").getAsInt())) unread++;
            }
            return new JsonPrimitive(unread);
        }
        if (READ_ALL.equals(path)) {
            for (JsonElement message : messages) readIds.add(message.getAsJsonObject().get("id").getAsInt());
            return new JsonPrimitive(true);
        }
        if (READ.equals(path)) {
            try {
                readIds.add(Integer.parseInt(params.get("id")));
            } catch (NumberFormatException e) {
                return null;
            }
            return new JsonPrimitive(true);
        }
        int page;
        int size;
        try {
            page = Math.max(1, Integer.parseInt(params.get("page")));
            size = Integer.parseInt(params.get("per_page"));
        } catch (NumberFormatException e) {
            return null;
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < messages.size() && i < page * size; i++) {
            JsonObject message = messages.get(i).getAsJsonObject().deepCopy();
            message.addProperty("is_read", readIds.contains(message.get("id").getAsInt()));
            list.add(message);
        }
        int total = messages.size();
        int totalPage = Math.max(1, (total + size - 1) / size);
        JsonObject pager = new JsonObject();
        pager.addProperty("current_page", page);
        pager.addProperty("page_size", size);
        pager.addProperty("total_page", totalPage);
        pager.addProperty("total_count", total);
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.add("pager", pager);
        return data;
    }
}
