/*
 * Full-screen video contract; both load calls take a RewardConfig and an optional
 * DelegatingVideoListener, and adIsReady can be checked before calling showAd.
 */
package oms.mmc.pangle.full

import app.player.DelegatingVideoListener
import app.reward.RewardConfig
import oms.mmc.pangle.api.BaseAdvertLoader

/**
 * 全屏视频广告加载器：loadAd 只加载，showAd 展示，loadAndShowAd 加载完即展示
 */
interface FullVideoAdLoader : BaseAdvertLoader {
    fun adIsReady(): Boolean

    fun loadAd(config: RewardConfig, listener: DelegatingVideoListener?)

    fun loadAndShowAd(config: RewardConfig, listener: DelegatingVideoListener?)

    fun showAd()
}
