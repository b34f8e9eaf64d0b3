// Part of the loopback stand-in for the app's servers: the 八字命格 analysis (/algorithm/v2/bzdjp/bazimingge),
// the first page of the 八字 screen's 解读 tab, and the 八字 base information (/algorithm/bazi/zhuanye/base),
// that tab's header, and the 命盘 tab's stem and branch relations (/algorithm/bazi/zhuanye/paipan). The
// request's "data" parameter is the app's encrypted {"name", "birthday" (yyyyMMddHHmm, maybe with seconds),
// "gender"} and the answer goes out encrypted, both with the app's own
// oms.mmc.util.CryptoUtils (as the app sends and reads them). The four pillars are the app's own (LunarCalendarUtil:
// the year turns at 立春, the month at each 节) and the 星座 is AstroUtil's; worked out here by plain rules from
// them: the ten gods of the stems and of the branches' hidden stems against the day master, the five
// elements' share of the eight characters and the stems' combinations, the branches' combinations and clashes.
// The ten gods' texts come from stubs/loopback/bazi.json. The useful god, its remedies, the 大运 and the
// character texts need the fortune server's reckoning, which is not in the tree: they are left out. The header
// gets its name, gender, birth time, lunar date (the app's Lunar), the 节气 it falls after, 生肖, 命宫, 胎元 and 星座,
// and the 命盘's 五行 block the day master's element, the yin and yang count, the 格局 (the month branch's main hidden
// stem's ten god), the 旺衰 and 同党异党 shares (the day master's element and the one producing it against the
// others) and the five gods from strong or weak.
// The 财运, 事业, 姻缘 and 健康 analyses (/algorithm/v2/bzdjp/bazicaiyun, bazishiye, baziyinyuan, bazijiankang) and
// the 流年 fortune of a year (/algorithm/v2/bzdjp/liunianyunshi, the request's "year") are worked out by the same
// rules: the ten gods grouped in five (比劫, 食伤, 财星, 官杀, 印星), the elements' counts, the 咸池 peach branches, the
// year's pillar and 纳音 and its combination or clash with the day branch; their texts come from bazi.json.
// A request without a readable birthday (or 流年 year) is not answered (null).
package loopback;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import app.lunar.LunarCalendarUtil;
import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.util.AstroUtil;
import oms.mmc.util.CryptoUtils;

final class BaziAnswers {

    static final String STEMS = String.join("", Lunar.DATA_GAN);
    static final String BRANCHES = String.join("", Lunar.DATA_ZHI);
    static final String PHASES = "木火土金水";
    /** 地支的生肖 */
    private static final String ZODIAC = String.join("", Lunar.DATA_ANIMALS);
    /** 地支的五行 */
    static final String BRANCH_PHASES = String.join("", Lunar.DATA_RIZHIWUXING);
    /** 地支的藏干（本气在前） */
    static final String[] HIDDEN = {"癸", "己癸辛", "甲丙戊", "乙", "戊乙癸", "丙庚戊",
            "丁己", "己丁乙", "庚壬戊", "辛", "戊辛丁", "壬甲"};
    /** 五行的颜色，按木火土金水 */
    private static final String[] COLORS = {"#2FA35F", "#E8453C", "#A0703C", "#D9A21B", "#3D7BD9"};
    /** 十神：按日主到该干的生克（同我、我生、我克、克我、生我），同阴阳者在前 */
    static final String[] TEN_GODS = {"比肩", "劫财", "食神", "伤官", "偏财", "正财", "七杀", "正官", "偏印", "正印"};
    private static final String[] PILLARS = {"年干", "月干", "日干", "时干"};
    /** 十神按类（同我、我生、我克、克我、生我） */
    static final String[] GOD_GROUPS = {"比劫", "食伤", "财星", "官杀", "印星"};
    /** 六十甲子纳音，甲子乙丑起每两柱一名 */
    static final String[] NA_YIN = Lunar.DATA_NAYIIN;

    private BaziAnswers() {
    }

    /** 命格分析（加密后的 data）；读不出生日时答 null */
    static JsonElement mingGe(File dataFile, Map<String, String> params) throws IOException {
        JsonObject request = request(params);
        if (request == null) return null;
        int[] pillars = pillars(request.get("birthday").getAsString());
        JsonObject texts = LoopbackServer.readJson(dataFile, JsonObject.class).getAsJsonObject("shiShen");
        JsonObject data = new JsonObject();
        data.add("colorBaZiPan", colorBaZiPan(pillars, request.get("gender")));
        data.add("mingPanJieDu", jieDu(pillars));
        data.add("baZiMingGeShiShen", shiShenList(pillars, texts));
        return new JsonPrimitive(CryptoUtils.encrypt(data.toString()));
    }

