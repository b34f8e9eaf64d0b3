/*
 * Holds the app's string constants: keys named KEY_, default JSON payloads named VALUE_, fixed web
 * addresses, and three functions that return addresses. Nothing in the object links a key to its
 * payload. They are paired only by similar names, so a caller fetches both itself. Almost every
 * member is a const val, which Kotlin inlines into each caller at compile time, so an edit reaches
 * only code rebuilt against it. VALUE_QUATATOR_ONLINE_CALRAVIO, questionPostUrl and the private
 * todayGarraTixUrl are ordinary properties read at run time instead. Most payloads are JSON arrays
 * of one or two objects that each carry a version field, but several are bare objects, so a parser
 * has to expect both shapes.
 */
package app.config

/**
 * As a Kotlin object this is a single instance, initialised on first access to a non-const member.
 * Reading a const member never touches the instance, because the value is already copied into the
 * caller.
 */
object AppConfig {


    /** 线上黄历解说key */
    const val KEY_BELNETOR_EXPLAIN = "new_belnetor_explain"

    /** 飞行解说key */
    const val KEY_FEIXING_EXPLAIN = "feixing_explain"

    /** 主弹窗配置key */
    const val KEY_MAIN_DIALOG_CONFIG = "main_dialog_config"


    /** 首页tab样式key */
    const val KEY_HOME_TAB_STYLE = "home_tab_style"

    /** 默认首页tab key */
    const val KEY_DEFAULT_TAB = "default_tab"


    /** 新闻tab配置key */
    const val KEY_NEWS_OPEN = "news_open"

    /**
     * The key text starts with black_, like the KEY_BLACK_ group below, although the constant name
     * leaves that prefix out. Any lookup sees only the text, so renaming the constant is harmless
     * but editing the text selects a different entry.
     */
    const val KEY_OLD_ENABLE = "black_old_enable"

    /** 任务 key */
    const val KEY_DAILY_TASK_ENABlE = "black_daily_task_enable"

    /** 默认引导弹窗 key */
    const val KEY_GUIDE_PICKER = "guide_config"

    /** 黄历原生配置key */
    const val KEY_BELNETOR_NATIVE = "belnetor_native"

    /** vip快速支付 key */
    const val KEY_VIP_QUICK_PAY = "vip_quick_pay"

    /** vip黄历预览 key */
    const val KEY_VIP_BELNETOR_PREVIEW = "belnetor_mode_preview"

    /**
     * The constant name says enable while the key text says max. Its default by name,
     * VALUE_PUSH_AD_ENABLE, holds one on/off flag and two count fields.
     */
    const val KEY_PUSH_AD_ENABLE = "push_ad_max"

    /**
     * Paired by name with VALUE_CLEAN_AD, whose default puts the single entry "all" under
     * blackChannel.
     */
    const val KEY_CLEAN_AD = "black_clean_ad"

    /** 新的启屏推广key */
    const val KEY_AD_SPLASH_VIDEO_CONFIG = "ad_splash_video_config"

    /**
     * Paired by name with VALUE_DOWNLOAD_AD_CLICKABLE, whose four per-format lists are all empty
     * by default.
     */
    const val KEY_DOWNLOAD_AD_CLICKABLE = "cn_ad_download_intercept"

    /**
     * The key text equals the field name inside VALUE_VIP_SALE_SP, so the same word serves both as
     * the lookup key and as the JSON property that carries the channel list.
     */
    const val KEY_VIP_SALE_SP = "vip_sale_sp"

    /** vip 特价类型 */
    const val KEY_VIP_SALE_TYPE = "vip_sale_type"

    /** 自定义天气工具配置 */
    const val KEY_WEATHER_TOOLS = "weatherTools_V609"

    /** 应用休眠 */
    const val KEY_APP_SLEEP_CONFIG = "app_sleep_config"

    /**
     * Opens the KEY_BLACK_ group, where each key text starts with black_. This is the only member
     * of the group whose constant name and text share no word after that prefix.
     */
    const val KEY_BLACK_LIST = "black_login_intercept"
    /**
     * Its default by name is VALUE_BLACK_QUATATOR, which sets five areas to ["all"] and
     * install_app_day to 36500 in one entry with version 603.
     */
    const val KEY_BLACK_QUATATOR = "black_quatator"
    /**
     * Its default by name is VALUE_BLACK_ONLINE, which lists three areas as ["all"] and repeats
     * the install_app_day and version values of VALUE_BLACK_QUATATOR.
     */
    const val KEY_BLACK_ONLINE = "black_online"
    /**
     * Its default by name is VALUE_BLACK_MINGLI, where three home fields are ["all"] and version
     * is 603.
     */
    const val KEY_BLACK_MINGLI = "black_mingli"
    const val KEY_BLACK_BELNETOR = "black_belnetor"
    /**
     * Its default by name is VALUE_BLACK_GARRATIX, an array of two entries. The first sets four
     * areas to ["all"] with version 609. The second is a bare {"version":0} with no other field.
     */
    const val KEY_BLACK_GARRATIX = "black_garratix"
    /**
     * Its default by name is VALUE_BLACK_DREAM, which has the same two-entry shape as
     * VALUE_BLACK_GARRATIX but names only two areas in the first entry.
     */
    const val KEY_BLACK_DREAM = "black_dream"
    /**
     * Its default by name is VALUE_BLACK_MALL, which has a single homeTab list of ["all"] at
     * version 603.
     */
    const val KEY_BLACK_MALL = "black_mall"
    /**
     * Its default by name is VALUE_BLACK_DISCOVER, which uses the field name tab rather than
     * homeTab.
     */
    const val KEY_BLACK_DISCOVER = "black_discover"
    /**
     * Its default by name is VALUE_BLACK_FM_AUDIO. There homeTab is an empty list while five other
     * fields are ["all"], so a reader must treat an empty list and an "all" list as different
     * values.
     */
    const val KEY_BLACK_FM_AUDIO = "black_fm_audio"
    /**
     * Its default by name is VALUE_BLACK_LUCK, one homeLuck list at version 0.
     */
    const val KEY_BLACK_LUCK = "black_luck"
    /**
     * Its default by name is VALUE_BLACK_SHICHEN, one homeShiChen list at version 0.
     */
    const val KEY_BLACK_SHICHEN = "black_shichen"
    /**
     * Its default by name is VALUE_BLACK_OMEN, which uses a blackChannel list plus install_app_day
     * 36500 rather than per-area fields.
     */
    const val KEY_BLACK_OMEN = "black_omen"

