/*
 * Builds ad slot configurations for the almanac app: each getter creates a new config object on
 * every call, fills in its page name and provider code ids, and returns it, so callers never share
 * or mutate a common instance. Feed (native) getters start from createNativePageCode, which sets
 * the page name and attaches a native view binder looked up in the provider registry; each getter
 * then overrides page and code ids in its apply block. Reward, interstitial and splash getters
 * construct their config types directly. The object holds only compile-time constants and no
 * mutable state, so call order does not matter.
 */
package app.almanac.ad

import app.ad.nativeview.NativeBinderAd
import app.nativead.AdViewBinder
import app.provider.ProviderRegistry
import app.reward.RewardConfig
import app.splash.SplashAdConfig
import slide.SlideConfig

/**
 * 万年历广告位配置
 */
object AlmanacAdCodes {

    // ==================== 配置常量 ====================

    const val APP_ID_GDT = ""  // 广点通
    const val APP_ID_JRTT = ""  // 今日头条
    const val APP_ID_BAIDU = ""  // 百度
    const val APP_ID_AD_VIEW = ""

    const val BANNER_GROMORE_ALMANACDETAILS = ""
    const val FEED_GROMORE_CALENDAR_TAB1 = ""
    const val FEED_GROMORE_CALENDAR_TAB2 = ""
    /**
     * Read by getBannerCode as the banner's MMC code id.
     */
    const val BANNER_MMC_ALMANACDETAILS = ""

    /**
     * 黄历详情插屏全屏广告配置
     */
    fun getAlmanacDetailsInterstitialFullCode(): RewardConfig {
        // A new RewardConfig per call; volume is set to 0f here and in the other interstitial
        // configs, while the reward wallpaper and video configs leave volume at its default.
        return RewardConfig().apply {
            pageName = ""
            setGromoreCodeId("")
            volume = 0f
        }
    }

    /**
     * Banner 广告配置
     */
    fun getBannerCode(): SlideConfig {
        return SlideConfig().apply {
            // The Gromore id is passed as null rather than a string, so the only code id this
            // banner config carries is the MMC one taken from the constant.
            setGromoreCodeId(null)
            mmcCodeId = BANNER_MMC_ALMANACDETAILS
        }
    }

    /**
     * 日历信息流 Tab1 广告配置
     */
    fun getFeedCalendarTabCode1(): NativeBinderAd {
        // createNativePageCode sets pageName from its argument and attaches the native binder; the
        // apply block then adds ids on top of that shared setup.
        return createNativePageCode("").apply {
            // Only the calendar and home tab feed configs set pageId; the other feed configs keep
            // NativeBinderAd's default.
            pageId = ""
            setGromoreCodeId("")
            setTopOnCodeId("")
            mmcCodeId = ""
        }
    }

    /**
     * 日历信息流 Tab2 广告配置
     */
    fun getFeedCalendarTabCode2(): NativeBinderAd {
        return createNativePageCode("").apply {
            pageId = ""
            setGromoreCodeId("")
            setTopOnCodeId("")
            mmcCodeId = ""
        }
    }

    /**
     * 宜忌页面信息流广告配置
     */
    fun getFeedDayLookCode(): NativeBinderAd {
        return createNativePageCode("").apply {
            setGromoreCodeId("")
            setTopOnCodeId("")
            mmcCodeId = ""
        }
    }

    /**
     * 退出弹窗信息流广告配置
     */
    fun getFeedExitCode(): NativeBinderAd {
        return createNativePageCode("").apply {
            setGromoreCodeId("")
            setTopOnCodeId("")
            mmcCodeId = ""
        }
    }

    /**
     * 节日详情信息流广告配置
     */
    fun getFeedFestivalDetailsCode(): NativeBinderAd {
        return createNativePageCode("").apply {
            setGromoreCodeId("")
            setTopOnCodeId("")
            mmcCodeId = ""
        }
    }

    /**
     * 首页信息流 Tab1 广告配置
     */
    fun getFeedHomeTabCode1(): NativeBinderAd {
        return createNativePageCode("").apply {
            pageId = ""
            setGromoreCodeId("")
            setTopOnCodeId("")
            mmcCodeId = ""
        }
    }

    /**
     * 首页信息流 Tab2 广告配置
     */
    fun getFeedHomeTabCode2(): NativeBinderAd {
        return createNativePageCode("").apply {
            pageId = ""
            setGromoreCodeId("")
            setTopOnCodeId("")
            mmcCodeId = ""
        }
    }

    /**
     * 首页信息流 Tab3 广告配置
     */
    fun getFeedHomeTabCode3(): NativeBinderAd {
        return createNativePageCode("").apply {
            pageId = ""
            setGromoreCodeId("")
            setTopOnCodeId("")
            mmcCodeId = ""
        }
    }

    /**
     * 新闻信息流广告配置
     */
    fun getFeedNewsCode(): NativeBinderAd {
        return createNativePageCode("").apply {
            setGromoreCodeId("")
            setTopOnCodeId("")
            mmcCodeId = ""
        }
    }

    /**
     * 今日灵签信息流广告配置
     */
    fun getFeedTodayGarraTixCode(): NativeBinderAd {
        return createNativePageCode("").apply {
            setGromoreCodeId("")
            setTopOnCodeId("")
            mmcCodeId = ""
        }
    }

    /**
     * 今日新闻信息流广告配置
     */
    fun getFeedTodayNewsCode(): NativeBinderAd {
        return createNativePageCode("").apply {
            setGromoreCodeId("")
            setTopOnCodeId("")
            mmcCodeId = ""
        }
    }