    /** 八字基本信息（解读页头与命盘的五行块，加密后的 data）：姓名、性别、公历与农历生日、所在节气、生肖（年柱之支）、命宫、胎元、星座、日主属性、阴阳、格局、旺衰、同党异党的占比、五神；读不出生日时答 null */
    static JsonElement baseInfo(Map<String, String> params) {
        JsonObject request = request(params);
        if (request == null) return null;
        String birthday = request.get("birthday").getAsString();
        int[] pillars = pillars(birthday);
        int yearBranch = pillars[0] % 12;
        JsonObject info = new JsonObject();
        info.add("name", request.get("name"));
        info.addProperty("gender", request.has("gender") && "male".equals(request.get("gender").getAsString()) ? "男" : "女");
        info.addProperty("solarText", LocalDateTime.parse(birthday.substring(0, 12), DateTimeFormatter.ofPattern("yyyyMMddHHmm"))
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        // 农历：app 的农历年月日与时辰
        Calendar birth = solar(birthday);
        Lunar lunar = LunarCalendarUtil.solarToLundar(birth);
        info.addProperty("lunarText", lunar.lunarYear + "年" + Lunar.getLunarDateString(lunar) + " " + Lunar.DATA_SHI[lunar.lunarTime] + "时");
        // 节气：生日当天或之前最近交的一个（按日算，同 app 的月柱；小寒之前为上一年的冬至）
        int term = 23;
        Calendar termDay = LunarCalendarUtil.getSolarTermCalendar(birth.get(Calendar.YEAR) - 1, term);
        for (int i = 0; i < 24; i++) {
            Calendar day = LunarCalendarUtil.getSolarTermCalendar(birth.get(Calendar.YEAR), i);
            if (LunarCalendarUtil.daysBetween(day, birth) >= 0) {
                term = i;
                termDay = day;
            }
        }
        long days = LunarCalendarUtil.daysBetween(termDay, birth);
        info.addProperty("jieQiDesc", "出生于<font color='#F79710'>" + Lunar.DATA_JIEQI[term] + "</font>（"
                + (termDay.get(Calendar.MONTH) + 1) + "月" + termDay.get(Calendar.DAY_OF_MONTH) + "日交节）" + (days == 0 ? "当天" : "后" + days + "天"));
        info.addProperty("shengXiaoIndex", yearBranch);
        info.addProperty("shengXiao", String.valueOf(ZODIAC.charAt(yearBranch)));
        // 胎元：月柱之干进一位、支进三位
        info.addProperty("taiYuan", STEMS.charAt((pillars[1] + 1) % 10) + "" + BRANCHES.charAt((pillars[1] + 3) % 12));
        // 命宫：子上起正月（寅月）逆数至生月，就该宫起生时顺数至卯，卯所落之宫；干按五虎遁起于年干
        int mingGong = Math.floorMod(5 - pillars[1] % 12 - pillars[3] % 12, 12);
        info.addProperty("mingGong", STEMS.charAt(tigerStem(pillars[0] % 10, mingGong)) + "" + BRANCHES.charAt(mingGong));
        info.addProperty("xingZuo", AstroUtil.INSTANCE.getAstroCalendar(solar(birthday)));
        // 日主属性：日干及其五行
        JsonObject riZhu = new JsonObject();
        riZhu.addProperty("value", STEMS.charAt(pillars[2] % 10) + "" + PHASES.charAt(pillars[2] % 10 / 2));
        info.add("riZhuShuXing", riZhu);
        // 阴阳参考：四干、四支中阳者（序号为双数）与阴者的个数
        int yangStems = 0;
        int yangBranches = 0;
        for (int pillar : pillars) {
            if (pillar % 10 % 2 == 0) yangStems++;
            if (pillar % 12 % 2 == 0) yangBranches++;
        }
        JsonObject yinYang = new JsonObject();
        yinYang.addProperty("value", "天干阳" + yangStems + "阴" + (4 - yangStems) + "，地支阳" + yangBranches + "阴" + (4 - yangBranches));
        info.add("yinYangCanKao", yinYang);
        // 格局：月支本气对日干的十神
        int dayStem = pillars[2] % 10;
        JsonArray geJu = new JsonArray();
        geJu.add(tenGod(dayStem, STEMS.indexOf(HIDDEN[pillars[1] % 12].charAt(0))) + "格");
        JsonObject geJuValue = new JsonObject();
        geJuValue.add("value", geJu);
        info.add("geJu", geJuValue);
        // 旺衰：八个字中同党（日主之五行与生它的五行）占一半及以上为身强，否则身弱
        int dayPhase = dayStem / 2;
        int[] phases = phaseCounts(pillars);
        int same = phases[dayPhase] + phases[(dayPhase + 4) % 5];
        boolean strong = same >= 4;
        JsonArray wangShuai = new JsonArray();
        wangShuai.add(strong ? "身强" : "身弱");
        wangShuai.add("同党（" + PHASES.charAt(dayPhase) + "、" + PHASES.charAt((dayPhase + 4) % 5) + "）" + same + "个，异党" + (8 - same) + "个");
        JsonObject wangShuaiValue = new JsonObject();
        wangShuaiValue.add("value", wangShuai);
        info.add("wangShuai", wangShuaiValue);
        JsonArray tongDangYiDang = new JsonArray();
        tongDangYiDang.add(same * 12.5);
        tongDangYiDang.add(100 - same * 12.5);
        info.add("tongDangYiDang", tongDangYiDang);
        // 五神：身弱以生我者、身强以我生者为用神，用神所生为喜神，克用神者为忌神，生忌神者为仇神，余下的为闲神
        int yong = (dayPhase + (strong ? 1 : 4)) % 5;
        JsonObject wuShen = new JsonObject();
        wuShen.addProperty("yongShenText", String.valueOf(PHASES.charAt(yong)));
        wuShen.addProperty("xiShenText", String.valueOf(PHASES.charAt((yong + 1) % 5)));
        wuShen.addProperty("jiShenText", String.valueOf(PHASES.charAt((yong + 3) % 5)));
        wuShen.addProperty("chouShenText", String.valueOf(PHASES.charAt((yong + 2) % 5)));
        wuShen.addProperty("xianShenText", String.valueOf(PHASES.charAt((yong + 4) % 5)));
        info.add("wuShen", wuShen);
        JsonObject data = new JsonObject();
        data.add("info", info);
        return new JsonPrimitive(CryptoUtils.encrypt(data.toString()));
    }

    /** 八字排盘（命盘页的四柱与干支关系，加密后的 data）：四柱的十神、纳音、长生与神煞见 BaziYunAnswers.siZhu，天干、地支的合冲；大运与古籍不算；读不出生日时答 null */
    static JsonElement paiPan(Map<String, String> params) {
        JsonObject request = request(params);
        if (request == null) return null;
        List<List<String>> relations = relations(pillars(request.get("birthday").getAsString()));
        JsonObject pan = new JsonObject();
        pan.add("siZhu", BaziYunAnswers.siZhu(pillars(request.get("birthday").getAsString())));
        pan.add("tianGanRelation", new Gson().toJsonTree(relations.get(0)));
        pan.add("diZhiRelation", new Gson().toJsonTree(relations.get(1)));
        JsonObject paiPan = new JsonObject();
        paiPan.add("pan", pan);
        JsonObject data = new JsonObject();
        data.add("paiPan", paiPan);
        return new JsonPrimitive(CryptoUtils.encrypt(data.toString()));
    }

    /** 解开的请求 {name, birthday (yyyyMMddHHmm，可带秒), gender}；没有可读的生日时为 null */
    static JsonObject request(Map<String, String> params) {
        String plain = params.get("data") == null ? null : CryptoUtils.decrypt(params.get("data"));
        JsonObject request = plain == null ? null : new Gson().fromJson(plain, JsonObject.class);
        JsonElement birthday = request == null ? null : request.get("birthday");
        return birthday == null || !birthday.getAsString().matches("\\d{12}(\\d{2})?") ? null : request;
    }

    /** 四柱在六十甲子中的序号（甲子为 0），按年、月、日、时：用 app 自己的历法（年以立春、月以各节为界） */
    static int[] pillars(String birthday) {
        Lunar lunar = LunarCalendarUtil.solarToLundar(solar(birthday));
        return new int[]{lunar.cyclicalYear, lunar.cyclicalMonth, lunar.cyclicalDay, lunar.cyclicalTime};
    }

    /** 生日（yyyyMMddHHmm）的公历时刻 */
    static Calendar solar(String birthday) {
        Calendar solar = Calendar.getInstance();
        solar.clear();
        solar.set(Integer.parseInt(birthday.substring(0, 4)), Integer.parseInt(birthday.substring(4, 6)) - 1,
                Integer.parseInt(birthday.substring(6, 8)), Integer.parseInt(birthday.substring(8, 10)),
                Integer.parseInt(birthday.substring(10, 12)));
        return solar;
    }

    /** 五虎遁：年干为 yearStem 时支 branch 之干（甲己之年寅起丙，以后每年（五年一轮）进两干） */
    static int tigerStem(int yearStem, int branch) {
        return (yearStem % 5 * 2 + 2 + Math.floorMod(branch - 2, 12)) % 10;
    }

    /** 天干 other 对日主 dayStem 的十神 */
    static String tenGod(int dayStem, int other) {
        return TEN_GODS[group(dayStem, other) * 2 + (other % 2 == dayStem % 2 ? 0 : 1)];
    }

    private static JsonObject colorBaZiPan(int[] pillars, JsonElement gender) {
        int dayStem = pillars[2] % 10;
        JsonArray tianGan = new JsonArray();
        JsonArray diZhi = new JsonArray();
        JsonArray shiShen = new JsonArray();
        JsonArray zangGan = new JsonArray();
        JsonArray zhiShen = new JsonArray();
        int[] counts = new int[5];
        for (int i = 0; i < 4; i++) {
            int stem = pillars[i] % 10;
            int branch = pillars[i] % 12;
            tianGan.add(colored(STEMS.charAt(stem), stem / 2));
            diZhi.add(colored(BRANCHES.charAt(branch), PHASES.indexOf(BRANCH_PHASES.charAt(branch))));
            JsonObject god = colored(i == 2 ? "日主" : tenGod(dayStem, stem), stem / 2);
            god.addProperty("wuxing", String.valueOf(PHASES.charAt(stem / 2)));
            shiShen.add(god);
            JsonArray hidden = new JsonArray();
            JsonArray hiddenGods = new JsonArray();
            for (char c : HIDDEN[branch].toCharArray()) {
                int hiddenStem = STEMS.indexOf(c);
                JsonObject item = colored(c, hiddenStem / 2);
                item.addProperty("wuxing", String.valueOf(PHASES.charAt(hiddenStem / 2)));
                hidden.add(item);
                JsonObject hiddenGod = colored(tenGod(dayStem, hiddenStem), hiddenStem / 2);
                hiddenGod.addProperty("wuxing", String.valueOf(PHASES.charAt(hiddenStem / 2)));
                hiddenGods.add(hiddenGod);
            }
            zangGan.add(hidden);
            zhiShen.add(hiddenGods);
            counts[stem / 2]++;
            counts[PHASES.indexOf(BRANCH_PHASES.charAt(branch))]++;
        }
        // 五行占比：八个字（四干四支的本五行）中各五行所占
        JsonArray wuXingCount = new JsonArray();
        for (int phase = 0; phase < 5; phase++) {
            JsonObject count = colored(PHASES.charAt(phase), phase);
            count.addProperty("count", counts[phase] / 8.0);
            count.addProperty("percent", new DecimalFormat("0.#").format(counts[phase] * 12.5) + "%");
            wuXingCount.add(count);
        }
        JsonObject pan = new JsonObject();
        pan.add("gender", gender);
        pan.add("tianGan", tianGan);
        pan.add("diZhi", diZhi);
        pan.add("shiShen", shiShen);
        pan.add("zangGan", zangGan);
        pan.add("zhiShen", zhiShen);
        pan.add("wuXingCount", wuXingCount);
        return pan;
    }

    /** 命盘解读：只有干支关系（天干五合；地支六合、六冲），喜用神与补全方案不算 */
    private static JsonObject jieDu(int[] pillars) {
        List<List<String>> relations = relations(pillars);
        List<String> stems = relations.get(0);
        List<String> branches = relations.get(1);
        JsonObject guanXi = new JsonObject();
        guanXi.addProperty("title", "干支关系");
        guanXi.addProperty("tianGanGuanXi", "天干：" + (stems.isEmpty() ? "无五合" : String.join("、", stems)));
        guanXi.addProperty("diZhiGuanXi", "地支：" + (branches.isEmpty() ? "无六合、六冲" : String.join("、", branches)));
        JsonObject jieDu = new JsonObject();
        jieDu.addProperty("title", "命盘解读");
        jieDu.add("ganZhiGuanXi", guanXi);
        return jieDu;
    }

    /** 干支关系：天干五合；地支六合、六冲 */
    static List<List<String>> relations(int[] pillars) {
        List<String> stems = new ArrayList<>();
        List<String> branches = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            for (int j = i + 1; j < 4; j++) {
                int a = pillars[i] % 10;
                int b = pillars[j] % 10;
                // 甲己、乙庚、丙辛、丁壬、戊癸相合
                if (Math.abs(a - b) == 5) stems.add(STEMS.charAt(Math.min(a, b)) + "" + STEMS.charAt(Math.max(a, b)) + "合");
                int x = pillars[i] % 12;
                int y = pillars[j] % 12;
                String pair = BRANCHES.charAt(Math.min(x, y)) + "" + BRANCHES.charAt(Math.max(x, y));
                // 子丑、寅亥、卯戌、辰酉、巳申、午未六合；相隔六位者六冲
                if ((x + y) % 12 == 1) branches.add(pair + "六合");
                if (Math.abs(x - y) == 6) branches.add(pair + "六冲");
            }
        }
        return List.of(stems, branches);
    }