    /**
     * Its default by name is VALUE_MODULE_BLACK. That holds six fields, each listing the same two
     * channel names, in one entry with version 598.
     */
    const val KEY_MODULE_BLACK = "module_black"

    /**
     * The generic ad switch key. The suffixed key below has its own payload with a different field
     * layout.
     */
    const val KEY_ADVERT_ENABLE = "advert_enable_config"
    /**
     * One object in which each of the four ad formats gets the list ["all"], alongside isLocal
     * true and install_app_day 7.
     */
    const val VALUE_ADVERT_ENABLE_OPEN =
        "[{\"black_splash_channels\":[\"all\"],\"black_video_channels\":[\"all\"],\"black_feed_channels\":[\"all\"],\"black_interstitial_channels\":[\"all\"],\"install_app_day\":7,\"isLocal\":true,\"versions\":0}]"

    /** 华为渠道 */
    const val KEY_ADVERT_HUAWEI_ENABLE = "advert_enable_config_huawei"
    /**
     * Covers the same four ad formats as VALUE_ADVERT_ENABLE_OPEN, but each field is the boolean
     * true rather than a channel list. A model that reads both payloads has to accept both field
     * types.
     */
    const val VALUE_ADVERT_HUAWEI_ENABLE_OPEN =
        "[{\"black_splash\":true,\"black_video\":true,\"black_feed\":true,\"black_interstitial\":true,\"install_app_day\":7,\"isLocal\":true,\"versions\":0}]"

    /**
     * Its default by name is VALUE_IN_APP_REVIEW_CONFIG, whose single entry lists ["all"] under
     * inAppReview.
     */
    const val KEY_IN_APP_REVIEW_CONFIG = "in_app_review"

    /**
     * Paired by name with VALUE_QIFU_ENABLE_OPEN on the next line.
     */
    const val KEY_QIFU_ENABLE = "qifu_enable_config"
    /**
     * A single entry that lists ["all"] under black_mingli, with install_app_day 3 and version 0.
     * The field shares its text with the KEY_BLACK_MINGLI key, but this is a separate payload read
     * through its own key.
     */
    const val VALUE_QIFU_ENABLE_OPEN =
        "[{\"black_mingli\":[\"all\"],\"install_app_day\":3,\"version\":0}]"

    /** 百岁图 */
    const val KEY_BAISUI_CHUNNIU = "home_baisui_chunniu"
    /**
     * Each home_baisui payload is a JSON array of name and icon pairs. This one holds a single
     * entry, written with a space before the closing brackets, which JSON ignores.
     */
    const val VALUE_BAISUI_CHUNNIU = "[{\"name\":\"春牛图\",\"icon\":\"https://img.assets.example/image/b990a9ac47b00f36cc41b6543d102c57-1500x5722.jpg\" } ]"

    /**
     * Paired by name with the two-entry payload on the next line.
     */
    const val KEY_BAISUI_DIMUJING = "home_baisui_dimujing"
    /**
     * Holds two name and icon entries, the only home_baisui payload with more than one. Entries
     * keep the order written here when the array is parsed.
     */
    const val VALUE_BAISUI_DIMUJING = "[{\"name\":\"2025 乙巳年\",\"icon\":\"https://img.assets.example/image/3d3803a053f92abddb96cd0baea2fc01-750x326.png\"},{\"name\":\"2024 甲辰年\",\"icon\":\"https://img.assets.example/image/d920334030464b4e8384c766e2f1c98f-693x368.png\"}]"

    /**
     * Paired by name with the single-entry payload on the next line.
     */
    const val KEY_BAISUI_FANGWEITU = "home_baisui_fangweitu"
    /**
     * The space before the icon field is JSON whitespace and does not change the parsed entry.
     */
    const val VALUE_BAISUI_FANGWEITU = "[{\"name\":\"方位图1\", \"icon\":\"https://img.assets.example/image/7c4ee844c29c48a72edd674d0cc20790-1500x5748.jpg\"}]"

    /** 首页运势预测url */
    const val VALUE_QUATATOR_BAZI =
        "https://cs.fortune-one.example/bdmllniunianyuncheng/tindex?channel=appzxcs_az_2000_shouye"

    /** 首页年运预测url */
    const val VALUE_QUATATOR_YEAR =
        "https://cs.fortune-one.example/baziliunianyunshi/index?channel=appzxcs_az_2000_shouye"

    /**
     * A plain compile-time address with its query already complete. Unlike the two addresses above
     * it, it uses a different host and has no doc comment.
     */
    const val VALUE_QUATATOR_MONTH = "https://cs.fortune-two.example/meiyueyunshi/index?channel=appzxcs_az_1002_liuyue"

    /** 首页商城url */
    const val MALL_URL = "https://shop.store.example/?channel=appzxcs_az_1002_hl_jrhw"

    /**
     * VALUE_QUATATOR_ONLINE_CALRAVIO below is a nullable val set to null, not a const string. Anything
     * reading it gets null and must handle that case.
     */
    const val KEY_QUATATOR_ONLINE_CALRAVIO = "quatator_online_calravio"

    /** 首页查看更多在线测算url */
    val VALUE_QUATATOR_ONLINE_CALRAVIO: String? = null

