/*
 * Supplies one typed switch object per app feature, each read through
 * BrandUtils.getInVersionConfig under a fixed string key, with a JSON fallback array and a
 * TypeToken naming the list type to parse into. The functions are independent of each other: they
 * share no state in this file and need no call order. Most of them cast the lookup result to a
 * non-null type, so a null result throws at the call. loginPayBlack, tabStyleConfig,
 * appSleepConfig, weatherConfig and homeLuoPanResourceConfig instead hand the nullable result to
 * the caller. Functions that take a Context use it for the lookup, and the rest use the
 * application object from Utils.getApp().
 */
package com.velviria.almanac.base.bean.black

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.util.alc.BrandUtils
import com.velviria.almanac.utils.Utils

/**
 * 测算入口黑名单
 */
fun calravioEnable(): CalraVioEnable {
    // The anonymous TypeToken subclass keeps the generic type ArrayList<CalraVioEnable> available at
    // runtime for Gson. Type erasure would otherwise drop the element type. The third argument is
    // the fallback JSON, and it must be an array of objects of that element type.
    val inVersionConfig = BrandUtils.getInVersionConfig(
        Utils.getApp(),
        "black_online",
        "[{\"homeTab\":[\"all\"],\"homeTitleIcon\":[\"all\"],\"newsXingZuo\":[\"all\"],\"install_app_day\":36500,\"version\":603}]",
        object : TypeToken<ArrayList<CalraVioEnable>>() {}
    )
    // The cast assumes the lookup yields one non-null CalraVioEnable. A null result throws here
    // instead of reaching the caller. The same holds for every function below that casts.
    return inVersionConfig as CalraVioEnable
}

/**
 * 下载类广告点击拦截配置
 */
fun downloadAdClickableBlack(context: Context): ChannelAdDownloadIntercept {
    // The lookup runs on the caller's Context. The fallback starts each ad-type list (splash,
    // feed, screen, full) empty, with isLocal true and version 0.
    val inVersionConfig = BrandUtils.getInVersionConfig(
        context,
        "cn_ad_download_intercept",
        "[{\"splash\":[],\"feed\":[],\"screen\":[],\"full\":[],\"isLocal\":true,\"version\":0}]",
        object : TypeToken<ArrayList<ChannelAdDownloadIntercept>>() {}
    )
    return inVersionConfig as ChannelAdDownloadIntercept
}

/**
 * 每日任务黑名单
 */
fun dailyTaskTabEnable(): ChannelDefaultBlack {
    // dailyTaskTabEnable, cleanAdConfig and loginPayBlack all parse into ChannelDefaultBlack, so a
    // field change in that class affects all three.
    val inVersionConfig = BrandUtils.getInVersionConfig(
        Utils.getApp(),
        "black_daily_task_enable",
        "[{\"blackChannel\":[\"all\"],\"version\":609}]",
        object : TypeToken<ArrayList<ChannelDefaultBlack>>() {}
    )
    return inVersionConfig as ChannelDefaultBlack
}

/**
 * 切换老版本按钮
 */
fun oldStyleEnable(): OldStyleEnable {
    // The result is cast inline with no local. The fallback holds two entries: a close list at
    // version 609 and a second entry that sets only version 0.
    return BrandUtils.getInVersionConfig(
        Utils.getApp(),
        "black_old_enable",
        "[{\"close\":[\"all\"],\"version\":609},{\"version\":0}]",
        object : TypeToken<ArrayList<OldStyleEnable>>() {}
    ) as OldStyleEnable
}

/**
 * 梦 - 解梦信息
 */
fun dreamEnable(): DreamEnable {
    // Like oldStyleEnable, the fallback has a second entry carrying only version 0 and neither
    // homeTab nor todayYunShi.
    val inVersionConfig = BrandUtils.getInVersionConfig(
        Utils.getApp(),
        "black_dream",
        "[{\"homeTab\":[\"all\"],\"todayYunShi\":[\"all\"],\"version\":609},{\"version\":0}]",
        object : TypeToken<ArrayList<DreamEnable>>() {}
    )
    return inVersionConfig as DreamEnable
}


/**
 * 灵签 - 灵签信息
 */
