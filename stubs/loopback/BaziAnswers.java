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
    private static final String[] PILLARS = {"年干", "月干", "日干", "时干"};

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
        info.addProperty("xingZuo", AstroUtil.INSTANCE.getAstroCalendar(solar(birthday)));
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

    /** 四柱在六十甲子中的序号（甲子为 0），按年、月、日、时：用 app 自己的历法（年以立春、月以各节为界） */
    static int[] pillars(String birthday) {
        Lunar lunar = LunarCalendarUtil.solarToLundar(solar(birthday));
        return new int[]{lunar.cyclicalYear, lunar.cyclicalMonth, lunar.cyclicalDay, lunar.cyclicalTime};
    }

    /** 生日（yyyyMMddHHmm）的公历时刻 */
    private static Calendar solar(String birthday) {
        Calendar solar = Calendar.getInstance();
        solar.clear();
        solar.set(Integer.parseInt(birthday.substring(0, 4)), Integer.parseInt(birthday.substring(4, 6)) - 1,
                Integer.parseInt(birthday.substring(6, 8)), Integer.parseInt(birthday.substring(8, 10)),
                Integer.parseInt(birthday.substring(10, 12)));
        return solar;
    }

    /** 五虎遁：年干为 yearStem 时支 branch 之干（甲己之年寅起丙，以后每年（五年一轮）进两干） */
    private static int tigerStem(int yearStem, int branch) {
        return (yearStem % 5 * 2 + 2 + Math.floorMod(branch - 2, 12)) % 10;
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
