// Part of the loopback stand-in for the app's servers: the 八字 answers that follow from the 大运 and from a day or
// month, worked out from the request's birth data with the app's own calendar (LunarCalendarUtil) and BaziAnswers'
// rules, their words from stubs/loopback/baziyun.json (and bazi.json's ten gods and their groups):
// - the 命盘 tab's 喜盘 (/algorithm/bazi/zhuanye/xipan): eight 大运 from the month pillar, forward for a yang year and a
//   man or a yin year and a woman, backward otherwise, starting at the days to the next (or last) 节 divided by three,
//   each with its ten 流年; the 流月 of a 流年 (/yun/liuyue: the twelve 节 months), the 流日 of a 流月 (/yun/liuri: the
//   days from its 节 to the next) and the 流时 of a 流日 (/yun/liushi: the twelve double hours), picked by the
//   request's daYunIndex, liuNianIndex, liuYueIndex and liuRiIndex; the chart's terms (/zhuanye/jieshi: the 纳音,
//   ten gods, 长生 stages and 神煞 that the chart shows);
// - 十年大运 (/algorithm/v2/bzdjp/shiniandayun): the 大运 chart and a reading of each 大运 by its stem's ten god;
// - the report list (/algorithm/v2/bzdjp/bazi/index) for the name and the request's year;
// - the day's and the month's questions (/meiriyunshi, /liuyueyunshi: three of baziyun.json's questions, picked by
//   the day's or month's pillar), the ten questions (/question) and the answer to one (/answer/day, /answer/month:
//   the ten god of the day's or month's stem against the day master, its clash or combination with the day branch);
// - the 命主特点 labels (/mingzhutedian, not encrypted) and the day's 五行穿衣 (/algorithm/v2/bazi/belnetor: the day's
//   纳音 element, its colours best first).
// The 八字 requests carry the app's encrypted "data" {name, birthday, gender, indices}, or plain parameters (the day and
// month questions and answers); all but /mingzhutedian answer encrypted. A request without a readable birthday (or
// day) is not answered (null).
package loopback;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import app.lunar.LunarCalendarUtil;
import oms.mmc.util.CryptoUtils;

/**
 * Each call to answer rereads baziyun.json, and reads bazi.json again for the parts that need it.
 * /question and /belnetor are answered before any request is parsed, so they need no birthday.
 * Every other path parses the request, gets the four pillars from BaziAnswers.pillars and
 * dispatches on the path. The eight 大运 built by daYun feed the 喜盘, the 流月, 流日 and 流时 lookups and
 * the 十年大运 chart. Those lookups cap daYunIndex at 7, liuNianIndex at 9 and liuYueIndex at 11, but
 * leave liuRiIndex uncapped.
 */
final class BaziYunAnswers {

    static final String XI_PAN = "/algorithm/bazi/zhuanye/xipan";
    static final String LIU_YUE = "/algorithm/bazi/zhuanye/yun/liuyue";
    static final String LIU_RI = "/algorithm/bazi/zhuanye/yun/liuri";
    static final String LIU_SHI = "/algorithm/bazi/zhuanye/yun/liushi";
    static final String JIE_SHI = "/algorithm/bazi/zhuanye/jieshi";
    static final String DA_YUN = "/algorithm/v2/bzdjp/shiniandayun";
    static final String REPORTS = "/algorithm/v2/bzdjp/bazi/index";
    static final String DAY = "/algorithm/v2/bzdjp/meiriyunshi";
    static final String MONTH = "/algorithm/v2/bzdjp/liuyueyunshi";
    static final String QUESTION = "/algorithm/v2/bzdjp/question";
    static final String ANSWER_DAY = "/algorithm/v2/bzdjp/answer/day";
    static final String ANSWER_MONTH = "/algorithm/v2/bzdjp/answer/month";
    static final String MING_ZHU = "/algorithm/v2/bzdjp/mingzhutedian";
    static final String DRESS = "/algorithm/v2/bazi/belnetor";
    private static final Set<String> PATHS = Set.of(XI_PAN, LIU_YUE, LIU_RI, LIU_SHI, JIE_SHI, DA_YUN, REPORTS, DAY, MONTH,
            QUESTION, ANSWER_DAY, ANSWER_MONTH, MING_ZHU, DRESS);

    /** 十神的简称，按 BaziAnswers.TEN_GODS */
    private static final String SHORT_GODS = "比劫食伤才财杀官枭印";
    /** 十二长生 */
    private static final String[] STAGES = {"长生", "沐浴", "冠带", "临官", "帝旺", "衰", "病", "死", "墓", "绝", "胎", "养"};
    /** 十干长生之支：阳干顺行，阴干逆行 */
    private static final int[] STAGE_START = {11, 6, 2, 9, 2, 9, 5, 0, 8, 3};
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private final File dataFile;
    private final File baziFile;