fun garratixEnable(): GarraTixEnable {
    // The fallback names four placements in its first entry. Gson fills only the keys that match
    // GarraTixEnable's field or serialized names.
    val inVersionConfig = BrandUtils.getInVersionConfig(
        Utils.getApp(),
        "black_garratix",
        "[{\"homeTitleIcon\":[\"all\"],\"dailyDialog\":[\"all\"],\"homeTab\":[\"all\"],\"todayYunShi\":[\"all\"],\"version\":609},{\"version\":0}]",
        object : TypeToken<ArrayList<GarraTixEnable>>() {}
    )
    return inVersionConfig as GarraTixEnable
}

/**
 * 征兆黑名单
 */
fun omenEnable(): OmenEnable {
    // The key string is the only link between this function and its stored value, so changing
    // black_omen points the lookup at a different entry.
    val inVersionConfig = BrandUtils.getInVersionConfig(
        Utils.getApp(),
        "black_omen",
        "[{\"install_app_day\":36500,\"blackChannel\":[\"all\"],\"version\":0}]",
        object : TypeToken<ArrayList<OmenEnable>>() {}
    )
    return inVersionConfig as OmenEnable
}

/**
 * 发现 tab 信息
 */
fun discoverBlack(context: Context): DiscoverTabEnable {
    // The fallback tab list holds one entry, so a DiscoverTabEnable built from it has a non-empty
    // tab list.
    val inVersionConfig = BrandUtils.getInVersionConfig(
        context,
        "black_discover",
        "[{\"tab\":[\"all\"],\"version\":603}]",
        object : TypeToken<ArrayList<DiscoverTabEnable>>() {}
    )
    return inVersionConfig as DiscoverTabEnable
}

/**
 * 商城
 */
fun mallBlack(context: Context): MallEnable {
    // Version 603 here matches the fallbacks of calravioEnable, discoverBlack, fmAudioBlack,
    // quatatorEnable and mingliBlack.
    val inVersionConfig = BrandUtils.getInVersionConfig(
        context,
        "black_mall",
        "[{\"homeTab\":[\"all\"],\"version\":603}]",
        object : TypeToken<ArrayList<MallEnable>>() {}
    )
    return inVersionConfig as MallEnable
}

/**
 * fm 音乐
 */
fun fmAudioBlack(context: Context): FmAudioEnable {
    // homeTab is the only empty list in this fallback. The other five placements each hold one
    // entry.
    val inVersionConfig = BrandUtils.getInVersionConfig(
        context,
        "black_fm_audio",
        "[{\"homeTab\":[],\"newsTab\":[\"all\"],\"luopan\":[\"all\"],\"mingliDialog\":[\"all\"],\"dayLookOver\":[\"all\"],\"homeWuXing\":[\"all\"],\"version\":603}]",
        object : TypeToken<ArrayList<FmAudioEnable>>() {}
    )
    return inVersionConfig as FmAudioEnable
}

/**
 * 运势
 */
fun quatatorEnable(): QuataTorEnable {
    // calendarTab and calendarTab_week are separate keys. Gson ignores any key that has no
    // matching field in QuataTorEnable.
    val inVersionConfig = BrandUtils.getInVersionConfig(
        Utils.getApp(),
        "black_quatator",
        "[{\"daily\":[\"all\"],\"homeTab\":[\"all\"],\"calendarTab\":[\"all\"],\"calendarTab_week\":[\"all\"],\"newsXingZuo\":[\"all\"],\"install_app_day\":36500,\"version\":603}]",
        object : TypeToken<ArrayList<QuataTorEnable>>() {}
    )
    return inVersionConfig as QuataTorEnable
}


/**
 * 首页黄历信息
 */

fun belnetorEnable(): BelneTorEnable {
    // The fallback supplies only the wuxing list, at version 0.
    val inVersionConfig = BrandUtils.getInVersionConfig(
        Utils.getApp(),
        "black_belnetor",
        "[{\"wuxing\":[\"all\"],\"version\":0}]",
        object : TypeToken<ArrayList<BelneTorEnable>>() {}
    )
    return inVersionConfig as BelneTorEnable
}

/**
 * 首页运势信息
 */
fun luckEnable(): LuckEnable {
    // The fallback supplies only homeLuck, at version 0.
    val inVersionConfig = BrandUtils.getInVersionConfig(
        Utils.getApp(),
        "black_luck",
        "[{\"homeLuck\":[\"all\"],\"version\":0}]",
        object : TypeToken<ArrayList<LuckEnable>>() {}
    )
    return inVersionConfig as LuckEnable
}


/**
 * 首页时辰信息
 */
