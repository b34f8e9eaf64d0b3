/*
 * Follows the same gating as the list-based ad config, but uses fixed flags instead of channel
 * lists. Every black_ flag is true, so each method returns true while AppManager.isInstallOfDay(7)
 * is false and returns false once it is true.
 */
package com.velviria.almanac.base.bean.black

import com.velviria.almanac.manager.AppManager
import java.io.Serializable

class AdvertEnableHuaWei : ChannelVersion(), Serializable {
    private val install_app_day = 7

    /**
     * Each true flag closes its ad kind after the install check passes, whatever the channel.
     */
    private val black_splash = true
    private val black_video = true
    private val black_feed = true
    private val black_interstitial = true

    /**
     * 信息流是否打开
     */
    fun isFeedOpen(): Boolean {
        if (!AppManager.isInstallOfDay(install_app_day)) return true
        return !black_feed
    }

    /**
     * 插屏是否打开
     */
    fun isInterstitialOpen(): Boolean {
        if (!AppManager.isInstallOfDay(install_app_day)) return true
        return !black_interstitial
    }

    /**
     * 启动是否打开
     */
    fun isSplashOpen(): Boolean {
        if (!AppManager.isInstallOfDay(install_app_day)) return true
        return !black_splash
    }

    /**
     * 视频广告是否打开
     */
    fun isVideoOpen(): Boolean {
        if (!AppManager.isInstallOfDay(install_app_day)) return true
        return !black_video
    }
}
