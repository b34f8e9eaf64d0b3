/*
 * Wraps a DelegatingVideoListener for the load-only interstitial path in AdManager2. It passes
 * each event to super, then tracks request, show and click and reports the time between onLoading
 * and onLoadSuccess. It holds no activity, so it shows no loading dialog.
 */
package com.velviria.almanac.manager

import ad.config.AdDisplayConfig
import almanac.appext.EventTracker
import com.velviria.almanac.utils.Utils
import app.reward.RewardConfig
import app.almanac.util3.ToastUtils
import app.player.DelegatingVideoListener

class InterstitialLoadCallback(
    callback: DelegatingVideoListener?,
    private val config: RewardConfig,
    private val showErrorToast: Boolean
) : DelegatingVideoListener(callback) {

    /**
     * Set in onLoading; stays zero if success comes first.
     */
    private var loadStartTime: Long = 0

    override fun onLoading() {
        super.onLoading()
        loadStartTime = System.currentTimeMillis()
        // 请求广告位
        EventTracker.onAdvertRequestEvent(Utils.getApp(), config.pageName)
    }

    override fun onAdShow() {
        super.onAdShow()
        // 成功曝光
        EventTracker.onAdvertRequestEvent(Utils.getApp(), config.pageName)
    }

    override fun onAdClicked() {
        super.onAdClicked()
        // 成功点击
        EventTracker.onAdvertRequestEvent(Utils.getApp(), config.pageName)
    }

    override fun onLoadError(code: String, errorMessage: String) {
        super.onLoadError(code, errorMessage)
        EventTracker.onAdvertLoadErrorEvent(Utils.getApp(), config, errorMessage)
        // Code "-2" while full-video downloads are not clickable is handled as a dismissal; other
        // errors toast only if showErrorToast is set.
        if (code == "-2" && !AdDisplayConfig.fullVideoDownloadClickable) {
            onAdDismiss()
        } else if (showErrorToast) {
            ToastUtils.showToast("加载失败")
        }
    }

    override fun onLoadSuccess(message: String?) {
        super.onLoadSuccess(message)
        val currentTime = System.currentTimeMillis()
        // onLoading at 500 ms and success at 1700 ms report 1200 ms.
        EventTracker.onAdvertLoadTimeEvent(Utils.getApp(), config, currentTime - loadStartTime)
    }
}