fun shiChenEnable(): ShiChenEnable {
    // The homeShiChen list parsed here is the one that ShiChenEnable.isShiChenOpen passes to
    // BrandUtils.hasChannel.
    val inVersionConfig = BrandUtils.getInVersionConfig(
        Utils.getApp(),
        "black_shichen",
        "[{\"homeShiChen\":[\"all\"],\"version\":0}]",
        object : TypeToken<ArrayList<ShiChenEnable>>() {}
    )
    return inVersionConfig as ShiChenEnable
}

/**
 * 首页命理入口（星曜、吉凶、飞星）
 */
fun mingliBlack(context: Context): MingLiEnable {
    // The three home placements (homeXingyao, homeJiXiong, homeFeiXing) each get a one-entry list
    // in the fallback.
    val inVersionConfig = BrandUtils.getInVersionConfig(
        context,
        "black_mingli",
        "[{\"homeXingyao\":[\"all\"],\"homeJiXiong\":[\"all\"],\"homeFeiXing\":[\"all\"],\"version\":603}]",
        object : TypeToken<ArrayList<MingLiEnable>>() {}
    )
    return inVersionConfig as MingLiEnable
}

/**
 * 新黄历解释配置
 */
fun belnetorExplainConfig(): BelneTorExplainEnable {
    // The escaped newline inside the fallback is JSON whitespace, so the entry parses as if
    // written on one line, with new_huangli_explain empty.
    val inVersionConfig = BrandUtils.getInVersionConfig(
        Utils.getApp(),
        "new_belnetor_explain",
        "[{ \n" +
            "\"new_huangli_explain\":[],\"version\":0}]",
        object : TypeToken<ArrayList<BelneTorExplainEnable>>() {}
    )
    return inVersionConfig as BelneTorExplainEnable
}

/**
 * 飞星解释配置
 */
fun feixingExplainConfig(): FeiXingExplainEnable {
    // This uses the same layout as belnetorExplainConfig: a single empty list whose JSON key
    // equals the config key feixing_explain.
    val inVersionConfig = BrandUtils.getInVersionConfig(
        Utils.getApp(),
        "feixing_explain",
        "[{ \n" +
            "\"feixing_explain\":[],\"version\":0}]",
        object : TypeToken<ArrayList<FeiXingExplainEnable>>() {}
    )
    return inVersionConfig as FeiXingExplainEnable
}

/**
 * 祈福配置
 */
fun qiFuConfig(): QifuEnable {
    // The fallback sets install_app_day to 3 and gives black_mingli one entry.
    // QifuEnable.isQifuOpen reads both fields.
    val inVersionConfig = BrandUtils.getInVersionConfig(
        Utils.getApp(),
        "qifu_enable_config",
        "[{\"black_mingli\":[\"all\"],\"install_app_day\":3,\"version\":0}]",
        object : TypeToken<ArrayList<QifuEnable>>() {}
    )
    return inVersionConfig as QifuEnable
}

/**
 * 应用内评价
 */
fun inAppReviewEnable(): AppReviewEnable {
    // The fallback gives inAppReview one entry at version 0.
    val inVersionConfig = BrandUtils.getInVersionConfig(
        Utils.getApp(),
        "in_app_review",
        "[{\"inAppReview\":[\"all\"], \"version\":0 }]",
        object : TypeToken<ArrayList<AppReviewEnable>>() {}
    )
    return inVersionConfig as AppReviewEnable
}

/**
 * 新闻配置
 */
fun newsConfig(): NewsEnable {
    // newsChannels starts empty in the fallback.
    val inVersionConfig = BrandUtils.getInVersionConfig(
        Utils.getApp(),
        "news_open",
        "[{\"newsChannels\":[], \"version\":0 }]",
        object : TypeToken<ArrayList<NewsEnable>>() {}
    )
    return inVersionConfig as NewsEnable
}
//登录渠道 VIP 拦截
fun loginPayBlack(context: Context): ChannelDefaultBlack? {
   // There is no cast, so a null result reaches the caller, who must check it. The fallback
   // blackChannel list holds one channel name.
   return BrandUtils.getInVersionConfig(
        context,
        "black_login_intercept",
        "[{\"blackChannel\":[\"vivo\"],\"version\":0}]",
        object : TypeToken<ArrayList<ChannelDefaultBlack>>() {}
    )
}

