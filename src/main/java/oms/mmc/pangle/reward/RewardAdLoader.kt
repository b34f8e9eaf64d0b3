/*
 * Rewarded video contract; both load calls take a RewardConfig and an optional
 * RewardListenerDelegate, and adIsReady can be checked before showAd.
 */
package oms.mmc.pangle.reward

import app.reward.RewardConfig
import app.reward.RewardListenerDelegate
import oms.mmc.pangle.api.BaseAdvertLoader

/**
 * 激励视频广告加载器：loadAd 只加载，showAd 展示，loadAndShowAd 加载完即展示
 */
interface RewardAdLoader : BaseAdvertLoader {
    fun adIsReady(): Boolean

    fun loadAd(config: RewardConfig, listener: RewardListenerDelegate?)

    fun loadAndShowAd(config: RewardConfig, listener: RewardListenerDelegate?)

    fun showAd()
}
