/*
 * Holds the form content type, a channel meta-data key and endpoint URLs for three services.
 * QIFU_BASE_URL, RANK_BASE_URL and BASE_URL_CHAT come from ApiClient.getApi once, when the class
 * is initialised. Every endpoint below is QIFU_BASE_URL plus a fixed path, so none of them changes
 * for the rest of the process. The two plain string constants are compile-time constants inlined
 * into callers; the URLs are not.
 */
package app.base.service;

import com.velviria.almanac.base.api.ApiClient;

/**
 * 祈福台、排行与聊天服务的地址和请求常量
 *
 * 各服务地址由 ApiClient.getApi 给出（设置了 almanac.api.base 时都指向它），在类加载时定下。
 */
public class AppConstants {

    /** 表单请求的内容类型 */
    public static final String CONTENT_TYPE = "application/x-www-form-urlencoded; charset=UTF-8";

    /** 渠道名在应用配置与清单 meta-data 里的键 */
    public static final String LINGJI_CHANNEL_META_KEY = "LINGJI_CHANNEL";

    /** 祈福台服务 */
    public static final String QIFU_BASE_URL = ApiClient.getApi("qifu.example");
    /** 功德排行服务 */
    public static final String RANK_BASE_URL = ApiClient.getApi("rank.example");
    /** 聊天服务 */
    public static final String BASE_URL_CHAT = ApiClient.getApi("chat.example");

    /** 积分处理 */
    public static final String LINGJIMIAOSUAN_APPNAME_SCORE_HANDLE_URL = QIFU_BASE_URL + "/api/v3/score/handle";

    // 神
    public static final String QIFU_GOD_LIST = QIFU_BASE_URL + "/api/v3/god/list";
    /**
     * Static fields initialise from top to bottom. Each endpoint must be declared after
     * QIFU_BASE_URL, because the compiler rejects a forward reference to it by simple name.
     */
    public static final String QIFU_GOD_PAGE = QIFU_BASE_URL + "/api/v3/god/page";
    public static final String QIFU_GOD_ADD = QIFU_BASE_URL + "/api/v3/god/add";
    public static final String QIFU_GOD_DELETE = QIFU_BASE_URL + "/api/v3/god/delete";
    /**
     * User-scoped calls sit under /api/v3/user/, and god calls sit under /api/v3/god/.
     */
    public static final String QIFU_USER_GODS = QIFU_BASE_URL + "/api/v3/user/gods";
    /**
     * The constant's name differs from its path, which ends in /god/update.
     */
    public static final String QIFU_UPDATE_GONGFENG = QIFU_BASE_URL + "/api/v3/god/update";
    public static final String QIFU_EVER_REWARD = QIFU_BASE_URL + "/api/v3/god/reward";
    /**
     * Lives under /user/ next to QIFU_USER_GODS, not under /god/.
     */
    public static final String QIFU_TRANSFORM_STATUS = QIFU_BASE_URL + "/api/v3/user/transform";
    public static final String QIFU_ADDXINDE = QIFU_BASE_URL + "/api/v3/god/xinde";

    // 供品与套餐
    public static final String QIFU_GONGPING_LIST = QIFU_BASE_URL + "/api/v3/gongping/list";
    /**
     * Listing and owned items share the word gongping but differ in prefix: /gongping/list versus
     * /user/gongping.
     */
    public static final String QIFU_USER_GONGPING = QIFU_BASE_URL + "/api/v3/user/gongping";
    public static final String QIFU_BUY_GONGPING = QIFU_BASE_URL + "/api/v3/gongping/buy";
    public static final String QIFU_BUY_PACKAGE = QIFU_BASE_URL + "/api/v3/package/buy";
    public static final String QIFU_USE_ONEEXPEND = QIFU_BASE_URL + "/api/v3/gongping/use";
    /**
     * Reuses the /gongping/use path of QIFU_USE_ONEEXPEND and adds a /return segment.
     */
    public static final String QIFU_USE_GONGPING_RETURN = QIFU_BASE_URL + "/api/v3/gongping/use/return";
    public static final String QIFU_BUCHANG_FUBI = QIFU_BASE_URL + "/api/v3/fubi/buchang";
    public static final String QIFU_PRIZE_GETCUP = QIFU_BASE_URL + "/api/v3/prize/cup";
    /**
     * This constant and the three after it use /api/v4/, while the rest of this group uses
     * /api/v3/.
     */
    public static final String QIFU_BUY_MONEY_GIFT = QIFU_BASE_URL + "/api/v4/gift/buy";
    /**
     * Paired with QIFU_BUY_MONEY_GIFT in the same /gift/ path family, ending in /order/notify.
     */
    public static final String QIFU_BUY_MONEY_GIFT_ORDER_CALL = QIFU_BASE_URL + "/api/v4/gift/order/notify";
    public static final String QIFU_PRAY_ICON = QIFU_BASE_URL + "/api/v4/pray/icon";
    public static final String QIFU_PRAY_GIFT_DETAIL = QIFU_BASE_URL + "/api/v4/pray/gift/detail";

    // 许愿
    public static final String QIFU_WISH_PAGE = QIFU_BASE_URL + "/api/v3/wish/page";
    /**
     * All wish calls share /api/v3/wish/. Constant names do not always match the last segment:
     * QIFU_WISH_DEL ends in /delete and QIFU_ADDWISH ends in /add.
     */
    public static final String QIFU_WISH_PROCESS = QIFU_BASE_URL + "/api/v3/wish/process";
    public static final String QIFU_WISH_ONE = QIFU_BASE_URL + "/api/v3/wish/one";
    public static final String QIFU_WISH_COUNT = QIFU_BASE_URL + "/api/v3/wish/count";
    public static final String QIFU_WISH_DEL = QIFU_BASE_URL + "/api/v3/wish/delete";
    public static final String QIFU_ADDWISH = QIFU_BASE_URL + "/api/v3/wish/add";
    public static final String QIFU_CHANGEWISH = QIFU_BASE_URL + "/api/v3/wish/change";
    public static final String QIFU_REWISH = QIFU_BASE_URL + "/api/v3/wish/rewish";
    public static final String QIFU_HUANYUAN = QIFU_BASE_URL + "/api/v3/wish/huanyuan";
    public static final String QIFU_BACK_WISH = QIFU_BASE_URL + "/api/v3/wish/back";

    // 新版祈福台
    public static final String QIFU_BUY_XIANG = QIFU_BASE_URL + "/api/v4/xiang/buy";
    /**
     * Paired with QIFU_BUY_XIANG under /api/v4/xiang/.
     */
    public static final String QIFU_BUY_XIANG_NOTIFY = QIFU_BASE_URL + "/api/v4/xiang/notify";
    public static final String QIFU_NEW_TAOCAN = QIFU_BASE_URL + "/api/v4/taocan/list";
    public static final String QIFU_NEW_LUCK_PRIZE = QIFU_BASE_URL + "/api/v4/prize/luck";
    /**
     * Has no action segment; the path ends at /libag.
     */
    public static final String QIFU_NEW_LIBAG = QIFU_BASE_URL + "/api/v4/libag";
    /**
     * Three endpoints share /api/v4/gongfeng/, ending in add, list and shengpin.
     */
    public static final String QIFU_NEW_GONGFENG = QIFU_BASE_URL + "/api/v4/gongfeng/add";
    public static final String QIFU_GONG_FENG_LIST = QIFU_BASE_URL + "/api/v4/gongfeng/list";
    public static final String QIFU_GONG_FENG = QIFU_BASE_URL + "/api/v4/gongfeng/shengpin";
}
