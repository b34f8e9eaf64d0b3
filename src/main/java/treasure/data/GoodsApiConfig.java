/*
 * Collects the treasure-shop request paths, the JSON field names used in goods, wish, pray and
 * order data, and the host choices for the API and shop servers. The paths are relative and carry
 * no host part. A built-in JSON string lists two goods types, marriage and money_luck, under
 * goods_type_list with data_version 1, using the same keys as the GOODS_TYPE and DATA_VERSION
 * constants. The host methods are instance methods, so an instance is needed to call them.
 */
package treasure.data;

import userinfo.UserInfoManager;

public class GoodsApiConfig {

    public final static String GOODS_SHENGPIN_PRICE_URL     = "/treasure/shop/info";
    public final static String GOODS_PAY_ORDER_URL          = "/treasure/shop/order";
    public final static String GOODS_TYPE_URL               = "/treasure/virtual/goods/types";
    public final static String GOODS_URL                    = "/treasure/virtual/goods";
    public final static String GOODS_GONGQING_NUMBER_URL    = "/treasure/virtual/goods/numbers";
    public final static String USER_GOODS_URL               = "/treasure/user/goods";
    public final static String USER_GOODS_PRAY_URL          = "/treasure/user/goods/pray";
    /**
     * Same path as GOODS_WISH_URL below, so either constant reaches the same endpoint.
     */
    public final static String USER_WISH_URL                = "/treasure/user/goods/wish";
    public final static String ORDER_USER_GOODS_URL         = "/treasure/order/v3/user/goods";
    /**
     * This and the next constant are plain keys, not paths, although they sit among the URLs.
     */
    public final static String GOODS_BUY_REWARD_FUDE = "goods_buy_reward_fude";
    public final static String GOODS_PRAY_REWARD_FUDE = "goods_pray_reward_fude";
    public final static String GOODS_WISH_URL               = "/treasure/user/goods/wish";
    public final static String ASYNC_ORDER                  = "/treasure/user/goods/sync";//同步订单
    public final static String ORDER_HAS_ASYNC              = "/treasure/user/goods/unsync";//判断订单是否已同步
    /**
     * 商城订单列表
     */
    public final static String SHIWU_SHOP_ORDER_URL = "/index.php?s=shop&c=myorder";

    /**
     * 广告位列表
     */
    public final static String AD_GOODS = "/treasure/ad/goods";

    //data_version_start

    public static final String ORDER_ID = "order_id";
    /**
     * data_version is also the version field in the built-in goods-type JSON, where its value is
     * 1.
     */
    public static final String DATA_VERSION = "data_version";
    public static final String GOODS_VERSION = "goods_version";

    //data_version_end

    //goods_base_type_start

    public static final String MARRIAGE = "marriage";  //桃花
    /**
     * MARRIAGE and MONEY_LUCK match the two goods_type values in the built-in JSON; the remaining
     * type strings have no entry there.
     */
    public static final String SAFETY   = "safety";    //安全
    public static final String MONEY_LUCK   = "money_luck";    //财运
    public static final String JOB_LUCK   = "job_luck";    //事业
    public static final String EVADE_DISASTER   = "evade_disaster";    //消灾
    public static final String TAISUI   = "taisui";    //太岁
    public static final String DATA_TIMESTAMP    = "data_timestamp";
    public static final String GOODS_STATUS    = "goods_status";
    public static final String CREATE_TIME    = "create_time";
    /**
     * Also the key of each entry in the built-in goods_type_list.
     */
    public static final String GOODS_TYPE   = "goods_type";
    public static final String GOODS_DISTINCT_PIC   = "goods_distinct_pic";
    public static final String GOODS_THUMP_PIC   = "goods_thump_pic";
    public static final String GOODS_POPUP_PIC   = "goods_popup_pic";
    public static final String GOODS_SHOP_ID   = "goods_shop_id";
    public static final String IS_WANZONG_PRAY   = "is_wanzong_pray";
    /**
     * The value is goods_name, not a string matching the constant's name.
     */
    public static final String GOODS_SHOP_NAME = "goods_name";//商品名字
    public static final String GOODS_ANDROID_PAY_POINT   = "goods_android_pay_point";
    public static final String GOODS_IOS_PAY_POINT   = "goods_ios_pay_point";
    public static final String GOODS_END_TIME   = "goods_end_time";
    public static final String GOODS_WISH_TYPE   = "goods_wish_type";
    public static final String EXCLUDE_GOODS_ID   = "exclude_goods_id";
    public static final String BELONG   = "belong";
    public static final String MMC_PLATFORM   = "mmc_platform";
    public static final String MMC_CHANNEL   = "mmc_channel";
    public static final String MMC_APPID   = "mmc_appId";
    public static final String GOODS_FUDE   = "goods_fude";
    public static final String GOODS_LEGEND   = "goods_legend";
    public static final String RECOMMEND_GOODS = "recommend_goods";
    public static final String OPEN_LUCK = "open_luck"; //开运
    public static final String DELETED_TIME   = "deleted_time";
    //goods_base_type_end
    //user_goods_data_start

