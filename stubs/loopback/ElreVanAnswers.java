// Part of the loopback stand-in for the app's servers: the 紫微 chart (/algorithm/v1/elrevan/doushu). The request's
// "data" parameter is the app's encrypted {"birthday" (yyyyMMddHH, solar), "gender" (male/female), "name", "filter" (ElreVanRequestType
// names joined by commas, or "all"), "year", "months", "quatator_time" (yyyyMMdd)}, decrypted with oms.mmc.util.CryptoUtils.
// iztro reckons the chart: `node ziwei.js` (a child process in stubs/loopback) gives the astrolabe of the birth and its
// horoscopes, [0] on the day asked (or today), [1] in the month asked, [2 + k] in the year asked plus k (k < 12).
// The chart segments (mingPanKan, liuYueMingPan, liuRiMingPan, liuNianYunCheng and the liuNianXiangPi items' top and
// left) are read off iztro's JSON; ElreVanReadings adds the readings. A twelveGong list is indexed by earthly branch
// (子 0), where the app's drawers place the palaces (GongPositionUtil).
// A request without a readable birthday is not answered (null).
package loopback;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oms.mmc.util.CryptoUtils;

final class ElreVanAnswers {

    static final String PATH = "/algorithm/v1/elrevan/doushu";

    /** 十二宫在 twelveGong 里的次序：地支，子为 0 */
    private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    /** iztro 运限的 mutagen（四化星）数组的次序 */
    private static final String MUTAGENS = "禄权科忌";
    /** 流年详批的几项，按 app 流年菜单的次序：标题和这一项看的流年宫 */
    private static final String[][] ASPECTS = {{"流年总运", "命宫"}, {"流年事业", "官禄"}, {"流年财运", "财帛"},
            {"流年感情", "夫妻"}, {"流年健康", "疾厄"}};

    private ElreVanAnswers() {
    }

    /** 按请求的 filter（"all" 为全部）答的 data；读不出生日时为 null */
    static JsonObject answer(File dir, Map<String, String> params) throws IOException {
        Map<String, String> request = request(params);
        if (request == null) return null;
        String birthday = request.get("birthday");
        LocalDate day = request.containsKey("quatator_time") && request.get("quatator_time").matches("\\d{8}")
                ? LocalDate.of(number(request.get("quatator_time").substring(0, 4)), number(request.get("quatator_time").substring(4, 6)),
                number(request.get("quatator_time").substring(6, 8))) : LocalDate.now();
        int year = number(request.get("year")) > 0 ? number(request.get("year")) : day.getYear();
        int month = number(request.get("months"));
        // 流月：问了月份（没问日子）时为那年那月的同一日，否则为问的日子
        LocalDate monthDay = month >= 1 && month <= 12 && !request.containsKey("quatator_time")
                ? LocalDate.of(year, month, Math.min(day.getDayOfMonth(), YearMonth.of(year, month).lengthOfMonth())) : day;
        JsonArray dates = new JsonArray();
        dates.add(day.toString());
        dates.add(monthDay.toString());
        // 流年按农历年分，取年中的一日，正月初一前后都不会落到上一年
        for (int k = 0; k < 12; k++) dates.add(LocalDate.of(year + k, 7, 1).toString());
        JsonObject ask = new JsonObject();
        ask.addProperty("birth", number(birthday.substring(0, 4)) + "-" + number(birthday.substring(4, 6)) + "-" + number(birthday.substring(6, 8)));
        ask.addProperty("hour", timeIndex(number(birthday.substring(8, 10))));
        ask.addProperty("gender", "male".equals(request.get("gender")) ? "男" : "女");
        ask.add("dates", dates);
        JsonObject iztro = ziwei(dir, ask);
        JsonObject astrolabe = iztro.getAsJsonObject("astrolabe");
        JsonArray horoscopes = iztro.getAsJsonArray("horoscopes");
        String filter = String.valueOf(request.getOrDefault("filter", "all"));
        String name = request.getOrDefault("name", "");

        JsonObject data = new JsonObject();
        // 命书的每一宫画在本命盘上（MingShuBinder 取 mingPanKan），问 mingPanDetail 时也给本命盘
        if (asks(filter, "mingPanKan") || asks(filter, "mingPanDetail")) {
            JsonArray twelveGong = twelveGong(astrolabe, null, null);
            data.add("mingPanKan", mingPan(twelveGong, astrolabe.get("earthlyBranchOfSoulPalace").getAsString(), natalLines(astrolabe, name)));
        }
        if (asks(filter, "liuYueMingPan")) {
            data.add("liuYueMingPan", scopePan(astrolabe, horoscopes.get(1).getAsJsonObject(), "monthly", name));
        }
        if (asks(filter, "liuRiMingPan")) {
            data.add("liuRiMingPan", scopePan(astrolabe, horoscopes.get(0).getAsJsonObject(), "daily", name));
        }
        if (asks(filter, "liuNianYunCheng")) {
            data.add("liuNianYunCheng", yunCheng(astrolabe, horoscopes, birthday, name));
        }
        if (asks(filter, "liuNianXiangPi")) {
            data.add("liuNianXiangPi", xiangPi(astrolabe, horoscopes, year, name));
        }
        ElreVanReadings.fill(data, iztro, request, new File(dir, "elrevan.json"));
        return data;
    }