    BaziYunAnswers(File dataFile, File baziFile) {
        this.dataFile = dataFile;
        this.baziFile = baziFile;
    }

    /** 这里答的路径 */
    static boolean knows(String path) {
        return PATHS.contains(path);
    }

    /** 按路径作答：/mingzhutedian 为明文，其余为加密后的 data；读不出生日（或日期）时答 null */
    JsonElement answer(String path, Map<String, String> params) throws IOException {
        JsonObject texts = LoopbackServer.readJson(dataFile, JsonObject.class);
        if (path.equals(QUESTION)) return encrypted(texts.get("questions"));
        if (path.equals(DRESS)) return dress(texts, params.get("quatator_time"));
        JsonObject request = request(params);
        if (request == null) return null;
        String birthday = request.get("birthday").getAsString();
        int[] pillars = BaziAnswers.pillars(birthday);
        boolean male = request.has("gender") && "male".equals(request.get("gender").getAsString());
        switch (path) {
            case XI_PAN:
                return encrypted(xiPan(birthday, pillars, male));
            case LIU_YUE:
            case LIU_RI:
            case LIU_SHI:
                return liu(path, request, birthday, pillars, male);
            case JIE_SHI:
                return encrypted(jieShi(pillars, texts));
            case DA_YUN:
                return encrypted(shiNianDaYun(birthday, pillars, male, texts));
            case REPORTS:
                return encrypted(reports(request, birthday, pillars, male, texts));
            case MING_ZHU:
                return mingZhu(pillars, texts);
            default:
                Calendar time = time(request);
                if (time == null) return null;
                if (path.equals(DAY) || path.equals(MONTH)) return encrypted(questions(path.equals(DAY), time, texts));
                return answerOf(path.equals(ANSWER_DAY), request, time, pillars, texts);
        }
    }

    /** 请求：加密的 data 或明文参数，须有 yyyyMMddHHmm(ss) 的生日 */
    private static JsonObject request(Map<String, String> params) {
        if (params.get("data") != null) return BaziAnswers.request(params);
        String birthday = params.get("birthday");
        if (birthday == null || !birthday.matches("\\d{12}(\\d{2})?")) return null;
        return new Gson().toJsonTree(params).getAsJsonObject();
    }

    private static JsonPrimitive encrypted(JsonElement data) {
        return new JsonPrimitive(CryptoUtils.encrypt(data.toString()));
    }

    /** 干 stem、支 branch 在六十甲子中的序号 */
    private static int ganZhi(int stem, int branch) {
        return Math.floorMod(6 * stem - 5 * branch, 60);
    }

    private static String name(int pillar) {
        return BaziAnswers.STEMS.charAt(pillar % 10) + "" + BaziAnswers.BRANCHES.charAt(pillar % 12);
    }

    /** 天干 stem 对日主的十神 */
    private static String god(int dayStem, int stem) {
        return BaziAnswers.tenGod(dayStem, stem);
    }

    /** 地支 branch 本气对日主的十神 */
    private static String branchGod(int dayStem, int branch) {
        return god(dayStem, BaziAnswers.STEMS.indexOf(BaziAnswers.HIDDEN[branch].charAt(0)));
    }

    private static String shortGod(String god) {
        int index = java.util.Arrays.asList(BaziAnswers.TEN_GODS).indexOf(god);
        return index < 0 ? "" : String.valueOf(SHORT_GODS.charAt(index));
    }

    /** 天干 stem 在地支 branch 的长生十二宫 */
    private static String stage(int stem, int branch) {
        int start = STAGE_START[stem];
        return STAGES[stem % 2 == 0 ? Math.floorMod(branch - start, 12) : Math.floorMod(start - branch, 12)];
    }

    private static Calendar day(Calendar from, int days) {
        Calendar day = (Calendar) from.clone();
        day.add(Calendar.DAY_OF_MONTH, days);
        return day;
    }

    /** 起运：{方向（1 顺、-1 逆），起运岁数，出生到节的天数} */
    private static int[] qiYun(String birthday, int[] pillars, boolean male) {
        int direction = (pillars[0] % 2 == 0) == male ? 1 : -1;
        Calendar birth = BaziAnswers.solar(birthday);
        int days = 1;
        while (days < 40 && LunarCalendarUtil.solarToLundar(day(birth, direction * days)).cyclicalMonth == pillars[1]) days++;
        return new int[]{direction, Math.max(1, Math.round(days / 3f)), days};
    }

