/*
 * Full-screen interstitial contract; both load calls take a RewardConfig and an optional
 * DelegatingVideoListener, and no readiness check is declared before showAd.
 */
package oms.mmc.pangle.interstitial

import app.player.DelegatingVideoListener
import app.reward.RewardConfig
import oms.mmc.pangle.api.BaseAdvertLoader

/**
 * 插页全屏广告加载器：loadInterstitialFullAd 只加载，showAd 展示，loadAndShowInterstitialFullAd 加载完即展示
 */
interface InterstitialFullAdLoader : BaseAdvertLoader {
    fun loadInterstitialFullAd(config: RewardConfig, listener: DelegatingVideoListener?)

    fun loadAndShowInterstitialFullAd(config: RewardConfig, listener: DelegatingVideoListener?)

    fun showAd()
}