    /** 解密后的请求（各值为字符串）；没有读得出的生日（yyyyMMddHH）时为 null */
    private static Map<String, String> request(Map<String, String> params) {
        String plain = params.get("data") == null ? null : CryptoUtils.decrypt(params.get("data"));
        JsonObject json = plain == null ? null : new Gson().fromJson(plain, JsonObject.class);
        if (json == null || !json.has("birthday") || !json.get("birthday").getAsString().matches("\\d{10}")) return null;
        Map<String, String> request = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            if (entry.getValue().isJsonPrimitive()) request.put(entry.getKey(), entry.getValue().getAsString());
        }
        return request;
    }

    private static int number(String text) {
        return text == null || !text.matches("-?\\d+") ? 0 : Integer.parseInt(text);
    }

    /** 钟点 → iztro 的时辰序号（iztro 的 timeToIndex）：0 点为早子时 0，23 点为晚子时 12，其余每两小时一个时辰 */
    private static int timeIndex(int hour) {
        return hour == 0 ? 0 : hour == 23 ? 12 : (hour + 1) / 2;
    }

    /** filter 可以是几段用逗号连起来（命书问 "mingPanDetail,daShiZengYan"） */
    private static boolean asks(String filter, String segment) {
        List<String> asked = List.of(filter.split(","));
        return asked.contains("all") || asked.contains(segment);
    }

    /** `node ziwei.js <ask>` 在 dir 里跑，读它的 JSON */
    private static JsonObject ziwei(File dir, JsonObject ask) throws IOException {
        Process node = new ProcessBuilder("node", "ziwei.js", ask.toString()).directory(dir)
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        String out;
        try (InputStream in = node.getInputStream()) {
            out = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        try {
            if (node.waitFor() != 0) throw new IOException("node ziwei.js failed for " + ask);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        return new Gson().fromJson(out, JsonObject.class);
    }

    private static JsonObject mingPan(JsonArray twelveGong, String mingGong, JsonArray lines) {
        JsonObject center = new JsonObject();
        center.addProperty("minggong", mingGong);
        center.add("lines", lines);
        JsonObject pan = new JsonObject();
        pan.add("twelveGong", twelveGong);
        pan.add("centerText", center);
        return pan;
    }

    /** iztro 宫号（寅为 0）所在宫的地支 */
    private static String branchOf(JsonObject astrolabe, JsonObject scope) {
        return astrolabe.getAsJsonArray("palaces").get(scope.get("index").getAsInt()).getAsJsonObject().get("earthlyBranch").getAsString();
    }

    /**
     * 十二宫，按地支放：本命的主星、辅星（星名、旺度、生年四化）、宫名、干支；有 horoscope 时再加上运限的：
     * scope 为 "monthly"、"daily" 时宫名换作那一运限的宫名，星曜后加上它的流曜；scope 为 null 时为一年的盘
     */
    private static JsonArray twelveGong(JsonObject astrolabe, JsonObject horoscope, String scope) {
        JsonObject[] gongs = new JsonObject[12];
        for (JsonElement element : astrolabe.getAsJsonArray("palaces")) {
            JsonObject palace = element.getAsJsonObject();
            int index = palace.get("index").getAsInt();
            JsonArray top = new JsonArray();
            for (String kind : new String[]{"majorStars", "minorStars"}) {
                for (JsonElement star : palace.getAsJsonArray(kind)) {
                    JsonObject item = new JsonObject();
                    item.add("topXingDiText_starname", star.getAsJsonObject().get("name"));
                    item.add("topXingDiText_wangdu", star.getAsJsonObject().get("brightness"));
                    item.add("topXingDiText_huaxing", star.getAsJsonObject().get("mutagen"));
                    top.add(item);
                }
            }
            JsonObject bottom = new JsonObject();
            bottom.add("bottomText_tiangongname", palace.get("name"));
            bottom.addProperty("bottomText_tgdz", palace.get("heavenlyStem").getAsString() + palace.get("earthlyBranch").getAsString());
            if (horoscope != null && scope != null) {
                JsonObject ranged = horoscope.getAsJsonObject(scope);
                bottom.add("bottomText_tiangongname", ranged.getAsJsonArray("palaceNames").get(index));
                for (String star : names(ranged.getAsJsonArray("stars").get(index).getAsJsonArray())) {
                    JsonObject item = new JsonObject();
                    item.addProperty("topXingDiText_starname", star);
                    top.add(item);
                }
            }
            JsonObject gong = new JsonObject();
            gong.add("topText", top);
            gong.add("bottomText", bottom);
            gongs[BRANCHES.indexOf(palace.get("earthlyBranch").getAsString())] = gong;
        }
        JsonArray twelveGong = new JsonArray();
        for (JsonObject gong : gongs) twelveGong.add(gong);
        return twelveGong;
    }

    private static List<String> names(JsonArray stars) {
        List<String> names = new ArrayList<>();
        for (JsonElement star : stars) names.add(star.getAsJsonObject().get("name").getAsString());
        return names;
    }

    /** 中宫：命主姓名、阳历、农历、四柱、命局、命主身主 */
    private static JsonArray natalLines(JsonObject astrolabe, String name) {
        JsonArray lines = new JsonArray();
        lines.add(name);
        lines.add("阳历 " + astrolabe.get("solarDate").getAsString() + " " + astrolabe.get("time").getAsString());
        lines.add("农历 " + astrolabe.get("lunarDate").getAsString() + " " + astrolabe.get("time").getAsString());
        lines.add("四柱 " + astrolabe.get("chineseDate").getAsString());
        lines.add("命局 " + astrolabe.get("fiveElementsClass").getAsString());
        lines.add("命主 " + astrolabe.get("soul").getAsString() + " 身主 " + astrolabe.get("body").getAsString());
        return lines;
    }

    /** 流月、流日盘（scope 为 "monthly"、"daily"）：那一运限的宫名和流曜，中宫为运限命宫所在与日期 */
    private static JsonObject scopePan(JsonObject astrolabe, JsonObject horoscope, String scope, String name) {
        JsonObject ranged = horoscope.getAsJsonObject(scope);
        JsonArray lines = new JsonArray();
        lines.add(name);
        lines.add(ranged.get("name").getAsString() + " " + ranged.get("heavenlyStem").getAsString() + ranged.get("earthlyBranch").getAsString());
        lines.add("阳历 " + horoscope.get("solarDate").getAsString());
        lines.add("农历 " + horoscope.get("lunarDate").getAsString());
        return mingPan(twelveGong(astrolabe, horoscope, scope), branchOf(astrolabe, ranged), lines);
    }

    /**
     * 一年的盘：本命盘加上大限、流年的四化（dahuaxing、liuhuaxing）、宫名与流曜，流年的岁前、将前（taisui、liu），
     * 本命的博士、长生、大限岁数；liunian_year、lm 为问的年份起十二年里流年、小限（虚岁）落在这宫的那一年
     */
    private static JsonArray yearGong(JsonObject astrolabe, JsonArray horoscopes) {
        JsonObject horoscope = horoscopes.get(2).getAsJsonObject();
        JsonObject decadal = horoscope.getAsJsonObject("decadal");
        JsonObject yearly = horoscope.getAsJsonObject("yearly");
        JsonArray twelveGong = twelveGong(astrolabe, null, null);
        for (JsonElement element : astrolabe.getAsJsonArray("palaces")) {
            JsonObject palace = element.getAsJsonObject();
            int index = palace.get("index").getAsInt();
            JsonObject gong = twelveGong.get(BRANCHES.indexOf(palace.get("earthlyBranch").getAsString())).getAsJsonObject();
            for (JsonElement star : gong.getAsJsonArray("topText")) {
                String starName = star.getAsJsonObject().get("topXingDiText_starname").getAsString();
                star.getAsJsonObject().addProperty("topXingDiText_dahuaxing", mutagen(decadal, starName));
                star.getAsJsonObject().addProperty("topXingDiText_liuhuaxing", mutagen(yearly, starName));
            }
            JsonObject bottom = gong.getAsJsonObject("bottomText");
            bottom.add("bottomText_taisui", yearly.getAsJsonObject("yearlyDecStar").getAsJsonArray("suiqian12").get(index));
            bottom.add("bottomText_liu", yearly.getAsJsonObject("yearlyDecStar").getAsJsonArray("jiangqian12").get(index));
            bottom.add("bottomText_boshi", palace.get("boshi12"));
            bottom.add("bottomText_changsheng", palace.get("changsheng12"));
            JsonArray range = palace.getAsJsonObject("decadal").getAsJsonArray("range");
            bottom.addProperty("bottomText_daXian", range.get(0).getAsInt() + "-" + range.get(1).getAsInt());
            bottom.add("bottomText_dayungongname", decadal.getAsJsonArray("palaceNames").get(index));
            bottom.add("bottomText_liuniangongname", yearly.getAsJsonArray("palaceNames").get(index));
            bottom.add("bottomText_dayungongstar", new Gson().toJsonTree(names(decadal.getAsJsonArray("stars").get(index).getAsJsonArray())));
            bottom.add("bottomText_liuniangongstar", new Gson().toJsonTree(names(yearly.getAsJsonArray("stars").get(index).getAsJsonArray())));
        }
        for (int k = 2; k < horoscopes.size(); k++) {
            JsonObject later = horoscopes.get(k).getAsJsonObject();
            JsonObject yearGong = twelveGong.get(BRANCHES.indexOf(branchOf(astrolabe, later.getAsJsonObject("yearly")))).getAsJsonObject();
            yearGong.getAsJsonObject("bottomText").addProperty("bottomText_liunian_year", number(later.get("solarDate").getAsString().substring(0, 4)));
            JsonObject age = later.getAsJsonObject("age");
            JsonObject ageGong = twelveGong.get(BRANCHES.indexOf(branchOf(astrolabe, age))).getAsJsonObject();
            ageGong.getAsJsonObject("bottomText").addProperty("bottomText_lm", age.get("nominalAge").getAsInt() + "岁");
        }
        return twelveGong;
    }

    /** 运限（大限、流年）四化里 star 化的那一个（禄权科忌），不化时为 null */
    private static String mutagen(JsonObject ranged, String star) {
        JsonArray mutagens = ranged.getAsJsonArray("mutagen");
        for (int i = 0; i < mutagens.size() && i < MUTAGENS.length(); i++) {
            if (star.equals(mutagens.get(i).getAsString())) return String.valueOf(MUTAGENS.charAt(i));
        }
        return null;
    }

    /**
     * 流年运程盘：一年的盘，中宫为姓名、虚岁、阳历农历、不论节气的四柱（iztro，年以正月初一、月以初一为界）、
     * 节气四柱（app 的历法，年以立春、月以节为界，同 BaziAnswers）、命局、命主身主，与十二个大限的起始年份、干支和十神
     */
    private static JsonObject yunCheng(JsonObject astrolabe, JsonArray horoscopes, String birthday, String name) {
        JsonObject bean = new JsonObject();
        bean.add("twelveGong", yearGong(astrolabe, horoscopes));
        bean.addProperty("name_value", name);
        bean.add("age_value", horoscopes.get(2).getAsJsonObject().getAsJsonObject("age").get("nominalAge"));
        bean.addProperty("calendar", "阳历 " + astrolabe.get("solarDate").getAsString() + " " + astrolabe.get("time").getAsString());
        bean.addProperty("lunarStr", "农历 " + astrolabe.get("lunarDate").getAsString() + " " + astrolabe.get("time").getAsString());
        JsonObject chineseDate = astrolabe.getAsJsonObject("rawDates").getAsJsonObject("chineseDate");
        StringBuilder stems = new StringBuilder();
        StringBuilder branches = new StringBuilder();
        for (String pillar : new String[]{"yearly", "monthly", "daily", "hourly"}) {
            stems.append(chineseDate.getAsJsonArray(pillar).get(0).getAsString());
            branches.append(chineseDate.getAsJsonArray(pillar).get(1).getAsString());
        }
        bean.addProperty("bulunjieqi_value_1", stems.toString());
        bean.addProperty("bulunjieqi_value_2", branches.toString());
        stems.setLength(0);
        branches.setLength(0);
        for (int pillar : BaziAnswers.pillars(birthday + "00")) {
            stems.append(BaziAnswers.STEMS.charAt(pillar % 10));
            branches.append(BaziAnswers.BRANCHES.charAt(pillar % 12));
        }
        bean.addProperty("jieqisizhu_value_1", stems.toString());
        bean.addProperty("jieqisizhu_value_2", branches.toString());
        bean.add("mingju_value", astrolabe.get("fiveElementsClass"));
        bean.add("mingzhu_value", astrolabe.get("soul"));
        bean.add("shengzhu_value", astrolabe.get("body"));
        List<JsonObject> decadals = new ArrayList<>();
        for (JsonElement palace : astrolabe.getAsJsonArray("palaces")) decadals.add(palace.getAsJsonObject().getAsJsonObject("decadal"));
        decadals.sort(Comparator.comparingInt(decadal -> decadal.getAsJsonArray("range").get(0).getAsInt()));
        int lunarYear = astrolabe.getAsJsonObject("rawDates").getAsJsonObject("lunarDate").get("lunarYear").getAsInt();
        int dayStem = BaziAnswers.STEMS.indexOf(chineseDate.getAsJsonArray("daily").get(0).getAsString());
        JsonArray years = new JsonArray();
        JsonArray shiShen = new JsonArray();
        JsonArray ganZhi = new JsonArray();
        for (JsonObject decadal : decadals) {
            // 大限的岁数为虚岁：出生那年为 1 岁
            years.add(String.valueOf(lunarYear + decadal.getAsJsonArray("range").get(0).getAsInt() - 1));
            shiShen.add(BaziAnswers.tenGod(dayStem, BaziAnswers.STEMS.indexOf(decadal.get("heavenlyStem").getAsString())));
            ganZhi.add(decadal.get("heavenlyStem").getAsString() + decadal.get("earthlyBranch").getAsString());
        }
        bean.add("daYunYears", years);
        bean.add("shiShen", shiShen);
        bean.add("cylicalYears", ganZhi);
        return bean;
    }

    /** 流年详批：每项一个（外层一项一个列表），标题为年份、流年干支和项名，左侧为这一年的盘，中宫写这一项看的流年宫所在 */
    private static JsonArray xiangPi(JsonObject astrolabe, JsonArray horoscopes, int year, String name) {
        JsonObject horoscope = horoscopes.get(2).getAsJsonObject();
        JsonObject yearly = horoscope.getAsJsonObject("yearly");
        JsonObject decadal = horoscope.getAsJsonObject("decadal");
        String ganZhi = yearly.get("heavenlyStem").getAsString() + yearly.get("earthlyBranch").getAsString();
        JsonArray items = new JsonArray();
        for (String[] aspect : ASPECTS) {
            JsonArray lines = new JsonArray();
            lines.add(name);
            lines.add("流年 " + ganZhi + " 虚岁 " + horoscope.getAsJsonObject("age").get("nominalAge").getAsInt());
            lines.add("大限 " + decadal.get("heavenlyStem").getAsString() + decadal.get("earthlyBranch").getAsString());
            JsonArray palaceNames = yearly.getAsJsonArray("palaceNames");
            for (int i = 0; i < palaceNames.size(); i++) {
                if (aspect[1].equals(palaceNames.get(i).getAsString())) {
                    lines.add("流年" + aspect[1] + "在" + astrolabe.getAsJsonArray("palaces").get(i).getAsJsonObject().get("earthlyBranch").getAsString());
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("top", year + "年（" + ganZhi + "）" + aspect[0]);
            item.add("left", mingPan(yearGong(astrolabe, horoscopes), branchOf(astrolabe, yearly), lines));
            JsonArray list = new JsonArray();
            list.add(item);
            items.add(list);
        }
        return items;
    }
}