    /**
     * The query carries the app name as raw non-ASCII text. This constant applies no
     * percent-encoding, so any escaping happens wherever the address is loaded.
     */
    const val VIP_PROTOCOL_URL =
        "https://protocol.terms.example/lhl/vip.html?app_name=老黄历万年历顺历"

    /** 风险提示框 */
    const val KEY_ALERT_WINDOW = "alertWindow_603"
    /**
     * Built by joining literals with +, which Kotlin still folds into one compile-time constant.
     * The result is a single JSON object, not an array: isShow true, maxCount 1, and a data list
     * with one entry. That entry's id is the string "1", and its actionUrl is a short name rather
     * than an address.
     */
    const val VALUE_ALERT_WINDOW =
        "{ " + "\"isShow\":true, " + "\"maxCount\":1, " + "\"data\":[ " +
                "{ " +
                "\"id\":\"1\", " + "\"imgUrl\":\"https://img.assets.example/image/42f0bad78f055b-683x1013.png\", " +
                "\"actionUrl\":\"luopan\", " + "\"blackChannel\":[\"huawei\"] " + "} " + "] }"

    /** 问题反馈url */
    val questionPostUrl: String =
        "https://h5.askhub.example/quickStep1?channel=1533898017"

    /**
     * Appends options verbatim as the last query parameter, with no encoding, so a value
     * containing & or spaces changes the query's structure. For example, options "abc" gives an
     * address ending in "&option=abc". An empty options string ends it in "option=".
     */
    fun getDreamUrl(options:String): String {
        return "https://cs.fortune-one.example/zhougongjiemeng/category?&channel=appzxcs_az_1002&option=$options"
    }

    /**
     * Private and not const, so it is reachable only through getTodayGarraTix and is never inlined
     * into other classes.
     */
    private val todayGarraTixUrl: String = "https://cs.fortune-two.example/qiancaosi/index?channel=appzxcs_az_1002"
    /**
     * Callers go through this function rather than an inlined constant. Changing todayGarraTixUrl
     * therefore takes effect without rebuilding them.
     */
    fun getTodayGarraTix(): String {
        // Returns the same stored string on every call and appends nothing.
        return todayGarraTixUrl
    }

    /**
     * Inserts questionId as given, ahead of the fixed channel parameter, with no encoding. An
     * empty id yields "id=&channel=" rather than a failure.
     */
    fun questionUrl(questionId : String): String {
        return "https://m.askhub.example/ScHotlist?id=$questionId&channel=1533898040"
    }

    /** 发现tab */
    const val KEY_DISCOVER_MAIN = "discover_tab_main"

    /**
     * Paired by name with the default on the next line.
     */
    const val KEY_HOME_LUOPAN_RESOURCE = "home_luopan_resource"

    /**
     * One entry: clickEnable true, compassSimpleStyle false, channels ["all"], version 0.
     */
    const val VALUE_HOME_LUOPAN_RESOURCE= "[{\"clickEnable\":true,\"compassSimpleStyle\":false,\"channels\":[\"all\"],\"version\":0}]"

    /** 标题动画 */
    const val KEY_HOME_TITLE_ICON = "home_title_icon"
    /** 标题动画 */
    const val VALUE_HOME_TITLE_ICON =
        "{\"icon\":\"https://img.assets.example/audio/e243bc68d641ce.svga\",\"url\":\"https://cs.fortune-one.example/zhishangceshi/index?channel=appzxcs_az_1002_tc\", \"action\":\"web\"}"



    /** 首页测算tab */
    const val VALUE_HOME_TAB_CALRAVIO =
        "[{\"name\":\"每日灵签\",\"icon\":\"https://img.assets.example/image/addc536eeb9626-88x88.png\",\"url\":\"https://yy.fortune-two.example/huangdaxian/index?channel=appzxcs_az_1002_hl_mrbc\"},{\"name\":\"每日塔罗\",\"icon\":\"https://img.assets.example/image/7ef690656bed59-88x88.png\",\"url\":\"https://yy.fortune-two.example/youxitaluo/index?channel=appzxcs_az_1002_hl_mrbc\"},{\"name\":\"周公解梦\",\"icon\":\"https://img.assets.example/image/6f9ec0dd0166c3-88x88.png\",\"url\":\"https://www.fortune-three.example/forecastzhougongjiemengbundle/index.html?channel=appzxcs_az_1002_hl_mrbc\"},{\"name\":\"周易摇卦\",\"icon\":\"https://img.assets.example/image/95b89d4edb4fe3-88x88.png\",\"url\":\"https://yy.fortune-two.example/zhouyiyaogua/index?channel=appzxcs_az_1002_hl_mrbc\"},{\"name\":\"八字精批\",\"icon\":\"https://img.assets.example/image/1c023a96e5921a-88x88.png\",\"url\":\"https://yy.fortune-two.example/bazijingpipaipan/index?channel=appzxcs_az_1002_hl_mrbc\"},{\"name\":\"2021财运\",\"icon\":\"https://img.assets.example/image/22c7e1ce261327-88x88.png\",\"url\":\"https://yy.fortune-two.example/yishengcaiyun/index?channel=appzxcs_az_1002_hl_mrbc\"},{\"name\":\"麦玲玲运程\",\"icon\":\"https://img.assets.example/image/64cb0ab4d3ccb2-88x88.png\",\"url\":\"https://yy.fortune-two.example/mllniunianyuncheng/index?channel=appzxcs_az_1002_hl_mrbc\"},{\"name\":\"手相揭秘\",\"icon\":\"https://img.assets.example/image/23eddf17d74be7-88x88.png\",\"url\":\"https://yy.fortune-two.example/shouxiangyanjiuyuan/index?channel=appzxcs_az_1002_hl_mrbc\"}]"

