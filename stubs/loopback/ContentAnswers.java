// Part of the loopback stand-in for the app's servers: a compass's introduction (/luopan/clear/desc, by the
// compass's tag "name", its title from stubs/loopback/luopan.json) and the app's themes (/fees/shunli/theme_list,
// by page and page_size), from stubs/loopback/content.json. The themes carry no pictures (image fields empty).
// /jiaju/brineren/detail answers the 八宅 reading of a place (position) for a house whose gate faces "door": the
// star of the place follows from the gate's trigram by the 大游年 line changes, the rooms' advice from content.json;
// the answer goes out encrypted as the app reads it (AES/CBC, its key).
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
    static final String BRINEREN = "/jiaju/brineren/detail";

    /** 八卦的三爻（下、中、上，1 为阳） */
    private static final java.util.Map<String, int[]> TRIGRAMS = new java.util.LinkedHashMap<>();
    /** 大游年：依次变上、中、下、中、上、中、下、中爻所得的星 */
    private static final String[] YOU_NIAN = {"生气", "五鬼", "延年", "六煞", "祸害", "天医", "绝命", "伏位"};
    private static final int[] CHANGED_LINE = {2, 1, 0, 1, 2, 1, 0, 1};

    static {
        TRIGRAMS.put("乾", new int[]{1, 1, 1});
        TRIGRAMS.put("兑", new int[]{1, 1, 0});
        TRIGRAMS.put("离", new int[]{1, 0, 1});
        TRIGRAMS.put("震", new int[]{1, 0, 0});
        TRIGRAMS.put("巽", new int[]{0, 1, 1});
        TRIGRAMS.put("坎", new int[]{0, 1, 0});
        TRIGRAMS.put("艮", new int[]{0, 0, 1});
        TRIGRAMS.put("坤", new int[]{0, 0, 0});
    }

    private final JsonObject data;
    private final File compassFile;

    ContentAnswers(File dataFile, File compassFile) throws IOException {
        data = LoopbackServer.readJson(dataFile, JsonObject.class);
        this.compassFile = compassFile;
    }

    static boolean knows(String path) {
        return path.equals(COMPASS_DESC) || path.equals(THEMES) || path.equals(BRINEREN);
    }

    /** 该路径的 data 部分；不认识的罗盘、页码不是正数时答 null */
    JsonElement answer(String path, Map<String, String> params) throws IOException {
        if (path.equals(BRINEREN)) return brineRen(params.get("door"), params.get("position"));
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

    /** 大门朝 door 的宅里 position 方位的星，与各房间设在此处的宜忌；不认识的方位为 null */
    private JsonElement brineRen(String door, String position) {
        JsonObject bazhai = data.getAsJsonObject("bazhai");
        JsonObject directions = bazhai.getAsJsonObject("directions");
        if (door == null || position == null || !directions.has(door) || !directions.has(position)) return null;
        String star = star(directions.getAsJsonArray(door).get(1).getAsString(), directions.getAsJsonArray(position).get(1).getAsString());
        String luck = bazhai.getAsJsonObject("stars").get(star).getAsString();
        JsonObject advice = bazhai.getAsJsonObject("advice").getAsJsonObject(luck);
        String place = directions.getAsJsonArray(position).get(0).getAsString();
        StringBuilder yiyi = new StringBuilder();
        JsonObject rooms = new JsonObject();
        for (JsonElement element : bazhai.getAsJsonArray("rooms")) {
            String key = element.getAsJsonArray().get(0).getAsString();
            String room = element.getAsJsonArray().get(1).getAsString();
            String words = advice.get(room).getAsString();
            if (yiyi.length() > 0) yiyi.append("、");
            yiyi.append(room).append("：").append(words.startsWith("不宜") ? "凶" : "吉");
            JsonArray decList = new JsonArray();
            decList.add(room + "：" + place + "方为" + star + "（" + luck + "），" + words + "。");
            JsonObject analysis = new JsonObject();
            analysis.add("decList", decList);
            JsonArray analyses = new JsonArray();
            analyses.add(analysis);
            JsonObject gongWei = new JsonObject();
            gongWei.addProperty("fangxiang", place);
            gongWei.addProperty("gongwei", star);
            JsonObject roomBean = new JsonObject();
            roomBean.add("changJingFenXiBeanList", analyses);
            roomBean.add("gongWeiFenXiBean", gongWei);
            rooms.add(key, roomBean);
        }
        for (Map.Entry<String, JsonElement> room : rooms.entrySet()) {
            room.getValue().getAsJsonObject().getAsJsonObject("gongWeiFenXiBean").addProperty("yiyi", yiyi.toString());
        }
        JsonObject detail = new JsonObject();
        detail.add("changJingBean", rooms);
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] key = "abcdefghijklmnop".getBytes(java.nio.charset.StandardCharsets.UTF_8);
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"), new javax.crypto.spec.IvParameterSpec(key));
            return new com.google.gson.JsonPrimitive(java.util.Base64.getEncoder().encodeToString(
                    cipher.doFinal(detail.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** 从门卦起依次变爻，变到 place 卦时的星 */
    private static String star(String gate, String place) {
        int[] lines = TRIGRAMS.get(gate).clone();
        for (int i = 0; i < YOU_NIAN.length; i++) {
            lines[CHANGED_LINE[i]] ^= 1;
            if (java.util.Arrays.equals(lines, TRIGRAMS.get(place))) return YOU_NIAN[i];
        }
        return "伏位";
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
