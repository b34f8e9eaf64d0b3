// Part of the loopback stand-in for the app's servers: the habit column rankings
// (/api/v1/sign/continues/{cid}/{page}[/{token}] and /api/v1/sign/nows/{cid}/{page}[/{token}]).
// The members of each column, their streaks and their sign time of day come from stubs/loopback/habit.json;
// the streak ranking sorts them by days, today's ranking by sign time (as today's time in seconds).
package loopback;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class HabitAnswers {

    private static final String TOTAL = "/api/v1/sign/continues/";
    private static final String DAILY = "/api/v1/sign/nows/";
    private static final int PAGE_SIZE = 20;

    private final JsonObject columns;

    HabitAnswers(File dataFile) throws IOException {
        this.columns = LoopbackServer.readJson(dataFile, JsonObject.class)
                .getAsJsonObject("columns");
    }

    /** null when the path is no ranking endpoint */
    JsonObject answer(String path) {
        boolean daily = path.startsWith(DAILY);
        if (!daily && !path.startsWith(TOTAL)) return null;
        String[] parts = path.substring((daily ? DAILY : TOTAL).length()).split("/");
        int page;
        try {
            page = parts.length < 2 ? 1 : Math.max(1, Integer.parseInt(parts[1]));
        } catch (NumberFormatException e) {
            page = 1;
        }
        List<JsonObject> members = new ArrayList<>();
        JsonArray column = columns.getAsJsonArray(parts[0]);
        if (column != null) {
            for (JsonElement element : column) {
                JsonObject member = element.getAsJsonObject();
                if (!daily || member.has("sign")) members.add(member);
            }
        }
        if (daily) {
            members.sort(Comparator.comparing(m -> m.get("sign").getAsString()));
        } else {
            members.sort((a, b) -> Integer.compare(b.get("days").getAsInt(), a.get("days").getAsInt()));
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(members.size(), page * PAGE_SIZE); i++) {
            JsonObject member = members.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("top", i + 1);
            row.addProperty("days", daily
                    ? LocalDate.now().atTime(LocalTime.parse(member.get("sign").getAsString())).atZone(ZoneId.systemDefault()).toEpochSecond()
                    : member.get("days").getAsLong());
            row.addProperty("uid", member.get("uid").getAsString());
            row.addProperty("nickname", member.get("nickname").getAsString());
            row.addProperty("avatar", "");
            row.addProperty("status", 1);
            list.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 1);
        answer.addProperty("msg", "success");
        answer.addProperty("page", page);
        answer.addProperty("total", (members.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        answer.add("list", list);
        return answer;
    }
}
