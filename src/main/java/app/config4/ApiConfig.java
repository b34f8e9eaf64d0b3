/*
 * Holds server base addresses and relative API paths. The two base addresses are mutable statics
 * so setTestUrl can swap both at runtime, while every path constant stays fixed.
 */
package app.config4;

public class ApiConfig {

    /**
     * Not final because setTestUrl reassigns it, and any copy read before that call keeps the
     * earlier address.
     */
    public static String HOST = "https://main.example";

    /**
     * Unlike HOST, this holds a full address including its path, and setTestUrl replaces it as
     * well.
     */
    public static String DA_XIAN_LIST = "https://second.example/api/v4/treasure/god";

    public static final String NET_MY_LAMP_LISt = "/api/v2/list/user";
    public static final String NET_ALL_PAY_LAMP_URI = "/api/list/user";
    public static final String NET_ALL_LAMP_V2_URI = "/api/v2/lamp/list";

    public static final String NET_CREATE_PAY_LAMP_URI = "/api/v2/user/lamp";

    public static final String NET_CREATE_PAY_LAMPS_URI = "/api/v2/user/lamps";

    public static final String NET_WISH_URI = "/api/update";

    // 灯的公益活动
    public static final String NET_GONGYI = "/api/v2/activity/public";

    // 礼包
    public static final String NET_GROUP = "/api/v2/packs";

    public static final String NET_NEW_GROUP_LAMP_DETAIL = "/api/v2/pack/detail";

    public static final String NET_NEW_LAMP_DETAIL = "/api/v2/lamp/detail";

    // 获取已点人数
    public static final String NET_GET_LAMP_PAID_NUMBER = "/api/paid_nums";


    /**
     * Reassigns both mutable addresses in place; nothing in this class switches them back, so the
     * change lasts for the rest of the process.
     */
    public static void setTestUrl() {
        HOST = "http://main-staging.example";
        DA_XIAN_LIST = "http://second-staging.example/api/v4/treasure/god";
    }

    /**
     * 同步当前账号的用户 id
     */
    public static final String NET_SYNCU = "/lamp/house/syncuserid";

}
