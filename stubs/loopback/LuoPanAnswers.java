// Part of the loopback stand-in for the app's servers: the compass skin list (/luopan/pic) and the AI
// compass's rings (/luopan/smart/disk). Both come from stubs/loopback/luopan.json: a request gets the
// skins of the channel it names; the rings go out as the server sends them, encrypted with the app's
// own oms.mmc.util.CryptoUtils.encrypt (the app decrypts them with its decrypt). A skin's img and thumbnail
// name a path of the loopback (/luopan/img/...), handed out as a full URL on the address the request came to;
// the path answers with the PNG of that name in stubs/loopback/luopan/ (one coloured disc a skin).
package loopback;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import oms.mmc.util.CryptoUtils;

final class LuoPanAnswers {

    static final String PICTURES = "/luopan/img/";

    private LuoPanAnswers() {
    }

    /** AI罗盘的各圈：数据文件中的 disk 列表(前四项为朝向、坐向、卦象、八卦，其后为分析项)，加密后的字符串 */
    static String disk(File dataFile) throws IOException {
        JsonObject data = LoopbackServer.readJson(dataFile, JsonObject.class);
        return CryptoUtils.encrypt(data.getAsJsonArray("disk").toString());
    }

    /** 罗盘皮肤：数据文件中属于请求的 channel 的皮肤，按文件中的顺序；图片的路径前加上 host（如 http://127.0.0.1:port） */
    static JsonArray skins(File dataFile, Map<String, String> params, String host) throws IOException {
        JsonObject data = LoopbackServer.readJson(dataFile, JsonObject.class);
        JsonArray skins = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("skins")) {
            JsonObject skin = element.getAsJsonObject().deepCopy();
            JsonArray channels = skin.remove("channels").getAsJsonArray();
            skin.addProperty("img", host + skin.get("img").getAsString());
            skin.addProperty("thumbnail", host + skin.get("thumbnail").getAsString());
            for (JsonElement channel : channels) {
                if (channel.getAsString().equals(params.get("channel"))) {
                    skins.add(skin);
                    break;
                }
            }
        }
        return skins;
    }

    /** 皮肤的图片：数据文件中某个皮肤的 img 或 thumbnail 是这条路径时，stubs/loopback/luopan/ 下同名的 PNG；否则为 null */
    static byte[] picture(File dataFile, String path) throws IOException {
        JsonObject data = LoopbackServer.readJson(dataFile, JsonObject.class);
        for (JsonElement element : data.getAsJsonArray("skins")) {
            JsonObject skin = element.getAsJsonObject();
            if (path.equals(skin.get("img").getAsString()) || path.equals(skin.get("thumbnail").getAsString())) {
                return Files.readAllBytes(new File(dataFile.getParentFile(), "luopan/" + path.substring(PICTURES.length())).toPath());
            }
        }
        return null;
    }
}
