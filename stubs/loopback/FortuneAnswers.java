// Part of the loopback stand-in for the app's servers: the folk omens and the constellation fortunes.
// /algorithm/omen/day answers each omen of stubs/loopback/omen.json with its meaning in the present
// 时辰, /algorithm/omen/hour the omens' meanings for each of the twelve 时辰. /algorithm/meiriyiwen/newyunshi
// answers today's fortune for a birthday (name, gender, birthday yyyy-MM-dd HH:mm:ss), reckoned as DayStatusAnswers
// does with the words of stubs/loopback/daystatus.json, encrypted with the app's oms.mmc.util.CryptoUtils;
// /algorithm/meiriyiwen/zhounewyunshi answers the lucky colour, number, wealth direction and food of the seven
// days from "time" (seconds) for a birthday, encrypted likewise. /algorithm/v1/bazi/paipan answers a birthday's
// monthly fortunes for the years asked (year, comma separated), its life stages, 命宫 and ten gods, with the words of
// stubs/loopback/paipan.json picked by the birthday, encrypted likewise (the request's "data" encrypted too). /api/xingzuo/fortune
// answers one sign's (xingzuo, 0 白羊 ... 11 双鱼) today, tomorrow, week, month and year, encrypted as the news
// module reads it (AES/CBC, its key); /algorithm/v1/xingzuoyunshi answers the stars of a sign (constellation)
// on a day (quatatorTime). The stars follow from the sign and the day, the words from stubs/loopback/xingzuo.json.
package loopback;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Calendar;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import oms.mmc.util.CryptoUtils;

final class FortuneAnswers {

    static final String XINGZUO = "/api/xingzuo/fortune";
    static final String XINGZUO_DAY = "/algorithm/v1/xingzuoyunshi";
    static final String OMEN_DAY = "/algorithm/omen/day";
    static final String OMEN_HOUR = "/algorithm/omen/hour";
    static final String DAY_FORTUNE = "/algorithm/meiriyiwen/newyunshi";
    static final String WEEK_TAGS = "/algorithm/meiriyiwen/zhounewyunshi";
    static final String PAIPAN = "/algorithm/v1/bazi/paipan";

    /** 资讯模块解密星座运势用的密钥与向量 */
    private static final String KEY = "abcdefghijklmnop";
    private static final String[] KINDS = {"general", "emotion", "career", "wealth", "health"};

    private final JsonObject data;
    private final JsonObject omens;
    private final File dayStatusFile;
    private final JsonObject paiPanWords;

    FortuneAnswers(File dataFile, File omenFile, File dayStatusFile, File paiPanFile) throws IOException {
        data = LoopbackServer.readJson(dataFile, JsonObject.class);
        omens = LoopbackServer.readJson(omenFile, JsonObject.class);
        this.dayStatusFile = dayStatusFile;
        paiPanWords = LoopbackServer.readJson(paiPanFile, JsonObject.class);
    }

    static boolean knows(String path) {
        return path.equals(XINGZUO) || path.equals(XINGZUO_DAY) || path.equals(OMEN_DAY) || path.equals(OMEN_HOUR)
                || path.equals(DAY_FORTUNE) || path.equals(WEEK_TAGS)
                || path.equals(PAIPAN);
    }

    /** 该路径的 data 部分；星座序号或日期读不出时答 null */
    JsonElement answer(String path, Map<String, String> params) throws IOException {
        switch (path) {
            case XINGZUO:
                return fortune(number(params.get("xingzuo")));
            case XINGZUO_DAY:
                return dayStars(number(params.get("constellation")), params.get("quatatorTime"));
            case OMEN_DAY:
                return omenDay();
            case OMEN_HOUR:
                return omenHours();
            case DAY_FORTUNE:
                return dayFortune(params);
            case WEEK_TAGS:
                return weekTags(params.get("time"), params.get("birthday"));
            case PAIPAN:
                return paiPan(params);
            default:
                return null;
        }
    }

