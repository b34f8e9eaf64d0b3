// Part of the loopback stand-in for the app's servers: the ad pages (/calravio-ad/ad?page_id=).
// Each page's blocks come from stubs/loopback/pages.json; a page the file does not hold gets no
// answer (404), as before.
package loopback;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

final class PageAnswers {

    private final JsonObject pages;

    PageAnswers(File dataFile) throws IOException {
        this.pages = new Gson().fromJson(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8), JsonObject.class);
    }

    /** the blocks of the asked page; null when the path is no ad page or the file holds no such page */
    JsonElement answer(String path, Map<String, String> params) {
        if (!"/calravio-ad/ad".equals(path)) return null;
        String pageId = params.get("page_id");
        return pageId == null ? null : pages.get(pageId);
    }
}