    public static final String USER_GOODS_ID = "user_goods_id";
    /**
     * User-side keys for an owned goods item and its wish: the wisher's family name, name,
     * content, status and birthday, with _str variants alongside the raw birthday fields.
     */
    public static final String USER_WISH_ID = "user_wish_id";
    public static final String USER_GOODS_STATUS = "user_goods_status";
    public static final String WISH_FAMILY_NAME = "wish_family_name";
    public static final String WISH_NAME = "wish_name";
    public static final String WISH_CONTENT = "wish_content";
    public static final String WISH_STATUS = "wish_status";
    public static final String WISH_BIRTHDAY_STR = "wish_birthday_str";
    public static final String WISH_EXT_BIRTHDAY = "wish_ext_birthday";
    public static final String WISH_EXT_BIRTHDAY_STR = "wish_ext_birthday_str";
    public static final String WISH_EXT_NAME = "wish_ext_name";
    public static final String WISH_BIRTHDAY = "wish_birthday";

    //user_goods_data_end

    //pray_data_start

    public static final String GOODS_ID = "goods_id";
    public static final String TOTAL_DAY = "total_day";
    public static final String CONTINUE_DAY = "continue_day";
    /**
     * Its value is stop_time.
     */
    public static final String SIOP_TIME = "stop_time";

    //pray_data_end

    //order_data_start

    public static final String CODE = "code";
    /**
     * code and msg match BaseDataConverter's DATA_STATUS and DATA_MSG values, the fields it reads
     * for status replies.
     */
    public static final String MSG = "msg";
    public static final String ACCESS_TOKEN = "access-token";
    /**
     * The two token keys differ only in hyphen versus underscore; the hyphenated one is
     * ACCESS_TOKEN above.
     */
    public static final String ACCESS_TOKEN1 = "access_token";
    public static final String GOODS_EFFECT = "goods_effect";
    public static final String GOODS_PLEASE_NUM = "goods_please_num";

    //order_data_end

    //SET_FORTUNE

    public static final String SETTLE_HOME = "settle_home";
    public static final String SON = "son";

    //END_SET_FORTUNE
    public static String DEFALUT_GOODS_BASE_TYPE_DATA = "{\n" +
                                                            "\t\"goods_type_list\": [{\n" +
                                                            "\t\t\t\"goods_type\": \"marriage\",\n" +
                                                            "\t\t\t\"goods_type_name\": \"桃花姻缘\"\n" +
                                                            "\t\t},\n" +
                                                            "\t\t{\n" +
                                                            "\t\t\t\"goods_type\": \"money_luck\",\n" +
                                                            "\t\t\t\"goods_type_name\": \"金钱财运\"\n" +
                                                            "\t\t}\n" +
                                                            "\t],\n" +
                                                            "\t\"data_version\": 1\n" +
                                                            "}";

    /**
     * Debug selects the sandbox host over plain http; otherwise the production host over https is
     * returned. Neither has a trailing slash, and the relative paths above start with one.
     */
    public String getHost(boolean isDebug) {
        if (isDebug) {
            return "http://sandbox-api.fortune.example";
        }
            return "https://api.fortune.example";
    }

    /**
     * Reads the static UserInfoManager.Debug flag instead of taking a parameter. It returns the
     * bare host name without a scheme, matching the hosts getHost returns.
     */
    public String getHostWithOutHttp() {
        if (UserInfoManager.Debug) {
            return "sandbox-api.fortune.example";
        }
        return "api.fortune.example";
    }

    /**
     * Same debug switch as getHost, applied to the shop servers: the test shop over plain http and
     * the live shop over https.
     */
    public String getShopHost(boolean isDebug) {
        if (isDebug) {
            return "http://testshop.makers.example";
        } else {
            return "https://shop.mall.example";
        }
    }
}
