// Stands in for the app's own servers, which can't be had here: a small HTTP server on 127.0.0.1
// that answers the endpoints the jobs in the build call. Answers are computed from the request,
// from what the app sent before (missions finished per user, gods kept and offered to) and from the data
// files stubs/loopback/missions.json, fm.json, pages.json (an operations page's blocks by page_id), qifu.json (gods, props)
// and pay.json (pay points, channels), shengxiao.json (the zodiac traits), garratix.json (the fortune sticks),
// cities.json (the cities the weather location search finds), weather.json (their current and hourly weather, WeatherAnswers), news.json (the news channels and their cards),
// orders.json (the me tab's orders), earn.json (the 金豆 records), rank.json (the 功德 rankings' worshippers),
// bazi.json (the ten gods' texts of the 八字 analysis, BaziAnswers, which also answers the 八字 header and chart relations, the 财运, 事业, 姻缘 and 健康 analyses and the 流年 fortune);
// the user's birth records (ArchivesAnswers) are kept as the app adds them; a call to a teacher gets a new room id.
// The sign-in activities' prizes come from rewards.json (RewardAnswers), kept per token as the app obtains them.
// The talismans' request counts come from fu.json (FuAnswers), their signatures are kept as the app uploads them.
// The system messages come from messages.json (MessageAnswers), read or not per device.
// The replies to the user's comments come from reminds.json (RemindAnswers).
// The daily voices' list comes from voices.json (VoiceAnswers), a page at a time.
// The treasury (宝库) store's apps and their introduction pages, and the 藏宝阁 goods, come from treasury.json (TreasuryAnswers).
// A user's 易起问 questions and chats come from ask.json (AskAnswers); deletes and reminders are kept per token.
// A birth record's fortune of a day, a week or a month (the 状态 tab, 八字运势) is computed by DayStatusAnswers with the words of daystatus.json.
// The 情感心理 topics come from emotion.json, page by page.
// The prayer hall's gods, wishes and offerings (GongFengAnswers, qifu.json) and the lamps lit (LampAnswers, lamps.json) are kept per user;
// a user's 福币 record lists the 福币 of the task rewards claimed.
// The 放生池's animals and a user's release log come from fangsheng.json (FangShengAnswers).
// A city's days, air, life suggestions, sun times, warnings and plate restrictions come from weather.json and cities.json (WeatherAnswers);
// the 福币 packs, pay points, widgets, wallpapers and the plain answers of the sign-in, ad and device services from services.json (AppServiceAnswers).
// The shared calendars' authors, schedules and subscriptions come from dingyue.json (DingYueAnswers), subscriptions kept per token.
// The habit columns and who joined them (订阅管理) come from subscribe.json (SubscribeAnswers), joins kept per token.
// The festival reminders (FestivalAnswers) are kept per user as the app subscribes; the recommended festivals and the 八字 VIP pay points come from festdays.json.
// The constellation fortunes, folk omens and a birthday's fortunes of the day, week and months (FortuneAnswers) follow from the sign, the day and the hour, with the words of xingzuo.json, omen.json, daystatus.json and paipan.json.
// The news module's more cards, essays and psychology tests (their questions, points and results) come from news.json (NewsAnswers), its dislikes are kept per article.
// A compass's introduction, the app's themes and the 八宅 reading of a place come from content.json (ContentAnswers).
// The 问问 questions and the live server's consults, chat packages and call orders come from ask.json (AskAnswers, LiveAnswers).
// The 八字 大运, 流年, 流月, 流日 and 流时, the chart's terms, 十年大运, the report list, the day's and month's questions and answers, the 命主特点 and the day's 五行穿衣 are worked out by BaziYunAnswers with the words of baziyun.json and bazi.json.
// The 紫微 chart of a birth is reckoned by iztro (node ziwei.js, ElreVanAnswers), its readings worked out by ElreVanReadings with the words of elrevan.json.
// Point the app at it with the setting ApiClient.API_BASE_SETTING.
package loopback;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class LoopbackServer {

    /** 数据文件路径的设置，不设时从工作目录向上找 stubs/loopback/missions.json */
    public static final String DATA_SETTING = "almanac.loopback.data";

    private static final String[] GROUPS = {"task", "rank", "welfare"};

    private final HttpServer server;
    private final JsonObject missions;
    /** 每个用户已完成的任务奖励 */
    private final Map<String, List<JsonObject>> finished = new ConcurrentHashMap<>();
    private int nextRewardId = 1;
    /** 赚钱任务（EarnAnswers） */
    private final EarnAnswers earn = new EarnAnswers();
    /** 下一个语音通话房间的序号 */
    private final AtomicInteger nextRoomId = new AtomicInteger(1);
    /** 易学FM的接口（FmAnswers, fm.json） */
    private FmAnswers fm;
    /** 黄历手册、古籍、黄历资料与解梦（LhlAnswers, lhl.json） */
    private LhlAnswers lhl;
    /** 运营页面的区块，按 page_id（pages.json） */
    private JsonObject pages;
    /** 祈福台的供奉（GongFengAnswers, qifu.json） */
    private GongFengAnswers gongFeng;
    /** 明灯（LampAnswers, lamps.json） */
    private LampAnswers lamps;
    /** 放生池的动物与放生记录（FangShengAnswers, fangsheng.json） */
    private FangShengAnswers fangSheng;
    private RankAnswers ranks;
    /** 支付服务（PayAnswers, pay.json） */
    private PayAnswers pay;
    /** 每日一签（DailyAnswers, daily.json） */
    private DailyAnswers daily;
    /** 灵签（GarraTixAnswers, garratix.json） */
    private GarraTixAnswers garraTix;
    /** 互动消息（RemindAnswers, reminds.json） */
    private RemindAnswers reminds;
    /** 系统消息（MessageAnswers, messages.json） */
    private MessageAnswers messages;
    /** 签到活动的奖品（RewardAnswers, rewards.json） */
    private RewardAnswers rewards;
    /** 灵符的请符人数与签名（FuAnswers, fu.json） */
    private FuAnswers fu;
    /** 每日语音列表（VoiceAnswers, voices.json） */
    private VoiceAnswers voices;
    /** 易起问的问题与私聊（AskAnswers, ask.json） */
    private AskAnswers asks;
    /** 档案（ArchivesAnswers） */
    private final ArchivesAnswers archives = new ArchivesAnswers();
    /** 宝库的应用（TreasuryAnswers, treasury.json） */
    private TreasuryAnswers treasury;
    /** 应用服务：福币商品、付费点、小组件、壁纸与登录、广告、设备的替身回答（AppServiceAnswers, services.json） */
    private AppServiceAnswers appServices;
    /** 共享日历的订阅与日程（DingYueAnswers, dingyue.json） */
    private DingYueAnswers dingYue;
    /** 习惯栏目的参与（SubscribeAnswers, subscribe.json） */
    private SubscribeAnswers subscribe;
    /** 节日提醒的预约与推荐（FestivalAnswers, festdays.json） */
    private FestivalAnswers festivals;
    /** 星座运势与民俗征兆（FortuneAnswers, xingzuo.json, omen.json） */
    private FortuneAnswers fortunes;
    /** 资讯的更多卡片、随笔、心理测试与不感兴趣（NewsAnswers, news.json） */
    private NewsAnswers news;
    /** 罗盘的介绍与应用主题（ContentAnswers, content.json） */
    private ContentAnswers contents;
    /** 直播服务的咨询、连线与商品（LiveAnswers, ask.json） */
    private LiveAnswers live;
    /** 八字的大运流年排盘、名词解释、十年大运、报告、日月问答、命主特点与五行穿衣（BaziYunAnswers, baziyun.json, bazi.json） */
    private BaziYunAnswers baziYun;

    private LoopbackServer(HttpServer server, JsonObject missions) {
        this.server = server;
        this.missions = missions;
    }

    /** 在 127.0.0.1 的空闲端口上启动 */
    public static LoopbackServer start() throws IOException {
        JsonObject missions = readJson(dataFile(), JsonObject.class);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        LoopbackServer loopback = new LoopbackServer(server, missions);
        loopback.fm = new FmAnswers(new File(dataFile().getParentFile(), "fm.json"), loopback.baseUrl());
        loopback.lhl = new LhlAnswers(new File(dataFile().getParentFile(), "lhl.json"));
        loopback.pages = readJson(new File(dataFile().getParentFile(), "pages.json"), JsonObject.class);
        loopback.gongFeng = new GongFengAnswers(new File(dataFile().getParentFile(), "qifu.json"));
        loopback.ranks = new RankAnswers(new File(dataFile().getParentFile(), "rank.json"));
        loopback.pay = new PayAnswers(new File(dataFile().getParentFile(), "pay.json"));
        loopback.daily = new DailyAnswers(new File(dataFile().getParentFile(), "daily.json"));
        loopback.garraTix = new GarraTixAnswers(new File(dataFile().getParentFile(), "garratix.json"));
        loopback.rewards = new RewardAnswers(new File(dataFile().getParentFile(), "rewards.json"));
        loopback.fu = new FuAnswers(new File(dataFile().getParentFile(), "fu.json"));
        loopback.messages = new MessageAnswers(new File(dataFile().getParentFile(), "messages.json"));
        loopback.asks = new AskAnswers(new File(dataFile().getParentFile(), "ask.json"));
        loopback.reminds = new RemindAnswers(new File(dataFile().getParentFile(), "reminds.json"));
        loopback.voices = new VoiceAnswers(new File(dataFile().getParentFile(), "voices.json"), loopback.baseUrl());
        loopback.treasury = new TreasuryAnswers(new File(dataFile().getParentFile(), "treasury.json"));
        loopback.lamps = new LampAnswers(new File(dataFile().getParentFile(), "lamps.json"));
        loopback.fangSheng = new FangShengAnswers(new File(dataFile().getParentFile(), "fangsheng.json"));
        loopback.appServices = new AppServiceAnswers(new File(dataFile().getParentFile(), "services.json"));
        loopback.dingYue = new DingYueAnswers(new File(dataFile().getParentFile(), "dingyue.json"));
        loopback.subscribe = new SubscribeAnswers(new File(dataFile().getParentFile(), "subscribe.json"));
        loopback.festivals = new FestivalAnswers(new File(dataFile().getParentFile(), "festdays.json"));
        loopback.fortunes = new FortuneAnswers(new File(dataFile().getParentFile(), "xingzuo.json"), new File(dataFile().getParentFile(), "omen.json"),
                new File(dataFile().getParentFile(), "daystatus.json"), new File(dataFile().getParentFile(), "paipan.json"));
        loopback.news = new NewsAnswers(new File(dataFile().getParentFile(), "news.json"));
        loopback.contents = new ContentAnswers(new File(dataFile().getParentFile(), "content.json"), new File(dataFile().getParentFile(), "luopan.json"));
        loopback.live = new LiveAnswers(new File(dataFile().getParentFile(), "ask.json"), new File(dataFile().getParentFile(), "orders.json"));
        loopback.baziYun = new BaziYunAnswers(new File(dataFile().getParentFile(), "baziyun.json"), new File(dataFile().getParentFile(), "bazi.json"));
        server.createContext("/", loopback::handle);
        server.start();
        return loopback;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** 读一个 JSON 数据文件（UTF-8） */
    static <T> T readJson(File file, Class<T> type) throws IOException {
        return new Gson().fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), type);
    }

    private static File dataFile() {
        String setting = System.getProperty(DATA_SETTING);
        if (setting != null) return new File(setting);
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (dir != null) {
            File file = new File(dir, "stubs/loopback/missions.json");
            if (file.isFile()) return file;
            dir = dir.getParentFile();
        }
        throw new IllegalStateException("stubs/loopback/missions.json not found");
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = parseQuery(exchange.getRequestURI().getRawQuery());
        String body = "POST".equals(exchange.getRequestMethod()) ? readBody(exchange.getRequestBody()) : "";
        // 表单的请求体并入参数；JSON 的请求体（档案）原样留给其接口
        if (!body.startsWith("{")) {
            params.putAll(parseQuery(body));
        }
        String path = exchange.getRequestURI().getPath();
        if (path.equals(TreasuryAnswers.INTRO)) {
            // 宝库应用的介绍页（HTML）；没有这个应用时答 404
            String page = treasury.intro(params);
            byte[] html = (page != null ? page : "<html><body>no such app</body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html;charset=utf-8");
            exchange.sendResponseHeaders(page != null ? 200 : 404, html.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(html);
            }
            return;
        }
        if (path.startsWith(LuoPanAnswers.PICTURES) || path.startsWith(AppServiceAnswers.PICTURES)) {
            // 罗盘皮肤的图片（LuoPanAnswers, luopan.json 与 luopan/ 下的 PNG）与小组件规则的图片（AppServiceAnswers,
            // services.json 与 widget/ 下的 PNG）；没有皮肤或规则用这条路径时答 404
            byte[] png = path.startsWith(LuoPanAnswers.PICTURES)
                    ? LuoPanAnswers.picture(new File(dataFile().getParentFile(), "luopan.json"), path) : appServices.picture(path);
            byte[] bytes = png != null ? png : result(404, "no such picture: " + path).toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", png != null ? "image/png" : "application/json;charset=utf-8");
            exchange.sendResponseHeaders(png != null ? 200 : 404, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            return;
        }
        JsonElement answer;
        int status = 200;
        switch (path) {
            case TreasuryAnswers.LIST:
                // 宝库的应用（TreasuryAnswers, treasury.json），按 type 与页码；页码或条数不是正数时答 400
                JsonObject apps = treasury.list(params, "http://" + exchange.getRequestHeaders().getFirst("Host"));
                if (apps != null) {
                    answer = success(apps);
                    break;
                }
                status = 400;
                answer = result(400, "bad page: " + params.get("page") + " " + params.get("size"));
                break;
            case "/app_component/common/mission/all":
                answer = success(missionList());
                break;
            case "/app_component/common/mission/reward":
                answer = reward(params);
                break;
            case "/app_component/common/mission/complete":
                answer = success(finishedList(params.get("user_id")));
                break;
            case "/v3/user/currency":
                // 用户的福币记录（领到的任务奖励里的福币；福币商品从不付款），新的在前，按 action 与 page/per_page 分页，不套 code/data
                answer = FmAnswers.page(currencyRecord(params.get("user_id"), params.get("action")), params);
                break;
            case "/calravio-ad/ad":
                // 页面的区块；不认识的页面答 404
                JsonElement blocks = pages.get(String.valueOf(params.get("page_id")));
                if (blocks != null) {
                    answer = success(blocks);
                    break;
                }
                status = 404;
                answer = result(404, "no such page: " + params.get("page_id"));
                break;
            case "/luopan/pic":
                answer = success(LuoPanAnswers.skins(new File(dataFile().getParentFile(), "luopan.json"), params, "http://" + exchange.getRequestHeaders().getFirst("Host")));
                break;
            case "/luopan/smart/disk":
                answer = success(new JsonPrimitive(LuoPanAnswers.disk(new File(dataFile().getParentFile(), "luopan.json"))));
                break;
            case "/app_component/weather/location/search":
                answer = success(CityAnswers.search(new File(dataFile().getParentFile(), "cities.json"), params));
                break;
            case "/app_component/weather/now":
                // 城市的实况天气（WeatherAnswers, weather.json）；不认识的城市答 404
                JsonArray weatherNow = WeatherAnswers.now(new File(dataFile().getParentFile(), "cities.json"), new File(dataFile().getParentFile(), "weather.json"), params);
                if (weatherNow != null) {
                    answer = success(weatherNow);
                    break;
                }
                status = 404;
                answer = result(404, "no such city: " + params.get("location"));
                break;
            case "/app_component/weather/hourly":
                // 城市的逐小时天气（WeatherAnswers, weather.json）；不认识的城市答 404
                JsonArray weatherHourly = WeatherAnswers.hourly(new File(dataFile().getParentFile(), "cities.json"), new File(dataFile().getParentFile(), "weather.json"), params);
                if (weatherHourly != null) {
                    answer = success(weatherHourly);
                    break;
                }
                status = 404;
                answer = result(404, "no such city: " + params.get("location"));
                break;
            case "/api/v1/festival.json":
                answer = success(FestivalAnswers.details(new File(dataFile().getParentFile(), "festivals.json"), params));
                break;
            case "/api/v3/daily/contents": {
                // 七天的日签（DailyAnswers, daily.json），data 与 list 下各一份：每日一签页读 data，八字运势的日签读 list
                JsonArray dailyCards = daily.contents(params);
                JsonObject dailyAnswer = success(dailyCards);
                dailyAnswer.add("list", dailyCards);
                answer = dailyAnswer;
                break;
            }
            case VoiceAnswers.LIST:
                // 语音列表的一页（VoiceAnswers, voices.json），不套 code/data；页码不是数时答 400
                JsonObject voicePage = voices.list(params);
                if (voicePage != null) {
                    answer = voicePage;
                    break;
                }
                status = 400;
                answer = result(400, "bad page: " + params.get("page"));
                break;
            case "/api/v3/daily/praise":
                daily.praise(params);
                answer = result(200, "success");
                break;
            case MessageAnswers.CONTENT:
            case MessageAnswers.READ:
            case MessageAnswers.READ_ALL:
            case MessageAnswers.UNREAD:
                // 系统消息（MessageAnswers, messages.json）；页码、条数或消息编号不是数时答 400
                JsonElement messageAnswer = messages.answer(path, params);
                if (messageAnswer != null) {
                    answer = success(messageAnswer);
                    break;
                }
                status = 400;
                answer = result(400, "bad message request: " + params);
                break;
            case "/api/v1/emotion/topics":
                // 情感心理的话题（emotion.json），按 page/per_page 分页
                answer = success(AskAnswers.page(readJson(new File(dataFile().getParentFile(), "emotion.json"), JsonObject.class).getAsJsonArray("topics"), params));
                break;
            case DayStatusAnswers.PATH: {
                // 一天的运势（DayStatusAnswers, daystatus.json），加密后的 data；读不出生日或日期时答 400
                JsonElement day = DayStatusAnswers.answer(new File(dataFile().getParentFile(), "daystatus.json"), params);
                if (day != null) {
                    answer = success(day);
                    break;
                }
                status = 400;
                answer = result(400, "no readable birthday or day");
                break;
            }
            case "/algorithm/v2/bzdjp/bazimingge":
            case "/algorithm/bazi/zhuanye/base":
            case "/algorithm/bazi/zhuanye/paipan":
            case "/algorithm/v2/bzdjp/bazicaiyun":
            case "/algorithm/v2/bzdjp/bazishiye":
            case "/algorithm/v2/bzdjp/baziyinyuan":
            case "/algorithm/v2/bzdjp/bazijiankang":
            case "/algorithm/v2/bzdjp/liunianyunshi":
                // 八字命格、财运、事业、姻缘、健康分析与流年运势（bazi.json）、解读页头的基本信息与命盘页的干支关系（BaziAnswers）；读不出生日时答 400
                JsonElement bazi = path.endsWith("/bazimingge") ? BaziAnswers.mingGe(new File(dataFile().getParentFile(), "bazi.json"), params)
                        : path.endsWith("/liunianyunshi") ? BaziAnswers.liuNian(new File(dataFile().getParentFile(), "bazi.json"), params)
                        : path.startsWith("/algorithm/v2/") ? BaziAnswers.analysis(path, new File(dataFile().getParentFile(), "bazi.json"), params)
                        : path.endsWith("/base") ? BaziAnswers.baseInfo(params) : BaziAnswers.paiPan(params);
                if (bazi != null) {
                    answer = success(bazi);
                    break;
                }
                status = 400;
                answer = result(400, "no birthday: " + params.get("data"));
                break;
            case ElreVanAnswers.PATH: {
                // 紫微命盘（ElreVanAnswers：iztro 排的盘，node ziwei.js）与其解读（ElreVanReadings, elrevan.json），按 filter 的各段；读不出生日时答 400
                JsonObject ziwei = ElreVanAnswers.answer(dataFile().getParentFile(), params);
                if (ziwei != null) {
                    answer = success(ziwei);
                    break;
                }
                status = 400;
                answer = result(400, "no readable birthday: " + params.get("data"));
                break;
            }
            case "/live/wenwen/product/diff":
            case "/live/connect/chat/info":
            case "/live/connect/anchor/detail/v2":
                // 问问的产品（ask.json 的 products，按 mode）与老师的私信资料、主页（anchors，按 anchor_user_id）；不认识的答 404
                boolean isProduct = path.endsWith("/diff");
                String key = String.valueOf(params.get(isProduct ? "mode" : "anchor_user_id"));
                JsonElement item = readJson(new File(dataFile().getParentFile(), "ask.json"), JsonObject.class).getAsJsonObject(isProduct ? "products" : "anchors").get(key);
                if (item != null) {
                    answer = success(item);
                    break;
                }
                status = 404;
                answer = result(404, "no such " + (isProduct ? "product mode: " : "teacher: ") + key);
                break;
            case "/live/connect/room_id/create":
                // 与老师（ask.json 的 anchors）语音通话的房间：每次请求一个新的房间号；不认识的老师答 404
                String anchor = String.valueOf(params.get("anchor_user_id"));
                if (readJson(new File(dataFile().getParentFile(), "ask.json"), JsonObject.class).getAsJsonObject("anchors").has(anchor)) {
                    answer = success(new JsonPrimitive("room-" + anchor + "-" + nextRoomId.getAndIncrement()));
                    break;
                }
                status = 404;
                answer = result(404, "no such teacher: " + anchor);
                break;
            case "/live/connect/anchor/spec/list":
            case "/live/consult/anchor/evaluate": {
                // 老师列表（ask.json 的 anchors）与一位老师的用户评价（其 evaluates），按 page/size 分页
                JsonObject teachers = readJson(new File(dataFile().getParentFile(), "ask.json"), JsonObject.class).getAsJsonObject("anchors");
                JsonArray all = new JsonArray();
                if (path.endsWith("/list")) {
                    teachers.entrySet().forEach(e -> all.add(e.getValue()));
                } else if (teachers.get(String.valueOf(params.get("anchor_user_id"))) instanceof JsonObject teacher
                        && teacher.has("evaluates")) {
                    all.addAll(teacher.getAsJsonArray("evaluates"));
                }
                answer = success(OrderAnswers.page(all, params));
                break;
            }
            case "/algorithm/v1/shengxiao":
                // 生肖的性格等（ShengXiaoAnswers, shengxiao.json）
                JsonObject shengXiao = ShengXiaoAnswers.answer(new File(dataFile().getParentFile(), "shengxiao.json"), params);
                if (shengXiao != null) {
                    answer = success(shengXiao);
                    break;
                }
                status = 404;
                answer = result(404, "no such animal or section: " + params.get("animals") + " " + params.get("type"));
                break;
            case "/garratix/list":
                answer = success(garraTix.list());
                break;
            case "/garratix/detail":
            case "/qianwen/record":
                // 签的解与存签；无此神明或签号时答 404
                boolean isDetail = path.endsWith("/detail");
                JsonObject stick = isDetail ? garraTix.detail(params.get("product_id"), params.get("draw"))
                        : garraTix.record(params) ? new JsonObject() : null;
                if (stick != null) {
                    answer = success(stick);
                    break;
                }
                status = 404;
                answer = result(404, "no such stick: " + params.get(isDetail ? "product_id" : "type") + " " + params.get(isDetail ? "draw" : "num"));
                break;
            case "/qianwen/list":
                answer = success(garraTix.myList(params));
                break;
            case "/archives/user":
            case "/archives/marriage":
                // 档案按请求头的 access-token 分用户；请求体不是档案时答 400
                String kind = path.substring("/archives/".length());
                String token = String.valueOf(exchange.getRequestHeaders().getFirst("access-token"));
                JsonObject record = body.isEmpty() ? archives.list(kind, token, params) : archives.add(kind, token, body);
                if (record != null) {
                    answer = success(record);
                    break;
                }
                status = 400;
                answer = result(400, "not a record: " + body);
                break;
            case "/api/news/channels":
                // 资讯频道（news.json 的 channels），资讯服务的回答不套 code/data
                answer = new JsonObject();
                answer.getAsJsonObject().add("channels", readJson(new File(dataFile().getParentFile(), "news.json"), JsonObject.class).get("channels"));
                break;
            case "/api/news/refresh":
                // 一个频道的资讯卡片（news.json 的 cards，按 channel_name），资讯服务的回答不套 code/data；没有卡片的频道答 404
                JsonArray cards = readJson(new File(dataFile().getParentFile(), "news.json"), JsonObject.class).getAsJsonObject("cards").getAsJsonArray(String.valueOf(params.get("channel_name")));
                if (cards != null) {
                    JsonObject news = new JsonObject();
                    news.add("result", cards);
                    news.addProperty("request_time", String.valueOf(System.currentTimeMillis() / 1000));
                    answer = news;
                    break;
                }
                status = 404;
                answer = result(404, "no such news channel: " + params.get("channel_name"));
                break;
            case "/fees/orders":
                // 我的订单（OrderAnswers, orders.json）：按 user_id 与 status[]，支付服务的回答不套 code/data
                answer = OrderAnswers.payOrders(new File(dataFile().getParentFile(), "orders.json"), params, exchange.getRequestURI().getRawQuery());
                break;
            case "/live/connect/user_center/order":
                // 连线与充值记录（OrderAnswers, orders.json），按请求头的 access-token、type 与页码；别的 type 答 400
                JsonObject liveOrders = OrderAnswers.liveOrders(new File(dataFile().getParentFile(), "orders.json"), params, exchange.getRequestHeaders().getFirst("access-token"));
                if (liveOrders != null) {
                    answer = success(liveOrders);
                    break;
                }
                status = 400;
                answer = result(400, "no such record type: " + params.get("type"));
                break;
            case "/live/wenwen/user/order":
                // 问问订单（OrderAnswers, orders.json），按请求头的 access-token 与页码
                answer = success(OrderAnswers.askOrders(new File(dataFile().getParentFile(), "orders.json"), params, exchange.getRequestHeaders().getFirst("access-token")));
                break;
            case "/app_component/make_money/integral/record":
                // 用户的金豆记录（EarnAnswers, earn.json），按请求头的 access-token 与页码；页码不是数时答 400
                JsonObject records = EarnAnswers.integralRecord(new File(dataFile().getParentFile(), "earn.json"), params, exchange.getRequestHeaders().getFirst("access-token"));
                if (records != null) {
                    answer = success(records);
                    break;
                }
                status = 400;
                answer = result(400, "no page: " + params.get("page"));
                break;
            case RewardAnswers.OBTAIN:
            case RewardAnswers.PRIZES:
            case RewardAnswers.STATUS:
                // 签到活动的奖品与用掉的奖品记录（RewardAnswers, rewards.json）；缺 token、不认识的活动、页码或记录号不是数时答 400
                JsonObject rewardAnswer = path.equals(RewardAnswers.OBTAIN) ? rewards.obtain(params)
                        : path.equals(RewardAnswers.STATUS) ? rewards.markUsed(params) : rewards.prizes(params);
                if (rewardAnswer != null) {
                    answer = rewardAnswer;
                    break;
                }
                status = 400;
                answer = result(400, "bad prize request: " + path);
                break;
            case FuAnswers.BUY_NUM: {
                // 一道符请过的人数（FuAnswers, fu.json），按符名，回答不套 data；不认识的符答 404
                JsonObject buyNum = fu.buyNum(params);
                if (buyNum != null) {
                    answer = buyNum;
                    break;
                }
                status = 404;
                answer = result(404, "no such talisman: " + params.get("name"));
                break;
            }
            case FuAnswers.LABEL: {
                // 灵符的签名（FuAnswers）：POST 上传一条，GET 列出上传过的；缺应用、订单或符号时答 400
                JsonObject label = "POST".equals(exchange.getRequestMethod()) ? fu.upload(params) : fu.list(params);
                if (label != null) {
                    answer = label;
                    break;
                }
                status = 400;
                answer = result(400, "no app, order or talisman: " + params);
                break;
            }
            case "/api/v3/god/add":
            case "/api/v4/gongfeng/list":
            case "/api/v4/gongfeng/shengpin":
            case "/api/v3/gongping/list":
                answer = gongFeng.answer(path, params);
                break;
            case FangShengAnswers.ANIMALS:
                // 放生池的动物（FangShengAnswers, fangsheng.json），回答不套 code/data
                answer = fangSheng.animals();
                break;
            case FangShengAnswers.LOG: {
                // 用户的放生记录的一页与各动物的放生总数（FangShengAnswers），回答不套 code/data；缺用户与设备、页码或条数不是正数时答 400
                JsonObject log = fangSheng.log(params);
                if (log != null) {
                    answer = log;
                    break;
                }
                status = 400;
                answer = result(400, "bad log request: " + params);
                break;
            }
            case "/api/v1/rank/day":
            case "/api/v1/rank/total":
            case "/api/v1/rank/god/day":
            case "/api/v1/rank/god/total":
            case "/api/v1/rank/lifo": {
                // 功德排行、礼佛榜（RankAnswers, rank.json）；god_id、type 或条数不是数时答 400
                JsonObject rank = ranks.answer(path, params);
                if (rank != null) {
                    answer = success(rank);
                    break;
                }
                status = 400;
                answer = result(400, "no number: " + params);
                break;
            }
            case "/api/earn/task/submit":
            case "/api/earn/task/finished":
            case "/api/earn/video/record":
                // 赚钱任务：提交订单领金币、下载任务完成、视频观看时长（EarnAnswers）；缺订单、包名或不认识的记录答 400
                JsonObject earnAnswer = earn.answer(path, params);
                if (earnAnswer != null) {
                    answer = earnAnswer;
                    break;
                }
                status = 400;
                answer = result(400, "bad earn request: " + path);
                break;
            default:
                // 习惯栏目的排行（HabitAnswers, habit.json）
                JsonObject habitAnswer = new HabitAnswers(new File(dataFile().getParentFile(), "habit.json")).answer(path);
                if (habitAnswer != null) {
                    answer = habitAnswer;
                    break;
                }
                JsonElement payAnswer = pay.answer(exchange.getRequestMethod(), path, params);
                if (payAnswer == PayAnswers.MISSING) {
                    status = 404;
                    answer = result(404, "no such pay point or order");
                    break;
                }
                if (payAnswer != null) {
                    // 支付服务的回答不套 code/data
                    answer = payAnswer;
                    break;
                }
                if (path.startsWith(AskAnswers.PREFIX)) {
                    // 易起问的问题与私聊（AskAnswers, ask.json），按请求头的 access-token；用户没有的问题与别的路径答 404
                    JsonElement askAnswer = asks.answer(path, params, exchange.getRequestHeaders().getFirst("access-token"));
                    if (askAnswer != null) {
                        answer = success(askAnswer);
                        break;
                    }
                    status = 404;
                    answer = result(404, "no such question or endpoint: " + path);
                    break;
                }
                if (path.startsWith(RemindAnswers.PREFIX)) {
                    // 互动消息（RemindAnswers, reminds.json）；没有 token 或页码不是数时答 400
                    JsonObject remindAnswer = reminds.answer(path);
                    if (remindAnswer != null) {
                        answer = remindAnswer;
                        break;
                    }
                    status = 400;
                    answer = result(400, "bad remind request: " + path);
                    break;
                }
                if (path.startsWith("/fees/lhl/") || path.startsWith("/algorithm/tool/jiemeng/")) {
                    JsonElement lhlAnswer = lhl.answer(path, params);
                    if (lhlAnswer != null) {
                        answer = success(lhlAnswer);
                        break;
                    }
                    status = 404;
                    answer = result(404, "no such manual, book, chapter or dream: " + path);
                    break;
                }
                if (GongFengAnswers.knows(path) || LampAnswers.knows(path)) {
                    // 祈福台的神明、心愿、供品与订单（GongFengAnswers, qifu.json），明灯（LampAnswers, lamps.json）；不认识的用户、灯或心愿答 404
                    JsonElement prayAnswer = GongFengAnswers.knows(path) ? gongFeng.answer(path, params) : lamps.answer(path, params);
                    if (prayAnswer != null) {
                        answer = prayAnswer;
                        break;
                    }
                    status = 404;
                    answer = result(404, "no such user, lamp or endpoint: " + path);
                    break;
                }
                if (path.startsWith(WeatherAnswers.PREFIX) || AppServiceAnswers.PATHS.contains(path)) {
                    // 城市的逐日、空气、生活指数、日出日落、预警与限行（WeatherAnswers, weather.json, cities.json），应用服务（AppServiceAnswers, services.json）；不认识的城市、产品或小组件答 404
                    JsonElement serviceAnswer = path.startsWith(WeatherAnswers.PREFIX)
                            ? WeatherAnswers.answer(new File(dataFile().getParentFile(), "cities.json"), new File(dataFile().getParentFile(), "weather.json"), path, params)
                            : appServices.answer(path, params, exchange.getRequestHeaders().getFirst("access-token"), "http://" + exchange.getRequestHeaders().getFirst("Host"));
                    if (serviceAnswer != null) {
                        answer = serviceAnswer;
                        break;
                    }
                    status = 404;
                    answer = result(404, "no such city, product or widget: " + path + " " + params);
                    break;
                }
                if (path.startsWith(TreasuryAnswers.GOODS_PREFIX)) {
                    // 藏宝阁的圣品（TreasuryAnswers, treasury.json），按请求头的 access-token，回答不套 code/data；不认识的圣品、路径或缺 token 答 404
                    JsonObject goods = treasury.goods(exchange.getRequestMethod(), path, params,
                            exchange.getRequestHeaders().getFirst("access-token"), "http://" + exchange.getRequestHeaders().getFirst("Host"));
                    if (goods != null) {
                        answer = goods;
                        break;
                    }
                    status = 404;
                    answer = result(404, "no such goods or endpoint: " + path);
                    break;
                }
                if (SubscribeAnswers.knows(path)) {
                    // 习惯栏目的参与（SubscribeAnswers, subscribe.json），按 token，回答不套 code/data；不认识的页、栏目或缺 token 答 404
                    JsonObject subscribeAnswer = subscribe.answer(path, params);
                    if (subscribeAnswer != null) {
                        answer = subscribeAnswer;
                        break;
                    }
                    status = 404;
                    answer = result(404, "no such column or page: " + path);
                    break;
                }
                if (path.startsWith(DingYueAnswers.PREFIX)) {
                    // 共享日历的订阅与日程（DingYueAnswers, dingyue.json），回答不套 code/data；不认识的日历、路径或时间答 404
                    JsonObject dingYueAnswer = dingYue.answer(path, params);
                    if (dingYueAnswer != null) {
                        answer = dingYueAnswer;
                        break;
                    }
                    status = 404;
                    answer = result(404, "no such calendar or endpoint: " + path + " " + params.get("sid"));
                    break;
                }
                if (path.startsWith(FestivalAnswers.PREFIX) || path.equals(FestivalAnswers.CONFIG)) {
                    // 节日提醒（FestivalAnswers）：用户预约的节日、预约与取消，festdays.json 的推荐节日与按 identification 的配置；缺用户、没有这条预约或配置时答 400
                    JsonElement festivalAnswer = festivals.answer(path, params);
                    if (festivalAnswer != null) {
                        answer = success(festivalAnswer);
                        break;
                    }
                    status = 400;
                    answer = result(400, "no user, festival or configuration: " + params);
                    break;
                }
                if (FortuneAnswers.knows(path)) {
                    // 星座运势、民俗征兆与生日的今日运势（FortuneAnswers, xingzuo.json, omen.json, daystatus.json, paipan.json），按星座序号、日期、时辰与生日；读不出星座、日期或生日时答 400
                    JsonElement fortuneAnswer = fortunes.answer(path, params);
                    if (fortuneAnswer != null) {
                        answer = success(fortuneAnswer);
                        break;
                    }
                    status = 400;
                    answer = result(400, "no sign, day or birthday: " + params);
                    break;
                }
                if (NewsAnswers.knows(path) || path.equals(NewsAnswers.IP)) {
                    // 资讯的更多卡片（不套 code/data）、随笔与心理测试的一页、心理测试的下一题或结果（不套 code/data）、不感兴趣（NewsAnswers, news.json），外网 ip 为请求方的地址（纯文本）；页码或偏移不是数、缺文章、没有该测试或选项时答 400
                    if (path.equals(NewsAnswers.IP)) {
                        byte[] ip = exchange.getRemoteAddress().getAddress().getHostAddress().getBytes(StandardCharsets.UTF_8);
                        exchange.sendResponseHeaders(200, ip.length);
                        try (OutputStream out = exchange.getResponseBody()) {
                            out.write(ip);
                        }
                        return;
                    }
                    JsonElement newsAnswer = news.answer(path, params);
                    if (newsAnswer != null) {
                        answer = path.equals(NewsAnswers.MORE) || path.equals(NewsAnswers.QUESTION) ? newsAnswer : success(newsAnswer);
                        break;
                    }
                    status = 400;
                    answer = result(400, "bad news request: " + params);
                    break;
                }
                if (ContentAnswers.knows(path)) {
                    // 罗盘的介绍（按 name 即罗盘的 tag）、应用主题的一页与八宅方位的宜忌（ContentAnswers, content.json）；不认识的罗盘答 404，页码不是正数或不认识的方位答 400
                    JsonElement contentAnswer = contents.answer(path, params);
                    if (contentAnswer != null) {
                        answer = success(contentAnswer);
                        break;
                    }
                    status = path.equals(ContentAnswers.COMPASS_DESC) ? 404 : 400;
                    answer = result(status, "no such compass, page or direction: " + params);
                    break;
                }
                if (path.startsWith("/live/") || path.equals(AskAnswers.HOT_QUESTIONS)) {
                    // 问问的问题与运势页的热门问题（AskAnswers），直播服务的咨询与连线（LiveAnswers），ask.json；按请求头的 access-token；不认识的答 404
                    JsonElement liveAnswer = path.startsWith(AskAnswers.WENWEN) || path.equals(AskAnswers.USER_QUESTION) || path.equals(AskAnswers.HOT_QUESTIONS)
                            ? asks.wenwen(path, params)
                            : live.answer(exchange.getRequestMethod(), path, params, exchange.getRequestHeaders().getFirst("access-token"));
                    if (liveAnswer != null) {
                        answer = success(liveAnswer);
                        break;
                    }
                    status = 404;
                    answer = result(404, "no such question, teacher, room or endpoint: " + path);
                    break;
                }
                if (BaziYunAnswers.knows(path)) {
                    // 八字的大运流年排盘、名词解释、十年大运、报告、日月问答、命主特点与五行穿衣（BaziYunAnswers, baziyun.json, bazi.json）；读不出生日、日期或问题时答 400
                    JsonElement baziYunAnswer = baziYun.answer(path, params);
                    if (baziYunAnswer != null) {
                        answer = success(baziYunAnswer);
                        break;
                    }
                    status = 400;
                    answer = result(400, "no readable birthday, day or question: " + path);
                    break;
                }
                JsonElement fmAnswer = fm.answer(path, params, exchange.getRequestHeaders().getFirst("yqw-token"));
                if (fmAnswer != null) {
                    answer = success(fmAnswer);
                    break;
                }
                status = 404;
                answer = result(404, "no such endpoint: " + path);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** 任务列表：数据文件中的任务按 sort 排列，分为 task / rank / welfare 三组 */
    private JsonObject missionList() {
        JsonObject data = new JsonObject();
        for (String group : GROUPS) {
            JsonArray rows = new JsonArray();
            List<JsonObject> sorted = new ArrayList<>();
            for (JsonElement element : missions.getAsJsonArray(group)) sorted.add(element.getAsJsonObject());
            sorted.sort((a, b) -> Integer.compare(a.get("sort").getAsInt(), b.get("sort").getAsInt()));
            for (JsonObject mission : sorted) {
                JsonObject row = new JsonObject();
                row.addProperty("id", mission.get("id").getAsInt());
                row.addProperty("sign", mission.get("sign").getAsString());
                row.addProperty("mission_type", mission.get("mission_type").getAsString());
                row.addProperty("title", mission.get("title").getAsString());
                row.addProperty("sort", mission.get("sort").getAsInt());
                JsonArray welfare = new JsonArray();
                welfare.add(welfare("fude", 0, mission.get("fude").getAsInt()));
                welfare.add(welfare("score", 0, mission.get("score").getAsInt()));
                welfare.add(welfare("fude", 1, mission.get("vip_fude").getAsInt()));
                welfare.add(welfare("score", 1, mission.get("vip_score").getAsInt()));
                row.add("welfare", welfare);
                rows.add(row);
            }
            data.add(group, rows);
        }
        return data;
    }

    private static JsonObject welfare(String type, int isVip, int nums) {
        JsonObject welfare = new JsonObject();
        welfare.addProperty("type", type);
        welfare.addProperty("is_vip", isVip);
        welfare.addProperty("nums", nums);
        return welfare;
    }

    /** 领取任务奖励：记下该用户完成的任务；同一任务同一档位只能领一次 */
    private synchronized JsonObject reward(Map<String, String> params) {
        String sign = params.get("mission_sign");
        String userId = params.get("user_id");
        String isVip = params.get("is_vip");
        JsonObject mission = findMission(sign);
        if (mission == null || userId == null || userId.isEmpty()) {
            return result(4001, "任务不存在");
        }
        int vip = "1".equals(isVip) ? 1 : 0;
        List<JsonObject> rewards = finished.computeIfAbsent(userId, k -> new ArrayList<>());
        for (JsonObject reward : rewards) {
            if (sign.equals(reward.get("mission_sign").getAsString()) && reward.get("is_vip").getAsInt() == vip) {
                return result(4002, "奖励已领取");
            }
        }
        JsonObject reward = new JsonObject();
        reward.addProperty("id", nextRewardId++);
        reward.addProperty("is_vip", vip);
        reward.addProperty("user_id", userId);
        reward.addProperty("mission_type", mission.get("mission_type").getAsString());
        reward.addProperty("mission_sign", sign);
        reward.addProperty("created_at", String.valueOf(System.currentTimeMillis() / 1000));
        rewards.add(reward);
        return success(reward);
    }

    /** 该用户已完成的奖励，按任务所在组分开，fude 为已得福德之和 */
    private JsonObject finishedList(String userId) {
        JsonObject data = new JsonObject();
        int fude = 0;
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (String group : GROUPS) groups.put(group, new JsonArray());
        List<JsonObject> rewards = userId == null ? null : finished.get(userId);
        if (rewards != null) {
            for (JsonObject reward : rewards) {
                String sign = reward.get("mission_sign").getAsString();
                for (String group : GROUPS) {
                    for (JsonElement element : missions.getAsJsonArray(group)) {
                        JsonObject mission = element.getAsJsonObject();
                        if (sign.equals(mission.get("sign").getAsString())) {
                            groups.get(group).add(reward);
                            fude += mission.get(reward.get("is_vip").getAsInt() == 1 ? "vip_fude" : "fude").getAsInt();
                        }
                    }
                }
            }
        }
        data.addProperty("fude", fude);
        for (Map.Entry<String, JsonArray> entry : groups.entrySet()) data.add(entry.getKey(), entry.getValue());
        return data;
    }

    /**
     * 该用户的福币记录：每领一次带福币（score、vip_score）的任务奖励一条，action 为 1（得到），last、current 为前后的福币；
     * 新的在前。action 为 2（用掉）时没有：用福币的订单从不付款
     */
    private synchronized List<JsonObject> currencyRecord(String userId, String action) {
        List<JsonObject> records = new ArrayList<>();
        if ("2".equals(action)) {
            return records;
        }
        int total = 0;
        for (JsonObject reward : userId == null ? new ArrayList<JsonObject>() : finished.getOrDefault(userId, new ArrayList<>())) {
            JsonObject mission = findMission(reward.get("mission_sign").getAsString());
            int amount = mission.get(reward.get("is_vip").getAsInt() == 1 ? "vip_score" : "score").getAsInt();
            if (amount == 0) {
                continue;
            }
            JsonObject record = new JsonObject();
            record.addProperty("id", reward.get("id").getAsString());
            record.addProperty("user_id", userId);
            record.addProperty("action", "1");
            record.addProperty("amount", String.valueOf(amount));
            record.addProperty("last", String.valueOf(total));
            total += amount;
            record.addProperty("current", String.valueOf(total));
            record.addProperty("title", mission.get("title").getAsString() + "奖励");
            record.addProperty("created_at", reward.get("created_at").getAsString());
            records.add(0, record);
        }
        return records;
    }

    private JsonObject findMission(String sign) {
        if (sign == null) return null;
        for (String group : GROUPS) {
            for (JsonElement element : missions.getAsJsonArray(group)) {
                if (sign.equals(element.getAsJsonObject().get("sign").getAsString())) return element.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject success(JsonElement data) {
        JsonObject answer = result(200, "success");
        answer.add("data", data);
        return answer;
    }

    static JsonObject result(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static String readBody(InputStream in) throws IOException {
        byte[] buffer = new byte[4096];
        StringBuilder sb = new StringBuilder();
        int n;
        while ((n = in.read(buffer)) > 0) sb.append(new String(buffer, 0, n, StandardCharsets.UTF_8));
        return sb.toString();
    }

    private static Map<String, String> parseQuery(String query) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) return params;
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            String key = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            String value = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
            params.put(key, value);
        }
        return params;
    }
}
