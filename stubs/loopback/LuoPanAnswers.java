// Part of the loopback stand-in for the app's servers: the compass skin list (/luopan/pic). The skins
// come from stubs/loopback/luopan.json; a request gets the skins of the channel it names.
package loopback;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

final class LuoPanAnswers {

    private LuoPanAnswers() {
    }

    /** 罗盘皮肤：数据文件中属于请求的 channel 的皮肤，按文件中的顺序 */
    static JsonArray skins(File dataFile, Map<String, String> params) throws IOException {
        JsonObject data = new Gson().fromJson(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8), JsonObject.class);
        JsonArray skins = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("skins")) {
            JsonObject skin = element.getAsJsonObject().deepCopy();
            JsonArray channels = skin.remove("channels").getAsJsonArray();
            for (JsonElement channel : channels) {
                if (channel.getAsString().equals(params.get("channel"))) {
                    skins.add(skin);
                    break;
                }
            }
        }
        return skins;
    }
}