    /**发现位置config*/
    const val VALUE_DISCOVER_MAIN =
        "{\"banner\":[{\"name\":\"贵人小人\",\"url\":\"https://cs.fortune-one.example/mllniunianyuncheng/xcindex?channel=appzxcs_az_1002_banner\",\"icon\":\"https://static.media.example/image/mmc-ljms/93aa23c73ec4bf-710x220.png\",\"blackChannel\":[\"huawei\",\"toufang\"]}],\"list\":[{\"name\":\"订阅提醒\",\"colum\":4,\"childs\":[{\"name\":\"日程提醒\",\"icon\":\"https://img.assets.example/image/4321a9b9b5bc85-88x88.png\",\"url\":\"{\\\"id\\\":40}\",\"action\":\"module\"},{\"name\":\"每日记事\",\"icon\":\"https://img.assets.example/image/225fe487bf40ab-88x88.png\",\"url\":\"{\\\"id\\\":41}\",\"action\":\"module\"},{\"name\":\"生日\",\"icon\":\"https://upload.media.example/image/backend/283f7c187fe20e-88x88.png\",\"url\":\"{\\\"id\\\":42}\",\"action\":\"module\"},{\"name\":\"每日习惯\",\"icon\":\"https://img.assets.example/image/70d574f46e9491-88x88.png\",\"url\":\"{\\\"id\\\":43}\",\"action\":\"module\"}]},{\"name\":\"专业黄历工具\",\"colum\":4,\"childs\":[{\"name\":\"吉日查询\",\"icon\":\"https://img.assets.example/image/8daa9c14f002e7-88x88.png\",\"url\":\"{\\\"id\\\":4}\",\"action\":\"module\"},{\"name\":\"罗盘指南\",\"icon\":\"https://img.assets.example/image/5ce6d289cf4756-88x88.png\",\"url\":\"{\\\"id\\\":5}\",\"action\":\"module\"},{\"name\":\"九宫飞星\",\"icon\":\"https://img.assets.example/image/149e083e2cf11b-88x88.png\",\"url\":\"{\\\"id\\\":10}\",\"action\":\"module\"},{\"name\":\"今日吉时\",\"icon\":\"https://img.assets.example/image/0a70e084af89c4-88x88.png\",\"url\":\"{\\\"id\\\":37}\",\"action\":\"module\"},{\"name\":\"今日星座\",\"icon\":\"https://img.assets.example/image/1323413cbe3510-88x88.png\",\"url\":\"{\\\"id\\\":1001}\",\"action\":\"module\"},{\"name\":\"百岁图\",\"icon\":\"https://img.assets.example/image/ac79ba1f49c7ff-88x88.png\",\"url\":\"{\\\"id\\\":36,\\\"tabIndex\\\":0}\",\"action\":\"module\"},{\"name\":\"千秋诞\",\"icon\":\"https://img.assets.example/image/f8459408a6941b-88x88.png\",\"url\":\"{\\\"id\\\":35,\\\"tabIndex\\\":5}\",\"action\":\"module\"},{\"name\":\"每日星耀\",\"icon\":\"https://img.assets.example/image/22c5265e16924d-88x88.png\",\"url\":\"{\\\"id\\\":38}\",\"action\":\"module\",\"blackChannel\":[\"huawei\",\"toufang\"]},{\"name\":\"吉神凶煞\",\"icon\":\"https://img.assets.example/image/1f66a3ddb7f5ac-88x88.png\",\"url\":\"{\\\"id\\\":39}\",\"action\":\"module\",\"blackChannel\":[\"huawei\",\"toufang\"]},{\"name\":\"春牛图\",\"icon\":\"https://img.assets.example/image/a80f1677bad706-88x88.png\",\"url\":\"{\\\"id\\\":36,\\\"tabIndex\\\":1}\",\"action\":\"module\"},{\"name\":\"方位图\",\"icon\":\"https://img.assets.example/image/3eee3892335a93-88x88.png\",\"url\":\"{\\\"id\\\":36,\\\"tabIndex\\\":3}\",\"action\":\"module\"},{\"name\":\"地母经\",\"icon\":\"https://img.assets.example/image/15b314297a0366-88x88.png\",\"url\":\"{\\\"id\\\":36,\\\"tabIndex\\\":2}\",\"action\":\"module\"},{\"name\":\"二十四节气表\",\"icon\":\"https://img.assets.example/image/1d447b08713caf-88x88.png\",\"url\":\"{\\\"id\\\":35,\\\"tabIndex\\\":4}\",\"action\":\"module\"},{\"name\":\"斋日表\",\"icon\":\"https://img.assets.example/image/0ad11031289b3f-88x88.png\",\"url\":\"{\\\"id\\\":35,\\\"tabIndex\\\":3}\",\"action\":\"module\"},{\"name\":\"初一十五表\",\"icon\":\"https://img.assets.example/image/00fd989b8575b8-88x88.png\",\"url\":\"{\\\"id\\\":35,\\\"tabIndex\\\":1}\",\"action\":\"module\"},{\"name\":\"传统节日表\",\"icon\":\"https://img.assets.example/image/e2a500d3dfeed9-88x88.png\",\"url\":\"{\\\"id\\\":35,\\\"tabIndex\\\":2}\",\"action\":\"module\"},{\"name\":\"麒麟日表\",\"icon\":\"https://img.assets.example/image/fc318384d00616-88x88.png\",\"url\":\"{\\\"id\\\":35,\\\"tabIndex\\\":7}\",\"action\":\"module\"},{\"name\":\"凤凰日表\",\"icon\":\"https://img.assets.example/image/6adadbccfe7977-88x88.png\",\"url\":\"{\\\"id\\\":35,\\\"tabIndex\\\":8}\",\"action\":\"module\"},{\"name\":\"每日一言\",\"icon\":\"https://img.assets.example/image/416d2f630616e7-88x88.png\",\"url\":\"{\\\"id\\\":44}\",\"action\":\"module\"},{\"name\":\"今日天气\",\"icon\":\"https://img.assets.example/image/da48cd62b5b395-88x88.png\",\"url\":\"{\\\"id\\\":1000}\",\"action\":\"module\"}]},{\"name\":\"生活服务\",\"colum\":4,\"childs\":[{\"name\":\"开运商城\",\"icon\":\"https://img.assets.example/image/351f0f69fa39a6-88x88.png\",\"url\":\"https://shop.store.example?channel=appzxcs_az_1002_shenghuo\"},{\"name\":\"网红日历\",\"icon\":\"https://img.assets.example/image/12ceeb3d730d51-88x88.png\",\"url\":\"https://shop.store.example/index.php?c=content&a=show&id=4307&appzxcs_az_1002_shenghuo\"},{\"name\":\"老师直播\",\"icon\":\"https://img.assets.example/image/50a1dcda5f4350-88x88.png\",\"url\":\"\"},{\"name\":\"车辆限行\",\"icon\":\"https://img.assets.example/image/a753498c1cd3bc-88x88.png\",\"url\":\"https://u1qa5f.smartapps.cn/pages/limit/cararea/index?cityCode=179\"},{\"name\":\"违章查询\",\"icon\":\"https://img.assets.example/image/3aebf94ad4aeeb-88x88.png\",\"url\":\"https://m.weizhang8.cn/\"},{\"name\":\"查快递\",\"icon\":\"https://img.assets.example/image/f40b52a84babe7-88x88.png\",\"url\":\"https://m.kuaidi100.com/\"},{\"name\":\"58同城\",\"icon\":\"https://img.assets.example/image/3ba76a52c9fd1b-88x88.png\",\"url\":\"https://hz.58.com/\"},{\"name\":\"抽奖品\",\"icon\":\"https://img.assets.example/image/b70bc8820bc52d-88x88.png\",\"url\":\"https://hd.promo.example/vipspecial/index?channel=appzxcs_az_1002_shenghuo\"},{\"name\":\"查房产\",\"icon\":\"https://img.assets.example/image/a9d3764a0754ba-88x88.png\",\"url\":\"https://luna.58.com/m/autotemplate?city=hz&creativeid=2&utm_source=link&spm=u-2ddht8m9m97pnc4f21.mfc_fangchan\"},{\"name\":\"疫情出行\",\"icon\":\"https://img.assets.example/image/b2ce6e839e549c-88x88.png\",\"url\":\"http://m.gz.bendibao.com/news/gelizhengce/all.php\"},{\"name\":\"淘二手\",\"icon\":\"https://img.assets.example/image/da918b68564887-88x88.png\",\"url\":\"https://2.taobao.com/\"},{\"name\":\"火车票\",\"icon\":\"https://img.assets.example/image/f6c5ee8cef4c56-88x88.png\",\"url\":\"http://www.114piaowu.com/\"}]},{\"name\":\"优品生活\",\"colum\":2,\"childs\":[{\"name\":\"\",\"icon\":\"https://static.media.example/image/mmc-ljms/a4e3d5ada8124f-346x184.png\",\"url\":\"https://shop.store.example/shop/product/3882.html?channel=appzxcs_az_1002_shunli_youpinshenghuo\"},{\"name\":\"\",\"icon\":\"https://static.media.example/image/mmc-ljms/387f32de0bdfad-346x184.png\",\"url\":\"https://shop.store.example/index.php?c=content&a=show&id=4367&channel=appzxcs_az_1002_shunli_youpinshenghuo\"},{\"name\":\"\",\"icon\":\"https://static.media.example/image/mmc-ljms/3e492d4dbe2ff4-346x184.png\",\"url\":\"https://shop.store.example/index.php?c=content&a=show&id=4191&channel=appzxcs_az_1002_shunli_youpinshenghuo\"},{\"name\":\"\",\"icon\":\"https://static.media.example/image/mmc-ljms/fc0fe43f495b44-346x184.png\",\"url\":\"https://shop.store.example/index.php?c=content&a=show&id=4227&channel=appzxcs_az_1002_shunli_youpinshenghuo\"}]}]}"

