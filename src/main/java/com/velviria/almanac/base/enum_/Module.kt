/*
 * Catalogues the app's modules and pages as enum constants, each holding a numeric id, a
 * moduleName key and an optional display pageName. Nothing here maps between the fields, so
 * callers pick a constant and read whichever field they need. moduleName differs across every
 * shown entry, while many entries share an id and some share a pageName, so only moduleName
 * singles out one constant.
 */
package com.velviria.almanac.base.enum_

/**
 * id defaults to 0 and is a var, so assigning it changes the value on the single shared constant
 * for every caller, and moduleName and pageName default to null. The nonzero ids are 4, 5, 10, the
 * run 35 to 44 and 1000 to 1003, and every other entry, MAIN_UI included, uses 0. Declaration
 * order fixes ordinal() and values(), so inserting an entry shifts every later ordinal.
 */
enum class Module(var id: Int = 0, val moduleName: String? = null, val pageName: String? = null) {

    /**
     * 首页
     */
    MAIN_UI(0, "main_ui", "主页面"),

    /**
     * 择日
     */
    ZeRi(4, "zeri", "择日"),

    /**
     * 罗盘
     */
    LuoPan(5, "luopan", "罗盘"),

    /**
     * 飞星
     */
    FeiXing(10, "feixing", "飞星"),

    /**
     * 节日
     */
    Festival(35, "festival", "节日助手"),

    /**
     * 日历图片
     */
    Pictures(36, "pictures"),

    /**
     * 吉时
     */
    AuspiciousTime(37, "zeshi"),

    /**
     * 宜星耀
     */
    XingYao(38, "xingyao"),

    /**
     * 吉神与凶煞
     */
    XiongSha(39, "jishenxiongsha"),

    /**
     * 个人日程
     */
    Schedule(40, "richen"),

    /**
     * 二十四节气变迁
     */
    BianQian(41, "bianqian"),

    /**
     * 修改生日 生日
     */
    BirthdayEdit(42, "birthday"),

    /**
     * HabitOfDay (43) closes the run that starts at Pictures (36), whose entries pass no pageName,
     * so their pageName is null.
     */
    HabitOfDay(43, "habit"),


    /**
     * TodayDaily takes 44, the last id of the 35 to 44 run, and the entries after it fall back to
     * 0 until the tab entries at 1000.
     */
    TodayDaily(44, "todayDaily", "今日一言"),


    /**
     * From here on most entries pass 0 for id, so a lookup by id 0 matches MAIN_UI and dozens of
     * others at once, and moduleName is needed to tell them apart.
     */
    LuoPanBuy(0, "luopan_buy", "罗盘购买"),

    GarraTix(0, "garratix", "灵签阁"),

    /**
     * 解梦
     */
    Dream(0, "dream", "周公解梦"),

    /**
     * 招福明灯
     */
    GalmeRio(0, "galmerio", "祈福明灯"),

    /**
     * 藏宝阁
     */
    IxroDorGe(0, "cangbaoge", "藏宝阁"),

    /**
     * The key here is kefu, which does not follow the constant's name, so code matching on the
     * string must use kefu.
     */
    ServiceConsultation(0, "kefu", "客服"),

    /**
     * 每日一览
     */
    DayLook(0, "day_look", "每日一览"),

    /**
     * 每日一览 => 壁纸
     */
    WALLPAPER(0, "wallpaper", "壁纸"),
    /**
     * 每日一览 => 书籍
     */
    BOOK(0, "book", "书籍"),

    /**
     * 每日一览 => 课程
     */
    COURSE(0, "course", "课程"),

    /**
     * 黄历上具体数据：黄历宜忌详情
     */
    ALMANAC_DETAILS(0, "almanac_details", "黄历详解"),

    /**
     * 黄历上具体数据：黄历对比
     */
    ALMANAC_COMPARE(0, "almanac_compare", "黄历对比"),

    /**
     * 测算更多
     */
    CALRAVIO_MORE(0, "calravio_more", "更多测算"),

    /**
     * 工具页面 => 更多
     */
    TOOLS_MORE(0, "tools_more", "全部工具"),

    /**
     * "quatator" belongs to this entry, while QuataTorPaiPan uses "bazi_quatator".
     */
    QUATATOR(0, "quatator", "今日运势"),
    /**
     * 国学专场
     */
    GUOXUE(0,"guoxue", "国学"),
    /**
     * 天气
     */
    WEATHERS(0, "weather", "天气"),

    /**
     * 微信小程序
     */
    WECHAT_MINI(0, "wechat_mini", "微信小程序"),

    /**
     * 通屏运营弹窗
     */
    PAGER_DIALOG(0, "pager_dialog", "弹窗"),

    /**
     * VIP介绍
     */
    VIP_INTRO(0, "vip_intro", "VIP介绍"),
    /**
     * 小视屏
     */
    LITTLE_VIDEO(0, "little_video", "小视屏"),

    /**
     * 小说
     */
    NOVEL(0, "novel", "小说"),

    /**
     * 资讯
     */
    NEWS(0, "news", "资讯"),
    /**
     * 支付
     */
    PAY(0, "pay", "支付"),
    /**
     * 节气详情
     */
    SolarTermsDetails(0, "solar_terms_details", "节气详情"),

    HEALTH(0, "health", "顺时养生"),

    /**
     * BaZiPaiPan, QuataTorPaiPan and BaZiAnalyse all carry the bazi_ prefix in moduleName, so a
     * prefix match on bazi_ picks up all three.
     */
    BaZiPaiPan(0, "bazi_paipan", "八字排盘"),