    /** 八字命格十神：年、月、时干的十神，各一条，说明取自 bazi.json；同一十神合为一条 */
    private static JsonObject shiShenList(int[] pillars, JsonObject texts) {
        int dayStem = pillars[2] % 10;
        List<String> gods = new ArrayList<>();
        List<List<String>> places = new ArrayList<>();
        for (int i : new int[]{0, 1, 3}) {
            String god = tenGod(dayStem, pillars[i] % 10);
            if (!gods.contains(god)) {
                gods.add(god);
                places.add(new ArrayList<>());
            }
            places.get(gods.indexOf(god)).add(PILLARS[i]);
        }
        JsonArray list = new JsonArray();
        for (int i = 0; i < gods.size(); i++) {
            JsonObject dec = new JsonObject();
            dec.addProperty("title", "见于" + String.join("、", places.get(i)));
            dec.addProperty("dec", texts.get(gods.get(i)).getAsString());
            JsonArray decs = new JsonArray();
            decs.add(dec);
            JsonObject content = new JsonObject();
            content.addProperty("title", gods.get(i));
            content.add("dec", decs);
            list.add(content);
        }
        JsonObject shiShen = new JsonObject();
        shiShen.addProperty("title", "八字命格十神");
        shiShen.add("shiShenXingContentList", list);
        return shiShen;
    }

