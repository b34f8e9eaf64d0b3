// Part of the loopback stand-in for the app's servers: the readings of a 紫微 chart (/algorithm/v1/elrevan/doushu).
// The chart is iztro's (ziwei.js: the astrolabe of the birth and its horoscopes, the first on the day asked or today);
// the readings are worked out from it by small rules, all their words from stubs/loopback/elrevan.json. A palace's
// score starts at 60: each major star adds or takes by its brightness (庙 +8 … 陷 -8), each birth 四化 in it adds (禄 6,
// 权 and 科 4) or takes (忌 8), each lucky minor star (iztro's types soft, lucun, tianma) adds 5 and each unlucky one
// (tough) takes 6; for a year, month or day its own stars of those types count the same, and a star of the palace
// that takes that period's 化禄 adds 10, 化权 or 化科 6, 化忌 takes 12 (kept within 5~98).
// The readings: mingPanDetail (the twelve palaces, 命宫 first, each at its branch: its stars, 吉星 and 凶星 by type,
// 吉凶 by counting the stars that add and those that take, 格局 by stars sharing the palace), zhuXingLable (the
// 命宫's major stars and their words), dailyYunCheng (感情, 财运, 事业, 健康 scored in the day's palaces of 夫妻, 财帛,
// 官禄, 疾厄, the word by the app's bands of 20), liuYueYunCheng (总运, 事业, 财运, 感情, 健康 in the month's palaces
// of 命宫, 官禄, 财帛, 夫妻, 疾厄; the month asked, else the day's), daShiZengYan (the same five in the birth chart)
// and the liuNianXiangPi pages, one for each of the five in that order: the year's points (its 命宫, 四化, 大限 and
// age, from the horoscope in the year asked nearest mid-year) and the aspect's sections in the year's palaces.
package loopback;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class ElreVanReadings {

    private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    /** 四化的次序，同 iztro 的 mutagen 数组 */
    private static final String MUTAGENS = "禄权科忌";
    private static final List<String> BRIGHTNESS = Arrays.asList("庙", "旺", "得", "利", "平", "不", "陷");
    private static final int[] BRIGHTNESS_BONUS = {8, 6, 3, 3, 0, -4, -8};
    private static final int[] MUTAGEN_BONUS = {6, 4, 4, -8};
    private static final int[] PERIOD_MUTAGEN_BONUS = {10, 6, 6, -12};
    private static final List<String> LUCKY_TYPES = Arrays.asList("soft", "lucun", "tianma");

    private ElreVanReadings() {
    }

    /**
     * Adds to data the reading segments that the request's filter asks for, worked out from iztro's chart
     * (iztro: {"astrolabe": …, "horoscopes": […]}) with the words of wordsFile.
     */
    static void fill(JsonObject data, JsonObject iztro, Map<String, String> params, File wordsFile) {
        JsonObject words;
        try {
            words = LoopbackServer.readJson(wordsFile, JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // 没有 filter 时为全部，同 ElreVanAnswers
        List<String> asked = Arrays.asList(params.getOrDefault("filter", "all").split(","));
        boolean all = asked.contains("all");
        JsonArray palaces = iztro.getAsJsonObject("astrolabe").getAsJsonArray("palaces");
        JsonArray horoscopes = iztro.has("horoscopes") ? iztro.getAsJsonArray("horoscopes") : new JsonArray();
        JsonObject today = horoscopes.size() > 0 ? horoscopes.get(0).getAsJsonObject() : null;
        if (all || asked.contains("mingPanDetail")) {
            data.add("mingPanDetail", mingPanDetail(palaces, words));
        }
        // 只有紫微首页（filter 为 all）读它
        if (all) {
            data.add("zhuXingLable", zhuXingLable(palaces, words));
        }
        if (today != null && (all || asked.contains("dailyYunCheng"))) {
            data.add("dailyYunCheng", dailyYunCheng(palaces, today.getAsJsonObject("daily"), words));
        }
        if (today != null && (all || asked.contains("liuYueYunCheng"))) {
            JsonObject month = monthHoroscope(horoscopes, params.get("year"), params.get("months"));
            data.add("liuYueYunCheng", liuYueYunCheng(palaces, month.getAsJsonObject("monthly"), words));
        }
        if (all || asked.contains("daShiZengYan")) {
            data.add("daShiZengYan", daShiZengYan(palaces, words));
        }
        if (today != null && data.has("liuNianXiangPi") && data.get("liuNianXiangPi").isJsonArray()) {
            JsonObject year = yearHoroscope(horoscopes, params.get("year"));
            JsonArray pages = data.getAsJsonArray("liuNianXiangPi");
            JsonArray aspects = words.getAsJsonArray("overall");
            // 一页一项，次序同 App 流年的菜单（总运、事业、财运、感情、健康）
            for (int i = 0; i < pages.size(); i++) {
                JsonObject aspect = aspect(words, aspects.get(i % aspects.size()).getAsString());
                for (JsonElement item : pages.get(i).getAsJsonArray()) {
                    item.getAsJsonObject().add("right", yearPoints(palaces, year, words));
                    item.getAsJsonObject().add("bottom", yearSections(palaces, year, aspect, words));
                }
            }
        }
    }

    /** 十二宫的详批，命宫起按 elrevan.json 的宫序；gong_position 为宫的地支（子为 0） */
    private static JsonArray mingPanDetail(JsonArray palaces, JsonObject words) {
        JsonArray details = new JsonArray();
        for (JsonElement element : words.getAsJsonArray("palaces")) {
            JsonObject info = element.getAsJsonObject();
            JsonObject palace = palace(palaces, info.get("name").getAsString());
            JsonObject midle = new JsonObject();
            String about = info.get("about").getAsString() + fmt(word(words, "place"), "palace", info.get("title").getAsString(),
                    "branch", branch(palace), "gz", gz(palace));
            if (palace.get("isBodyPalace").getAsBoolean()) about += word(words, "body");
            midle.addProperty("gong_wei", about);
            midle.addProperty("zhu_xing", majors(palace, words, true));
            midle.addProperty("ji_xing", String.join("、", minors(palace, true)));
            midle.addProperty("xiong_xing", String.join("、", minors(palace, false)));
            int[] counts = jiXiong(palace);
            midle.addProperty("gong_wei_ji_xiong",
                    words.getAsJsonArray("jiXiong").get(Integer.signum(counts[0] - counts[1]) + 1).getAsString());
            JsonObject geJu = geJu(palace, words);
            if (geJu != null) midle.add("ge_ju", geJu);

            JsonObject fenXi = new JsonObject();
            fenXi.addProperty("title", fmt(word(words, "fenXi"), "palace", info.get("title").getAsString()));
            fenXi.add("fen_xi", starReadings(palace, words));
            JsonArray fenXis = new JsonArray();
            fenXis.add(fenXi);

            JsonObject detail = new JsonObject();
            detail.addProperty("title", info.get("title").getAsString());
            // App 的宫位分析标题为「宫名分析」，至少要 5 个字，故命宫写作本命宫
            detail.addProperty("gong_wei", info.get("gongWei").getAsString());
            detail.addProperty("gong_position", BRANCHES.indexOf(branch(palace)));
            detail.add("part_midle", midle);
            detail.add("ming_pan_fen_xi", fenXis);
            details.add(detail);
        }
        return details;
    }

    /** 宫里吉星与凶星各几颗：庙旺的主星、化禄权科、吉的辅星为吉，落陷不得地的主星、化忌、煞星为凶 */
    private static int[] jiXiong(JsonObject palace) {
        int[] counts = new int[2];
        for (JsonElement element : palace.getAsJsonArray("majorStars")) {
            JsonObject star = element.getAsJsonObject();
            int bright = BRIGHTNESS.indexOf(text(star, "brightness"));
            if (bright >= 0 && BRIGHTNESS_BONUS[bright] != 0) counts[BRIGHTNESS_BONUS[bright] > 0 ? 0 : 1]++;
        }
        for (JsonElement star : stars(palace)) {
            String mutagen = text(star.getAsJsonObject(), "mutagen");
            if (!mutagen.isEmpty()) counts[mutagen.equals("忌") ? 1 : 0]++;
        }
        counts[0] += minors(palace, true).size();
        counts[1] += minors(palace, false).size();
        return counts;
    }

    /** 格局：elrevan.json 里星都同在这个宫的吉格、凶格；一个也没有时为 null */
    private static JsonObject geJu(JsonObject palace, JsonObject words) {
        List<String> names = new ArrayList<>();
        for (JsonElement star : stars(palace)) names.add(star.getAsJsonObject().get("name").getAsString());
        JsonArray good = new JsonArray();
        JsonArray bad = new JsonArray();
        List<String> remarks = new ArrayList<>();
        for (JsonElement element : words.getAsJsonArray("geJu")) {
            JsonObject ge = element.getAsJsonObject();
            boolean all = true;
            for (JsonElement star : ge.getAsJsonArray("stars")) all &= names.contains(star.getAsString());
            if (!all) continue;
            (ge.get("good").getAsBoolean() ? good : bad).add(ge.get("name").getAsString());
            remarks.add(ge.get("remark").getAsString());
        }
        if (remarks.isEmpty()) return null;
        String none = word(words, "none");
        if (good.size() == 0) good.add(none);
        if (bad.size() == 0) bad.add(none);
        JsonObject geJu = new JsonObject();
        geJu.add("ji_ge", good);
        geJu.add("xiong_ge", bad);
        geJu.addProperty("remark", String.join("", remarks));
        return geJu;
    }

    /** 宫里每颗主星（亮度、四化）与辅星的一条分析；没有主星时一条「无主星」 */
    private static JsonArray starReadings(JsonObject palace, JsonObject words) {
        JsonObject stars = words.getAsJsonObject("stars");
        JsonArray readings = new JsonArray();
        for (JsonElement element : palace.getAsJsonArray("majorStars")) {
            JsonObject star = element.getAsJsonObject();
            List<String> lines = new ArrayList<>();
            lines.add(stars.getAsJsonObject(star.get("name").getAsString()).get("line").getAsString());
            if (words.getAsJsonObject("brightness").has(text(star, "brightness"))) {
                lines.add(words.getAsJsonObject("brightness").get(text(star, "brightness")).getAsString());
            }
            if (!text(star, "mutagen").isEmpty()) {
                lines.add(words.getAsJsonObject("mutagens").get(text(star, "mutagen")).getAsString());
            }
            readings.add(fenXi(starName(star, words), lines));
        }
        if (readings.size() == 0) readings.add(fenXi(word(words, "noMajor"), Arrays.asList(word(words, "noMajorLine"))));
        for (JsonElement element : palace.getAsJsonArray("minorStars")) {
            JsonObject star = element.getAsJsonObject();
            if (!stars.has(star.get("name").getAsString())) continue;
            readings.add(fenXi(starName(star, words),
                    Arrays.asList(stars.getAsJsonObject(star.get("name").getAsString()).get("line").getAsString())));
        }
        return readings;
    }

    private static JsonObject fenXi(String title, List<String> lines) {
        JsonObject fenXi = new JsonObject();
        fenXi.addProperty("title", title);
        fenXi.add("content", strings(lines));
        return fenXi;
    }

    /** 命宫的主星与它们的标签词 */
    private static JsonObject zhuXingLable(JsonArray palaces, JsonObject words) {
        JsonObject palace = palace(palaces, "命宫");
        JsonArray labels = new JsonArray();
        for (JsonElement element : palace.getAsJsonArray("majorStars")) {
            JsonObject star = words.getAsJsonObject("stars").getAsJsonObject(element.getAsJsonObject().get("name").getAsString());
            labels.addAll(star.getAsJsonArray("labels"));
        }
        JsonObject lable = new JsonObject();
        lable.addProperty("zhu_xing", majors(palace, words, false));
        lable.add("lable", labels);
        return lable;
    }

    /** 一天的四项：各在当天的宫（iztro 的流日宫名）评分，吉凶字按分数每 20 分一档 */
    private static JsonObject dailyYunCheng(JsonArray palaces, JsonObject daily, JsonObject words) {
        JsonArray items = new JsonArray();
        for (JsonElement name : words.getAsJsonArray("daily")) {
            JsonObject aspect = aspect(words, name.getAsString());
            int score = periodScore(palaces, daily, aspect.get("palace").getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("titleText", aspect.get("name").getAsString());
            item.addProperty("luckyText", words.getAsJsonArray("luck").get(Math.min(score / 20, 4)).getAsString());
            item.addProperty("luckyValue", score);
            items.add(item);
        }
        JsonObject yunCheng = new JsonObject();
        yunCheng.add("seft_info", items);
        return yunCheng;
    }

    /** 这个月的五项：各在当月的宫（iztro 的流月宫名）里的主星、碰上的流月四化、得分和断语 */
    private static JsonArray liuYueYunCheng(JsonArray palaces, JsonObject monthly, JsonObject words) {
        JsonArray views = new JsonArray();
        for (JsonElement name : words.getAsJsonArray("overall")) {
            JsonObject aspect = aspect(words, name.getAsString());
            int index = periodIndex(monthly, aspect.get("palace").getAsString());
            JsonObject palace = palaces.get(index).getAsJsonObject();
            int score = periodScore(palaces, monthly, aspect.get("palace").getAsString());
            List<String> lines = new ArrayList<>();
            lines.add(fmt(word(words, "monthPlace"), "aspect", aspect.get("name").getAsString(),
                    "palace", title(words, palace), "gz", gz(palace), "stars", majors(palace, words, true)));
            lines.addAll(mutagenLines(palace, monthly, words));
            lines.add(fmt(word(words, "scoreLine"), "aspect", aspect.get("name").getAsString(), "score", String.valueOf(score),
                    "level", words.getAsJsonArray("luck").get(Math.min(score / 20, 4)).getAsString()));
            lines.add(verdict(aspect, score, "verdicts"));
            JsonObject view = new JsonObject();
            view.addProperty("title", aspect.get("liuYue").getAsString());
            view.add("content", strings(lines));
            views.add(view);
        }
        JsonObject month = new JsonObject();
        month.add("googView", views);
        JsonArray months = new JsonArray();
        months.add(month);
        return months;
    }

    /** 大师赠言：五项各看本命的宫，主星、辅星、综合分、主星的特点与断语、建议 */
    private static JsonObject daShiZengYan(JsonArray palaces, JsonObject words) {
        JsonArray infos = new JsonArray();
        for (JsonElement name : words.getAsJsonArray("overall")) {
            JsonObject aspect = aspect(words, name.getAsString());
            JsonObject palace = palace(palaces, aspect.get("palace").getAsString());
            int score = score(palace, null, null);
            List<String> minors = new ArrayList<>();
            for (JsonElement star : palace.getAsJsonArray("minorStars")) minors.add(star.getAsJsonObject().get("name").getAsString());
            List<String> feature = new ArrayList<>();
            for (JsonElement star : palace.getAsJsonArray("majorStars")) {
                feature.add(words.getAsJsonObject("stars").getAsJsonObject(star.getAsJsonObject().get("name").getAsString())
                        .get("line").getAsString());
            }
            feature.add(verdict(aspect, score, "verdicts"));
            JsonObject info = new JsonObject();
            info.addProperty("title", aspect.get("daShi").getAsString());
            info.addProperty("main_star", majors(palace, words, false));
            info.addProperty("fu_zhu_star", minors.isEmpty() ? word(words, "none") : String.join("、", minors));
            info.addProperty("zhong_he_fen", fmt(word(words, "score"), "score", String.valueOf(score)));
            info.add("feature", strings(feature));
            info.addProperty("proposal", verdict(aspect, score, "proposals"));
            infos.add(info);
        }
        JsonObject daShi = new JsonObject();
        daShi.add("personInfo", infos);
        return daShi;
    }

    /** 问的那一年（year，没给时为当天那年）的 horoscope：日期在那年里、离年中（7 月 1 日）最近的一个 */
    private static JsonObject yearHoroscope(JsonArray horoscopes, String year) {
        JsonObject first = horoscopes.get(0).getAsJsonObject();
        int asked = year != null && year.matches("\\d{4}") ? Integer.parseInt(year) : date(first)[0];
        JsonObject best = first;
        int distance = Integer.MAX_VALUE;
        for (JsonElement element : horoscopes) {
            int[] date = date(element.getAsJsonObject());
            int off = Math.abs(date[1] * 31 + date[2] - (7 * 31 + 1));
            if (date[0] == asked && off < distance) {
                best = element.getAsJsonObject();
                distance = off;
            }
        }
        return best;
    }

    /** 问的那个月（year 年 months 月）的 horoscope：日期在那个月里的第一个；没问月份或没有时为当天的 */
    private static JsonObject monthHoroscope(JsonArray horoscopes, String year, String months) {
        JsonObject first = horoscopes.get(0).getAsJsonObject();
        int month = months != null && months.matches("\\d{1,2}") ? Integer.parseInt(months) : -1;
        int asked = year != null && year.matches("\\d{4}") ? Integer.parseInt(year) : date(first)[0];
        for (JsonElement element : horoscopes) {
            int[] date = date(element.getAsJsonObject());
            if (date[0] == asked && date[1] == month) return element.getAsJsonObject();
        }
        return first;
    }

    /** horoscope 的阳历日期（iztro 的 solarDate，如 2026-12-18）：年、月、日 */
    private static int[] date(JsonObject horoscope) {
        String[] parts = horoscope.get("solarDate").getAsString().split("-");
        return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])};
    }

    /** 流年的要点：流年干支、流年命宫所在的本命宫、流年四化、所行大限、虚岁 */
    private static JsonArray yearPoints(JsonArray palaces, JsonObject horoscope, JsonObject words) {
        JsonObject yearly = horoscope.getAsJsonObject("yearly");
        JsonObject ming = palaces.get(yearly.get("index").getAsInt()).getAsJsonObject();
        JsonObject decadal = horoscope.getAsJsonObject("decadal");
        JsonArray range = palaces.get(decadal.get("index").getAsInt()).getAsJsonObject()
                .getAsJsonObject("decadal").getAsJsonArray("range");
        List<String> mutagens = new ArrayList<>();
        JsonArray yearMutagens = yearly.getAsJsonArray("mutagen");
        for (int i = 0; i < yearMutagens.size(); i++) {
            mutagens.add(yearMutagens.get(i).getAsString() + fmt(word(words, "mutagen"), "kind", String.valueOf(MUTAGENS.charAt(i))));
        }
        JsonArray points = new JsonArray();
        points.add(textItem(word(words, "year"), fmt(word(words, "yearText"), "gz", gz(yearly))));
        points.add(textItem(word(words, "yearMing"), title(words, ming) + "（" + gz(ming) + "）"));
        points.add(textItem(word(words, "yearMutagen"), String.join("、", mutagens)));
        points.add(textItem(word(words, "decadal"), fmt(word(words, "decadalText"), "from", range.get(0).getAsString(),
                "to", range.get(1).getAsString(), "gz", gz(decadal))));
        points.add(textItem(word(words, "age"), fmt(word(words, "ageText"),
                "age", horoscope.getAsJsonObject("age").get("nominalAge").getAsString())));
        return points;
    }

    /** 流年一项（aspect）的批语，一段：它在流年的宫里的主星与碰上的流年四化，得分与断语，建议 */
    private static JsonArray yearSections(JsonArray palaces, JsonObject horoscope, JsonObject aspect, JsonObject words) {
        JsonObject yearly = horoscope.getAsJsonObject("yearly");
        JsonObject palace = palaces.get(periodIndex(yearly, aspect.get("palace").getAsString())).getAsJsonObject();
        int score = periodScore(palaces, yearly, aspect.get("palace").getAsString());
        List<String> lines = new ArrayList<>();
        lines.add(fmt(word(words, "yearPlace"), "aspect", aspect.get("name").getAsString(),
                "palace", title(words, palace), "gz", gz(palace), "stars", majors(palace, words, true)));
        lines.addAll(mutagenLines(palace, yearly, words));
        lines.add(fmt(word(words, "scoreLine"), "aspect", aspect.get("name").getAsString(), "score", String.valueOf(score),
                "level", words.getAsJsonArray("luck").get(Math.min(score / 20, 4)).getAsString()) + verdict(aspect, score, "verdicts"));
        lines.add(verdict(aspect, score, "proposals"));
        JsonArray sections = new JsonArray();
        sections.add(textItem(aspect.get("liuNian").getAsString(), String.join("\n", lines)));
        return sections;
    }

    private static JsonObject textItem(String title, String text) {
        JsonObject item = new JsonObject();
        item.addProperty("title", title);
        item.addProperty("text", text);
        return item;
    }

    /** 宫里的星碰上这一期（流年、流月）四化的各一句 */
    private static List<String> mutagenLines(JsonObject palace, JsonObject period, JsonObject words) {
        List<String> lines = new ArrayList<>();
        JsonArray mutagens = period.getAsJsonArray("mutagen");
        for (JsonElement star : stars(palace)) {
            String name = star.getAsJsonObject().get("name").getAsString();
            for (int i = 0; i < mutagens.size(); i++) {
                if (!mutagens.get(i).getAsString().equals(name)) continue;
                String kind = String.valueOf(MUTAGENS.charAt(i));
                lines.add(name + fmt(word(words, "mutagen"), "kind", kind) + "：" + words.getAsJsonObject("mutagens").get(kind).getAsString());
            }
        }
        return lines;
    }

    /** 一项在这一期（流年、流月、流日）的宫里的得分 */
    private static int periodScore(JsonArray palaces, JsonObject period, String palaceName) {
        int index = periodIndex(period, palaceName);
        return score(palaces.get(index).getAsJsonObject(), period.getAsJsonArray("stars").get(index).getAsJsonArray(),
                period.getAsJsonArray("mutagen"));
    }

    /** 这一期里叫 palaceName 的宫在本命盘的序号（iztro 的 palaceNames 与 palaces 同序） */
    private static int periodIndex(JsonObject period, String palaceName) {
        JsonArray names = period.getAsJsonArray("palaceNames");
        for (int i = 0; i < names.size(); i++) {
            if (names.get(i).getAsString().equals(palaceName)) return i;
        }
        throw new IllegalArgumentException(palaceName);
    }

    /** 宫的分（见文件头）；periodStars、periodMutagens 为这一期的星与四化，本命时为 null */
    static int score(JsonObject palace, JsonArray periodStars, JsonArray periodMutagens) {
        int score = 60;
        for (JsonElement element : palace.getAsJsonArray("majorStars")) {
            JsonObject star = element.getAsJsonObject();
            int bright = BRIGHTNESS.indexOf(text(star, "brightness"));
            if (bright >= 0) score += BRIGHTNESS_BONUS[bright];
        }
        for (JsonElement star : stars(palace)) {
            String mutagen = text(star.getAsJsonObject(), "mutagen");
            if (!mutagen.isEmpty()) score += MUTAGEN_BONUS[MUTAGENS.indexOf(mutagen)];
        }
        score += 5 * minors(palace, true).size() - 6 * minors(palace, false).size();
        if (periodStars != null) {
            for (JsonElement element : periodStars) {
                String type = element.getAsJsonObject().get("type").getAsString();
                if (LUCKY_TYPES.contains(type)) score += 5;
                if (type.equals("tough")) score -= 6;
            }
        }
        if (periodMutagens != null) {
            for (JsonElement star : stars(palace)) {
                for (int i = 0; i < periodMutagens.size(); i++) {
                    if (periodMutagens.get(i).getAsString().equals(star.getAsJsonObject().get("name").getAsString())) {
                        score += PERIOD_MUTAGEN_BONUS[i];
                    }
                }
            }
        }
        return Math.max(5, Math.min(98, score));
    }

    /** 断语或建议：70 分起为好，50 分起为平，其下为差 */
    private static String verdict(JsonObject aspect, int score, String kind) {
        return aspect.getAsJsonArray(kind).get(score >= 70 ? 2 : score >= 50 ? 1 : 0).getAsString();
    }

    /** 宫里吉（lucky）或凶的辅星名：iztro 的 soft、lucun、tianma 为吉，tough 为凶 */
    private static List<String> minors(JsonObject palace, boolean lucky) {
        List<String> names = new ArrayList<>();
        for (JsonElement element : palace.getAsJsonArray("minorStars")) {
            String type = element.getAsJsonObject().get("type").getAsString();
            if (lucky ? LUCKY_TYPES.contains(type) : type.equals("tough")) {
                names.add(element.getAsJsonObject().get("name").getAsString());
            }
        }
        return names;
    }

    /** 主星，用「、」连起；full 时带亮度与四化；没有主星时为「无主星」 */
    private static String majors(JsonObject palace, JsonObject words, boolean full) {
        List<String> names = new ArrayList<>();
        for (JsonElement element : palace.getAsJsonArray("majorStars")) {
            JsonObject star = element.getAsJsonObject();
            names.add(full ? starName(star, words) : star.get("name").getAsString());
        }
        return names.isEmpty() ? word(words, "noMajor") : String.join("、", names);
    }

    /** 星名带亮度与四化，如「天机（陷）化科」 */
    private static String starName(JsonObject star, JsonObject words) {
        String name = star.get("name").getAsString();
        if (!text(star, "brightness").isEmpty()) name += "（" + text(star, "brightness") + "）";
        if (!text(star, "mutagen").isEmpty()) name += fmt(word(words, "mutagen"), "kind", text(star, "mutagen"));
        return name;
    }

    private static JsonArray stars(JsonObject palace) {
        JsonArray stars = new JsonArray();
        stars.addAll(palace.getAsJsonArray("majorStars"));
        stars.addAll(palace.getAsJsonArray("minorStars"));
        return stars;
    }

    private static JsonObject palace(JsonArray palaces, String name) {
        for (JsonElement element : palaces) {
            if (element.getAsJsonObject().get("name").getAsString().equals(name)) return element.getAsJsonObject();
        }
        throw new IllegalArgumentException(name);
    }

    /** 本命宫在 elrevan.json 里的宫名（如仆役为交友宫） */
    private static String title(JsonObject words, JsonObject palace) {
        for (JsonElement element : words.getAsJsonArray("palaces")) {
            if (element.getAsJsonObject().get("name").getAsString().equals(palace.get("name").getAsString())) {
                return element.getAsJsonObject().get("title").getAsString();
            }
        }
        return palace.get("name").getAsString();
    }

    private static JsonObject aspect(JsonObject words, String name) {
        for (JsonElement element : words.getAsJsonArray("aspects")) {
            if (element.getAsJsonObject().get("name").getAsString().equals(name)) return element.getAsJsonObject();
        }
        throw new IllegalArgumentException(name);
    }

    private static String branch(JsonObject palace) {
        return palace.get("earthlyBranch").getAsString();
    }

    private static String gz(JsonObject palaceOrPeriod) {
        return palaceOrPeriod.get("heavenlyStem").getAsString() + palaceOrPeriod.get("earthlyBranch").getAsString();
    }

    private static String text(JsonObject star, String key) {
        return star.has(key) && !star.get(key).isJsonNull() ? star.get(key).getAsString() : "";
    }

    private static String word(JsonObject words, String key) {
        return words.getAsJsonObject("words").get(key).getAsString();
    }

    /** 把模板里的 {key} 换成值，keysAndValues 为一对对的键和值 */
    private static String fmt(String template, String... keysAndValues) {
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            template = template.replace("{" + keysAndValues[i] + "}", keysAndValues[i + 1]);
        }
        return template;
    }

    private static JsonArray strings(List<String> lines) {
        JsonArray array = new JsonArray();
        for (String line : lines) array.add(line);
        return array;
    }
}
