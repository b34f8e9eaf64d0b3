// Part of the loopback stand-in for the app's servers: a birth record's fortune (/algorithm/v1/newyunshi)
// of a day, which the 状态 tab and 八字运势's 日 tab show, of a week (optionalList 1, the 周 tab) and of a
// month (optionalList 2, the 月 tab). The request's "data" parameter is the app's encrypted {"name",
// "gender", "birthday" (yyyy-MM-dd HH:mm:ss), "processTime" (yyyy-MM-dd ...), "optionalList"} and the answer
// goes out encrypted, both with the app's own oms.mmc.util.CryptoUtils. The day's stem against the birth
// day's stem (the pillars of BaziAnswers) picks the favoured kind (财 wealth, 官 career, 食伤 emotion,
// 印 health, 比劫 travel); the scores, the twelve hours and the lucky tips follow from the two days' pillars.
// A week is its seven days (Monday to Sunday) each worked out so; a month is worked out the same way from
// its month pillar (the one in force on the 15th, after the month's 节) in place of the day's. The words
// come from stubs/loopback/daystatus.json. No readable birthday or day gives null (a 400).
package loopback;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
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
        String optionalList = request == null || !request.has("optionalList") ? "0" : request.get("optionalList").getAsString();
        JsonObject data = "1".equals(optionalList) ? week(dataFile, birthday, day)
                : "2".equals(optionalList) ? month(dataFile, birthday, day) : data(dataFile, birthday, day);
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
        String favoured = favoured(theDay, birthDay);

        JsonArray types = words.getAsJsonArray("types");
        int[] scores = scores(types, theDay, birthDay);
        int total = total(scores);
        JsonArray scoreList = scoreList(words, scores);

        String good = types.get(best(scores)).getAsString();
        String bad = types.get(worst(scores)).getAsString();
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

    /** 生日在 day 所在一周（周一到周日）的运势：{week: {tag, figures, quataTor, mostTime}}；读不出时为 null */
    private static JsonObject week(File dataFile, String birthday, String day) throws IOException {
        if (!birthday.matches("\\d{12,14}") || !day.matches("\\d{8,14}")) return null;
        JsonObject words = LoopbackServer.readJson(dataFile, JsonObject.class);
        int birthDay = BaziAnswers.pillars(birthday.substring(0, 12))[2];
        LocalDate monday = LocalDate.parse(day.substring(0, 8), DateTimeFormatter.BASIC_ISO_DATE).with(DayOfWeek.MONDAY);
        JsonArray types = words.getAsJsonArray("types");
        int[] days = new int[7];
        int[][] scores = new int[types.size()][7];
        int[] totals = new int[7];
        for (int d = 0; d < 7; d++) {
            days[d] = BaziAnswers.pillars(monday.plusDays(d).format(DateTimeFormatter.BASIC_ISO_DATE) + "1200")[2];
            int[] dayScores = scores(types, days[d], birthDay);
            for (int i = 0; i < dayScores.length; i++) scores[i][d] = dayScores[i];
            totals[d] = total(dayScores);
        }

        // 综合与各类的逐日曲线及其评语；各类最好、最差的一天，及按一周均分的本周运势与所宜所忌
        JsonArray titles = words.getAsJsonArray("titles");
        JsonArray weekdays = words.getAsJsonArray("weekdays");
        JsonObject energy = words.getAsJsonObject("energy");
        JsonArray figures = new JsonArray();
        figures.add(figure(words, titles.get(0).getAsString(), totals));
        JsonArray quataTor = new JsonArray();
        JsonArray mostTime = new JsonArray();
        for (int i = 0; i < types.size(); i++) {
            figures.add(figure(words, titles.get(i + 1).getAsString(), scores[i]));
            JsonObject kind = energy.getAsJsonObject(types.get(i).getAsString());
            String band = band(total(scores[i]));
            JsonObject item = new JsonObject();
            item.addProperty("title", titles.get(i + 1).getAsString());
            item.addProperty("content", words.getAsJsonObject("week_comments").get(band).getAsString()
                    + kind.get(band.equals("low") ? "worst" : "best").getAsString() + "。");
            quataTor.add(item);
            JsonObject most = new JsonObject();
            most.add("title", words.getAsJsonArray("kinds").get(i));
            most.add("bestTime", weekdays.get(best(scores[i])));
            most.add("bestAnalysis", kind.get("best"));
            most.add("worstTime", weekdays.get(worst(scores[i])));
            most.add("worstAnalysis", kind.get("worst"));
            mostTime.add(most);
        }

        // 一周的标签取综合最好那天的
        JsonArray tags = words.getAsJsonArray("tags");
        JsonObject week = new JsonObject();
        week.addProperty("tag", tags.get(Math.floorMod(days[best(totals)] - birthDay, tags.size())).getAsString());
        week.add("figures", figures);
        week.add("quataTor", quataTor);
        week.add("mostTime", mostTime);
        JsonObject data = new JsonObject();
        data.add("week", week);
        return data;
    }

    /** 生日在 day 所在公历月的运势：{month: {…}}，月柱取该月十五日的；读不出时为 null */
    private static JsonObject month(File dataFile, String birthday, String day) throws IOException {
        if (!birthday.matches("\\d{12,14}") || !day.matches("\\d{8,14}")) return null;
        JsonObject words = LoopbackServer.readJson(dataFile, JsonObject.class);
        int birthDay = BaziAnswers.pillars(birthday.substring(0, 12))[2];
        int theMonth = BaziAnswers.pillars(day.substring(0, 6) + "151200")[1];
        JsonArray types = words.getAsJsonArray("types");
        int[] scores = scores(types, theMonth, birthDay);
        String good = types.get(best(scores)).getAsString();
        String bad = types.get(worst(scores)).getAsString();
        JsonObject energy = words.getAsJsonObject("energy");

        // 各类的流月运程：该类本月的评语，及顺时所宜或弱时所忌
        JsonArray titles = words.getAsJsonArray("titles");
        JsonArray yunCheng = new JsonArray();
        for (int i = 0; i < scores.length; i++) {
            JsonObject kind = energy.getAsJsonObject(types.get(i).getAsString());
            JsonArray dec = new JsonArray();
            dec.add(words.getAsJsonObject("month_comments").get(band(scores[i])));
            dec.add(kind.get(band(scores[i]).equals("low") ? "worst" : "best"));
            JsonObject item = new JsonObject();
            item.addProperty("title", "本月" + titles.get(i + 1).getAsString());
            item.add("dec", dec);
            yunCheng.add(item);
        }

        JsonObject month = new JsonObject();
        month.addProperty("positiveType", good);
        month.add("positiveEnergy", energy.getAsJsonObject(good).get("good"));
        month.addProperty("negativeType", bad);
        month.add("negativeEnergy", energy.getAsJsonObject(bad).get("bad"));
        month.add("liuYueYunCheng", yunCheng);
        month.add("scores", scoreList(words, scores));
        JsonObject data = new JsonObject();
        data.add("month", month);
        return data;
    }

    /** 干支 pillar（日柱或月柱）之干对日主的五行关系所旺的一类 */
    private static String favoured(int pillar, int birthDay) {
        return FAVOURED[Math.floorMod(pillar % 10 / 2 - birthDay % 10 / 2, 5)];
    }

    /** 各类（types 的次序）在干支 pillar 下的分数：随两柱轮转，所旺的一类加 20 */
    private static int[] scores(JsonArray types, int pillar, int birthDay) {
        String favoured = favoured(pillar, birthDay);
        int[] scores = new int[types.size()];
        for (int i = 0; i < scores.length; i++) {
            String type = types.get(i).getAsString();
            scores[i] = Math.min(99, 55 + Math.floorMod(pillar * 7 + birthDay * 3 + i * 13, 25) + (type.equals(favoured) ? 20 : 0));
        }
        return scores;
    }

    private static int total(int[] scores) {
        int sum = 0;
        for (int score : scores) sum += score;
        return sum / scores.length;
    }

    /** 最高分的序号（同分取前） */
    private static int best(int[] scores) {
        int best = 0;
        for (int i = 1; i < scores.length; i++) if (scores[i] > scores[best]) best = i;
        return best;
    }

    /** 最低分的序号（同分取前） */
    private static int worst(int[] scores) {
        int worst = 0;
        for (int i = 1; i < scores.length; i++) if (scores[i] < scores[worst]) worst = i;
        return worst;
    }

    /** 综合（各类之平均）与各类的分数及其评语 */
    private static JsonArray scoreList(JsonObject words, int[] scores) {
        JsonArray titles = words.getAsJsonArray("titles");
        JsonArray list = new JsonArray();
        list.add(score(titles.get(0).getAsString(), total(scores), words));
        for (int i = 0; i < scores.length; i++) list.add(score(titles.get(i + 1).getAsString(), scores[i], words));
        return list;
    }

    /** 一条逐日曲线：周一到周日的分数，评语为一周均分的评语与最好、最差的一天 */
    private static JsonObject figure(JsonObject words, String title, int[] scores) {
        JsonArray weekdays = words.getAsJsonArray("weekdays");
        JsonObject figure = new JsonObject();
        figure.addProperty("title", title);
        figure.add("labels", weekdays);
        JsonArray list = new JsonArray();
        for (int score : scores) list.add(score);
        figure.add("scores", list);
        JsonArray comment = new JsonArray();
        comment.add(words.getAsJsonObject("week_comments").get(band(total(scores))));
        comment.add(String.format(words.get("week_days").getAsString(),
                weekdays.get(best(scores)).getAsString(), weekdays.get(worst(scores)).getAsString()));
        figure.add("comment", comment);
        return figure;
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