    /** 一步大运或一个流年：下标、年份、干支及其十神简称 */
    private static JsonObject yun(int index, int year, int pillar, int dayStem) {
        JsonObject item = new JsonObject();
        item.addProperty("index", index);
        item.addProperty("year", year);
        item.add("tianGan", single(String.valueOf(BaziAnswers.STEMS.charAt(pillar % 10)), shortGod(god(dayStem, pillar % 10))));
        item.add("diZhi", single(String.valueOf(BaziAnswers.BRANCHES.charAt(pillar % 12)), shortGod(branchGod(dayStem, pillar % 12))));
        return item;
    }

    private static JsonObject single(String value, String subValue) {
        JsonObject single = new JsonObject();
        single.addProperty("value", value);
        single.addProperty("subValue", subValue);
        return single;
    }

    /** 八步大运，各带十个流年 */
    private static JsonArray daYun(String birthday, int[] pillars, boolean male) {
        int[] qiYun = qiYun(birthday, pillars, male);
        int birthYear = Integer.parseInt(birthday.substring(0, 4));
        JsonArray list = new JsonArray();
        for (int i = 0; i < 8; i++) {
            int start = birthYear + qiYun[1] + 10 * i;
            JsonObject yun = yun(i, start, Math.floorMod(pillars[1] + qiYun[0] * (i + 1), 60), pillars[2] % 10);
            JsonArray years = new JsonArray();
            for (int j = 0; j < 10; j++) years.add(yun(j, start + j, Math.floorMod(start + j - 4, 60), pillars[2] % 10));
            yun.add("liuNian", years);
            list.add(yun);
        }
        return list;
    }

    /** 喜盘：大运（各带流年）、干支关系；起运前的小运不排 */
    private static JsonObject xiPan(String birthday, int[] pillars, boolean male) {
        JsonObject pan = new JsonObject();
        pan.add("daYun", daYun(birthday, pillars, male));
        pan.add("xiaoYun", new JsonArray());
        pan.add("tianGanRelation", new Gson().toJsonTree(BaziAnswers.relations(pillars).get(0)));
        pan.add("diZhiRelation", new Gson().toJsonTree(BaziAnswers.relations(pillars).get(1)));
        JsonObject xiPan = new JsonObject();
        xiPan.add("pan", pan);
        JsonObject data = new JsonObject();
        data.add("xiPan", xiPan);
        return data;
    }

