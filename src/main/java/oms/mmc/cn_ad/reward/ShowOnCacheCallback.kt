/*
 * Shows the loader's ad as soon as the video is cached, then forwards the cached event onward.
 */
package oms.mmc.cn_ad.reward

import app.reward.RewardListenerDelegate

/**
 * 预加载完成后直接显示广告
 */
internal class ShowOnCacheCallback(listener: RewardListenerDelegate?, private val loader: MMCRewardLoader): RewardListenerDelegate(listener) {

    override fun onRewardVideoCached() {
        loader.showAd()
        super.onRewardVideoCached()
    }
}
