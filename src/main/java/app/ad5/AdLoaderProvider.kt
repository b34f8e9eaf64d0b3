/*
 * Supplies a loader for each ad format. The splash, banner and feed loaders are bound to a
 * LifecycleOwner, while the interstitial, full interstitial, reward and full-video loaders take an
 * Activity. isAdOpenPage gives a per-Activity yes-or-no answer whose rule the implementer defines.
 */
package app.ad5

import android.app.Activity

import androidx.lifecycle.LifecycleOwner

import oms.mmc.pangle.banner.BannerAdLoader
import oms.mmc.pangle.feed.FeedAdLoader
import oms.mmc.pangle.full.FullVideoAdLoader
import oms.mmc.pangle.interstitial.InterstitialAdLoader
import oms.mmc.pangle.interstitial.InterstitialFullAdLoader
import oms.mmc.pangle.reward.RewardAdLoader
import oms.mmc.pangle.splash.SplashLoader

interface AdLoaderProvider {
    fun getSplashLoader(lifecycleOwner: LifecycleOwner): SplashLoader
    fun getBannerLoader(lifecycleOwner: LifecycleOwner): BannerAdLoader
    fun getFeedADLoader(lifecycleOwner: LifecycleOwner): FeedAdLoader

    fun getInterstitialLoader(activity: Activity): InterstitialAdLoader
    fun getInterstitialFullLoader(activity: Activity): InterstitialFullAdLoader

    fun getRewardLoader(activity: Activity): RewardAdLoader
    fun getFullVideoLoader(context: Activity): FullVideoAdLoader

    fun isAdOpenPage(activity: Activity): Boolean
}