    /** 八字分析（财运、事业、姻缘、健康，按路径，加密后的 data）；读不出生日时答 null */
    static JsonElement analysis(String path, File dataFile, Map<String, String> params) throws IOException {
        JsonObject request = request(params);
        if (request == null) return null;
        int[] pillars = pillars(request.get("birthday").getAsString());
        JsonObject texts = LoopbackServer.readJson(dataFile, JsonObject.class);
        JsonObject data = path.endsWith("/bazicaiyun") ? caiYun(pillars, request, texts)
                : path.endsWith("/bazishiye") ? shiYe(pillars, request, texts)
                : path.endsWith("/baziyinyuan") ? yinYuan(pillars, request, texts) : jianKang(pillars, request, texts);
        return new JsonPrimitive(CryptoUtils.encrypt(data.toString()));
    }

    /** 流年运势（加密后的 data）：请求的 year 年的干支对日主的十神定总运、财运、事业、感情，流年地支与日支的合冲加减分；读不出生日或年份时答 null */
    static JsonElement liuNian(File dataFile, Map<String, String> params) throws IOException {
        JsonObject request = request(params);
        if (request == null || !request.has("year") || !request.get("year").getAsString().matches("\\d{4}")) return null;
        int year = request.get("year").getAsInt();
        int[] pillars = pillars(request.get("birthday").getAsString());
        int dayStem = pillars[2] % 10;
        int yearPillar = Math.floorMod(year - 4, 60);
        JsonObject texts = LoopbackServer.readJson(dataFile, JsonObject.class);
        // 排盘五列：流年、年柱、月柱、日柱、时柱
        int[] columns = {yearPillar, pillars[0], pillars[1], pillars[2], pillars[3]};
        String[] tags = {"流年", "年柱", "月柱", "日柱", "时柱"};
        JsonArray tianGan = new JsonArray();
        JsonArray diZhi = new JsonArray();
        JsonArray zangGan = new JsonArray();
        JsonArray naYin = new JsonArray();
        JsonArray shiShen = new JsonArray();
        for (int i = 0; i < columns.length; i++) {
            int stem = columns[i] % 10;
            int branch = columns[i] % 12;
            JsonObject gan = colored(STEMS.charAt(stem), stem / 2);
            gan.addProperty("tag", tags[i]);
            tianGan.add(gan);
            JsonObject zhi = colored(BRANCHES.charAt(branch), PHASES.indexOf(BRANCH_PHASES.charAt(branch)));
            zhi.addProperty("tag", tags[i]);
            diZhi.add(zhi);
            JsonArray hidden = new JsonArray();
            for (char c : HIDDEN[branch].toCharArray()) hidden.add(colored(c, STEMS.indexOf(c) / 2));
            zangGan.add(hidden);
            JsonObject sound = new JsonObject();
            sound.addProperty("value", NA_YIN[columns[i] / 2]);
            naYin.add(sound);
            JsonObject god = new JsonObject();
            god.addProperty("value", i == 3 ? "日主" : tenGod(dayStem, stem));
            shiShen.add(god);
        }
        JsonObject dec = new JsonObject();
        dec.add("tianGan", tianGan);
        dec.add("diZhi", diZhi);
        dec.add("zangGan", zangGan);
        dec.add("naYin", naYin);
        dec.add("shiShen", shiShen);
        JsonObject baZiFenXi = new JsonObject();
        baZiFenXi.add("dec", dec);

        String god = tenGod(dayStem, yearPillar % 10);
        String groupName = GOD_GROUPS[group(dayStem, yearPillar % 10)];
        JsonObject group = texts.getAsJsonObject("shiShenGroup").getAsJsonObject(groupName);
        String ganZhi = STEMS.charAt(yearPillar % 10) + "" + BRANCHES.charAt(yearPillar % 12);
        // 流年地支与日支六合加一分、六冲减一分，满分 6
        int yearBranch = yearPillar % 12;
        int dayBranch = pillars[2] % 12;
        int score = group.get("score").getAsInt() + ((yearBranch + dayBranch) % 12 == 1 ? 1 : 0)
                - (Math.abs(yearBranch - dayBranch) == 6 ? 1 : 0);
        score = Math.max(1, Math.min(6, score));
        JsonObject zongShu = new JsonObject();
        zongShu.addProperty("dec", texts.get("zongShu").getAsString().replace("{year}", String.valueOf(year))
                .replace("{ganzhi}", ganZhi).replace("{god}", god) + group.get("zongYun").getAsString());
        JsonObject mingCi = new JsonObject();
        mingCi.addProperty("title", "名词解释");
        mingCi.add("dec", texts.get("mingCi"));
        // 神煞：流年地支与生年地支相同为本命年，相冲为冲太岁
        int birthBranch = pillars[0] % 12;
        JsonObject shenSha = new JsonObject();
        shenSha.addProperty("dec", yearBranch == birthBranch ? "本命年（值太岁）"
                : Math.abs(yearBranch - birthBranch) == 6 ? "冲太岁" : "无犯太岁");
        JsonObject zongYun = new JsonObject();
        zongYun.addProperty("title", year + "年总运");
        JsonArray zongYunDec = new JsonArray();
        zongYunDec.add(decOf(group.get("tag")));
        JsonArray scores = new JsonArray();
        scores.add(score);
        zongYunDec.add(decOf(scores));
        JsonArray words = new JsonArray();
        words.add(group.get("zongYun"));
        zongYunDec.add(decOf(words));
        zongYun.add("dec", zongYunDec);
        JsonObject data = new JsonObject();
        data.add("baZiFenXi", baZiFenXi);
        data.add("mingCiJieShi", mingCi);
        data.add("zongShu", zongShu);
        data.add("shenSha", shenSha);
        data.add("zongYun", zongYun);
        data.add("caiYun", section(year + "年财运", "流年" + god, group.get("caiYun").getAsString()));
        data.add("shiYe", section(year + "年事业", "流年" + god, group.get("shiYe").getAsString()));
        JsonArray love = new JsonArray();
        love.add(group.get("ganQing"));
        JsonObject loveDec = new JsonObject();
        loveDec.addProperty("title", "流年" + god);
        loveDec.add("dec", love);
        JsonArray loveList = new JsonArray();
        loveList.add(loveDec);
        JsonObject ganQing = new JsonObject();
        ganQing.addProperty("title", year + "年感情");
        ganQing.add("dec", loveList);
        data.add("ganQingSingle", ganQing);
        return new JsonPrimitive(CryptoUtils.encrypt(data.toString()));
    }