    /** 今天的八字运势（today），读不出生日时为 null */
    private JsonElement dayFortune(Map<String, String> params) throws IOException {
        String today = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.CHINA).format(new java.util.Date());
        JsonObject fortune = DayStatusAnswers.data(dayStatusFile, params.getOrDefault("birthday", "").replaceAll("\\D", ""), today);
        return fortune == null ? null : new JsonPrimitive(CryptoUtils.encrypt(fortune.toString()));
    }

    /** 从 time（秒）起七天各自的幸运颜色、数字、财位与食物，随生日与日子而变；读不出时间或生日时为 null */
    private JsonElement weekTags(String time, String birthday) {
        String birth = birthday == null ? "" : birthday.replaceAll("\\D", "");
        long seconds;
        try {
            seconds = Long.parseLong(String.valueOf(time).trim());
        } catch (NumberFormatException e) {
            return null;
        }
        if (birth.length() < 8) return null;
        int birthKey = Integer.parseInt(birth.substring(0, 8));
        JsonObject lucky = data.getAsJsonObject("lucky");
        JsonObject analysis = lucky.getAsJsonObject("analysis");
        JsonArray days = new JsonArray();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(seconds * 1000);
        for (int i = 0; i < 7; i++) {
            int seed = day.get(Calendar.YEAR) * 10000 + (day.get(Calendar.MONTH) + 1) * 100 + day.get(Calendar.DAY_OF_MONTH) + birthKey;
            JsonArray tags = new JsonArray();
            tags.add(tag("幸运颜色", data.getAsJsonArray("colors"), seed, analysis.get("颜色")));
            JsonObject number = new JsonObject();
            number.addProperty("title", "幸运数字");
            number.addProperty("value", String.valueOf(Math.floorMod(seed, 9) + 1));
            number.add("analysis", analysis.get("数字"));
            tags.add(number);
            tags.add(tag("财位", lucky.getAsJsonArray("directions"), seed / 3, analysis.get("财位")));
            tags.add(tag("幸运食物", lucky.getAsJsonArray("foods"), seed / 5, analysis.get("食物")));
            JsonObject tag = new JsonObject();
            tag.addProperty("day", new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(day.getTime()));
            tag.add("obj", tags);
            days.add(tag);
            day.add(Calendar.DATE, 1);
        }
        return new JsonPrimitive(CryptoUtils.encrypt(days.toString()));
    }

    /** 排盘：各年的流月运程、地势秘密、命宫详解与十神详解；读不出生日或年份时为 null */
    private JsonElement paiPan(Map<String, String> params) {
        JsonObject asked = new JsonObject();
        params.forEach(asked::addProperty);
        if (params.get("data") != null) {
            String plain = CryptoUtils.decrypt(params.get("data"));
            asked = plain == null ? new JsonObject() : new com.google.gson.Gson().fromJson(plain, JsonObject.class);
        }
        String birth = asked.has("birthday") ? asked.get("birthday").getAsString().replaceAll("\\D", "") : "";
        String years = asked.has("year") ? asked.get("year").getAsString() : "";
        if (birth.length() < 8 || !years.matches("\\d{4}(,\\d{4})*")) return null;
        int seed = Integer.parseInt(birth.substring(0, 8)) + (asked.has("gender") ? asked.get("gender").getAsString().hashCode() : 0);
        JsonArray liuYue = new JsonArray();
        JsonArray months = paiPanWords.getAsJsonArray("months");
        JsonObject monthWords = paiPanWords.getAsJsonObject("month_words");
        for (String year : years.split(",")) {
            JsonArray yunCheng = new JsonArray();
            for (int m = 0; m < 12; m++) {
                JsonObject month = new JsonObject();
                month.add("yue_fen", months.get(m));
                month.addProperty("yue_fen_num", String.valueOf(m + 1));
                int k = 0;
                for (Map.Entry<String, JsonElement> words : monthWords.entrySet()) {
                    JsonArray list = new JsonArray();
                    JsonArray choices = words.getValue().getAsJsonArray();
                    list.add(choices.get(Math.floorMod(seed + Integer.parseInt(year) * 13 + m * 7 + k++ * 3, choices.size())));
                    month.add(words.getKey(), list);
                }
                yunCheng.add(month);
            }
            JsonObject one = new JsonObject();
            one.addProperty("nian_fen", year);
            one.add("yun_cheng", yunCheng);
            liuYue.add(one);
        }
        JsonObject answer = new JsonObject();
        answer.add("liu_yue_yun_cheng", liuYue);
        answer.add("di_shi_mi_mi", pick(paiPanWords.getAsJsonObject("di_shi_mi_mi"), seed));
        answer.add("ming_gong_xiang_jie", pick(paiPanWords.getAsJsonObject("ming_gong"), seed));
        JsonArray gods = paiPanWords.getAsJsonArray("shi_shen");
        JsonObject shiShen = new JsonObject();
        String[] pillars = {"nianZhuStr", "yueZhuStr", "riZhuStr", "shiZhuStr"};
        for (int i = 0; i < pillars.length; i++) {
            shiShen.add(pillars[i], gods.get(Math.floorMod(seed / (i + 1) + i * 3, gods.size())));
        }
        answer.add("shi_shen_xiang_jie", shiShen);
        return new JsonPrimitive(CryptoUtils.encrypt(answer.toString()));
    }

    /** 每一项从其候选里按 seed 取一句 */
    private static JsonObject pick(JsonObject choices, int seed) {
        JsonObject picked = new JsonObject();
        int k = 0;
        for (Map.Entry<String, JsonElement> entry : choices.entrySet()) {
            JsonArray list = entry.getValue().getAsJsonArray();
            picked.add(entry.getKey(), list.get(Math.floorMod(seed + k++, list.size())));
        }
        return picked;
    }

    private static JsonObject tag(String title, JsonArray values, int seed, JsonElement analysis) {
        JsonObject tag = new JsonObject();
        tag.addProperty("title", title);
        tag.add("value", values.get(Math.floorMod(seed, values.size())));
        tag.add("analysis", analysis);
        return tag;
    }

    /** 各征兆在当前时辰（23 点起为子时）的解释与化解方法 */
    private JsonArray omenDay() {
        int hour = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1) % 24 / 2;
        JsonArray list = new JsonArray();
        for (JsonElement element : omens.getAsJsonArray("omens")) {
            JsonObject omen = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("id", omen.get("id"));
            item.add("omen", omen.get("omen"));
            item.add("omen_result", omenResult(omen, hour));
            item.add("adjust_method", omen.get("adjust_method"));
            list.add(item);
        }
        return list;
    }

    /** 十二时辰各自的征兆解释，子时在前 */
    private JsonObject omenHours() {
        JsonArray hours = new JsonArray();
        for (int hour = 0; hour < 12; hour++) {
            JsonArray folklore = new JsonArray();
            for (JsonElement element : omens.getAsJsonArray("omens")) {
                JsonObject omen = element.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("module", omen.get("omen"));
                item.add("module_desc", omen.get("module_desc"));
                item.add("content", omenResult(omen, hour));
                folklore.add(item);
            }
            hours.add(folklore);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", hours);
        return answer;
    }

    private static JsonElement omenResult(JsonObject omen, int hour) {
        JsonArray results = omen.getAsJsonArray("results");
        return results.get((hour + omen.get("id").getAsInt()) % results.size());
    }

    /** 一个星座今天、明天、本周、本月、本年的运势，加密后的字符串 */
    private JsonElement fortune(int sign) {
        if (sign < 0 || sign > 11) return null;
        Calendar today = Calendar.getInstance();
        int dayKey = today.get(Calendar.YEAR) * 10000 + (today.get(Calendar.MONTH) + 1) * 100 + today.get(Calendar.DAY_OF_MONTH);
        Calendar tomorrow = (Calendar) today.clone();
        tomorrow.add(Calendar.DATE, 1);
        int tomorrowKey = tomorrow.get(Calendar.YEAR) * 10000 + (tomorrow.get(Calendar.MONTH) + 1) * 100 + tomorrow.get(Calendar.DAY_OF_MONTH);
        JsonObject periods = new JsonObject();
        periods.add("todayQuataTor", period(sign, dayKey));
        periods.add("tomorrowQuataTor", period(sign, tomorrowKey));
        periods.add("weeklyQuataTor", period(sign, today.get(Calendar.YEAR) * 100 + today.get(Calendar.WEEK_OF_YEAR)));
        periods.add("monthlyQuataTor", period(sign, today.get(Calendar.YEAR) * 100 + today.get(Calendar.MONTH) + 1));
        periods.add("yearlyQuataTor", period(sign, today.get(Calendar.YEAR)));
        JsonObject plain = new JsonObject();
        plain.add("data", periods);
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(KEY.getBytes(StandardCharsets.UTF_8)));
            return new JsonPrimitive(Base64.getEncoder().encodeToString(cipher.doFinal(plain.toString().getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** 一段时间（seed 为日期、周、月或年）的星级、各项说明与幸运色、数字、贵人和小人星座 */
    private JsonObject period(int sign, int seed) {
        JsonObject sign0 = data.getAsJsonArray("signs").get(sign).getAsJsonObject();
        JsonObject period = new JsonObject();
        period.add("xingzuo", sign0.get("name"));
        period.add("xingzuoTime", sign0.get("time"));
        JsonObject words = data.getAsJsonObject("words");
        for (int i = 0; i < KINDS.length; i++) {
            int star = star(sign, seed, i);
            period.addProperty(KINDS[i] + "Star", star);
            period.add(KINDS[i], words.getAsJsonArray(KINDS[i]).get(star - 1));
        }
        period.addProperty("bargainingStar", star(sign, seed, KINDS.length));
        JsonArray colors = data.getAsJsonArray("colors");
        period.add("luckyColor", colors.get(Math.floorMod(seed + sign, colors.size())));
        period.addProperty("luckyNum", String.valueOf(Math.floorMod(seed * 7 + sign, 9) + 1));
        JsonArray signs = data.getAsJsonArray("signs");
        period.add("guiRenXingZuo", signs.get((sign + 4 + Math.floorMod(seed, 2) * 4) % 12).getAsJsonObject().get("name"));
        period.add("xiaoRenXingZuo", signs.get((sign + 3 + Math.floorMod(seed, 2) * 6) % 12).getAsJsonObject().get("name"));
        return period;
    }

    /** 某星座某天（yyyy-MM-dd ...）的综合、感情、工作、财运星级，套在一层 code/msg/data 里 */
    private JsonElement dayStars(int sign, String time) {
        String digits = time == null ? "" : time.replaceAll("\\D", "");
        if (sign < 0 || sign > 11 || digits.length() < 8) return null;
        int seed = Integer.parseInt(digits.substring(0, 8));
        JsonObject stars = new JsonObject();
        for (int i = 0; i < 4; i++) stars.addProperty(KINDS[i] + "Star", star(sign, seed, i));
        JsonObject quataTor = new JsonObject();
        quataTor.add("todayQuataTor", stars);
        return LoopbackServer.success(quataTor);
    }

    /** 1 到 5 颗星，随星座、日期与项目而变 */
    private static int star(int sign, int seed, int kind) {
        return Math.floorMod(seed * 31 + sign * 17 + kind * 7 + seed / 7, 5) + 1;
    }

    private static int number(String text) {
        try {
            return text == null ? -1 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