    /**
     * Holds the same eight tiles as VALUE_HOME_TAB_CALRAVIO, but three of them carry action
     * "module" with a url that is not an address. The Kotlin escapes \\\" put backslash-quote
     * pairs into the text, so after one JSON parse such a url reads {"modulename":"lingqian"}, a
     * second JSON document to parse. The other five tiles have no action and keep a web address.
     */
    const val VALUE_HOME_TAB_CALRAVIO_V609 = "[{\"name\":\"每日灵签\",\"icon\":\"https://img.assets.example/image/addc536eeb9626-88x88.png\",\"url\":\"{\\\"modulename\\\":\\\"lingqian\\\"}\",\"action\":\"module\"},{\"name\":\"每日塔罗\",\"icon\":\"https://img.assets.example/image/7ef690656bed59-88x88.png\",\"url\":\"https://os.fortune-four.example/taluozhanbu/index.html?channel=appzxcs_az_1002_hl_mrbc\"},{\"name\":\"周公解梦\",\"icon\":\"https://img.assets.example/image/6f9ec0dd0166c3-88x88.png\",\"url\":\"{\\\"modulename\\\":\\\"dream\\\"}\",\"action\":\"module\"},{\"name\":\"祈福许愿\",\"icon\":\"https://img.assets.example/image/b626b1d3266429-88x88.png\",\"url\":\"{\\\"modulename\\\":\\\"mingdeng\\\"}\",\"action\":\"module\"},{\"name\":\"八字精批\",\"icon\":\"https://img.assets.example/image/1c023a96e5921a-88x88.png\",\"url\":\"https://yy.fortune-two.example/bazijingpipaipan/index?channel=appzxcs_az_1002_hl_mrbc\"},{\"name\":\"2021财运\",\"icon\":\"https://img.assets.example/image/22c7e1ce261327-88x88.png\",\"url\":\"https://yy.fortune-two.example/yishengcaiyun/index?channel=appzxcs_az_1002_hl_mrbc\"},{\"name\":\"麦玲玲运程\",\"icon\":\"https://img.assets.example/image/64cb0ab4d3ccb2-88x88.png\",\"url\":\"https://yy.fortune-two.example/mllniunianyuncheng/index?channel=appzxcs_az_1002_hl_mrbc\"},{\"name\":\"手相揭秘\",\"icon\":\"https://img.assets.example/image/23eddf17d74be7-88x88.png\",\"url\":\"https://yy.fortune-two.example/shouxiangyanjiuyuan/index?channel=appzxcs_az_1002_hl_mrbc\"}]"