    /** 天干 other 对日主 dayStem 的十神类别（GOD_GROUPS 的序号） */
    static int group(int dayStem, int other) {
        return Math.floorMod(other / 2 - dayStem / 2, 5);
    }

    /** 年、月、时干与四支本气（七个字）中各类十神的个数 */
    private static int[] groupCounts(int[] pillars) {
        int dayStem = pillars[2] % 10;
        int[] counts = new int[5];
        for (int i = 0; i < 4; i++) {
            if (i != 2) counts[group(dayStem, pillars[i] % 10)]++;
            counts[group(dayStem, STEMS.indexOf(HIDDEN[pillars[i] % 12].charAt(0)))]++;
        }
        return counts;
    }

    /** 八个字（四干四支的本五行）中各五行的个数 */
    private static int[] phaseCounts(int[] pillars) {
        int[] counts = new int[5];
        for (int i = 0; i < 4; i++) {
            counts[pillars[i] % 10 / 2]++;
            counts[PHASES.indexOf(BRANCH_PHASES.charAt(pillars[i] % 12))]++;
        }
        return counts;
    }

    /** 七个字中十神 god 的个数 */
    private static int godCount(int[] pillars, String god) {
        int dayStem = pillars[2] % 10;
        int count = 0;
        for (int i = 0; i < 4; i++) {
            if (i != 2 && tenGod(dayStem, pillars[i] % 10).equals(god)) count++;
            if (tenGod(dayStem, STEMS.indexOf(HIDDEN[pillars[i] % 12].charAt(0))).equals(god)) count++;
        }
        return count;
    }

