// Part of the loopback stand-in for the app's servers: the zodiac algorithm (/algorithm/v1/shengxiao).
// A request names an animal (0 鼠 ... 11 猪, the order of the earthly branches) and the sections it wants
// (type, comma-separated); the answer holds those of them that are worked out here, each from the
// animal's branch: the character (type 6: its element and virtue, the animals of its three-harmony and
// six-harmony (宜配) and of its clash and harm (忌配), and the two-hour periods and months scored by the
// same relations), the pairing with another animal (type 12, its_animals: scored by their relation) and
// the pairing ranking (type 13: the twelve animals as partners, best first), and the fortunes of a
// period, all by one rule: the animal's relation to the period's branch gives the tag, the overall stars
// and score, the branch's element against the animal's raises or lowers health, love, career and wealth
// (love also on the animal's 桃花 branch), the lucky colour and numbers go by the animal's element and the
// noble animal is its six-harmony. The periods: today and tomorrow (types 0 and 1: the day's branch from
// the app's LunarCalendarUtil, each two-hour period scored with it, 喜神 and 财神 by the day's stem from
// the app's almanac table, 桃花 the direction of the animal's 桃花 branch), this week (type 2: its seven
// days, Sunday first, averaged), the lunar month (type 3, year and month: 正月 寅月), the year (type 4,
// year: the year's branch from the app's Lunar, each month scored with it, and the animal's birth years)
// and the year for one birth year (type 5, animals_year: type 4 with the year stem against the birth
// year's stem). The blood type (type 9, blood_type 0 A, 1 B, 2 AB, 3 O) and the constellation (type 10,
// constellation 0 白羊 ... 11 双鱼) are the animal's traits put together with the type's or the sign's,
// in general and for a man and a woman, with the animal's matches. The words of each animal, blood type,
// sign and fortune come from stubs/loopback/shengxiao.json. Sections not worked out are left out; a
// request that asks for none of them is not answered (null), as an unknown animal.
package loopback;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import app.lunar.LunarCalendarUtil;
import com.velviria.alg.belnetor.core.BelneTorFactory;
import com.velviria.alg.lunar.Lunar;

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
    /** 运势的四项与其星级字段 */
    private static final String[] ASPECTS = {"健康", "爱情", "事业", "财富"};
    private static final String[] STAR_FIELDS = {"healthStar", "emotionStar", "careerStar", "wealthStar"};
    /**
     * 四项按时段地支的五行对本生肖五行的关系加减的分，关系依次为比和、我生、我克、克我、生我
     * （健康喜生扶，爱情喜我生，事业喜克我（官），财富喜我克（财））
     */
    private static final int[][] ASPECT_BONUS = {
            {5, -5, 0, -10, 10},
            {0, 10, 5, -5, 0},
            {0, -5, 5, 10, 5},
            {-5, 5, 10, -5, 0}};
    /** 方位名，序号同 App 的 BelneTorFactory.FANWEI_*（正南起顺时针） */
    private static final String[] DIRECTIONS = {"正南", "西南", "正西", "西北", "正北", "东北", "正东", "东南"};
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static final String[] COUNTS = {"无", "一", "两", "三", "四", "五", "六", "七"};

    private ShengXiaoAnswers() {
    }

    /** 按请求的 type 答出各项；认不出的生肖答 null */
    static JsonObject answer(File dataFile, Map<String, String> params) throws IOException {
        int animal = index(params.get("animals"));
        if (animal < 0) return null;
        JsonObject data = new JsonObject();
        List<String> types = Arrays.asList(String.valueOf(params.get("type")).split(","));
        JsonObject words = LoopbackServer.readJson(dataFile, JsonObject.class);
        JsonArray traits = words.getAsJsonArray("animals");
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
            data.add("monthlyQuataTor", month(animal, month, words));
        }
        // 今日、明日与本周按此刻的日期
        Calendar today = Calendar.getInstance();
        if (types.contains("0")) {
            data.add("todayQuataTor", day(animal, today, "今日", words));
        }
        if (types.contains("1")) {
            Calendar tomorrow = (Calendar) today.clone();
            tomorrow.add(Calendar.DATE, 1);
            data.add("tomorrowQuataTor", day(animal, tomorrow, "明日", words));
        }
        if (types.contains("2")) {
            data.add("weeklyQuataTor", week(animal, today, words));
        }
        int year = parseOr(params.get("year"));
        if (types.contains("4") && year > 0) {
            data.add("yearlyQuataTor", year(animal, year, -1, words));
        }
        int born = parseOr(params.get("animals_year"));
        if (types.contains("5") && year > 0 && born > 0) {
            data.add("yearlyXiangJie", year(animal, year, born, words));
        }
        int blood = parseOr(params.get("blood_type"));
        JsonArray bloods = words.getAsJsonArray("bloods");
        if (types.contains("9") && blood >= 0 && blood < bloods.size()) {
            JsonObject type = bloods.get(blood).getAsJsonObject();
            data.add("animalsBlood", together(animal, traits.get(animal).getAsJsonObject(),
                    type.get("name").getAsString() + "型", type));
        }
        int sign = parseOr(params.get("constellation"));
        JsonArray signs = words.getAsJsonArray("signs");
        if (types.contains("10") && sign >= 0 && sign < signs.size()) {
            JsonObject type = signs.get(sign).getAsJsonObject();
            data.add("animalsConstellation", together(animal, traits.get(animal).getAsJsonObject(),
                    type.get("name").getAsString(), type));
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
        JsonArray yi = matches(animal, true);
        JsonArray ji = matches(animal, false);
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

    /** 宜配（good：三合、六合）或忌配（六冲、六害）的生肖 */
    private static JsonArray matches(int animal, boolean good) {
        JsonArray matches = new JsonArray();
        for (int other = 0; other < 12; other++) {
            if (other == animal) continue;
            int score = score(animal, other);
            if (good ? score == 90 : score < 70) matches.add(other);
        }
        return matches;
    }

    /** 农历某月（1 至 12）的运势：月支（正月为寅月）定其各项 */
    private static JsonObject month(int animal, int month, JsonObject words) {
        int branch = (month + 1) % 12;
        return fortune(animal, new int[]{branch}, new String[]{BRANCHES.charAt(branch) + "月"}, "本月", 0, words);
    }

    /**
     * 某日的运势：日柱由 App 的 LunarCalendarUtil 算出，日支定其各项；十二个时辰（0 点起每两小时一段，
     * 第 i 段为第 i 支的时辰）各与日支合算成曲线；喜神、财神按日干，桃花按本生肖
     */
    private static JsonObject day(int animal, Calendar date, String period, JsonObject words) {
        int cyclical = LunarCalendarUtil.solarToLundar(date).cyclicalDay;
        int branch = Lunar.getDiZhiIndex(cyclical);
        JsonObject fortune = fortune(animal, new int[]{branch}, new String[]{Lunar.getCyclicalString(cyclical) + "日"}, period, 0, words);
        positions(fortune.getAsJsonObject("info"), Lunar.getTianGanIndex(cyclical), animal);
        int[] slots = new int[12];
        String[] names = new String[12];
        for (int i = 0; i < 12; i++) {
            slots[i] = i;
            names[i] = BRANCHES.charAt(i) + "时";
        }
        fortune.getAsJsonArray("fenXi").add(chart(animal, score(animal, branch), slots, names, "时辰运势", "时"));
        return fortune;
    }

    /** 本周（周日至周六）的运势：七天的日支各分取平均，喜神、财神按其中最好的一天的日干 */
    private static JsonObject week(int animal, Calendar today, JsonObject words) {
        Calendar day = (Calendar) today.clone();
        day.add(Calendar.DATE, Calendar.SUNDAY - day.get(Calendar.DAY_OF_WEEK));
        int[] branches = new int[7];
        int[] stems = new int[7];
        String[] labels = new String[7];
        int best = 0;
        for (int i = 0; i < 7; i++) {
            int cyclical = LunarCalendarUtil.solarToLundar(day).cyclicalDay;
            branches[i] = Lunar.getDiZhiIndex(cyclical);
            stems[i] = Lunar.getTianGanIndex(cyclical);
            labels[i] = WEEK[i] + "（" + Lunar.getCyclicalString(cyclical) + "日）";
            if (score(animal, branches[i]) > score(animal, branches[best])) best = i;
            day.add(Calendar.DATE, 1);
        }
        JsonObject fortune = fortune(animal, branches, labels, "本周", 0, words);
        positions(fortune.getAsJsonObject("info"), stems[best], animal);
        fortune.getAsJsonArray("fenXi").add(chart(animal, 0, branches, WEEK, "每日运势", "日"));
        return fortune;
    }

    /**
     * 某年的运势：年柱由 App 的 Lunar 算出，年支定其各项；十二个月（公历月，1 月为丑月）各与年支合算成曲线。
     * born 大于 0 时为该年出生者的年度详解：流年天干对生年天干相生、五合加 5 分，相克减 5 分，另说太岁与天干；
     * 否则另列本生肖近 84 年的出生年份
     */
    private static JsonObject year(int animal, int year, int born, JsonObject words) {
        int cyclical = ((year - 4) % 60 + 60) % 60;
        int branch = Lunar.getAnimalIndex(year);
        int bonus = 0;
        String stems = null;
        if (born > 0) {
            int stem = Lunar.getTianGanIndex(cyclical);
            int bornCyclical = ((born - 4) % 60 + 60) % 60;
            int bornStem = Lunar.getTianGanIndex(bornCyclical);
            String a = Lunar.DATA_GAN[bornStem] + Lunar.DATA_RIGANWUXING[bornStem];
            String p = Lunar.DATA_GAN[stem] + Lunar.DATA_RIGANWUXING[stem];
            int relation = (PHASES.indexOf(Lunar.DATA_RIGANWUXING[stem]) - PHASES.indexOf(Lunar.DATA_RIGANWUXING[bornStem]) + 5) % 5;
            String why;
            if (Math.abs(stem - bornStem) == 5) {
                bonus = 5;
                why = p + "与" + a + "五合，得助";
            } else if (relation == 4) {
                bonus = 5;
                why = p + "生" + a + "，得生";
            } else if (relation == 3) {
                bonus = -5;
                why = p + "克" + a + "，受克";
            } else {
                why = phrase(relation, a, p);
            }
            stems = "生于" + born + "年（" + Lunar.getCyclicalString(bornCyclical) + "）"
                    + (year >= born ? "，" + year + "年虚岁" + (year - born + 1) : "")
                    + "；流年天干" + p + "，生年天干" + a + "，" + why + "。";
        }
        String label = Lunar.getCyclicalString(cyclical) + "年";
        JsonObject fortune = fortune(animal, new int[]{branch}, new String[]{label}, year + "年", bonus, words);
        int[] months = new int[12];
        String[] names = new String[12];
        for (int i = 0; i < 12; i++) {
            months[i] = (i + 1) % 12;
            names[i] = (i + 1) + "月";
        }
        fortune.getAsJsonArray("fenXi").add(chart(animal, score(animal, branch), months, names, "流月运势", "月"));
        if (stems != null) {
            JsonArray quataTor = fortune.getAsJsonObject("info").getAsJsonArray("quataTor");
            quataTor.add(pair("太岁", taiSui(animal, branch, label)));
            quataTor.add(pair("天干", stems));
        } else {
            JsonArray years = new JsonArray();
            for (int y = year - 84; y <= year; y++) {
                if (Lunar.getAnimalIndex(y) == animal) years.add(y);
            }
            fortune.add("yearList", years);
        }
        return fortune;
    }

    /** 本生肖与太岁（年支）：同支值太岁，六冲冲太岁，六害害太岁，其余不犯 */
    private static String taiSui(int animal, int branch, String label) {
        String name = BRANCHES.charAt(animal) + "" + ANIMALS.charAt(animal);
        String relation = relation(animal, branch);
        if (animal == branch) return name + "逢" + label + "，本命年值太岁，宜稳守。";
        if (relation.equals("六冲")) return name + "逢" + label + "，六冲为冲太岁，宜少变动。";
        if (relation.equals("六害")) return name + "逢" + label + "，六害为害太岁，宜防口舌。";
        return name + "逢" + label + "，" + relation + "，不犯太岁。";
    }

    /** 某日的喜神、财神方位（App 的 BelneTorFactory.DATA_FANWEI，按日干）与本生肖桃花支的方位 */
    private static void positions(JsonObject info, int stem, int animal) {
        int[] directions = BelneTorFactory.DATA_FANWEI[stem];
        info.addProperty("xiShenPosition", DIRECTIONS[directions[0]]);
        info.addProperty("caiShenPosition", DIRECTIONS[directions[2]]);
        // 子、卯、午、酉：正北、正东、正南、正西
        info.addProperty("taoHuaPosition", DIRECTIONS[(4 + BaziAnswers.peach(animal) / 3 * 2) % 8]);
    }

    /** 时段地支的五行对本生肖五行的关系：0 比和、1 我生、2 我克、3 克我、4 生我 */
    private static int phaseRelation(int animal, int branch) {
        return (PHASES.indexOf(ELEMENTS.charAt(branch)) - PHASES.indexOf(ELEMENTS.charAt(animal)) + 5) % 5;
    }

    /** 两个五行（a 为本方，p 为对方）的生克，如「子水生寅木」 */
    private static String phrase(int relation, String a, String p) {
        switch (relation) {
            case 0: return a.equals(p) ? "两" + a + "比和" : a + "与" + p + "比和";
            case 1: return a + "生" + p;
            case 2: return a + "克" + p;
            case 3: return p + "克" + a;
            default: return p + "生" + a;
        }
    }

    /** 本生肖逢某支的分：综合为两支的关系分，其后健康、爱情、事业、财富按五行关系加减（爱情逢桃花再加 10），30 至 100 */
    private static int[] branchScores(int animal, int branch) {
        int[] scores = new int[5];
        scores[0] = score(animal, branch);
        int relation = phaseRelation(animal, branch);
        for (int i = 0; i < 4; i++) {
            int bonus = ASPECT_BONUS[i][relation] + (i == 1 && branch == BaziAnswers.peach(animal) ? 10 : 0);
            scores[i + 1] = Math.max(30, Math.min(100, scores[0] + bonus));
        }
        return scores;
    }

    /**
     * 一段时间的运势：branches 为其地支（日、月、年各一支，一周七支），labels 为各支的称呼。各分为本生肖逢各支的分的平均
     * 再加 bonus，星级（满分10）为分数 / 10；一支时标签为两支的关系，多支时为其中吉（三合、六合）、忌（六冲、六害）的支数。
     * 幸运色与数字按本生肖五行，贵人为其六合生肖；分析为健康、爱情、事业、财富各一段，说其五行生克（多支时说最好的一支）
     * 与按分数高低的建议（shengxiao.json 的 advice）
     */
    private static JsonObject fortune(int animal, int[] branches, String[] labels, String period, int bonus, JsonObject words) {
        int[] sums = new int[5];
        int[] best = new int[5];
        int good = 0;
        int bad = 0;
        for (int i = 0; i < branches.length; i++) {
            int[] scores = branchScores(animal, branches[i]);
            for (int k = 0; k < 5; k++) {
                sums[k] += scores[k];
                if (scores[k] > branchScores(animal, branches[best[k]])[k]) best[k] = i;
            }
            if (scores[0] == 90) good++;
            if (scores[0] < 70) bad++;
        }
        int[] scores = new int[5];
        for (int k = 0; k < 5; k++) {
            scores[k] = Math.max(30, Math.min(100, Math.round((float) sums[k] / branches.length) + bonus));
        }
        int phase = PHASES.indexOf(ELEMENTS.charAt(animal));
        String name = BRANCHES.charAt(animal) + "" + ANIMALS.charAt(animal);
        boolean one = branches.length == 1;
        JsonObject info = new JsonObject();
        info.addProperty("tag", one ? relation(animal, branches[0]) : COUNTS[good] + "吉" + COUNTS[bad] + "忌");
        info.addProperty("generalStar", scores[0] / 10);
        for (int k = 0; k < 4; k++) info.addProperty(STAR_FIELDS[k], scores[k + 1] / 10);
        info.addProperty("generalScore", scores[0]);
        info.addProperty("luckyColor", COLORS[phase]);
        info.addProperty("luckyNum", NUMBERS[phase]);
        info.addProperty("guiRenShenXiao", String.valueOf(ANIMALS.charAt((13 - animal) % 12)));
        JsonArray quataTor = new JsonArray();
        quataTor.add(pair(period + "运势", one
                ? name + "逢" + labels[0] + "，" + relation(animal, branches[0]) + "，综合" + scores[0] + "分。"
                : name + period + "吉日" + good + "天、忌日" + bad + "天，" + labels[best[0]] + "最好，综合" + scores[0] + "分。"));
        info.add("quataTor", quataTor);

        JsonObject advice = words.getAsJsonObject("advice");
        JsonArray fenXi = new JsonArray();
        for (int k = 0; k < 4; k++) {
            int branch = branches[best[k + 1]];
            String why = phrase(phaseRelation(animal, branch), BRANCHES.charAt(animal) + "" + ELEMENTS.charAt(animal),
                    BRANCHES.charAt(branch) + "" + ELEMENTS.charAt(branch));
            if (k == 1 && branch == BaziAnswers.peach(animal)) why += "，逢桃花";
            int band = scores[k + 1] < 60 ? 0 : scores[k + 1] < 80 ? 1 : 2;
            fenXi.add(pair(ASPECTS[k] + "运势", period + ASPECTS[k] + scores[k + 1] + "分：" + (one ? "" : labels[best[k + 1]] + "最好，")
                    + why + "，" + advice.getAsJsonArray(ASPECTS[k]).get(band).getAsString() + "。"));
        }
        JsonObject fortune = new JsonObject();
        fortune.add("info", info);
        fortune.add("fenXi", fenXi);
        return fortune;
    }

    /**
     * 一段时间内各时辰、各日或各月的分数曲线：各为本生肖逢其支的分，base 大于 0 时再与 base（所在日或年的分）取平均；
     * subDec 列出其中的吉（三合、六合）、忌（六冲、六害）者
     */
    private static JsonObject chart(int animal, int base, int[] branches, String[] names, String title, String unit) {
        JsonArray score = new JsonArray();
        StringBuilder good = new StringBuilder();
        StringBuilder bad = new StringBuilder();
        for (int i = 0; i < branches.length; i++) {
            int value = score(animal, branches[i]);
            score.add(base > 0 ? (base + value) / 2 : value);
            if (value == 90) good.append(good.length() > 0 ? "、" : "").append(names[i]);
            if (value < 70) bad.append(bad.length() > 0 ? "、" : "").append(names[i]);
        }
        JsonArray subDec = new JsonArray();
        subDec.add(pair("吉" + unit, good.length() > 0 ? good.toString() : "无"));
        subDec.add(pair("忌" + unit, bad.length() > 0 ? bad.toString() : "无"));
        JsonObject chart = new JsonObject();
        chart.addProperty("title", title);
        chart.add("score", score);
        chart.add("subDec", subDec);
        return chart;
    }

    /**
     * 生肖与血型或星座（name 为其称呼，other 为其用词）：总体与男、女各一份，性格（优点、缺点为两者的合起来）、
     * 事业运、爱情运（宜配、忌配同性格页）与开运指南（幸运色、数字与贵人同运势）
     */
    private static JsonObject together(int animal, JsonObject traits, String name, JsonObject other) {
        JsonArray yi = matches(animal, true);
        JsonArray ji = matches(animal, false);
        String who = BRANCHES.charAt(animal) + "" + ANIMALS.charAt(animal) + name;
        JsonObject together = new JsonObject();
        together.add("general", details(animal, traits, other, name, who + "的人", null, yi, ji));
        together.add("male", details(animal, traits, other, name, who + "男", "male", yi, ji));
        together.add("female", details(animal, traits, other, name, who + "女", "female", yi, ji));
        return together;
    }

    private static JsonArray details(int animal, JsonObject traits, JsonObject other, String name, String who, String sex,
                                     JsonArray yi, JsonArray ji) {
        int phase = PHASES.indexOf(ELEMENTS.charAt(animal));
        String tags = ANIMALS.charAt(animal) + "的" + traits.get("tag").getAsString() + "与" + name + "的" + other.get("tag").getAsString();
        JsonArray subDec = new JsonArray();
        subDec.add(pair("优点", join(traits.getAsJsonArray("good")) + "、" + join(other.getAsJsonArray("good"))));
        subDec.add(pair("缺点", join(traits.getAsJsonArray("bad")) + "、" + join(other.getAsJsonArray("bad"))));
        String partner = sex == null ? "人" : sex.equals("male") ? "女性" : "男性";
        JsonArray details = new JsonArray();
        details.add(detail("性格", strings(sex == null ? who + "兼有" + tags + "。" : who + other.get(sex).getAsString() + "，兼有" + tags + "。"), subDec));
        details.add(detail("事业运", strings("工作上" + other.get("work").getAsString() + "，又"
                + traits.getAsJsonArray("good").get(0).getAsString() + "；需留意" + traits.getAsJsonArray("bad").get(0).getAsString() + "。"), null));
        details.add(detail("爱情运", strings("感情上" + other.get("love").getAsString() + "。宜配属" + names(yi) + "的" + partner
                + "，忌配属" + names(ji) + "的" + partner + "。"), null));
        details.add(detail("开运指南", strings("幸运色" + COLORS[phase] + "，幸运数字" + NUMBERS[phase]
                + "，贵人属" + ANIMALS.charAt((13 - animal) % 12) + "。"), null));
        return details;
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
