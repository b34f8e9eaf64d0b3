// Part of the loopback stand-in for the app's servers: the weather location search
// (/app_component/weather/location/search). stubs/loopback/cities.json holds a small city table (the hot
// cities of the city choice and a few more, with their weather location ids and region paths); a request's
// keyword (q) lists the cities whose name holds it or whose path names it as a region, in the file's order.
// An empty keyword, or one that no city matches, gets an empty list.
package loopback;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

final class CityAnswers {

    private CityAnswers() {
    }

    /** 城市搜索：名称含关键字、或路径中某一级地区即关键字的城市(id, name, path)，按文件中的顺序 */
    static JsonArray search(File dataFile, Map<String, String> params) throws IOException {
        JsonArray matches = new JsonArray();
        String keyword = params.get("q") == null ? "" : params.get("q").trim();
        if (keyword.isEmpty()) return matches;
        JsonObject data = LoopbackServer.readJson(dataFile, JsonObject.class);
        for (JsonElement element : data.getAsJsonArray("cities")) {
            JsonObject city = element.getAsJsonObject();
            if (city.get("name").getAsString().contains(keyword)
                    || Arrays.asList(city.get("path").getAsString().split(",")).contains(keyword)) {
                matches.add(city);
            }
        }
        return matches;
    }
}