    /**
     * 明日签信息流广告配置
     */
    fun getFeedTomorrowLotsCode(): NativeBinderAd {
        return createNativePageCode("").apply {
            setGromoreCodeId("")
            setTopOnCodeId("")
            mmcCodeId = ""
        }
    }

    /**
     * 天气 Tab1 广告配置
     */
    fun getFeedWeatherTabCode1(): NativeBinderAd {
        return createNativePageCode("").apply {
            setGromoreCodeId("")
            setTopOnCodeId("")
            mmcCodeId = ""
        }
    }

    /**
     * 天气 Tab2 广告配置
     */
    fun getFeedWeatherTabCode2(): NativeBinderAd {
        return createNativePageCode("").apply {
            setGromoreCodeId("")
            setTopOnCodeId("")
            mmcCodeId = ""
        }
    }

    /**
     * 首页插屏全屏广告配置
     */
    fun getMainInterstitialFullCode(): RewardConfig {
        // Unlike the almanac details interstitial, this one also sets an MMC code id.
        return RewardConfig().apply {
            pageName = ""
            volume = 0f
            setGromoreCodeId("")
            mmcCodeId = ""
        }
    }

    /**
     * 开屏插屏全屏广告配置
     */
    fun getSplashInterstitialFullCode(isCacheAd: Boolean): RewardConfig {
        return RewardConfig().apply {
            pageName = ""
            volume = 0f
            // The flag decides only which setGromoreCodeId call runs; page name, volume and MMC id
            // are set the same way in both cases.
            if (isCacheAd) {
                setGromoreCodeId("")
            } else {
                setGromoreCodeId("")
            }
            mmcCodeId = ""
        }
    }

    /**
     * 激励壁纸广告配置
     */
    fun getRewardWallpaperCode(): RewardConfig {
        return RewardConfig().apply {
            pageName = ""
            setGromoreCodeId("")
            mmcCodeId = ""
        }
    }

    /**
     * 闪屏广告配置
     */
    fun getSplashCode(rewardVideo: Boolean): SplashAdConfig {
        // Splash config sets clickBar to false; the rewardVideo flag picks the Gromore branch,
        // while the TopOn and MMC ids are set regardless of it.
        return SplashAdConfig().apply {
            pageName = ""
            clickBar = false
            if (rewardVideo) {
                setGromoreCodeId("")
            } else {
                setGromoreCodeId("")
            }
            setTopOnCodeId("")
            mmcCodeId = ""
        }
    }

    /**
     * 解梦激励视频配置
     */
    fun getVideoDreamCode(): RewardConfig {
        // Video reward configs set Gromore, TopOn and MMC ids but leave volume at the RewardConfig
        // default.
        return RewardConfig().apply {
            pageName = ""
            setGromoreCodeId("")
            setTopOnCodeId("")
            mmcCodeId = ""
        }
    }

    /**
     * 民俗激励视频配置
     */
    fun getVideoFolkloreCode(): RewardConfig {
        return RewardConfig().apply {
            pageName = ""
            setGromoreCodeId("")
            setTopOnCodeId("")
            mmcCodeId = ""
        }
    }

    /**
     * 灵签激励视频配置
     */
    fun getVideoGarraTixCode(): RewardConfig {
        return RewardConfig().apply {
            pageName = ""
            setGromoreCodeId("")
            setTopOnCodeId("")
            mmcCodeId = ""
        }
    }

    /**
     * 导航图标激励视频配置
     */
    fun getVideoNavigationIconCode(): RewardConfig {
        return RewardConfig().apply {
            pageName = ""
            setGromoreCodeId("")
            setTopOnCodeId("")
            mmcCodeId = ""
        }
    }

    /**
     * 睡眠流氓激励视频配置
     */
    fun getVideoSleepRogueCode(): RewardConfig {
        // Unlike the other video configs, no TopOn id is set here; mmcCodeId is assigned twice and
        // the later assignment is the value kept.
        return RewardConfig().apply {
            pageName = ""
            setGromoreCodeId("")
            mmcCodeId = ""
            mmcCodeId = ""
        }
    }

    /**
     * 运势激励视频配置
     */
    fun getVideoQuataTorCode(): RewardConfig {
        return RewardConfig().apply {
            pageName = ""
            setGromoreCodeId("")
            setTopOnCodeId("")
            mmcCodeId = ""
        }
    }

    // ==================== 辅助方法 ====================

    /**
     * 创建带页面名和原生视图绑定的信息流广告配置
     */
    fun createNativePageCode(pageName: String): NativeBinderAd {
        // Written as this.pageName because the parameter shares the property's name; inside apply
        // an unqualified pageName would resolve to the parameter, not the property.
        val config = NativeBinderAd().apply {
            this.pageName = pageName
        }
        // The registry is queried on every call rather than cached, so each feed config gets
        // whatever binder the provider returns at that moment; if getAdvertProvider() returns null
        // the safe call yields null and the nullable cast leaves nativeBinder null, while a
        // non-null binder that is not an AdViewBinder makes the cast throw ClassCastException.
        val providerRegistry = ProviderRegistry.getInstance()
        // 从外部提供的 Provider 中获取 NativeBinder
        config.nativeBinder = providerRegistry.getAdvertProvider()?.getAlmanacNativeBinder() as AdViewBinder?
        return config
    }
}
