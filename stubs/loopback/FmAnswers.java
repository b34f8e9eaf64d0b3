// Part of the loopback stand-in for the app's servers: the 易学FM endpoints (/fees/fm/*). Albums,
// audios, teachers and the first comments come from stubs/loopback/fm.json; subscriptions, favourites,
// play counts, the comments the app posted (its encrypted "data": id, content) and their 赞 are what the
// app sent before, kept per易起问 token (the "yqw-token" header). A chat with a teacher gets one room per user.
package loopback;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import oms.mmc.util.CryptoUtils;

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
    /** 用户发的评论（在数据文件的评论之后），与每条评论点过赞的用户 */
    private final List<JsonObject> posted = new ArrayList<>();
    private final Map<String, Set<String>> zans = new ConcurrentHashMap<>();
    /** 每个用户与老师私聊的房间 */
    private final Map<String, String> rooms = new ConcurrentHashMap<>();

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
                // 专辑下各音频的评论，新的在前
                return page(comments(params.get("id"), null, u), params);
            case "/fees/fm/audio/comment/list":
                return page(comments(null, params.get("id"), u), params);
            case "/fees/fm/add/audio/comment":
                return addComment(params.get("data"), u);
            case "/fees/fm/audio/zan": {
                // 给一条评论点赞；没有这条评论时为 null
                String commentId = params.get("comment_id");
                if (findComment(commentId) == null) return null;
                set(zans, commentId).add(u);
                return new JsonObject();
            }
            case "/fees/fm/teacher/info": {
                JsonObject teacher = findTeacher(params.get("uid"));
                if (teacher.size() == 0) return null;
                JsonObject details = teacher.deepCopy();
                details.addProperty("answers", String.valueOf(teacher.get("answers").getAsInt()));
                return details;
            }
            case "/fees/fm/free/chat/create": {
                // 与老师的私聊房间：同一用户同一老师总是同一个房间
                String teacherUid = params.get("teacher_uid");
                if (findTeacher(teacherUid).size() == 0) return null;
                JsonObject room = new JsonObject();
                room.addProperty("room_id", rooms.computeIfAbsent(u + "/" + teacherUid, k -> "fm-" + teacherUid + "-" + (rooms.size() + 1)));
                room.addProperty("from_uid", teacherUid);
                return room;
            }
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
            a.addProperty("comment_total", String.valueOf(comments(null, id, user).size()));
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
        album.addProperty("comment_total", String.valueOf(comments(id, null, user).size()));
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

    /** 专辑 albumId 或音频 audioId 的评论，新的在前；is_zan 与 zan_total 按点过赞的用户 */
    private List<JsonObject> comments(String albumId, String audioId, String user) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("comments")) all.add(e.getAsJsonObject());
        synchronized (posted) {
            all.addAll(posted);
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject src : all) {
            String audio = src.get("audio_id").getAsString();
            if (audioId != null && !audioId.equals(audio)) continue;
            JsonObject audioSrc = findAudio(audio);
            if (albumId != null && (audioSrc == null || !albumId.equals(audioSrc.get("album_id").getAsString()))) continue;
            JsonObject c = src.deepCopy();
            c.addProperty("audio_name", audioSrc == null ? "" : audioSrc.get("name").getAsString());
            c.addProperty("is_zan", set(zans, c.get("id").getAsString()).contains(user));
            c.addProperty("zan_total", set(zans, c.get("id").getAsString()).size());
            list.add(c);
        }
        list.sort(Comparator.comparingLong((JsonObject c) -> c.get("created_at").getAsLong()).reversed());
        return list;
    }

    /** 记下用户对一个音频的评论；读不出 data、没有这个音频或内容为空时为 null */
    private JsonObject addComment(String encrypted, String user) {
        String plain = encrypted == null ? null : CryptoUtils.decrypt(encrypted);
        if (plain == null) return null;
        JsonObject request = new Gson().fromJson(plain, JsonObject.class);
        String audioId = request.has("id") ? request.get("id").getAsString() : null;
        String content = request.has("content") ? request.get("content").getAsString().trim() : "";
        if (findAudio(audioId) == null || content.isEmpty()) return null;
        JsonObject comment = new JsonObject();
        synchronized (posted) {
            comment.addProperty("id", "u" + (posted.size() + 1));
            comment.addProperty("audio_id", audioId);
            comment.addProperty("uid", user);
            comment.addProperty("nickname", user.isEmpty() ? "听友" : "听友" + user.substring(Math.max(0, user.length() - 4)));
            comment.addProperty("avatar", "");
            comment.addProperty("content", content);
            comment.addProperty("popup_time", request.has("popup_time") ? request.get("popup_time").getAsString() : "0");
            comment.addProperty("created_at", System.currentTimeMillis() / 1000);
            posted.add(comment);
        }
        return comment.deepCopy();
    }

    private JsonObject findComment(String id) {
        for (JsonObject c : comments(null, null, "")) {
            if (c.get("id").getAsString().equals(id)) return c;
        }
        return null;
    }

    private JsonObject findAudio(String id) {
        for (JsonElement e : data.getAsJsonArray("audios")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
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