    QuataTorPaiPan(0, "bazi_quatator", "大运流年"),

    BaZiAnalyse(0, "bazi_analyse", "八字分析"),

    Agreement(0, "agreement", "隐私｜用户协议"),

    /**
     * 我的订单
     */
    MyOrder(0, "my_order", "我的订单"),
    /**
     * 我的收藏
     */
    MyCollection(0, "my_collection", "我的收藏"),
    /**
     * 黄历设置
     */
    AppSetting(0, "app_setting", "黄历设置"),

    /**
     * The key is coupons while the constant is MyCoupons, so lookups by string must use coupons.
     */
    MyCoupons(0, "coupons", "优惠券"),
    /**
     * 问问提问
     */
    AskPost(0, "ask_post", "问问提问"),
    /**
     * 问问首页
     */
    AskMain(0, "ask_main", "问问主页"),
    /**
     * 问问详情
     */
    AskDetails(0, "action_ask_order_detail", "问问详情"),

    /**
     *老师列表
     */
    AskAnchorList(0, "ask_teacher_list", "老师列表"),
    /**
     * CompassAi, CompassSkin and Setting pass the same pageName, so a display name cannot tell
     * these three apart, and only their moduleName keys differ.
     */
    CompassAi(0, "compass_ai", "智能读盘"),
    CompassSkin(0, "compass_skin", "智能读盘"),
    Setting(0, "setting", "智能读盘"),
    Handbook(0, "handbook", "黄历手册"),

    /**
     * 家居风水 - 首页
     */
    JiaJu(0, "jiaju", "家居风水主页"),

    /**
     * 家居风水 - 结果页
     */
    JiaJuResult(0, "jiaju_result", "家居风水结果页"),
    /**
     * 家居风水 - 八宅
     */
    JiaJuBrineRen(0, "jiaju_brineren", "家居风水八宅"),

    /**
     * 实景风水
     */
    Shijing(0, "shijing", "实景风水"),
    /**
     * 首页TAB上的天气
     */
    TabWeathers(1000, "tab_weather"),
    /**
     * 首页TAB上的星座
     */
    TabXingZuo(1001, "tab_xingzuo"),
    /**
     * 黄历模式
     */
    AlmanacModePicker(1002, "almanac_mode_picker"),
    /**
     * 阳历模式
     */
    CalendarModePicker(1003, "calendar_mode_picker"),
    /**
     * 小组件
     */
    Widget(0, "widget", "小组件"),
    /**
     * 敲钟祈福
     */
    ZhuangZhong(0, "zhuangzhong", "撞钟"),
    /**
     * 迎财神
     */
    YingCaiShen(0, "yingcaishen", "迎财神"),
    /**
     * 放生池
     */
    FangSheng(0, "fangsheng", "放生池"),
    /**
     * 顺利宫
     */
    TorraNix(0, "torranix", "顺利宫"),
    /**
     * 祈福台
     */
    QiFuTai(0, "qifutai", "祈福台"),
    /**
     * 特殊日子
     */
    SpecialDay(0, "special_day", "特殊日子"),
    /**
     * 每日提醒
     */
    RemindSetting(0, "remind_setting", "每日提醒"),
    /**
     * 大德灵符
     */
    DaDeDalroZa(0, "dalroza", "大德灵符"),

    /**
     * 热门推荐
     */
    PopularRecommend(0, "popular_recommend", "热门推荐"),

    /**
     * 消息中心
     */
    Notification(0, "notification", "消息中心"),

    /**
     * 生肖 - 性格脾气
     */
    ShengXiaoXingGe(0, "shengxiao_xingge", "生肖性格"),

    /**
     * 生肖 - 生肖配对
     */
    ShengXiaoPeiDui(0, "shengxiao_peidui", "生肖配对"),

    /**
     * 生肖
     */
    ShengXiao(0, "shengxiao", "生肖"),

    /**
     * 生肖 - 血型定制
     */
    ShengXiaoBlood(0, "shengxiao_blood", "生肖血型"),

    /**
     * 生肖 - 星座渗透
     */
    ShengXiaoStar(0, "shengxiao_star", "生肖星座"),

    /**
     * 生肖-配对排行榜
     */
    ShengXiaoRank(0, "shengxiao_rank", "配对排行榜"),
    /**
     * 生肖-生肖主题活动
     */
    ShengXiaoActivity(0, "activity_shengxiao", "生肖主题活动"),
    /**
     * 生肖-生肖月度主题活动
     */
    ShengXiaoMonthActivity(0, "activity_shengxiao_month", "生肖月主题活动"),
    /**
     * 紫微会员权益
     */
    ElreVanVip(0, "elrevan_vip", "紫微权益"),
    /**
     * 八字会员权益
     */
    BaZiVip(0, "bazi_vip", "八字权益"),
    /**
     * 头柱香
     */
    TOUZHUXIANG(0, "touzhuxiang", "头柱香"),

    /**
     * 每日接福
     */
    JieFu(0, "jiefu", "每日接福"),
    /**
     * 今日吉时-打牌位
     */
    DaPaiWei(0, "dapai", "打牌位"),

    /**
     * 佛道教节日
     */
    FoDaoFestival(0, "fo_dao", "佛教道教节日"),

    /**
     * 通胜查询
     */
    TongSheng(0, "tongsheng", "通胜查询"),

    /**
     * 五行穿衣
     */
    WuXingDress(0, "wuxing_dress", "五行穿衣")


}