    /** 财运：财星个数定格局等级（1 最佳），正财、偏财的个数定先天财运指数，排盘同命格 */
    private static JsonObject caiYun(int[] pillars, JsonObject request, JsonObject texts) {
        int[] groups = groupCounts(pillars);
        int wealth = groups[2];
        int level = wealth >= 3 ? 1 : wealth == 2 ? 2 : wealth == 1 ? 3 : groups[1] > 0 ? 4 : 5;
        int dayPhase = pillars[2] % 10 / 2;
        String wealthPhase = String.valueOf(PHASES.charAt((dayPhase + 2) % 5));
        JsonObject geJu = new JsonObject();
        geJu.addProperty("title", "财富格局");
        geJu.addProperty("analysis", "日主属" + PHASES.charAt(dayPhase) + "，以" + wealthPhase + "为财，命中财星" + wealth + "见"
                + (wealth == 0 && groups[1] > 0 ? "，有食伤可生财" : "") + "。");
        geJu.addProperty("levelId", String.valueOf(level));
        JsonObject caiFuGeJu = new JsonObject();
        caiFuGeJu.add("geJu", geJu);
        caiFuGeJu.add("zongShu", titled("格局总述", texts.getAsJsonObject("shiShenGroup").getAsJsonObject("财星").get("caiYun").getAsString()));
        JsonArray content = new JsonArray();
        JsonArray scores = new JsonArray();
        for (String god : new String[]{"正财", "偏财"}) {
            int count = godCount(pillars, god);
            content.add(god + count + "见，" + texts.getAsJsonObject("shiShen").get(god).getAsString());
            // 指数：不见为 50，每见一个加 15，至多 95
            scores.add(String.valueOf(Math.min(95, 50 + count * 15)));
        }
        JsonObject zhiShu = new JsonObject();
        zhiShu.add("content", content);
        zhiShu.add("scores", scores);
        JsonObject xianTian = new JsonObject();
        xianTian.add("caiYunZhiShu", zhiShu);
        JsonObject renShen = new JsonObject();
        renShen.add("colorBaZiPan", colorBaZiPan(pillars, request.get("gender")));
        JsonObject data = new JsonObject();
        data.add("caiFuGeJu", caiFuGeJu);
        data.add("caiYunZongShu", titled("财运总述", "命中财星" + wealth + "见，财富等级" + level + "（1 为最佳）。"
                + texts.getAsJsonObject("wuXing").getAsJsonObject(wealthPhase).get("mean").getAsString()));
        data.add("xianTianCaiFu", xianTian);
        data.add("renShenCaiFu", renShen);
        return data;
    }

