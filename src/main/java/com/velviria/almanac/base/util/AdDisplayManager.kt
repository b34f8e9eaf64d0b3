/*
 * Decides whether each kind of ad (feed, splash, interstitial or video) may be shown. Every check
 * runs the same chain. It returns nothing until ads are marked initialised, and nothing for VIP
 * users or users who have unlocked ad removal. Otherwise it returns the matching flag from a
 * brand-specific config: Huawei devices read a separate config from all others.
 */
package com.velviria.almanac.base.util

import android.content.Context
import com.velviria.almanac.base.bean.black.advertEnableConfig
import com.velviria.almanac.base.bean.black.advertEnableHuaWeiConfig
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.util.alc.BrandUtils
import com.velviria.almanac.utils.Utils
import kotlin.jvm.JvmStatic

object AdDisplayManager {
    /**
     * Starts false, so all four checks return false until other code sets it to true.
     */
    var AD_IS_INIT: Boolean = false

    @JvmStatic
    fun isNeedFeedAddAd(context: Context?): Boolean {
        if (AD_IS_INIT.not()) return false
        if (ServicePayManager.isVip()) return false
        if (ServicePayManager.isAdUnlock()) return false
        return if (BrandUtils.isHuawei(Utils.getApp())) advertEnableHuaWeiConfig().isFeedOpen()
        else advertEnableConfig().isFeedOpen()
    }

    @JvmStatic
    fun isNeedSplashAd(): Boolean {
        if (AD_IS_INIT.not()) return false
        if (ServicePayManager.isVip()) return false
        if (ServicePayManager.isAdUnlock()) return false
        return if (BrandUtils.isHuawei(Utils.getApp())) advertEnableHuaWeiConfig().isSplashOpen()
        else advertEnableConfig().isSplashOpen()
    }

    fun isNeedInterstitialAd(): Boolean {
        if (AD_IS_INIT.not()) return false
        if (ServicePayManager.isVip()) return false
        if (ServicePayManager.isAdUnlock()) return false
        return if (BrandUtils.isHuawei(Utils.getApp())) advertEnableHuaWeiConfig().isInterstitialOpen()
        else advertEnableConfig().isInterstitialOpen()
    }

    fun isNeedVideoAd(): Boolean {
        if (AD_IS_INIT.not()) return false
        if (ServicePayManager.isVip()) return false
        if (ServicePayManager.isAdUnlock()) return false
        return if (BrandUtils.isHuawei(Utils.getApp())) advertEnableHuaWeiConfig().isVideoOpen()
        else advertEnableConfig().isVideoOpen()
    }

}