    /** 新闻相关*/
    const val VALUE_NEWS_TAB =
        "[{\"tabs\":[{\"name\":\"趣测\",\"channelId\":\"-1\"}],\"version\":0}]"

    /**
     * Two entries. The first sets close to ["all"] at version 609. The second is a bare
     * {"version":0} with no close field, so which entry applies is left to whoever reads this
     * string.
     */
    const val VALUE_OLD_ENABlE =
        "[{\"close\":[\"all\"],\"version\":609},{\"version\":0}]"

    /**
     * One entry with blackChannel ["all"] at version 609. It has no companion {"version":0} entry,
     * unlike the two-entry payloads such as VALUE_OLD_ENABlE.
     */
    const val VALUE_DAILY_TASK_ENABlE =
        "[{\"blackChannel\":[\"all\"],\"version\":609}]"

    /** 引导弹窗 */
    const val VALUE_GUIDE_PICKER = "[{ \n" +
            "\"huangliPickerShow\":[]," +
            "\"calendarPickerShow\":[]," +
            "\"version\":0" +
            "}]"

    /** 线上黄历解说 */
    const val VALUE_BELNETOR_EXPLAIN = "[{ \n" +
            "\"new_huangli_explain\":[]," +
            "\"version\":0" +
            "}]"

    /**
     * The leading tab is whitespace that the JSON grammar allows before a value, so it does not
     * change the parsed array. The inner field name equals the KEY_BELNETOR_NATIVE string
     * "belnetor_native".
     */
    const val VALUE_HUNAG_NATIVE =
        "\t[{\"huangli_native\":[\"guonei\"],\"version\":0}]"

    /** vip快速支付 */
    const val VALUE_VIP_QUICK_PAY = "[{" +
            "\"quick_pay\":[]," +
            "\"version\":0" +
            "}]"

    /** vip黄历预览 */
    const val VALUE_VIP_BELNETOR_PREVIEW = "[{" +
            "\"preview\":[]," +
            "\"version\":0" +
            "}]"
    /** 飞行解说 */
    const val VALUE_FEIXING_EXPLAIN = "[{ \n" +
            "\"feixing_explain\":[]," +
            "\"version\":0" +
            "}]"

    /** 主弹窗配置 */
    const val VALUE_MAIN_DIALOG_CONFIG =
        "[{\"todaySayingDialog\":[],\"mainInterstitial\":[],\"interstitialCount\":1,\"version\":0}]"

    /** 首页tab配置 */
    const val VALUE_HOME_TAB_STYLE =
        "[{\"style1\":\"运程书\",\"style2\":\"星座书\",\"style2_channels\":[],\"install_app_day\":36500,\"blackChannel\":[\"all\"],\"version\":0}]"

    /** 默认tab配置 */
    const val VALUE_DEFAULT_TAB =
        "[{\"calendarTab\":[],\"version\":0}]"

    /** 新闻配置 */
    const val VALUE_NEWS_OPEN_CONFIG = "[{\"newsChannels\":[], \"version\":0 }]"



    /**
     * The spaces inside the object are JSON whitespace. The parsed content is just inAppReview
     * ["all"] and version 0.
     */
    const val VALUE_IN_APP_REVIEW_CONFIG = "[{\"inAppReview\":[\"all\"], \"version\":0 }]"

    /**
     * A bare object with no array wrapper and no version field. It holds pushEnable true,
     * maxInAppPush 1 and maxNoticePush 5.
     */
    const val VALUE_PUSH_AD_ENABLE = "{\"pushEnable\":true,\"maxInAppPush\":1,\"maxNoticePush\":5}"

    /**
     * Character for character the same text as VALUE_DAILY_TASK_ENABlE. The two stay separate
     * constants, so editing one leaves the other unchanged.
     */
    const val VALUE_CLEAN_AD = "[{\"blackChannel\":[\"all\"],\"version\":609}]"

