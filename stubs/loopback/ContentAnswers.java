// Part of the loopback stand-in for the app's servers: a compass's introduction (/luopan/clear/desc, by the
// compass's tag "name", its title from stubs/loopback/luopan.json) and the app's themes (/fees/shunli/theme_list,
// by page and page_size), from stubs/loopback/content.json. The themes carry no pictures (image fields empty).
package loopback;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.Map;

final class ContentAnswers {

    static final String COMPASS_DESC = "/luopan/clear/desc";
    static final String THEMES = "/fees/shunli/theme_list";

    private final JsonObject data;
    private final File compassFile;

    ContentAnswers(File dataFile, File compassFile) throws IOException {
        data = LoopbackServer.readJson(dataFile, JsonObject.class);
        this.compassFile = compassFile;
    }

    static boolean knows(String path) {
        return path.equals(COMPASS_DESC) || path.equals(THEMES);
    }

    /** 该路径的 data 部分；不认识的罗盘、页码不是正数时答 null */
    JsonElement answer(String path, Map<String, String> params) throws IOException {
        return path.equals(COMPASS_DESC) ? compassDesc(params.get("name")) : themes(params);
    }

    private JsonElement compassDesc(String tag) throws IOException {
        JsonElement desc = tag == null ? null : data.getAsJsonObject("compass_desc").get(tag);
        if (desc == null) return null;
        JsonObject intro = new JsonObject();
        for (JsonElement skin : LoopbackServer.readJson(compassFile, JsonObject.class).getAsJsonArray("skins")) {
            if (tag.equals(skin.getAsJsonObject().get("tag").getAsString())) {
                intro.add("id", skin.getAsJsonObject().get("id"));
                intro.add("name", skin.getAsJsonObject().get("title"));
            }
        }
        intro.addProperty("url", "");
        intro.add("desc", desc);
        return intro;
    }

    /** 主题的一页，图片字段留空 */
    private JsonElement themes(Map<String, String> params) {
        int page;
        int size;
        try {
            page = Integer.parseInt(params.getOrDefault("page", "1"));
            size = Integer.parseInt(params.getOrDefault("page_size", "20"));
        } catch (NumberFormatException e) {
            return null;
        }
        if (page < 1 || size < 1) return null;
        JsonArray all = data.getAsJsonArray("themes");
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) {
            JsonObject theme = all.get(i).getAsJsonObject().deepCopy();
            theme.addProperty("isDefault", false);
            for (String image : new String[]{"img", "splashImage", "topBgImage", "tabBgImage", "userBgImage"}) {
                theme.addProperty(image, "");
            }
            theme.add("preview", new JsonArray());
            theme.add("tabIcons", new JsonArray());
            list.add(theme);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }
}
