// Part of the loopback stand-in for the app's servers: the zodiac algorithm (/algorithm/v1/shengxiao).
// A request names an animal (0 鼠 ... 11 猪, the order of the earthly branches) and the sections it wants
// (type, comma-separated); the answer holds those of them that are worked out here, each from the
// animal's branch: the character (type 6: its element and virtue, the animals of its three-harmony and
// six-harmony (宜配) and of its clash and harm (忌配), and the two-hour periods and months scored by the
// same relations), the pairing with another animal (type 12, its_animals: scored by their relation) and
// the pairing ranking (type 13: the twelve animals as partners, best first) and the month's fortune
// (type 3, year and lunar month: the animal's relation to the month's branch, 正月 寅月, gives the tag, the
// overall stars and score; the lucky colour and numbers by its element, the noble animal its six-harmony).
// The trait words of each animal come from stubs/loopback/shengxiao.json. Sections not worked out are left
// out; a request that asks for none of them is not answered (null), as an unknown animal.
package loopback;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

final class ShengXiaoAnswers {

    private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    private static final String ANIMALS = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    /** 地支的五行 */
    private static final String ELEMENTS = "水土木木土火火土金金土水";
    /** 五行对应的五常、颜色与河图数 */
    private static final String PHASES = "木火土金水";
    private static final String VIRTUES = "仁礼信义智";
    private static final String[] COLORS = {"绿色", "红色", "黄色", "白色", "黑色"};
    private static final String[] NUMBERS = {"3、8", "2、7", "5、0", "4、9", "1、6"};

    private ShengXiaoAnswers() {
    }

    /** 按请求的 type 答出各项；认不出的生肖答 null */
    static JsonObject answer(File dataFile, Map<String, String> params) throws IOException {
        int animal = index(params.get("animals"));
        if (animal < 0) return null;
        JsonObject data = new JsonObject();
        List<String> types = Arrays.asList(String.valueOf(params.get("type")).split(","));
        JsonArray traits = LoopbackServer.readJson(dataFile, JsonObject.class)
                .getAsJsonArray("animals");
        if (types.contains("6")) {
            data.add("xingGe", xingGe(animal, traits.get(animal).getAsJsonObject()));
        }
        int other = index(params.get("its_animals"));
        if (types.contains("12") && other >= 0) {
            data.add("peiDui", peiDui(animal, other, traits));
        }
        if (types.contains("13")) {
            data.add("paiHang", paiHang(animal));
        }
        int month = parseOr(params.get("month"));
        if (types.contains("3") && month >= 1 && month <= 12) {
            data.add("monthlyQuataTor", month(animal, month));
        }
        return data.size() == 0 ? null : data;
    }

    /** 配对排行：本生肖为男方、女方时与十二生肖的配对，按契合度从高到低（同分按地支序） */
    private static JsonObject paiHang(int animal) {
        Integer[] partners = new Integer[12];
        for (int i = 0; i < 12; i++) partners[i] = i;
        Arrays.sort(partners, (x, y) -> score(animal, y) - score(animal, x));
        JsonArray male = new JsonArray();
        JsonArray female = new JsonArray();
        for (int other : partners) {
            male.add(rank(animal, "男", other, "女"));
            female.add(rank(animal, "女", other, "男"));
        }
        JsonObject paiHang = new JsonObject();
        paiHang.addProperty("animals", BRANCHES.charAt(animal) + "" + ANIMALS.charAt(animal));
        paiHang.add("malePaiHang", male);
        paiHang.add("femalePaiHang", female);
        return paiHang;
    }

    private static JsonObject rank(int animal, String sex, int other, String itsSex) {
        JsonObject rank = new JsonObject();
        rank.addProperty("animals", ANIMALS.charAt(animal) + sex);
        rank.addProperty("animalsIndex", animal);
        rank.addProperty("itsAnimals", ANIMALS.charAt(other) + itsSex);
        rank.addProperty("itsAnimalsIndex", other);
        rank.addProperty("score", String.valueOf(score(animal, other)));
        rank.addProperty("tag", relation(animal, other));
        rank.add("dec", strings(BRANCHES.charAt(animal) + "与" + BRANCHES.charAt(other) + relation(animal, other) + "。"));
        return rank;
    }

