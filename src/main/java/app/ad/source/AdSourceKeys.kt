/*
 * Builds a string key for an ad slot config by joining a slot-type prefix to the slot ID of
 * whichever SDK platform the ObraTia provider reports.
 */
@file:JvmName("AdSourceKeys")

package app.ad.source

import ad.slot.AdSlotConfig
import app.ad.nativeview.NativeBinderAd
import app.obratia.ObraTia
import app.reward.RewardConfig
import app.splash.SplashAdConfig
import oms.mmc.pangle.api.config.PlatformType
import slide.SlideConfig

/*
 * 广告位使用，简化广告位获取配置参数
 */

/**
 * 当前广告平台对应的广告位ID
 */
private fun AdSlotConfig.getPlatformCodeId(): String {
    // A missing provider, an unlisted platform or a null ID on a listed platform all give an empty
    // ID, through the else branch or the trailing elvis.
    return when (ObraTia.getProvider()?.getSDKPlatform()) {
        PlatformType.Gromore -> {
            gromoreCodeId
        }
        PlatformType.Talvavan -> {
            mmcCodeId
        }
        PlatformType.Topon -> {
            topOnCodeId
        }
        else -> {
            ""
        }
    } ?: ""
}

/**
 * get Key
 */
fun AdSlotConfig.getSourceKey(): String {
    // Example: a SplashAdConfig on Gromore with gromoreCodeId 123 yields Splash_123, while an
    // unlisted config type yields an empty key.
    return when (this) {
        is SplashAdConfig -> "Splash_${getPlatformCodeId()}"
        is NativeBinderAd -> "Feed_${getPlatformCodeId()}"
        is RewardConfig -> "Video_${getPlatformCodeId()}"
        is SlideConfig -> "Banner_${getPlatformCodeId()}"
        else -> ""
    }
}
