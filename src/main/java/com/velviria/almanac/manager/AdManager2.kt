/*
 * Starts ads through loaders that ObraTia returns for the given activity. Each method wraps the
 * caller's listener in a callback class that adds tracking, error handling and, except on the
 * load-only path, a loading dialog. loadInterstitialFullVideo only loads and hands the loader
 * back, while the three show methods load and display in one call. The reward path takes a
 * RewardListenerDelegate rather than a DelegatingVideoListener.
 */
package com.velviria.almanac.manager

import android.app.Activity
import app.obratia.ObraTia
import oms.mmc.pangle.interstitial.InterstitialFullAdLoader
import app.reward.RewardConfig
import app.reward.RewardListenerDelegate
import app.player.DelegatingVideoListener

object AdManager2 {

    fun loadInterstitialFullVideo(
        activity: Activity,
        config: RewardConfig,
        listener: DelegatingVideoListener?,
        showErrorToast: Boolean
    ): InterstitialFullAdLoader {
        // Each call takes a loader for this activity from ObraTia rather than caching one.
        val loader: InterstitialFullAdLoader =
            ObraTia.getInterstitialFullLoader(activity)
        //加载插页全屏广告
        loader.loadInterstitialFullAd(
            config,
            InterstitialLoadCallback(listener, config, showErrorToast)
        )
        // Returned so the caller can display the loaded ad later; InterstitialLoadCallback has no
        // activity, so this path never shows a loading dialog.
        return loader
    }

    fun showFullVideo(
        activity: Activity,
        config: RewardConfig,
        listener: DelegatingVideoListener?,
        showLoading: Boolean,
        showErrorToast: Boolean
    ) {
        //加载全屏视频广告并展示
        ObraTia.getFullVideoLoader(activity).loadAndShowAd(
            config,
            FullVideoAdCallback(listener, activity, config, showErrorToast, showLoading)
        )
    }

    fun showInterstitialFullVideo(
        activity: Activity,
        config: RewardConfig,
        listener: DelegatingVideoListener?,
        showLoading: Boolean,
        showErrorToast: Boolean
    ) {
        //加载插页全屏并展示
        ObraTia.getInterstitialFullLoader(activity)
            .loadAndShowInterstitialFullAd(
                config,
                InterstitialFullAdCallback(listener, activity, config, showErrorToast, showLoading)
            )
    }

    /**
     * Unlike the video methods, the listener here is non-null and goes to RewardAdCallback, which
     * extends RewardListenerDelegate.
     */
    fun showRewardAdvert(
        activity: Activity,
        config: RewardConfig,
        listener: RewardListenerDelegate,
        showLoading: Boolean,
        showErrorToast: Boolean
    ) {
        //加载激励视频并展示
        ObraTia.getRewardLoader(activity).loadAndShowAd(
          config,
            RewardAdCallback(listener, activity, config, showErrorToast, showLoading)
        )
    }
}