    /** 两个生肖的关系：同属相、三合、六合、六冲、六害或平和 */
    private static String relation(int a, int b) {
        int score = score(a, b);
        if (a == b) return "同属相";
        if (score == 90) return (a - b + 12) % 4 == 0 ? "三合" : "六合";
        if (score == 40) return "六冲";
        if (score == 50) return "六害";
        return "平和";
    }

    private static int parseOr(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static int index(String value) {
        try {
            int index = Integer.parseInt(value);
            return index >= 0 && index < 12 ? index : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** 男方 animal 与女方 other 的配对：契合度为两者的关系分，标签为其关系 */
    private static JsonObject peiDui(int animal, int other, JsonArray traits) {
        int score = score(animal, other);
        String relation = relation(animal, other);
        JsonObject male = traits.get(animal).getAsJsonObject();
        JsonObject female = traits.get(other).getAsJsonObject();
        String a = BRANCHES.charAt(animal) + "" + ANIMALS.charAt(animal);
        String b = BRANCHES.charAt(other) + "" + ANIMALS.charAt(other);
        JsonObject peiDui = new JsonObject();
        peiDui.addProperty("score", String.valueOf(score));
        peiDui.addProperty("tag", relation);
        peiDui.add("describe", strings(a + "男与" + b + "女，" + relation + "，契合度" + score + "。"));
        JsonArray dec = new JsonArray();
        dec.add(pair("性格分析", a + "五行属" + ELEMENTS.charAt(animal) + "，" + b + "五行属" + ELEMENTS.charAt(other)));
        dec.add(pair("优点", a + "：" + join(male.getAsJsonArray("good")), b + "：" + join(female.getAsJsonArray("good"))));
        dec.add(pair("缺点", a + "：" + join(male.getAsJsonArray("bad")), b + "：" + join(female.getAsJsonArray("bad"))));
        dec.add(pair("感情建议指南", score >= 70 ? "彼此" + relation + "，多包容即可长久" : "彼此" + relation + "，遇事多沟通、少争执"));
        peiDui.add("dec", dec);
        return peiDui;
    }

    private static JsonObject pair(String title, String... lines) {
        JsonObject dec = new JsonObject();
        dec.addProperty("title", title);
        dec.add("dec", strings(lines));
        return dec;
    }

    private static String join(JsonArray words) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < words.size(); i++) {
            if (i > 0) sb.append("、");
            sb.append(words.get(i).getAsString());
        }
        return sb.toString();
    }

    /** 两个生肖的关系分：同支 80，三合、六合 90，六冲 40，六害 50，其余 70 */
    static int score(int a, int b) {
        if (a == b) return 80;
        if ((a - b + 12) % 4 == 0 || (a + b) % 12 == 1) return 90;
        if ((a - b + 12) % 12 == 6) return 40;
        if ((a + b) % 12 == 7) return 50;
        return 70;
    }

    private static JsonObject xingGe(int animal, JsonObject traits) {
        int phase = PHASES.indexOf(ELEMENTS.charAt(animal));
        JsonArray yi = new JsonArray();
        JsonArray ji = new JsonArray();
        for (int other = 0; other < 12; other++) {
            if (other == animal) continue;
            if (score(animal, other) == 90) yi.add(other);
            if (score(animal, other) < 70) ji.add(other);
        }
        JsonObject info = new JsonObject();
        info.addProperty("tag", traits.get("tag").getAsString());
        info.addProperty("animals", BRANCHES.charAt(animal) + "" + ANIMALS.charAt(animal));
        info.add("describe", strings(BRANCHES.charAt(animal) + "" + ANIMALS.charAt(animal) + "，五行属" + ELEMENTS.charAt(animal)
                + "，五常为" + VIRTUES.charAt(phase) + "。", "宜配" + names(yi) + "，忌配" + names(ji) + "。"));
        info.addProperty("wuXing", String.valueOf(ELEMENTS.charAt(animal)));
        info.addProperty("wuChang", String.valueOf(VIRTUES.charAt(phase)));
        info.addProperty("luckyColor", COLORS[phase]);
        info.addProperty("luckyNum", NUMBERS[phase]);
        info.add("yiIndex", yi);
        info.add("jiIndex", ji);

        JsonObject xingGe = new JsonObject();
        xingGe.add("info", info);
        JsonArray general = new JsonArray();
        general.add(detail("优点", traits.getAsJsonArray("good"), null));
        general.add(detail("缺点", traits.getAsJsonArray("bad"), null));
        xingGe.add("generalXingGe", general);
        // 十二时辰（子时起，各两小时）与十二个月（1月为丑月）的分数
        xingGe.add("dayDec", scores(animal, 0, "时"));
        xingGe.add("monthDec", scores(animal, 1, "月"));
        return xingGe;
    }

    /** 农历某月（1 至 12）的运势：与月支的关系定其标签、综合星级（满分10）与分数；健康、感情、事业、财运各项不算 */
    private static JsonObject month(int animal, int month) {
        int branch = (month + 1) % 12;
        int score = score(animal, branch);
        int phase = PHASES.indexOf(ELEMENTS.charAt(animal));
        String name = BRANCHES.charAt(animal) + "" + ANIMALS.charAt(animal);
        JsonObject info = new JsonObject();
        info.addProperty("tag", relation(animal, branch));
        info.addProperty("generalStar", score / 10);
        info.addProperty("generalScore", score);
        info.addProperty("luckyColor", COLORS[phase]);
        info.addProperty("luckyNum", NUMBERS[phase]);
        info.addProperty("guiRenShenXiao", String.valueOf(ANIMALS.charAt((13 - animal) % 12)));
        JsonArray quataTor = new JsonArray();
        quataTor.add(pair("本月运势", name + "逢" + BRANCHES.charAt(branch) + "月，" + relation(animal, branch) + "，综合" + score + "分。"));
        info.add("quataTor", quataTor);
        JsonObject fortune = new JsonObject();
        fortune.add("info", info);
        return fortune;
    }

    /** 十二个时段的分数，subDec 列出其中的吉、忌者 */
    private static JsonObject scores(int animal, int first, String unit) {
        JsonArray dec = new JsonArray();
        JsonArray good = new JsonArray();
        JsonArray bad = new JsonArray();
        for (int i = 0; i < 12; i++) {
            int branch = (first + i) % 12;
            int score = score(animal, branch);
            dec.add(String.valueOf(score));
            String name = unit.equals("时") ? BRANCHES.charAt(branch) + "时" : (i + 1) + "月";
            if (score == 90) good.add(name);
            if (score < 70) bad.add(name);
        }
        JsonArray subDec = new JsonArray();
        subDec.add(detail("吉" + unit, good, null));
        subDec.add(detail("忌" + unit, bad, null));
        return detail(null, dec, subDec);
    }

    private static JsonObject detail(String title, JsonArray dec, JsonArray subDec) {
        JsonObject detail = new JsonObject();
        if (title != null) detail.addProperty("title", title);
        detail.add("dec", dec);
        if (subDec != null) detail.add("subDec", subDec);
        return detail;
    }

    private static String names(JsonArray indexes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < indexes.size(); i++) {
            if (i > 0) sb.append("、");
            sb.append(ANIMALS.charAt(indexes.get(i).getAsInt()));
        }
        return sb.toString();
    }

    private static JsonArray strings(String... values) {
        JsonArray array = new JsonArray();
        for (String value : values) array.add(value);
        return array;
    }
}