//华为广告不显示配置
fun advertEnableHuaWeiConfig(): AdvertEnableHuaWei {
    // This fallback uses one boolean per ad type (splash, video, feed, interstitial) instead of
    // channel lists, together with install_app_day 7 and isLocal true.
    val inVersionConfig = BrandUtils.getInVersionConfig(
        Utils.getApp(),
        "advert_enable_config_huawei",
        "[{\"black_splash\":true,\"black_video\":true,\"black_feed\":true,\"black_interstitial\":true,\"install_app_day\":7,\"isLocal\":true,\"versions\":0}]",
        object : TypeToken<ArrayList<AdvertEnableHuaWei>>() {}
    )
    return inVersionConfig as AdvertEnableHuaWei
}

//广告不显示配置
fun advertEnableConfig(): AdvertEnable {
    // It covers the same four ad types as advertEnableHuaWeiConfig, but each is a channel list
    // with one entry instead of a boolean.
    val inVersionConfig = BrandUtils.getInVersionConfig(
        Utils.getApp(),
        "advert_enable_config",
        "[{\"black_splash_channels\":[\"all\"],\"black_video_channels\":[\"all\"],\"black_feed_channels\":[\"all\"],\"black_interstitial_channels\":[\"all\"],\"install_app_day\":7,\"isLocal\":true,\"versions\":0}]",
        object : TypeToken<ArrayList<AdvertEnable>>() {}
    )
    return inVersionConfig as AdvertEnable
}

/**
 * 日历配置选项卡
 */
fun defaultTab(): DefaultTab {
    // calendarTab starts empty in the fallback.
    val inVersionConfig = BrandUtils.getInVersionConfig(
        Utils.getApp(),
        "default_tab",
        "[{\"calendarTab\":[],\"version\":0}]",
        object : TypeToken<ArrayList<DefaultTab>>() {}
    )
    return inVersionConfig as DefaultTab
}

/**
 * 清除广告黑名单
 */
fun cleanAdConfig(): ChannelDefaultBlack {
    // The fallback text is identical to dailyTaskTabEnable's, so only the key black_clean_ad tells
    // the two apart.
    val inVersionConfig = BrandUtils.getInVersionConfig(
        Utils.getApp(),
        "black_clean_ad",
        "[{\"blackChannel\":[\"all\"],\"version\":609}]",
        object : TypeToken<ArrayList<ChannelDefaultBlack>>() {}
    )
    return inVersionConfig as ChannelDefaultBlack
}

/**
 * 首页选项卡样式配置
 */
fun tabStyleConfig(): HomeTabStyleConfig? {
   // The nullable result is passed through unchanged. The fallback carries two label strings, an
   // empty style2_channels list, install_app_day 36500 and a one-entry blackChannel list.
   return  BrandUtils.getInVersionConfig(
        Utils.getApp(),
        "home_tab_style",
        "[{\"style1\":\"运程书\",\"style2\":\"星座书\",\"style2_channels\":[],\"install_app_day\":36500,\"blackChannel\":[\"all\"],\"version\":0}]",
        object : TypeToken<ArrayList<HomeTabStyleConfig>>() {}
    )
}

/**
 * app 间断休眠时间配置
 */
fun appSleepConfig(context: Context): ChannelSleepConfig? {
    // The result may be null and goes to the caller unchanged. The fallback sets maxCount 1 and
    // sleepTime 5 with an empty channels list.
    return BrandUtils.getInVersionConfig(
        context,
        "app_sleep_config",
        "[{\"channels\":[],\"maxCount\":1,\"sleepTime\":5,\"version\":0}]",
        object : TypeToken<ArrayList<ChannelSleepConfig>>() {}
    )
}

/**
 * 开屏视频广告配置
 */
fun splashAdvertConfig(): AdvertSplashConfig {
    // videoPercentage is 0 in the fallback, alongside an empty channels list and isLocal true.
    val inVersionConfig = BrandUtils.getInVersionConfig(
        Utils.getApp(),
        "ad_splash_video_config",
        "[{\"isLocal\":true,\"channels\":[],\"videoPercentage\":0,\"version\":0}]",
        object : TypeToken<ArrayList<AdvertSplashConfig>>() {}
    )
    return inVersionConfig as AdvertSplashConfig
}

/**
 * 天气工具
 */
fun weatherConfig(): WeatherToolsConfig? {
    // The result may be null and goes to the caller unchanged. The fallback tools list is empty.
    return BrandUtils.getInVersionConfig(
        Utils.getApp(),
        "weatherTools_V609",
        "[{\"tools\":[],\"version\":0}]",
        object : TypeToken<ArrayList<WeatherToolsConfig>>() {}
    )
}

/**
 * VIP 售卖说明配置
 */
