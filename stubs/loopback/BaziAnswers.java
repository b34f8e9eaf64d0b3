// Part of the loopback stand-in for the app's servers: the 八字命格 analysis (/algorithm/v2/bzdjp/bazimingge),
// the first page of the 八字 screen's 解读 tab, and the 八字 base information (/algorithm/bazi/zhuanye/base),
// that tab's header, and the 命盘 tab's stem and branch relations (/algorithm/bazi/zhuanye/paipan). The
// request's "data" parameter is the app's encrypted {"name", "birthday" (yyyyMMddHHmm, maybe with seconds),
// "gender"} and the answer goes out encrypted, both with the app's own
// oms.mmc.util.CryptoUtils (as the app sends and reads them). Worked out here by plain rules from the birth
// time: the four pillars (the year turns at 立春 and the month at each 节, every 节 taken on its usual day, so
// a birth on a 节's day may fall a day off; the day counted from 2000-01-01, 戊午; the hour's stem from the
// day's), the ten gods of the stems and of the branches' hidden stems against the day master, the five
// elements' share of the eight characters and the stems' combinations, the branches' combinations and clashes.
// The ten gods' texts come from stubs/loopback/bazi.json. The useful god, its remedies, the 大运 and the
// character texts need the fortune server's reckoning, which is not in the tree: they are left out, as are the
// header's lunar date and 节气 text (the header gets its name, gender, birth time, 生肖, 命宫, 胎元 and 星座, and
// the 命盘's 五行 block the day master's element, but not its 格局, 旺衰, 五神 or 同党异党).
// A request without a readable birthday is not answered (null).
package loopback;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oms.mmc.util.CryptoUtils;

final class BaziAnswers {

    private static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    private static final String PHASES = "木火土金水";
    /** 地支的生肖 */
    private static final String ZODIAC = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    /** 地支的五行 */
    private static final String BRANCH_PHASES = "水土木木土火火土金金土水";
    /** 地支的藏干（本气在前） */
    private static final String[] HIDDEN = {"癸", "己癸辛", "甲丙戊", "乙", "戊乙癸", "丙庚戊",
            "丁己", "己丁乙", "庚壬戊", "辛", "戊辛丁", "壬甲"};
    /** 五行的颜色，按木火土金水 */
    private static final String[] COLORS = {"#2FA35F", "#E8453C", "#A0703C", "#D9A21B", "#3D7BD9"};
    /** 十神：按日主到该干的生克（同我、我生、我克、克我、生我），同阴阳者在前 */
    private static final String[] TEN_GODS = {"比肩", "劫财", "食神", "伤官", "偏财", "正财", "七杀", "正官", "偏印", "正印"};
    /** 各月的节（小寒、立春 ... 大雪）的常年日子，1 月起 */
    private static final int[] JIE_DAYS = {6, 4, 6, 5, 6, 6, 7, 8, 8, 8, 7, 7};
    private static final String[] PILLARS = {"年干", "月干", "日干", "时干"};
    /** 星座，摩羯座起 */
    private static final String[] XING_ZUO = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座"};
    /** 各月换星座的日子（1 月起，同 app 的 AstroUtil）：此日前仍属上一个星座 */
    private static final int[] XING_ZUO_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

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

