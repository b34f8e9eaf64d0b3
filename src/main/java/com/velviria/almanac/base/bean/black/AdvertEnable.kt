/*
 * Decides for each ad kind (feed, interstitial, splash, video) whether it shows. While
 * AppManager.isInstallOfDay(install_app_day) returns false, every kind stays open. Once it returns
 * true, a kind is closed only when BrandUtils.hasChannel finds the current channel in that kind's
 * blacklist.
 */
package com.velviria.almanac.base.bean.black

import com.velviria.almanac.manager.AppManager
import com.velviria.almanac.util.alc.BrandUtils
import java.io.Serializable

class AdvertEnable : ChannelVersion(), Serializable {
    /**
     * Day count passed to every install check in this class.
     */
    private val install_app_day = 7

    /**
     * The four lists start as null and have no setter here; each is handed unchanged to
     * BrandUtils.hasChannel.
     */
    private var black_feed_channels: List<String>? = null
    private var black_interstitial_channels: List<String>? = null
    private var black_splash_channels: List<String>? = null
    private var black_video_channels: List<String>? = null

    /**
     * 信息流是否打开
     */
    fun isFeedOpen(): Boolean {
        // The install check runs first, so the blacklist is only consulted once that check returns
        // true.
        if (!AppManager.isInstallOfDay(install_app_day)) return true
        return !BrandUtils.hasChannel(black_feed_channels)
    }

    /**
     * 插屏是否打开
     */
    fun isInterstitialOpen(): Boolean {
        if (!AppManager.isInstallOfDay(install_app_day)) return true
        return !BrandUtils.hasChannel(black_interstitial_channels)
    }

    /**
     * 启动是否打开
     */
    fun isSplashOpen(): Boolean {
        if (!AppManager.isInstallOfDay(install_app_day)) return true
        return !BrandUtils.hasChannel(black_splash_channels)
    }

    /**
     * 视频广告是否打开
     */
    fun isVideoOpen(): Boolean {
        if (!AppManager.isInstallOfDay(install_app_day)) return true
        return !BrandUtils.hasChannel(black_video_channels)
    }

}