    /** 事业：排盘、先天五行占比与其说明、后天各类十神的比重与所见十神的说明，解读取最多的一类十神 */
    private static JsonObject shiYe(int[] pillars, JsonObject request, JsonObject texts) {
        int[] phases = phaseCounts(pillars);
        JsonArray wuXing = new JsonArray();
        for (int phase = 0; phase < 5; phase++) {
            String name = String.valueOf(PHASES.charAt(phase));
            JsonObject item = colored(name, phase);
            item.remove("value");
            item.addProperty("title", name);
            item.add("mean", texts.getAsJsonObject("wuXing").getAsJsonObject(name).get("mean"));
            item.addProperty("score", phases[phase] / 8.0);
            item.addProperty("percent", new DecimalFormat("0.#").format(phases[phase] * 12.5) + "%");
            wuXing.add(item);
        }
        int[] groups = groupCounts(pillars);
        JsonArray scores = new JsonArray();
        int most = 0;
        for (int g = 0; g < 5; g++) {
            JsonObject score = new JsonObject();
            JsonArray title = new JsonArray();
            title.add(GOD_GROUPS[g]);
            score.add("title", title);
            score.addProperty("score", groups[g] / 7.0);
            scores.add(score);
            if (groups[g] > groups[most]) most = g;
        }
        JsonArray gods = new JsonArray();
        List<String> seen = new ArrayList<>();
        int dayStem = pillars[2] % 10;
        for (int i : new int[]{0, 1, 3}) {
            String god = tenGod(dayStem, pillars[i] % 10);
            if (seen.contains(god)) continue;
            seen.add(god);
            JsonObject item = new JsonObject();
            item.addProperty("title", god);
            item.add("mean", texts.getAsJsonObject("shiShen").get(god));
            gods.add(item);
        }
        JsonObject houTianBaZi = new JsonObject();
        houTianBaZi.add("shiShen", scores);
        JsonObject houTian = new JsonObject();
        houTian.add("baZi", houTianBaZi);
        houTian.add("shiShen", gods);
        JsonObject xianTian = new JsonObject();
        xianTian.add("wuXing", wuXing);
        JsonObject baZi = new JsonObject();
        baZi.add("jieDu", titledList("事业解读", "命中" + GOD_GROUPS[most] + "最多（" + groups[most] + "见）："
                + texts.getAsJsonObject("shiShenGroup").getAsJsonObject(GOD_GROUPS[most]).get("shiYe").getAsString()));
        baZi.add("xianTian", xianTian);
        baZi.add("houTian", houTian);
        JsonObject data = new JsonObject();
        data.add("pan", colorBaZiPan(pillars, request.get("gender")));
        data.add("baZi", baZi);
        return data;
    }

