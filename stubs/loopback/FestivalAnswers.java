// Part of the loopback stand-in for the app's servers: the festival details (/api/v1/festival.json).
// A request names local festival ids (ids, comma separated); the answer lists the articles that
// stubs/loopback/festivals.json holds for them, in the order asked.
package loopback;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;

final class FestivalAnswers {

    private FestivalAnswers() {
    }

    /** 请求的各节日编号在数据文件中的文章；没有文章的编号不答 */
    static JsonObject details(File dataFile, Map<String, String> params) throws IOException {
        JsonObject articles = LoopbackServer.readJson(dataFile, JsonObject.class);
        JsonArray lists = new JsonArray();
        String ids = params.get("ids");
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            JsonObject article = articles.getAsJsonObject(id.trim());
            if (article == null) continue;
            JsonObject body = article.deepCopy();
            body.addProperty("device_map_id", Integer.parseInt(id.trim()));
            body.add("extra", new JsonObject());
            lists.add(body);
        }
        JsonObject data = new JsonObject();
        data.add("lists", lists);
        return data;
    }
}
