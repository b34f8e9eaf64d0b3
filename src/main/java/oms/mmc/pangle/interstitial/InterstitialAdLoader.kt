/*
 * Interstitial contract; both load calls take an AdSlotConfig and an optional AdListener2, and
 * adIsReady can be checked before showAd.
 */
package oms.mmc.pangle.interstitial

import ad.slot.AdSlotConfig
import app.ad5.AdListener2
import oms.mmc.pangle.api.BaseAdvertLoader

/**
 * 插屏广告加载器：loadAd 只加载，showAd 展示，loadAndShowAd 加载完即展示
 */
interface InterstitialAdLoader : BaseAdvertLoader {
    fun adIsReady(): Boolean

    fun loadAd(config: AdSlotConfig, listener: AdListener2?)

    fun loadAndShowAd(config: AdSlotConfig, listener: AdListener2?)

    fun showAd()
}