    /** 姻缘：夫妻宫（日支）、配偶星（男看财星、女看官杀）、桃花（年支、日支起咸池）与今后六年的正缘可能 */
    private static JsonObject yinYuan(int[] pillars, JsonObject request, JsonObject texts) {
        boolean male = request.has("gender") && "male".equals(request.get("gender").getAsString());
        int dayBranch = pillars[2] % 12;
        String branchPhase = String.valueOf(BRANCH_PHASES.charAt(dayBranch));
        int star = male ? 2 : 3;
        int starCount = groupCounts(pillars)[star];
        JsonObject palace = new JsonObject();
        palace.addProperty("title", "夫妻宫");
        JsonArray palaceDec = new JsonArray();
        palaceDec.add("夫妻宫（日支）为" + BRANCHES.charAt(dayBranch) + "，属" + branchPhase + "。"
                + texts.getAsJsonObject("wuXing").getAsJsonObject(branchPhase).get("mean").getAsString());
        palace.add("dec", palaceDec);
        JsonArray decs = new JsonArray();
        decs.add(palace);
        JsonObject yinYuanX = new JsonObject();
        yinYuanX.addProperty("title", "八字姻缘");
        yinYuanX.add("pan", colorBaZiPan(pillars, request.get("gender")));
        yinYuanX.add("dec", decs);
        JsonObject yinYuan = new JsonObject();
        yinYuan.add("yinYuan", yinYuanX);
        yinYuan.add("jieDu", titledList("姻缘解读", "配偶星（" + GOD_GROUPS[star] + "）" + starCount + "见。"
                + texts.getAsJsonObject("shiShenGroup").getAsJsonObject(GOD_GROUPS[star]).get("ganQing").getAsString()));
        // 咸池：申子辰见酉，寅午戌见卯，巳酉丑见午，亥卯未见子
        List<Integer> peaches = List.of(peach(pillars[0] % 12), peach(dayBranch));
        int positive = 0;
        int negative = 0;
        for (int i = 0; i < 4; i++) {
            int branch = pillars[i] % 12;
            if (peaches.contains(branch)) positive++;
            for (int j = i + 1; j < 4; j++) {
                if (Math.abs(branch - pillars[j] % 12) == 6 && (peaches.contains(branch) || peaches.contains(pillars[j] % 12))) negative++;
            }
        }
        JsonObject peach = new JsonObject();
        peach.addProperty("positiveCount", String.valueOf(positive));
        peach.add("positiveDesc", texts.getAsJsonObject("peach").get("positive"));
        peach.addProperty("negativeCount", String.valueOf(negative));
        peach.add("negativeDesc", texts.getAsJsonObject("peach").get("negative"));
        JsonObject ganQing = new JsonObject();
        ganQing.add("peach", peach);
        // 正缘年：今后六年，流年地支合日支 4 级、为桃花 3 级、冲日支 1 级，余为 2 级
        JsonArray years = new JsonArray();
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int year = thisYear; year < thisYear + 6; year++) {
            int branch = Math.floorMod(year - 4, 12);
            int level = (branch + dayBranch) % 12 == 1 ? 4 : peaches.contains(branch) ? 3 : Math.abs(branch - dayBranch) == 6 ? 1 : 2;
            JsonObject item = new JsonObject();
            item.addProperty("year", String.valueOf(year));
            item.addProperty("level", String.valueOf(level));
            years.add(item);
        }
        JsonObject yearBlock = new JsonObject();
        yearBlock.addProperty("title", "正缘年份");
        yearBlock.add("years", years);
        JsonObject zhengYuan = new JsonObject();
        zhengYuan.addProperty("title", "正缘");
        zhengYuan.add("year", yearBlock);
        JsonObject data = new JsonObject();
        data.add("yinYuan", yinYuan);
        data.add("ganQing", ganQing);
        data.add("zhengYuan", zhengYuan);
        return data;
    }

    /** 地支 branch 起的咸池（桃花）之支 */
    static int peach(int branch) {
        return new int[]{9, 3, 6, 0}[branch % 4 == 0 ? 0 : branch % 4 == 2 ? 1 : branch % 4 == 1 ? 2 : 3];
    }

    /** 健康：排盘与五行各自的个数、占比、所主脏腑，总述取最旺与最弱的五行 */
    private static JsonObject jianKang(int[] pillars, JsonObject request, JsonObject texts) {
        int[] phases = phaseCounts(pillars);
        JsonArray relation = new JsonArray();
        int strongest = 0;
        int weakest = 0;
        for (int phase = 0; phase < 5; phase++) {
            String name = String.valueOf(PHASES.charAt(phase));
            relation.add(name + "（" + texts.getAsJsonObject("wuXing").getAsJsonObject(name).get("organ").getAsString() + "）："
                    + phases[phase] + "个，占" + new DecimalFormat("0.#").format(phases[phase] * 12.5) + "%，"
                    + (phases[phase] == 0 ? "缺" : phases[phase] >= 3 ? "偏旺" : "平和"));
            if (phases[phase] > phases[strongest]) strongest = phase;
            if (phases[phase] < phases[weakest]) weakest = phase;
        }
        JsonObject analysis = new JsonObject();
        analysis.add("colorBaZiPan", colorBaZiPan(pillars, request.get("gender")));
        analysis.add("wuXingRelation", relation);
        JsonArray zongShu = new JsonArray();
        zongShu.add(texts.getAsJsonObject("wuXing").getAsJsonObject(String.valueOf(PHASES.charAt(strongest))).get("strong"));
        zongShu.add(texts.getAsJsonObject("wuXing").getAsJsonObject(String.valueOf(PHASES.charAt(weakest))).get("weak"));
        JsonObject jianKang = new JsonObject();
        jianKang.addProperty("title", "健康总述");
        jianKang.add("dec", zongShu);
        JsonObject data = new JsonObject();
        data.add("healthAnalysis", analysis);
        data.add("jianKangZongShu", jianKang);
        return data;
    }

    private static JsonObject decOf(JsonElement dec) {
        JsonObject item = new JsonObject();
        item.add("dec", dec);
        return item;
    }

    /** {title, dec: [{title: subtitle, dec: text}]} */
    private static JsonObject section(String title, String subtitle, String text) {
        JsonObject item = new JsonObject();
        item.addProperty("title", subtitle);
        item.addProperty("dec", text);
        JsonArray list = new JsonArray();
        list.add(item);
        JsonObject section = new JsonObject();
        section.addProperty("title", title);
        section.add("dec", list);
        return section;
    }

    private static JsonObject titled(String title, String dec) {
        JsonObject item = new JsonObject();
        item.addProperty("title", title);
        item.addProperty("dec", dec);
        return item;
    }

    private static JsonObject titledList(String title, String dec) {
        JsonArray list = new JsonArray();
        list.add(dec);
        JsonObject item = new JsonObject();
        item.addProperty("title", title);
        item.add("dec", list);
        return item;
    }

    static JsonObject colored(Object value, int phase) {
        JsonObject item = new JsonObject();
        item.addProperty("value", String.valueOf(value));
        item.addProperty("color", COLORS[phase]);
        return item;
    }
}