    /** 八字基本信息（解读页头，加密后的 data）：姓名、性别、公历生日、生肖（年柱之支）、命宫、胎元、星座、日主属性；读不出生日时答 null */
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
        // 农历与节气说明不算，空着
        info.addProperty("lunarText", "");
        info.addProperty("jieQiDesc", "");
        info.addProperty("shengXiaoIndex", yearBranch);
        info.addProperty("shengXiao", String.valueOf(ZODIAC.charAt(yearBranch)));
        // 胎元：月柱之干进一位、支进三位
        info.addProperty("taiYuan", STEMS.charAt((pillars[1] + 1) % 10) + "" + BRANCHES.charAt((pillars[1] + 3) % 12));
        // 命宫：子上起正月（寅月）逆数至生月，就该宫起生时顺数至卯，卯所落之宫；干按五虎遁起于年干
        int mingGong = Math.floorMod(5 - pillars[1] % 12 - pillars[3] % 12, 12);
        info.addProperty("mingGong", STEMS.charAt(tigerStem(pillars[0] % 10, mingGong)) + "" + BRANCHES.charAt(mingGong));
        int month = Integer.parseInt(birthday.substring(4, 6));
        int day = Integer.parseInt(birthday.substring(6, 8));
        info.addProperty("xingZuo", XING_ZUO[(day < XING_ZUO_DAYS[month - 1] ? month - 1 : month) % 12]);
        // 日主属性：日干及其五行
        JsonObject riZhu = new JsonObject();
        riZhu.addProperty("value", STEMS.charAt(pillars[2] % 10) + "" + PHASES.charAt(pillars[2] % 10 / 2));
        info.add("riZhuShuXing", riZhu);
        JsonObject data = new JsonObject();
        data.add("info", info);
        return new JsonPrimitive(CryptoUtils.encrypt(data.toString()));
    }

    /** 八字排盘（命盘页的干支关系，加密后的 data）：只有天干、地支的合冲；四柱的神煞、大运与古籍不算；读不出生日时答 null */
    static JsonElement paiPan(Map<String, String> params) {
        JsonObject request = request(params);
        if (request == null) return null;
        List<List<String>> relations = relations(pillars(request.get("birthday").getAsString()));
        JsonObject pan = new JsonObject();
        pan.add("tianGanRelation", new Gson().toJsonTree(relations.get(0)));
        pan.add("diZhiRelation", new Gson().toJsonTree(relations.get(1)));
        JsonObject paiPan = new JsonObject();
        paiPan.add("pan", pan);
        JsonObject data = new JsonObject();
        data.add("paiPan", paiPan);
        return new JsonPrimitive(CryptoUtils.encrypt(data.toString()));
    }

    /** 解开的请求 {name, birthday (yyyyMMddHHmm，可带秒), gender}；没有可读的生日时为 null */
    private static JsonObject request(Map<String, String> params) {
        String plain = params.get("data") == null ? null : CryptoUtils.decrypt(params.get("data"));
        JsonObject request = plain == null ? null : new Gson().fromJson(plain, JsonObject.class);
        JsonElement birthday = request == null ? null : request.get("birthday");
        return birthday == null || !birthday.getAsString().matches("\\d{12}(\\d{2})?") ? null : request;
    }

    /** 四柱在六十甲子中的序号（甲子为 0），按年、月、日、时 */
    static int[] pillars(String birthday) {
        int year = Integer.parseInt(birthday.substring(0, 4));
        int month = Integer.parseInt(birthday.substring(4, 6));
        int day = Integer.parseInt(birthday.substring(6, 8));
        int hour = Integer.parseInt(birthday.substring(8, 10));
        // 月支：过了本月的节为本月之支（1 月的节小寒起丑月），未过则为上月之支
        int monthBranch = (month + (day >= JIE_DAYS[month - 1] ? 0 : -1) + 12) % 12;
        // 年以立春为界：立春前（寅月前）仍算上一年
        int lunarYear = month < 2 || (month == 2 && day < JIE_DAYS[1]) ? year - 1 : year;
        int yearStem = Math.floorMod(lunarYear - 4, 10);
        int yearPillar = Math.floorMod(lunarYear - 4, 60);
        int monthStem = tigerStem(yearStem, monthBranch);
        // 日：2000-01-01 为戊午（序号 54）；23 时起为子时，日柱不变
        int dayPillar = (int) Math.floorMod(54 + LocalDate.of(year, month, day).toEpochDay() - LocalDate.of(2000, 1, 1).toEpochDay(), 60L);
        int hourBranch = (hour + 1) / 2 % 12;
        // 时干：甲己之日子时起甲
        int hourStem = (dayPillar % 10 % 5 * 2 + hourBranch) % 10;
        return new int[]{yearPillar, pillar(monthStem, monthBranch), dayPillar, pillar(hourStem, hourBranch)};
    }

    /** 五虎遁：年干为 yearStem 时支 branch 之干（甲己之年寅起丙，以后每年（五年一轮）进两干） */
    private static int tigerStem(int yearStem, int branch) {
        return (yearStem % 5 * 2 + 2 + Math.floorMod(branch - 2, 12)) % 10;
    }

    private static int pillar(int stem, int branch) {
        // 六十甲子中干为 stem、支为 branch 的那一个
        for (int i = 0; i < 60; i++) {
            if (i % 10 == stem && i % 12 == branch) return i;
        }
        throw new IllegalArgumentException("stem and branch of different parity");
    }

    /** 天干 other 对日主 dayStem 的十神 */
    static String tenGod(int dayStem, int other) {
        int relation = Math.floorMod(other / 2 - dayStem / 2, 5);
        return TEN_GODS[relation * 2 + (other % 2 == dayStem % 2 ? 0 : 1)];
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
    private static List<List<String>> relations(int[] pillars) {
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

    private static JsonObject colored(Object value, int phase) {
        JsonObject item = new JsonObject();
        item.addProperty("value", String.valueOf(value));
        item.addProperty("color", COLORS[phase]);
        return item;
    }
}
