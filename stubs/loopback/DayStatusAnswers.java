// Part of the loopback stand-in for the app's servers: one day's fortune (/algorithm/v1/newyunshi) for a
// birth record, which the 状态 tab shows. The request's "data" parameter is the app's encrypted {"name",
// "gender", "birthday" (yyyy-MM-dd HH:mm:ss), "processTime" (yyyy-MM-dd ...)} and the answer goes out
// encrypted, both with the app's own oms.mmc.util.CryptoUtils. The day's stem against the birth day's stem
// (the pillars of BaziAnswers) picks the favoured kind (财 wealth, 官 career, 食伤 emotion, 印 health,
// 比劫 travel); the scores, the twelve hours and the lucky tips follow from the two days' pillars, and
// the words come from stubs/loopback/daystatus.json. No readable birthday or day gives null (a 400).
package loopback;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import oms.mmc.util.CryptoUtils;

final class DayStatusAnswers {

    static final String PATH = "/algorithm/v1/newyunshi";

    /** 日干对日主的五行关系（比劫、食伤、财、官杀、印）所旺的一类 */
    private static final String[] FAVOURED = {"travel", "emotion", "wealth", "career", "health"};
    private static final String[] HOURS = {"zi", "chou", "yin", "mao", "chen", "si", "wu", "wei", "shen", "you", "xu", "hai"};

    private DayStatusAnswers() {
    }

    static JsonPrimitive answer(File dataFile, Map<String, String> params) throws IOException {
        String plain = params.get("data") == null ? null : CryptoUtils.decrypt(params.get("data"));
        JsonObject request = plain == null ? null : new Gson().fromJson(plain, JsonObject.class);
        String birthday = request == null || !request.has("birthday") ? "" : request.get("birthday").getAsString().replaceAll("\\D", "");
        String day = request == null || !request.has("processTime") ? "" : request.get("processTime").getAsString().replaceAll("\\D", "");
        JsonObject data = data(dataFile, birthday, day);
        if (data == null) return null;
        JsonObject bean = new JsonObject();
        bean.addProperty("code", 200);
        bean.addProperty("msg", "success");
        bean.add("data", data);
        return new JsonPrimitive(CryptoUtils.encrypt(bean.toString()));
    }

    /** 生日（yyyyMMddHHmm…）在 day（yyyyMMdd…）这天的运势：{today: …}；读不出时为 null */
    static JsonObject data(File dataFile, String birthday, String day) throws IOException {
        if (!birthday.matches("\\d{12,14}") || !day.matches("\\d{8,14}")) return null;
        JsonObject words = LoopbackServer.readJson(dataFile, JsonObject.class);
        int birthDay = BaziAnswers.pillars(birthday.substring(0, 12))[2];
        int theDay = BaziAnswers.pillars(day.substring(0, 8) + "1200")[2];
        String favoured = FAVOURED[Math.floorMod(theDay % 10 / 2 - birthDay % 10 / 2, 5)];

        JsonArray types = words.getAsJsonArray("types");
        JsonArray titles = words.getAsJsonArray("titles");
        int[] scores = new int[types.size()];
        int best = 0;
        int worst = 0;
        int sum = 0;
        for (int i = 0; i < scores.length; i++) {
            String type = types.get(i).getAsString();
            scores[i] = Math.min(99, 55 + Math.floorMod(theDay * 7 + birthDay * 3 + i * 13, 25) + (type.equals(favoured) ? 20 : 0));
            if (scores[i] > scores[best]) best = i;
            if (scores[i] < scores[worst]) worst = i;
            sum += scores[i];
        }
        int total = sum / scores.length;
        JsonArray scoreList = new JsonArray();
        scoreList.add(score(titles.get(0).getAsString(), total, words));
        for (int i = 0; i < scores.length; i++) scoreList.add(score(titles.get(i + 1).getAsString(), scores[i], words));

        String good = types.get(best).getAsString();
        String bad = types.get(worst).getAsString();
        JsonObject energy = words.getAsJsonObject("energy");
        JsonObject figure = new JsonObject();
        figure.addProperty("title", "运势曲线");
        figure.addProperty("current", total);
        figure.addProperty("bestTitle", "今日最佳");
        figure.addProperty("bestTip", energy.getAsJsonObject(good).get("best").getAsString());
        figure.addProperty("worstTitle", "今日留意");
        figure.addProperty("worstTip", energy.getAsJsonObject(bad).get("worst").getAsString());
        JsonArray figures = new JsonArray();
        figures.add(figure);

        JsonObject today = new JsonObject();
        today.add("scores", scoreList);
        today.addProperty("positiveType", good);
        today.addProperty("negativeType", bad);
        today.add("positiveEnergy", energy.getAsJsonObject(good).get("good"));
        today.add("negativeEnergy", energy.getAsJsonObject(bad).get("bad"));
        today.addProperty("generalComment", words.getAsJsonObject("comments").get(band(total)).getAsString());
        JsonArray tags = words.getAsJsonArray("tags");
        today.addProperty("tag", tags.get(Math.floorMod(theDay - birthDay, tags.size())).getAsString());
        today.add("figures", figures);
        today.add("tips", tips(words, theDay, birthDay, favoured));
        today.add("new_figures", hours(words, theDay, birthDay));

        JsonObject data = new JsonObject();
        data.add("today", today);
        return data;
    }