    /** year 年第 month 个节令月（0 为寅月）起始之日（正午） */
    private static Calendar jieStart(int year, int month) {
        int branch = (month + 2) % 12;
        int target = ganZhi(BaziAnswers.tigerStem(Math.floorMod(year - 4, 10), branch), branch);
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(year, month + 1, 1, 12, 0);
        for (int i = 0; i < 20 && LunarCalendarUtil.solarToLundar(day).cyclicalMonth != target; i++) {
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return day;
    }

    /** 流月、流日或流时的一项 */
    private static JsonObject liuItem(int index, int pillar, int dayStem, String time1, String time2) {
        JsonObject item = new JsonObject();
        item.addProperty("index", index);
        item.add("tianGan", single(String.valueOf(BaziAnswers.STEMS.charAt(pillar % 10)), null));
        item.add("diZhi", single(String.valueOf(BaziAnswers.BRANCHES.charAt(pillar % 12)), null));
        String god = god(dayStem, pillar % 10);
        item.add("shiShen", single(god, shortGod(god)));
        JsonArray zhiShen = new JsonArray();
        for (char c : BaziAnswers.HIDDEN[pillar % 12].toCharArray()) {
            String hidden = god(dayStem, BaziAnswers.STEMS.indexOf(c));
            zhiShen.add(single(hidden, shortGod(hidden)));
        }
        item.add("zhiShen", zhiShen);
        item.addProperty("timeValue1", time1);
        item.addProperty("timeValue2", time2);
        return item;
    }

    private static String monthDay(Calendar day) {
        return (day.get(Calendar.MONTH) + 1) + "/" + day.get(Calendar.DAY_OF_MONTH);
    }

    private static int index(JsonObject request, String key) {
        JsonElement value = request.get(key);
        return value == null || !value.getAsString().matches("\\d+") ? 0 : value.getAsInt();
    }

    /** 流月（某大运某流年的十二节令月）、流日（某流月的每一天）或流时（某流日的十二时辰） */
    private static JsonElement liu(String path, JsonObject request, String birthday, int[] pillars, boolean male) {
        JsonArray daYun = daYun(birthday, pillars, male);
        int daYunIndex = Math.min(index(request, "daYunIndex"), daYun.size() - 1);
        int year = daYun.get(daYunIndex).getAsJsonObject().get("year").getAsInt() + Math.min(index(request, "liuNianIndex"), 9);
        int month = Math.min(index(request, "liuYueIndex"), 11);
        int dayStem = pillars[2] % 10;
        JsonArray list = new JsonArray();
        JsonObject data = new JsonObject();
        if (path.equals(LIU_YUE)) {
            for (int j = 0; j < 12; j++) {
                Calendar start = jieStart(year, j);
                int pillar = LunarCalendarUtil.solarToLundar(start).cyclicalMonth;
                list.add(liuItem(j, pillar, dayStem, monthDay(start), monthDay(day(jieStart(j == 11 ? year + 1 : year, (j + 1) % 12), -1))));
            }
            data.add("liuYue", list);
            return encrypted(data);
        }
        Calendar start = jieStart(year, month);
        Calendar end = jieStart(month == 11 ? year + 1 : year, (month + 1) % 12);
        if (path.equals(LIU_RI)) {
            for (int i = 0; day(start, i).before(end); i++) {
                Calendar day = day(start, i);
                list.add(liuItem(i, LunarCalendarUtil.solarToLundar(day).cyclicalDay, dayStem, monthDay(day),
                        WEEK[day.get(Calendar.DAY_OF_WEEK) - 1]));
            }
            data.add("liuRi", list);
            return encrypted(data);
        }
        Calendar day = day(start, index(request, "liuRiIndex"));
        int dayPillar = LunarCalendarUtil.solarToLundar(day).cyclicalDay;
        String date = day.get(Calendar.YEAR) + "年" + (day.get(Calendar.MONTH) + 1) + "月" + day.get(Calendar.DAY_OF_MONTH) + "日";
        for (int k = 0; k < 12; k++) {
            // 五鼠遁：甲己日起甲子时
            int pillar = ganZhi((dayPillar % 10 % 5 * 2 + k) % 10, k);
            list.add(liuItem(k, pillar, dayStem, Math.floorMod(2 * k - 1, 24) + "-" + (2 * k + 1) + "时",
                    date + " " + BaziAnswers.BRANCHES.charAt(k) + "时"));
        }
        data.add("liuShi", list);
        return encrypted(data);
    }

    private static JsonObject explain(String title, String text) {
        JsonObject dec = new JsonObject();
        dec.addProperty("title", title);
        JsonArray lines = new JsonArray();
        lines.add(text);
        dec.add("dec", lines);
        JsonArray decs = new JsonArray();
        decs.add(dec);
        JsonObject explain = new JsonObject();
        explain.addProperty("title", title);
        explain.add("dec", decs);
        return explain;
    }

    /** 四柱的神煞：天乙贵人、文昌贵人、禄神、羊刃按日干，桃花、驿马、华盖按年支与日支 */
    static JsonArray shenSha(int[] pillars, int column) {
        int dayStem = pillars[2] % 10;
        int branch = pillars[column] % 12;
        int[][] nobles = {{1, 7}, {0, 8}, {11, 9}, {11, 9}, {1, 7}, {0, 8}, {1, 7}, {2, 6}, {3, 5}, {3, 5}};
        int[] wenChang = {5, 6, 8, 9, 8, 9, 11, 0, 2, 3};
        int[] lu = {2, 3, 5, 6, 5, 6, 8, 9, 11, 0};
        Set<String> names = new LinkedHashSet<>();
        if (branch == nobles[dayStem][0] || branch == nobles[dayStem][1]) names.add("天乙贵人");
        if (branch == wenChang[dayStem]) names.add("文昌贵人");
        if (branch == lu[dayStem]) names.add("禄神");
        if (dayStem % 2 == 0 && branch == (lu[dayStem] + 1) % 12) names.add("羊刃");
        for (int base : new int[]{pillars[0] % 12, pillars[2] % 12}) {
            int group = base % 4;
            if (branch == BaziAnswers.peach(base)) names.add("桃花");
            if (branch == new int[]{2, 11, 8, 5}[group]) names.add("驿马");
            if (branch == new int[]{4, 1, 10, 7}[group]) names.add("华盖");
        }
        JsonArray list = new JsonArray();
        for (String name : names) {
            JsonObject item = new JsonObject();
            item.addProperty("value", name);
            list.add(item);
        }
        return list;
    }

    /** 四柱：十神、藏干十神、纳音、日干在各支的长生、各柱自坐、神煞 */
    static JsonArray siZhu(int[] pillars) {
        int dayStem = pillars[2] % 10;
        JsonArray siZhu = new JsonArray();
        for (int i = 0; i < 4; i++) {
            int stem = pillars[i] % 10;
            int branch = pillars[i] % 12;
            JsonObject zhu = new JsonObject();
            String god = i == 2 ? "日主" : god(dayStem, stem);
            zhu.add("shiShen", single(god, shortGod(god)));
            JsonArray zhiShen = new JsonArray();
            for (char c : BaziAnswers.HIDDEN[branch].toCharArray()) {
                int hidden = BaziAnswers.STEMS.indexOf(c);
                JsonObject item = BaziAnswers.colored(c, hidden / 2);
                String hiddenGod = god(dayStem, hidden);
                item.addProperty("value", hiddenGod);
                item.addProperty("subValue", shortGod(hiddenGod));
                item.addProperty("zangGan", String.valueOf(c));
                item.addProperty("wuxing", String.valueOf(BaziAnswers.PHASES.charAt(hidden / 2)));
                zhiShen.add(item);
            }
            zhu.add("zhiShen", zhiShen);
            zhu.add("naYin", single(BaziAnswers.NA_YIN[pillars[i] / 2], null));
            zhu.add("changSheng", single(stage(dayStem, branch), null));
            zhu.add("ziZuo", single(stage(stem, branch), null));
            zhu.add("shenSha", shenSha(pillars, i));
            siZhu.add(zhu);
        }
        return siZhu;
    }

    /** 命盘名词的解释：四柱所见的纳音、十神、长生与神煞 */
    private JsonObject jieShi(int[] pillars, JsonObject texts) throws IOException {
        JsonObject godTexts = LoopbackServer.readJson(baziFile, JsonObject.class).getAsJsonObject("shiShen");
        JsonObject phaseTexts = LoopbackServer.readJson(baziFile, JsonObject.class).getAsJsonObject("wuXing");
        JsonArray siZhu = siZhu(pillars);
        Set<String> naYin = new LinkedHashSet<>();
        Set<String> gods = new LinkedHashSet<>();
        Set<String> stages = new LinkedHashSet<>();
        Set<String> shenSha = new LinkedHashSet<>();
        for (JsonElement element : siZhu) {
            JsonObject zhu = element.getAsJsonObject();
            naYin.add(zhu.getAsJsonObject("naYin").get("value").getAsString());
            gods.add(zhu.getAsJsonObject("shiShen").get("value").getAsString());
            for (JsonElement hidden : zhu.getAsJsonArray("zhiShen")) gods.add(hidden.getAsJsonObject().get("value").getAsString());
            stages.add(zhu.getAsJsonObject("changSheng").get("value").getAsString());
            stages.add(zhu.getAsJsonObject("ziZuo").get("value").getAsString());
            for (JsonElement sha : zhu.getAsJsonArray("shenSha")) shenSha.add(sha.getAsJsonObject().get("value").getAsString());
        }
        JsonArray naYinList = new JsonArray();
        for (String name : naYin) {
            String phase = name.substring(name.length() - 1);
            naYinList.add(explain(name, texts.get("naYin").getAsString().replace("{name}", name).replace("{phase}", phase)
                    .replace("{mean}", phaseTexts.getAsJsonObject(phase).get("mean").getAsString())));
        }
        JsonArray godList = new JsonArray();
        for (String god : gods) if (godTexts.has(god)) godList.add(explain(god, godTexts.get(god).getAsString()));
        JsonArray stageList = new JsonArray();
        for (String stage : stages) stageList.add(explain(stage, texts.getAsJsonObject("changSheng").get(stage).getAsString()));
        JsonArray shaList = new JsonArray();
        for (String sha : shenSha) shaList.add(explain(sha, texts.getAsJsonObject("shenSha").get(sha).getAsString()));
        JsonObject explain = new JsonObject();
        explain.add("naYin", naYinList);
        explain.add("shiShen", godList);
        explain.add("changShen", stageList);
        explain.add("shenSha", shaList);
        JsonObject data = new JsonObject();
        data.add("explain", explain);
        return data;
    }

    /** 十年大运：大运盘（起运岁数、年份、干支与十神）、起运说明，及每步大运按其天干十神的评述 */
    private JsonObject shiNianDaYun(String birthday, int[] pillars, boolean male, JsonObject texts) throws IOException {
        JsonObject groups = LoopbackServer.readJson(baziFile, JsonObject.class).getAsJsonObject("shiShenGroup");
        int[] qiYun = qiYun(birthday, pillars, male);
        int dayStem = pillars[2] % 10;
        JsonArray daYun = daYun(birthday, pillars, male);
        JsonObject pan = new JsonObject();
        String[] keys = {"age", "year", "tg", "tgColor", "dz", "dzColor", "shiShen", "zangGanShiShen"};
        for (String key : keys) pan.add(key, new JsonArray());
        JsonArray colorDaYun = new JsonArray();
        JsonArray decs = new JsonArray();
        for (JsonElement element : daYun) {
            JsonObject yun = element.getAsJsonObject();
            int i = yun.get("index").getAsInt();
            int start = yun.get("year").getAsInt();
            int stem = BaziAnswers.STEMS.indexOf(yun.getAsJsonObject("tianGan").get("value").getAsString());
            int branch = BaziAnswers.BRANCHES.indexOf(yun.getAsJsonObject("diZhi").get("value").getAsString());
            JsonObject gan = BaziAnswers.colored(BaziAnswers.STEMS.charAt(stem), stem / 2);
            JsonObject zhi = BaziAnswers.colored(BaziAnswers.BRANCHES.charAt(branch),
                    BaziAnswers.PHASES.indexOf(BaziAnswers.BRANCH_PHASES.charAt(branch)));
            pan.getAsJsonArray("age").add((qiYun[1] + 10 * i) + "岁");
            pan.getAsJsonArray("year").add(String.valueOf(start));
            pan.getAsJsonArray("tg").add(gan.get("value"));
            pan.getAsJsonArray("tgColor").add(gan.get("color"));
            pan.getAsJsonArray("dz").add(zhi.get("value"));
            pan.getAsJsonArray("dzColor").add(zhi.get("color"));
            String god = god(dayStem, stem);
            pan.getAsJsonArray("shiShen").add(god);
            JsonArray hiddenGods = new JsonArray();
            for (char c : BaziAnswers.HIDDEN[branch].toCharArray()) hiddenGods.add(c + god(dayStem, BaziAnswers.STEMS.indexOf(c)));
            pan.getAsJsonArray("zangGanShiShen").add(hiddenGods);
            JsonObject color = new JsonObject();
            color.addProperty("year", String.valueOf(start));
            JsonArray tgdz = new JsonArray();
            tgdz.add(gan);
            tgdz.add(zhi);
            color.add("tgdz", tgdz);
            colorDaYun.add(color);
            JsonObject group = groups.getAsJsonObject(BaziAnswers.GOD_GROUPS[BaziAnswers.group(dayStem, stem)]);
            JsonObject dec = new JsonObject();
            String ganZhi = BaziAnswers.STEMS.charAt(stem) + "" + BaziAnswers.BRANCHES.charAt(branch);
            dec.addProperty("title", texts.get("daYunTitle").getAsString().replace("{start}", String.valueOf(start))
                    .replace("{end}", String.valueOf(start + 9)).replace("{ganzhi}", ganZhi));
            dec.addProperty("nianFen", start + "-" + (start + 9));
            dec.addProperty("pingJia", texts.getAsJsonObject("answer").getAsJsonArray("scoreTitle").get(group.get("score").getAsInt()).getAsString());
            dec.addProperty("shiShen", god);
            dec.addProperty("jiXiang", group.get("zongYun").getAsString());
            dec.addProperty("xiongXiang", group.get("ganQing").getAsString());
            JsonArray analysis = new JsonArray();
            analysis.add(group.get("caiYun"));
            analysis.add(group.get("shiYe"));
            dec.add("analysis", analysis);
            decs.add(dec);
        }
        JsonObject colorBaZiPan = new JsonObject();
        colorBaZiPan.add("daYun", colorDaYun);
        JsonObject mingCi = new JsonObject();
        mingCi.addProperty("title", "起运");
        JsonArray mingCiDec = new JsonArray();
        mingCiDec.add(qiYunText(qiYun, texts));
        mingCiDec.add("*大运十年一换，天干管前五年，地支管后五年。");
        mingCi.add("dec", mingCiDec);
        JsonObject qiDaYun = new JsonObject();
        qiDaYun.add("mingCiShiYi", mingCi);
        JsonObject daYunPaiPan = new JsonObject();
        daYunPaiPan.add("colorBaZiPan", colorBaZiPan);
        daYunPaiPan.add("qiDaYun", qiDaYun);
        JsonObject liuNian = new JsonObject();
        liuNian.add("dec", decs);
        JsonObject shiNian = new JsonObject();
        shiNian.add("daYunPaiPan", daYunPaiPan);
        shiNian.add("liuNianQuataTor", liuNian);
        JsonObject data = new JsonObject();
        data.add("dayunpan", pan);
        data.add("shiniandayun", shiNian);
        return data;
    }

    private static String qiYunText(int[] qiYun, JsonObject texts) {
        return texts.get("qiDaYun").getAsString().replace("{direction}", qiYun[0] > 0 ? "顺" : "逆")
                .replace("{age}", String.valueOf(qiYun[1])).replace("{jie}", qiYun[0] > 0 ? "下一" : "上一")
                .replace("{days}", String.valueOf(qiYun[2]));
    }

    /** 报告列表：名字、请求的年份及其干支与十神、起运填入 baziyun.json 的各项；只有命格解读免费 */
    private static JsonObject reports(JsonObject request, String birthday, int[] pillars, boolean male, JsonObject texts) {
        int year = request.has("year") && request.get("year").getAsString().matches("\\d{4}")
                ? request.get("year").getAsInt() : Calendar.getInstance().get(Calendar.YEAR);
        int yearPillar = Math.floorMod(year - 4, 60);
        int dayStem = pillars[2] % 10;
        int[] qiYun = qiYun(birthday, pillars, male);
        String personName = request.has("name") && !request.get("name").isJsonNull() ? request.get("name").getAsString() : "";
        JsonArray list = new JsonArray();
        for (JsonElement element : texts.getAsJsonArray("reports")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject report = new JsonObject();
            for (String key : new String[]{"title", "question", "desc"}) {
                report.addProperty(key, item.get(key).getAsString().replace("{name}", personName)
                        .replace("{year}", String.valueOf(year)).replace("{ganzhi}", name(yearPillar))
                        .replace("{god}", god(dayStem, yearPillar % 10))
                        .replace("{dayMaster}", BaziAnswers.STEMS.charAt(dayStem) + "" + BaziAnswers.PHASES.charAt(dayStem / 2))
                        .replace("{direction}", qiYun[0] > 0 ? "顺" : "逆").replace("{age}", String.valueOf(qiYun[1])));
            }
            boolean free = item.get("free").getAsBoolean();
            report.addProperty("isFree", free);
            report.addProperty("isShowTag", !free);
            report.add("action", item.get("action"));
            list.add(report);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    /** 请求的 time（yyyyMMddHHmm）；没有时为 null */
    private static Calendar time(JsonObject request) {
        JsonElement time = request.get("time");
        if (time == null || !time.getAsString().matches("\\d{12}")) return null;
        return BaziAnswers.solar(time.getAsString());
    }

    /** 当日（或当月）的三个问题：从日柱（或月柱）的序号起，在 baziyun.json 的问题中轮取 */
    private static JsonObject questions(boolean day, Calendar time, JsonObject texts) {
        int pillar = day ? LunarCalendarUtil.solarToLundar(time).cyclicalDay : LunarCalendarUtil.solarToLundar(time).cyclicalMonth;
        JsonArray all = texts.getAsJsonArray("questions");
        JsonArray picked = new JsonArray();
        for (int i = 0; i < 3; i++) picked.add(day ? all.get((pillar + i * 3) % all.size()) : ofMonth(all.get((pillar + i * 3) % all.size())));
        JsonObject questions = new JsonObject();
        questions.add("questions", picked);
        JsonObject data = new JsonObject();
        if (day) {
            data.add("today", questions);
        } else {
            JsonArray groups = new JsonArray();
            groups.add(questions);
            JsonObject month = new JsonObject();
            month.add("questions", groups);
            data.add("month", month);
        }
        return data;
    }

    /** 当月的问法：问题里的“今天”换作“本月” */
    private static JsonObject ofMonth(JsonElement question) {
        JsonObject month = question.getAsJsonObject().deepCopy();
        month.addProperty("question", month.get("question").getAsString().replace("今天", "本月"));
        return month;
    }

    /** 一个问题的解答：当日（或当月）干支之天干对日主的十神定分与说法，地支与日支六合加分、六冲减分；问题不认识时答 null */
    private JsonElement answerOf(boolean day, JsonObject request, Calendar time, int[] pillars, JsonObject texts) throws IOException {
        JsonObject question = null;
        for (JsonElement element : texts.getAsJsonArray("questions")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(request.has("questionId") ? request.get("questionId").getAsString() : "")) {
                question = element.getAsJsonObject();
            }
        }
        if (question == null) return null;
        if (!day) question = ofMonth(question);
        JsonObject words = texts.getAsJsonObject("answer");
        int pillar = day ? LunarCalendarUtil.solarToLundar(time).cyclicalDay : LunarCalendarUtil.solarToLundar(time).cyclicalMonth;
        int dayStem = pillars[2] % 10;
        String god = god(dayStem, pillar % 10);
        JsonObject group = LoopbackServer.readJson(baziFile, JsonObject.class).getAsJsonObject("shiShenGroup")
                .getAsJsonObject(BaziAnswers.GOD_GROUPS[BaziAnswers.group(dayStem, pillar % 10)]);
        int branch = pillar % 12;
        int dayBranch = pillars[2] % 12;
        int level = Math.max(0, Math.min(5, group.get("score").getAsInt() + ((branch + dayBranch) % 12 == 1 ? 1 : 0)
                - (Math.abs(branch - dayBranch) == 6 ? 1 : 0)));
        String date = day ? (time.get(Calendar.MONTH) + 1) + "月" + time.get(Calendar.DAY_OF_MONTH) + "日"
                : time.get(Calendar.YEAR) + "年" + (time.get(Calendar.MONTH) + 1) + "月";
        String tagCode = question.get("tagCode").getAsString();
        JsonObject scoreValue = new JsonObject();
        scoreValue.addProperty("dec", 40 + level * 12);
        scoreValue.addProperty("title", words.getAsJsonArray("scoreTitle").get(level).getAsString());
        JsonObject scoreDec = new JsonObject();
        scoreDec.addProperty("title", question.get("question").getAsString());
        scoreDec.addProperty("dec", words.get(day ? "day" : "month").getAsString().replace("{date}", date)
                .replace("{ganzhi}", name(pillar)).replace("{god}", god) + group.get(words.getAsJsonObject("textKey").get(tagCode).getAsString()).getAsString());
        JsonObject score = new JsonObject();
        score.addProperty("title", words.getAsJsonObject("suggest").get(tagCode).getAsString());
        score.add("score", scoreValue);
        score.add("dec", scoreDec);
        // 宜忌：按分数从两组词中各取两个
        JsonArray guaXiang = new JsonArray();
        for (String kind : new String[]{"yi", "ji"}) {
            JsonArray all = words.getAsJsonArray(kind);
            JsonArray sign = new JsonArray();
            sign.add(all.get(level % all.size()));
            sign.add(all.get((level + 2) % all.size()));
            JsonObject item = new JsonObject();
            item.addProperty("name", kind.equals("yi") ? "宜" : "忌");
            item.add("sign", sign);
            guaXiang.add(item);
        }
        JsonObject guaXiangList = new JsonObject();
        guaXiangList.add("guaXiangList", guaXiang);
        JsonArray lines = new JsonArray();
        lines.add(group.get("zongYun"));
        JsonObject sub = new JsonObject();
        sub.addProperty("title", name(pillar));
        sub.addProperty("titleSuffix", god);
        sub.add("dec", lines);
        JsonArray subs = new JsonArray();
        subs.add(sub);
        JsonObject dec = new JsonObject();
        dec.addProperty("title", "综合分析");
        dec.add("dec", subs);
        JsonArray decs = new JsonArray();
        decs.add(dec);
        JsonObject answer = new JsonObject();
        answer.add("score", score);
        answer.add("guaXiang", guaXiangList);
        answer.add("dec", decs);
        JsonObject data = new JsonObject();
        data.add("answer", answer);
        return encrypted(data);
    }

    /** 命主特点：日主五行的两个词，加上七个字中最多的一类十神的两个词（明文） */
    private JsonObject mingZhu(int[] pillars, JsonObject texts) throws IOException {
        JsonObject groups = LoopbackServer.readJson(baziFile, JsonObject.class).getAsJsonObject("shiShenGroup");
        int dayStem = pillars[2] % 10;
        int[] counts = new int[5];
        for (int i = 0; i < 4; i++) {
            if (i != 2) counts[BaziAnswers.group(dayStem, pillars[i] % 10)]++;
            counts[BaziAnswers.group(dayStem, BaziAnswers.STEMS.indexOf(BaziAnswers.HIDDEN[pillars[i] % 12].charAt(0)))]++;
        }
        int most = 0;
        for (int i = 1; i < 5; i++) if (counts[i] > counts[most]) most = i;
        JsonArray points = new JsonArray();
        points.addAll(texts.getAsJsonObject("mingZhu").getAsJsonArray(String.valueOf(BaziAnswers.PHASES.charAt(dayStem / 2))));
        points.addAll(groups.getAsJsonObject(BaziAnswers.GOD_GROUPS[most]).getAsJsonArray("tag"));
        JsonObject mingZhuTeDian = new JsonObject();
        mingZhuTeDian.add("pointList", points);
        JsonObject data = new JsonObject();
        data.add("mingZhuTeDian", mingZhuTeDian);
        return data;
    }

    /** 五行穿衣：quatator_time（yyyyMMddHHmm）那天日柱的纳音五行；宜忌按生我、同我、我生、我克、克我排，颜色取 baziyun.json；读不出日期时答 null */
    private static JsonElement dress(JsonObject texts, String time) {
        if (time == null || !time.matches("\\d{12}")) return null;
        int dayPillar = LunarCalendarUtil.solarToLundar(BaziAnswers.solar(time)).cyclicalDay;
        String naYin = BaziAnswers.NA_YIN[dayPillar / 2];
        int phase = BaziAnswers.PHASES.indexOf(naYin.charAt(naYin.length() - 1));
        String order = texts.getAsJsonObject("dress").get("order").getAsString();
        JsonArray dec = new JsonArray();
        for (int step : new int[]{4, 0, 1, 2, 3}) {
            JsonObject item = new JsonObject();
            item.addProperty("wuXingId", order.indexOf(BaziAnswers.PHASES.charAt((phase + step) % 5)));
            dec.add(item);
        }
        JsonObject clothing = new JsonObject();
        clothing.addProperty("wuXing", naYin);
        clothing.add("dec", dec);
        JsonObject dressData = new JsonObject();
        dressData.add("wuXingClothing", clothing);
        JsonObject data = new JsonObject();
        data.add("color", texts.getAsJsonObject("dress").get("colors"));
        data.add("data", dressData);
        return encrypted(data);
    }
}