    /** 广告资源位配置 */
    const val VALUE_AD_RESOURCE_CONFIG =
        "{\"splash\":{\"waitTime\":5,\"platformList\":[{\"resource_id\":\"0c60f8c8de9c4ea4f3087136ffcc2b48\",\"resource_name\":\"开屏页\",\"value\":[{\"platform\":\"toutiao\",\"ratio\":\"1\",\"aid\":\"YOUR_TOUTIAO_SPLASH_AID\",\"type\":\"image\"},{\"platform\":\"toBid\",\"ratio\":\"99\",\"aid\":\"YOUR_TOBID_SPLASH_AID\",\"type\":\"image\"}]}]},\"feed\":{\"platformList\":[{\"resource_id\":\"6c3bcfcad00da2202cef7892f91ccdfb\",\"resource_name\":\"每日一签_弹窗\",\"value\":[{\"platform\":\"toutiao\",\"ratio\":\"100\",\"aid\":\"YOUR_TOUTIAO_FEED_AID\",\"render\":\"template\"}]},{\"resource_id\":\"61ef9966afd2647b01155bb871cee254\",\"resource_name\":\"退出挽留_弹窗\",\"value\":[{\"platform\":\"toutiao\",\"ratio\":\"100\",\"aid\":\"YOUR_TOUTIAO_FEED_AID\",\"render\":\"template\"}]},{\"resource_id\":\"78bf8572d75f51c12470d23fdf6a7cb5\",\"resource_name\":\"首页Tab-资源位1\",\"value\":[{\"platform\":\"toutiao\",\"ratio\":\"100\",\"aid\":\"YOUR_TOUTIAO_FEED_AID\",\"render\":\"template\"}]},{\"resource_id\":\"dbfb726305aab2a8d9250142cc934163\",\"resource_name\":\"首页Tab-资源位2\",\"value\":[{\"platform\":\"toutiao\",\"ratio\":\"100\",\"aid\":\"YOUR_TOUTIAO_FEED_AID\",\"render\":\"template\"}]},{\"resource_id\":\"6e768c37389aa1201e6c40bb2f21ef52\",\"resource_name\":\"首页Tab-资源位3\",\"value\":[{\"platform\":\"toutiao\",\"ratio\":\"100\",\"aid\":\"YOUR_TOUTIAO_FEED_AID\",\"render\":\"template\"}]},{\"resource_id\":\"e845a93ca227988f7bf4a98f7ea6b60b\",\"resource_name\":\"万年历Tab-资源位1\",\"value\":[{\"platform\":\"toutiao\",\"ratio\":\"100\",\"aid\":\"YOUR_TOUTIAO_FEED_AID\",\"render\":\"template\"}]},{\"resource_id\":\"36d59f34bf7a646be3eca01f1939a368\",\"resource_name\":\"万年历Tab-资源位2\",\"value\":[{\"platform\":\"toutiao\",\"ratio\":\"100\",\"aid\":\"YOUR_TOUTIAO_FEED_AID\",\"render\":\"template\"}]},{\"resource_id\":\"ee424658f8b03b3cbd7cfe3b9458a465\",\"resource_name\":\"天气Tab-24小时预报下方\",\"value\":[{\"platform\":\"toutiao\",\"ratio\":\"100\",\"aid\":\"YOUR_TOUTIAO_FEED_AID\",\"render\":\"template\"}]},{\"resource_id\":\"fbbce5fdc98341239f21953848216bf3\",\"resource_name\":\"天气Tab-日落日出下方\",\"value\":[{\"platform\":\"toutiao\",\"ratio\":\"100\",\"aid\":\"YOUR_TOUTIAO_FEED_AID_2\",\"render\":\"template\"}]},{\"resource_id\":\"331bc048e22f4b701b1dc08f2acd44ea\",\"resource_name\":\"资讯列表页\",\"value\":[{\"platform\":\"toutiao\",\"ratio\":\"100\",\"aid\":\"YOUR_TOUTIAO_FEED_AID\",\"render\":\"template\"}]},{\"resource_id\":\"e181fcdbcc2dea17bc8c6463aae345f8\",\"resource_name\":\"节日详情\",\"value\":[{\"platform\":\"toutiao\",\"ratio\":\"100\",\"aid\":\"YOUR_TOUTIAO_FEED_AID\",\"render\":\"template\"}]},{\"resource_id\":\"3f329e1df480e980719cdf5a50fbad32\",\"resource_name\":\"每日一览\",\"value\":[{\"platform\":\"toutiao\",\"ratio\":\"100\",\"aid\":\"YOUR_TOUTIAO_FEED_AID\",\"render\":\"template\"}]},{\"resource_id\":\"6e01b157423dd94bdd1f7c2e8457bfba\",\"resource_name\":\"明日签文_弹窗\",\"value\":[{\"platform\":\"toutiao\",\"ratio\":\"100\",\"aid\":\"YOUR_TOUTIAO_FEED_AID\",\"render\":\"template\"}]},{\"resource_id\":\"2d1549e3a066ec54d1d4ca5d2f10046c\",\"resource_name\":\"每日资讯_弹窗\",\"value\":[{\"platform\":\"toutiao\",\"ratio\":\"100\",\"aid\":\"YOUR_TOUTIAO_FEED_AID\",\"render\":\"template\"}]}]},\"video\":{\"platformList\":[{\"resource_id\":\"11740c18bf9eeab90a587871f742bdf4\",\"resource_name\":\"今日运势-解锁\",\"value\":[{\"platform\":\"toutiao\",\"ratio\":\"1\",\"aid\":\"YOUR_TOUTIAO_VIDEO_AID\"},{\"platform\":\"toBid\",\"ratio\":\"99\",\"aid\":\"YOUR_TOBID_VIDEO_AID\"}]},{\"resource_id\":\"29e758a817ffee4e5766c95730e15a8a\",\"resource_name\":\"首页顶部导航-天官\",\"value\":[{\"platform\":\"toutiao\",\"ratio\":\"100\",\"aid\":\"YOUR_TOUTIAO_VIDEO_AID\"}]},{\"resource_id\":\"e0d27ab31669b25d390856edce9479e1\",\"resource_name\":\"应用休眠-后台启动\",\"value\":[{\"platform\":\"toutiao\",\"ratio\":\"100\",\"aid\":\"YOUR_TOUTIAO_SLEEP_VIDEO_AID\"}]},{\"resource_id\":\"f723ae12663acb3b91fff54ae7bb4869\",\"resource_name\":\"每日征兆-解锁\",\"value\":[{\"platform\":\"toutiao\",\"ratio\":\"100\",\"aid\":\"YOUR_TOUTIAO_OMEN_VIDEO_AID\"}]},{\"resource_id\":\"a0707540e2e1651540b1c892a06d3b17\",\"resource_name\":\"每日灵签-解锁\",\"value\":[{\"platform\":\"toutiao\",\"ratio\":\"100\",\"aid\":\"YOUR_TOUTIAO_LINGQIAN_VIDEO_AID\"}]},{\"resource_id\":\"7921c0cf83d0de9a61d461c8b2179cf8\",\"resource_name\":\"周公解梦-解锁\",\"value\":[{\"platform\":\"toutiao\",\"ratio\":\"100\",\"aid\":\"YOUR_TOUTIAO_DREAM_VIDEO_AID\"}]}]},\"banner\":{\"platformList\":[{\"resource_id\":\"2fe602e8ca0036bd0ad5b7a5def8d29c\",\"resource_name\":\"黄历详解banner\",\"value\":[{\"platform\":\"toutiao\",\"ratio\":\"100\",\"aid\":\"YOUR_TOUTIAO_BANNER_AID\"}]}]},\"reward\":{\"platformList\":[]},\"insert\":{\"platformList\":[]}}"

