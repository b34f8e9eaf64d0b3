// Part of the loopback stand-in for the app's servers: the 功德 rankings. /api/v1/rank/day and /total rank the
// worshippers by the fude they gave today or in all, over all gods; /api/v1/rank/god/day and /god/total rank them
// by what they gave the god named by god_id. The first `number` rows come in "rank", the asking user's place and
// fude in "user_rank" (place 0 when the user is not ranked). /api/v1/rank/lifo (礼佛榜) ranks the gods of one
// faction (type: 1 道教, 2 佛教) by all the fude they were given, each with its number of worshippers and its
// first `user_number` worshippers. The worshippers and the gods' factions come from stubs/loopback/rank.json.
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

final class RankAnswers {

    private final JsonArray worshippers;
    /** 神明 id -> 派别 */
    private final JsonObject factions;

    RankAnswers(File dataFile) throws IOException {
        JsonObject data = LoopbackServer.readJson(dataFile, JsonObject.class);
        worshippers = data.getAsJsonArray("worshippers");
        factions = data.getAsJsonObject("factions");
    }

    /** null when god_id, type or a count is no number */
    JsonObject answer(String path, Map<String, String> params) {
        if (path.endsWith("/lifo")) {
            return liFo(params);
        }
        boolean day = path.endsWith("/day");
        String godId = null;
        int number;
        try {
            if (path.contains("/god/")) {
                godId = String.valueOf(Integer.parseInt(params.getOrDefault("god_id", "")));
            }
            number = Integer.parseInt(params.getOrDefault("number", "100"));
        } catch (NumberFormatException e) {
            return null;
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement element : worshippers) {
            JsonObject worshipper = element.getAsJsonObject();
            int fude = fude(worshipper.getAsJsonObject(day ? "day" : "total"), godId);
            if (fude > 0) {
                JsonObject row = new JsonObject();
                row.addProperty("user_id", worshipper.get("user_id").getAsString());
                row.addProperty("nickname", worshipper.get("nickname").getAsString());
                row.addProperty("avatar", worshipper.get("avatar").getAsString());
                row.addProperty("hearts", fude);
                row.addProperty("is_user", 0);
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparingInt((JsonObject row) -> row.get("hearts").getAsInt()).reversed());
        JsonArray rank = new JsonArray();
        JsonObject userRank = new JsonObject();
        userRank.addProperty("ranking", 0);
        userRank.addProperty("fude", 0);
        String userId = params.get("user_id");
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = rows.get(i);
            if (i < number) {
                rank.add(row);
            }
            if (row.get("user_id").getAsString().equals(userId)) {
                userRank.addProperty("ranking", i + 1);
                userRank.addProperty("fude", row.get("hearts").getAsInt());
            }
        }
        JsonObject data = new JsonObject();
        data.add("rank", rank);
        data.add("user_rank", userRank);
        return data;
    }

    /** 给一位神明的功德（godId 为 null 时是给所有神明的和） */
    private static int fude(JsonObject byGod, String godId) {
        if (godId != null) {
            return byGod.has(godId) ? byGod.get(godId).getAsInt() : 0;
        }
        int sum = 0;
        for (Map.Entry<String, JsonElement> entry : byGod.entrySet()) {
            sum += entry.getValue().getAsInt();
        }
        return sum;
    }

    private JsonObject liFo(Map<String, String> params) {
        int type;
        int number;
        int userNumber;
        try {
            type = Integer.parseInt(params.getOrDefault("type", ""));
            number = Integer.parseInt(params.getOrDefault("number", "10"));
            userNumber = Integer.parseInt(params.getOrDefault("user_number", "3"));
        } catch (NumberFormatException e) {
            return null;
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, JsonElement> god : factions.entrySet()) {
            if (god.getValue().getAsInt() != type) {
                continue;
            }
            List<JsonObject> givers = new ArrayList<>();
            long hearts = 0;
            for (JsonElement element : worshippers) {
                JsonObject worshipper = element.getAsJsonObject();
                int fude = fude(worshipper.getAsJsonObject("total"), god.getKey());
                if (fude > 0) {
                    hearts += fude;
                    JsonObject giver = new JsonObject();
                    giver.addProperty("nickname", worshipper.get("nickname").getAsString());
                    giver.addProperty("avatar", worshipper.get("avatar").getAsString());
                    giver.addProperty("fude", fude);
                    givers.add(giver);
                }
            }
            if (givers.isEmpty()) {
                continue;
            }
            givers.sort(Comparator.comparingInt((JsonObject giver) -> giver.get("fude").getAsInt()).reversed());
            JsonArray users = new JsonArray();
            givers.stream().limit(userNumber).forEach(users::add);
            JsonObject row = new JsonObject();
            row.addProperty("god_id", Integer.parseInt(god.getKey()));
            row.addProperty("hearts", hearts);
            row.addProperty("count", givers.size());
            row.add("users", users);
            rows.add(row);
        }
        rows.sort(Comparator.comparingLong((JsonObject row) -> row.get("hearts").getAsLong()).reversed());
        JsonArray rank = new JsonArray();
        rows.stream().limit(number).forEach(rank::add);
        JsonObject data = new JsonObject();
        data.add("rank", rank);
        return data;
    }
}
