// Part of the loopback stand-in for the app's servers: the treasury (宝库) store, whose app list the
// treasury SDK's pager asks for. /baoku/list answers the apps of stubs/loopback/treasury.json of the
// request's type, page by page (page from 1, size rows each), with their introduction links on this
// server; /baoku/intro answers an app's introduction page (HTML), which the list's tap opens.
package loopback;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class TreasuryAnswers {

    static final String LIST = "/baoku/list";
    static final String INTRO = "/baoku/intro";

    private final JsonArray apps;

    TreasuryAnswers(File dataFile) throws IOException {
        apps = LoopbackServer.readJson(dataFile, JsonObject.class).getAsJsonArray("apps");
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