    private static String band(int score) {
        return score >= 80 ? "high" : score >= 65 ? "mid" : "low";
    }

    private static JsonObject score(String title, int value, JsonObject words) {
        JsonObject score = new JsonObject();
        score.addProperty("title", title);
        score.addProperty("score", value);
        score.add("desc", words.getAsJsonObject("bands").get(band(value)));
        return score;
    }

    /** 幸运色与食物按日干的五行，财位按所旺的一类，数字按两日之差 */
    private static JsonArray tips(JsonObject words, int theDay, int birthDay, String favoured) {
        int element = theDay % 10 / 2;
        int direction = java.util.Arrays.asList(FAVOURED).indexOf(favoured);
        JsonArray tips = new JsonArray();
        tips.add(tip("幸运色", words.getAsJsonArray("colors").get(element).getAsString(), "今天的日干五行所喜之色"));
        tips.add(tip("幸运数字", String.valueOf(Math.floorMod(theDay - birthDay, 9) + 1), "由今日与出生日的干支推得"));
        tips.add(tip("财位", words.getAsJsonArray("directions").get(direction).getAsString(), "今天求财宜往此方"));
        tips.add(tip("幸运食物", words.getAsJsonArray("foods").get(element).getAsString(), "顺应今日五行的饮食"));
        return tips;
    }

    private static JsonObject tip(String title, String value, String analysis) {
        JsonObject tip = new JsonObject();
        tip.addProperty("title", title);
        tip.addProperty("value", value);
        tip.addProperty("analysis", analysis);
        return tip;
    }

    /** 十二时辰各四条（财运、事业、感情、健康），好坏随时辰与两日干支轮转 */
    private static JsonObject hours(JsonObject words, int theDay, int birthDay) {
        JsonArray titles = words.getAsJsonArray("hour_titles");
        JsonObject texts = words.getAsJsonObject("hours");
        String[] bands = {"high", "mid", "low"};
        JsonObject figures = new JsonObject();
        for (int h = 0; h < HOURS.length; h++) {
            JsonArray list = new JsonArray();
            for (int t = 0; t < titles.size(); t++) {
                JsonObject item = new JsonObject();
                item.addProperty("title", titles.get(t).getAsString());
                item.addProperty("tip", texts.get(bands[Math.floorMod(theDay + h * 5 + t * 3 + birthDay, 3)]).getAsString());
                list.add(item);
            }
            figures.add(HOURS[h], list);
        }
        return figures;
    }
}
