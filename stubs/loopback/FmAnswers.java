// Part of the loopback stand-in for the app's servers: the 易学FM endpoints (/fees/fm/*). Albums,
// audios and teachers come from stubs/loopback/fm.json; subscriptions, favourites and play counts
// are what the app sent before, kept per易起问 token (the "yqw-token" header).
package loopback;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class FmAnswers {

    private final JsonObject data;
    private final String baseUrl;
    private final Map<String, Set<String>> albumFavorites = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> audioFavorites = new ConcurrentHashMap<>();
    private final Map<String, Integer> plays = new ConcurrentHashMap<>();

    FmAnswers(File dataFile, String baseUrl) throws IOException {
        this.data = LoopbackServer.readJson(dataFile, JsonObject.class);
        this.baseUrl = baseUrl;
    }

    /** null when the path is no FM endpoint */
    JsonElement answer(String path, Map<String, String> params, String user) {
        String u = user == null ? "" : user;
        switch (path) {
            case "/fees/fm/audio/list":
                return page(audios(null, "desc", u), params);
            case "/fees/fm/tool/list":
                return toolAudios(u);
            case "/fees/fm/album/info":
                return albumInfo(params.get("id"), params.get("type"), params.get("sort"), u);
            case "/fees/fm/album/favorite":
                return toggle(albumFavorites, u, params.get("id"), params.get("is_favorite"));
            case "/fees/fm/audio/favorite":
                return toggle(audioFavorites, u, params.get("id"), params.get("is_favorite"));
            case "/fees/fm/add/album/comment":
                plays.merge(String.valueOf(params.get("audio_id")), 1, Integer::sum);
                return new JsonObject();
            case "/fees/fm/user/favorite/album/list": {
                List<JsonObject> albums = new ArrayList<>();
                for (JsonElement e : data.getAsJsonArray("albums")) {
                    JsonObject album = e.getAsJsonObject();
                    if (set(albumFavorites, u).contains(album.get("id").getAsString())) albums.add(album(album, u));
                }
                return page(albums, params);
            }
            case "/fees/fm/user/favorite/audio/list":
                return page(favoriteAudios(u), params);
            case "/fees/fm/album/comment/list":
            case "/fees/fm/audio/comment/list":
                return page(new ArrayList<>(), params);
            default:
                return null;
        }
    }

    private JsonObject albumInfo(String id, String type, String sort, String user) {
        JsonObject answer = new JsonObject();
        JsonObject audio = new JsonObject();
        JsonArray list = new JsonArray();
        if ("2".equals(type)) {
            // 用户收藏专辑：id 为用户，音频为其收藏的音频
            JsonObject album = new JsonObject();
            album.addProperty("id", id);
            album.addProperty("type", type);
            answer.add("album", album);
            for (JsonObject a : favoriteAudios(user)) list.add(a);
        } else {
            JsonObject album = findAlbum(id);
            if (album == null) return null;
            answer.add("album", album(album, user));
            for (JsonObject a : audios(id, sort, user)) list.add(a);
        }
        audio.add("list", list);
        answer.add("audio", audio);
        return answer;
    }

    private List<JsonObject> favoriteAudios(String user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : audios(null, "asc", user)) {
            if (set(audioFavorites, user).contains(a.get("id").getAsString())) list.add(a);
        }
        return list;
    }

    private List<JsonObject> audios(String albumId, String sort, String user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("audios")) {
            JsonObject src = e.getAsJsonObject();
            if (albumId != null && !albumId.equals(src.get("album_id").getAsString())) continue;
            JsonObject album = findAlbum(src.get("album_id").getAsString());
            String id = src.get("id").getAsString();
            JsonObject a = new JsonObject();
            a.addProperty("id", id);
            a.addProperty("audio_id", id);
            a.addProperty("name", src.get("name").getAsString());
            a.addProperty("url", baseUrl + "/fees/fm/media/" + id + ".mp3");
            a.addProperty("duration", src.get("duration").getAsLong());
            a.addProperty("created_at", src.get("created_at").getAsLong());
            a.addProperty("sort_id", src.get("sort_id").getAsString());
            a.addProperty("play_total", String.valueOf(plays.getOrDefault(id, 0)));
            a.addProperty("comment_total", "0");
            a.addProperty("teacher_uid", album.get("teacher_uid").getAsString());
            a.addProperty("is_favorite", set(audioFavorites, user).contains(id) ? "1" : "0");
            a.add("album", album(album, user));
            a.add("teacher", findTeacher(album.get("teacher_uid").getAsString()));
            list.add(a);
        }
        Comparator<JsonObject> bySort = Comparator.comparing((JsonObject a) -> a.get("sort_id").getAsString());
        list.sort("asc".equals(sort) ? bySort : bySort.reversed());
        return list;
    }

    /** the audios a tool page (the compass) offers: title, listeners, album and audio id */
    private JsonArray toolAudios(String user) {
        JsonArray list = new JsonArray();
        for (JsonObject a : audios(null, "desc", user)) {
            JsonObject o = new JsonObject();
            o.addProperty("title", a.get("name").getAsString());
            o.addProperty("number", a.get("play_total").getAsString());
            o.addProperty("album_id", a.getAsJsonObject("album").get("id").getAsString());
            o.addProperty("audio_id", a.get("audio_id").getAsString());
            list.add(o);
        }
        return list;
    }

    private JsonObject album(JsonObject src, String user) {
        JsonObject album = src.deepCopy();
        String id = src.get("id").getAsString();
        int total = 0;
        for (JsonElement e : data.getAsJsonArray("audios")) {
            if (id.equals(e.getAsJsonObject().get("album_id").getAsString())) total++;
        }
        int favorites = 0;
        for (Set<String> set : albumFavorites.values()) if (set.contains(id)) favorites++;
        album.addProperty("audio_total", String.valueOf(total));
        album.addProperty("comment_total", "0");
        album.addProperty("favorite_total", String.valueOf(favorites));
        album.addProperty("is_favorite", set(albumFavorites, user).contains(id) ? "1" : "0");
        return album;
    }

    private JsonObject toggle(Map<String, Set<String>> favorites, String user, String id, String isFavorite) {
        if ("1".equals(isFavorite)) set(favorites, user).add(id);
        else set(favorites, user).remove(id);
        return new JsonObject();
    }

    private static Set<String> set(Map<String, Set<String>> map, String user) {
        return map.computeIfAbsent(user, k -> ConcurrentHashMap.newKeySet());
    }

    private JsonObject findAlbum(String id) {
        for (JsonElement e : data.getAsJsonArray("albums")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject findTeacher(String uid) {
        for (JsonElement e : data.getAsJsonArray("teachers")) {
            if (e.getAsJsonObject().get("uid").getAsString().equals(uid)) return e.getAsJsonObject();
        }
        return new JsonObject();
    }

    /** 分页：page 从 1 起，每页 per_page 条 */
    static JsonObject page(List<JsonObject> all, Map<String, String> params) {
        int page = Math.max(1, parse(params.get("page"), 1));
        int size = Math.max(1, parse(params.get("per_page"), 10));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.add(all.get(i));
        JsonObject pager = new JsonObject();
        pager.addProperty("current_page", page);
        pager.addProperty("page_size", size);
        pager.addProperty("total_count", all.size());
        pager.addProperty("total_page", (all.size() + size - 1) / size);
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        answer.add("pager", pager);
        return answer;
    }

    private static int parse(String value, int defValue) {
        try {
            return Integer.parseInt(value);
        } catch (RuntimeException e) {
            return defValue;
        }
    }
}
