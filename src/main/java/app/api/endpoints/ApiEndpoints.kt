/*
 * Holds endpoint strings for the app's network calls: complete URLs, some with %s placeholders to
 * fill before use, plus relative paths that callers join onto a base host. Entries declared const
 * val are compile-time constants inlined at each use. Entries declared var can be reassigned at
 * runtime, and every later reader then sees the new value. Plain val entries are fixed but not
 * inlined.
 */
package app.api.endpoints

object ApiEndpoints {
    /**
     * Ends with a slash, so a relative name without a leading slash, such as API_LOCATION, joins
     * to it with exactly one separator.
     */
    const val HOST_V3_API = "https://service.example/v3/"
    const val HOST_WETH = "https://forecast.example/v1/"
    /*
     * banner
     */
    const val HOST_SPLASH_AD = "https://promo.example/api/Xingzuo_getGuideImg"
    const val HOST_AD_BOTTOM = "https://promo.example/api/Xingzuo_advertisement"

    /*
     * 节日详情广告位
     */
    const val BELNETOR_JIESHI_DETAIL_AD = "http://portal.example/wapbundle/data/huanglidetail.json"


    /*
     * 宜忌详情
     */
    const val HOST_QUATATOR = "http://fortune.example/api/v1/haul.json"
    const val HOST_QUATATOR_DETAIL = "https://portal.example/h5/newfortune/dist/index.html#/singleDay"
    const val HOST_ZERI = "https://portal.example/api/v3/choice.json"
    /*
     * 节日详情
     */
    const val HOST_FEST = "https://portal.example/api/v1"
    /**
     * Takes two %s placeholders filled in order, the first for the day query value and the second
     * for count, so a String.format call must pass exactly two arguments in that order.
     */
    const val HOST_TODAY_HISTORY = "http://api.hudong.com/dict.do?type=82&day=%s&from=calendarapp&appkey=YOUR_APP_KEY&count=%s"
    /**
     * Two placeholders in order: the first is a path segment and the second is the date query
     * value.
     */
    const val HOST_TOADY_HISTORY_MORE = "http://www.baike.com/gwiki/%s?date=%s&platform=android&fr=calendarapp"
    /*
     * 国内要闻
     */
    const val HOST_HOT_NEWS = "http://2345api.dfshurufa.com/guonei/laohuangli"
    const val HOST_HOT_NEWS_MORE = "http://toutiao.eastday.com/?qid=laohuangli"
    /*
     * 足球
     */
    const val HOST_FOOTBALL = "http://api.vipc.cn/partnerco/football"
    /**
     * Ends with a slash, so the caller appends the next path segment directly.
     */
    const val HOST_FOOTBALL_MORE = "http://api.vipc.cn/partnerco/football/schedule/date/"
    /*
     * 签到
     */
    const val HOST_QIANDAO_URL = "https://account.example/credits/duiba/signin?dt=%s&v=%s&id=%s"
    /*
     * 彩票
     */
    const val HOST_CAIPIAO = "http://api.vipc.cn/partnerco/lottery"
    /**
     * The final query key has no value, so the caller must append it directly after the equals
     * sign.
     */
    const val HOST_CAIPIAO_MORE = "http://api2.vipc.cn/results/?fr=partnerco&imei="

    const val MOB_TECH_XIEYI_URL = "http://www.mob.com/about/policy"

    const val SHUNLI_XIEYI_URL = "http://terms.example/calendarapp/protocol.html"
    // 百事通
    const val HOST_BAISHITONG = "https://portal.example/api/v3/assistant"

    /**
     * Relative file names with no leading slash, meant to be appended to a base that already ends
     * in a slash.
     */
    const val API_LOCATION = "position.json"
    const val VERSION_CONNECTION = "https://portal.example/api/v3/app/version"
    const val API_WETH_REQ_SEARCH = "search.json"
    const val API_WETH_REQ_HOTS = "hots.json"

    //全国天气订阅
    const val API_WETH_REQ_ALL = "weather.json"
    const val API_WETH_CITY_VERIFY = "verify.json"
    const val API_MESSAGE = "notice.json"
    const val API_MINGSU_ZIXUN= "news.json"
    /**
     * Relative paths that begin with a slash, so the base they are joined to should not end in one
     * or the result gets a double slash.
     */
    const val API_OPEN_CLOSE_SUBSCRIPTION="/fees/festival/cancel"
    const val API_DAY_FATE="/algorithm/v1/newyunshi"

    //FM
    var FM_LIST_OTHER = "/fees/fm/tool/list"
    var FM_AUDIO_LIST = "/fees/fm/audio/list"
    var FM_AUDIO_PLAYING = "/fees/fm/add/album/comment"
    var FM_DATA_INFO = "/fees/fm/audio/info"
    var FM_ALBUM_INFO = "/fees/fm/album/info"
    var FM_ALBUM_COLLECT = "/fees/fm/album/favorite"
    var FM_ALBUM_COMMENT_LIST = "/fees/fm/album/comment/list"
    var FM_AUDIO_LIKE = "/fees/fm/audio/favorite"
    var FM_AUDIO_COMMENT_LIST = "/fees/fm/audio/comment/list"
    var FM_AUDIO_COMMENT_LIKE = "/fees/fm/audio/zan"
    var FM_AUDIO_COMMENT_POST = "/fees/fm/add/audio/comment"

    //收藏列表
    var FM_FAVORITE_ALBUM_LIST = "/fees/fm/user/favorite/album/list"
    var FM_FAVORITE_AUDIO_LIST = "/fees/fm/user/favorite/audio/list"

    //查询未读消息列表
    var UN_READ_TOTAL = "/fees/fm/message/num"

    //查询喂猫房间列表
    var CONVERSATION_LIST = "/fees/fm/free/chat/list"

    //查询我的提问列表
    var ASK_LIST = "/fees/fm/user/ask/list"

    //删除，批量删除 我的提问
    var ASK_DELETE = "/fees/fm/user/ask/del"

    //合并更新我想听
    var ASK_REMIND = "/fees/fm/user/ask/reminders"

    //获取情绪话题
    var EMOTION_TOPIC_LIST = "/fees/fm/topic/list"

    //创建房间
    var TEACHER_ROOM = "/fees/fm/free/chat/create"

    //老师信息
    var TEACHER_INFO = "/fees/fm/teacher/info"

    //图片
    val FESTIVAL_IMAGE = "/fees/festival/day/calendar"

    //全网图片
    var FESTIVAL_PICTURE = "/fees/festival/day/all"

    //已预约节日列表
    var SUBSCRIBED_FESTIVAL_LIST="/fees/festival/day/list"

    //订阅节日
    var FESTIVAL_SUBSCRIBE="/fees/festival/day/add"

    //取消订阅
    var FESTIVAL_SUBSCRIBE_CANCEL="/fees/festival/day/cancel"

    //call相关

    /**
     * 消息体获取
     */
    val GET_MESSAGE_CONTENT = "/message/content"

    /**
     * 未读消息
     */
    val GET_MESSAGE_UNREAD = "/message/unread"

    /**
     * 消息已读
     */
    val GET_MESSAGE_READ = "/message/read"

    /**
     * 消息全部已读
     */
    val MSG_READ_ALL = "/message/read/all"

    /**
     * 消息数量统计
     */
    val GET_MESSAGE_STAT = "/message/stat"
}