fun vipSaleTypeConfig(): VipSaleExplainEnable {
    // The leading tab in the fallback string is JSON whitespace and does not change the parsed
    // entry. The trailing comma after the TypeToken argument is legal Kotlin.
    val inVersionConfig = BrandUtils.getInVersionConfig(
        Utils.getApp(),
        "vip_sale_type",
        "\t[{\"vip_sale_explain\":[\"360\"],\"version\":0}]",
        object : TypeToken<ArrayList<VipSaleExplainEnable>>() {},
    )
    return inVersionConfig as VipSaleExplainEnable
}

/**
 * VIP 售卖配置
 */
fun vipSaleSpConfig(): VipSaleSpEnable {
    // This fallback also starts with a JSON-whitespace tab. vip_sale_sp holds one entry.
    val inVersionConfig = BrandUtils.getInVersionConfig(
        Utils.getApp(),
        "vip_sale_sp",
        "\t[{\"vip_sale_sp\":[\"all\"],\"version\":0}]",
        object : TypeToken<ArrayList<VipSaleSpEnable>>() {},
    )
    return inVersionConfig as VipSaleSpEnable
}

/**
 * VIP 黄历预览
 */
fun vipBelneTorPreviewConfig(): VipBelneTorPreviewEnable {
    // The preview list starts empty in the fallback.
    val inVersionConfig = BrandUtils.getInVersionConfig(
        Utils.getApp(),
        "belnetor_mode_preview",
        "[{\"preview\":[],\"version\":0}]",
        object : TypeToken<ArrayList<VipBelneTorPreviewEnable>>() {},
    )
    return inVersionConfig as VipBelneTorPreviewEnable
}

/**
 * VIP 直接购买,不弹窗黑名单
 */
fun vipQuickPayConfig(): VipQuickPayEnable {
    // quick_pay starts empty in the fallback.
    val inVersionConfig = BrandUtils.getInVersionConfig(
        Utils.getApp(),
        "vip_quick_pay",
        "[{\"quick_pay\":[],\"version\":0}]",
        object : TypeToken<ArrayList<VipQuickPayEnable>>() {},
    )
    return inVersionConfig as VipQuickPayEnable
}
/**
 * 黄历原生解释配置
 */
fun belnetorNativeConfig(): BelnetorNativeExplainEnable {
    // A leading tab again precedes the array. huangli_native holds one entry.
    val inVersionConfig = BrandUtils.getInVersionConfig(
        Utils.getApp(),
        "belnetor_native",
        "\t[{\"huangli_native\":[\"guonei\"],\"version\":0}]",
        object : TypeToken<ArrayList<BelnetorNativeExplainEnable>>() {},
    )
    return inVersionConfig as BelnetorNativeExplainEnable
}


/**
 * 首页弹窗
 */
fun mainDialogConfig(): MainDialogEnable {
    // Besides two empty lists, the fallback sets interstitialCount to 1, a number rather than a
    // channel list.
    val inVersionConfig = BrandUtils.getInVersionConfig(
        Utils.getApp(),
        "main_dialog_config",
        "[{\"todaySayingDialog\":[],\"mainInterstitial\":[],\"interstitialCount\":1,\"version\":0}]",
        object : TypeToken<ArrayList<MainDialogEnable>>() {},
    )
    return inVersionConfig as MainDialogEnable
}

/**
 * 首页引导显示黑名单
 */
fun guidePickerConfig(): GuidePickerEnable {
    // The escaped newline is JSON whitespace. Both picker lists start empty.
    val inVersionConfig = BrandUtils.getInVersionConfig(
        Utils.getApp(),
        "guide_config",
        "[{ \n" +
            "\"huangliPickerShow\":[],\"calendarPickerShow\":[],\"version\":0}]",
        object : TypeToken<ArrayList<GuidePickerEnable>>() {},
    )
    return inVersionConfig as GuidePickerEnable
}

/**
 * 罗盘资源展示配置
 */
fun homeLuoPanResourceConfig(context: Context): ChannelLuoPanResource? {
   // The result may be null and goes to the caller unchanged. The fallback mixes two booleans,
   // clickEnable true and compassSimpleStyle false, with a one-entry channels list.
   return BrandUtils.getInVersionConfig(
        context,
        "home_luopan_resource",
        "[{\"clickEnable\":true,\"compassSimpleStyle\":false,\"channels\":[\"all\"],\"version\":0}]",
        object : TypeToken<ArrayList<ChannelLuoPanResource>>() {},
    )
}