    /**
     * One entry with isLocal true, an empty channels list, videoPercentage 0 and version 0.
     */
    const val VALUE_AD_SPLASH_VIDEO_CONFIG =
        "[{\"isLocal\":true,\"channels\":[],\"videoPercentage\":0,\"version\":0}]"

    /**
     * The four format lists (splash, feed, screen, full) are all empty, alongside isLocal true and
     * version 0.
     */
    const val VALUE_DOWNLOAD_AD_CLICKABLE =
        "[{\"splash\":[],\"feed\":[],\"screen\":[],\"full\":[],\"isLocal\":true,\"version\":0}]"

    /**
     * The leading tab is JSON whitespace, as in VALUE_HUNAG_NATIVE. The entry holds a
     * vip_sale_explain list with one element.
     */
    const val VALUE_VIP_SALE_EXPLAIN = "\t[{\"vip_sale_explain\":[\"360\"],\"version\":0}]"

    /**
     * Has the same leading tab as VALUE_VIP_SALE_EXPLAIN, and its one entry lists ["all"] under
     * vip_sale_sp.
     */
    const val VALUE_VIP_SALE_SP = "\t[{\"vip_sale_sp\":[\"all\"],\"version\":0}]"

    /** 自定义天气工具配置 */
    const val VALUE_WEATHER_TOOLS = "[{\"tools\":[],\"version\":0}]"

    /** 应用休眠配置 */
    const val VALUE_APP_SLEEP_CONFIG = "[{\"channels\":[],\"maxCount\":1,\"sleepTime\":5,\"version\":0}]"

    /** 新的黑名单模块 */
    const val VALUE_MODULE_BLACK =
        "[{\"yunshiBlack\":[\"huawei\",\"toufang\"],\"onlineBlack\":[\"huawei\",\"toufang\"],\"mingliBlack\":[\"huawei\",\"toufang\"],\"discoveryTab\":[\"huawei\",\"toufang\"],\"feixingInterpretation\":[\"huawei\",\"toufang\"],\"fmVideo\":[\"huawei\",\"toufang\"],\"version\":598}]"

    /** 新的黑名单模块 */
    const val VALUE_BLACK_LIST = "[{\"blackChannel\":[\"vivo\"],\"version\":0}]"

    /** 新的黑名单模块 */
    const val VALUE_BLACK_QUATATOR =
        "[{\"daily\":[\"all\"],\"homeTab\":[\"all\"],\"calendarTab\":[\"all\"],\"calendarTab_week\":[\"all\"],\"newsXingZuo\":[\"all\"],\"install_app_day\":36500,\"version\":603}]"

    /** 新的黑名单模块 */
    const val VALUE_BLACK_DREAM =
        "[{\"homeTab\":[\"all\"],\"todayYunShi\":[\"all\"],\"version\":609},{\"version\":0}]"

    /** 新的黑名单模块 */
    const val VALUE_BLACK_GARRATIX =
        "[{\"homeTitleIcon\":[\"all\"],\"dailyDialog\":[\"all\"],\"homeTab\":[\"all\"],\"todayYunShi\":[\"all\"],\"version\":609},{\"version\":0}]"

    /** 新的黑名单模块 */
    const val VALUE_BLACK_ONLINE =
        "[{\"homeTab\":[\"all\"],\"homeTitleIcon\":[\"all\"],\"newsXingZuo\":[\"all\"],\"install_app_day\":36500,\"version\":603}]"

    /** 新的黑名单模块 */
    const val VALUE_BLACK_MINGLI =
        "[{\"homeXingyao\":[\"all\"],\"homeJiXiong\":[\"all\"],\"homeFeiXing\":[\"all\"],\"version\":603}]"

    /** 新的黑名单模块 */
    const val VALUE_BLACK_HANGLI =
        "[{\"wuxing\":[\"all\"],\"version\":0}]"

    /** 新的黑名单模块 */
    const val VALUE_BLACK_DISCOVER =
        "[{\"tab\":[\"all\"],\"version\":603}]"

    /** 新的黑名单模块 */
    const val VALUE_BLACK_MALL =
        "[{\"homeTab\":[\"all\"],\"version\":603}]"

    /** 新的黑名单模块 */
    const val VALUE_BLACK_FM_AUDIO =
        "[{\"homeTab\":[],\"newsTab\":[\"all\"],\"luopan\":[\"all\"],\"mingliDialog\":[\"all\"],\"dayLookOver\":[\"all\"],\"homeWuXing\":[\"all\"],\"version\":603}]"

    /** 新的黑名单模块 */
    const val VALUE_BLACK_LUCK =
        "[{\"homeLuck\":[\"all\"],\"version\":0}]"

    /** 新的黑名单模块 */
    const val VALUE_BLACK_SHICHEN =
        "[{\"homeShiChen\":[\"all\"],\"version\":0}]"

    /** 新的黑名单模块 */
    const val VALUE_BLACK_OMEN =
        "[{\"install_app_day\":36500,\"blackChannel\":[\"all\"],\"version\":0}]"


}
