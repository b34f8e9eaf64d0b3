/*
 * Builds one new loader per request for each ad format and ties it to the caller's lifecycle. The
 * owner-based getters always register the loader as a lifecycle observer. The Activity-based
 * getters register it only when the activity is a LifecycleOwner; otherwise the loader receives no
 * lifecycle events automatically. isAdOpenPage reports whether an activity is one of the two SDKs'
 * full-screen ad activities.
 */
package oms.mmc.cn_ad

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.ad5.AdLoaderProvider
import com.bytedance.sdk.openadsdk.activity.base.TTBaseVideoActivity
import com.qq.e.ads.ADActivity
import oms.mmc.cn_ad.banner.MMCBannerLoader
import oms.mmc.cn_ad.feed.MMCFeedLoader
import oms.mmc.cn_ad.full.MMCFullVideoLoader
import oms.mmc.cn_ad.interstitial.MMCInterstitialLoader
import oms.mmc.cn_ad.reward.MMCRewardLoader
import oms.mmc.cn_ad.splash.MMCSplashLoader
import oms.mmc.pangle.banner.BannerAdLoader
import oms.mmc.pangle.feed.FeedAdLoader
import oms.mmc.pangle.full.FullVideoAdLoader
import oms.mmc.pangle.interstitial.InterstitialAdLoader
import oms.mmc.pangle.interstitial.InterstitialFullAdLoader
import oms.mmc.pangle.reward.RewardAdLoader
import oms.mmc.pangle.splash.SplashLoader

class AdLoaderFactoryImpl : AdLoaderProvider {
    override fun getBannerLoader(lifecycleOwner: LifecycleOwner): BannerAdLoader {
        val mmcBannerLoader = MMCBannerLoader()
        // The loader now follows the owner's lifecycle events, so its ads are paused, resumed and
        // destroyed along with the owner.
        lifecycleOwner.lifecycle.addObserver(mmcBannerLoader)
        return mmcBannerLoader
    }

    override fun getFeedADLoader(lifecycleOwner: LifecycleOwner): FeedAdLoader {
        val mmcFeedLoader = MMCFeedLoader()
        lifecycleOwner.lifecycle.addObserver(mmcFeedLoader)
        return mmcFeedLoader
    }

    override fun getFullVideoLoader(context: Activity): FullVideoAdLoader {
        val mmcInterstitialLoader = MMCFullVideoLoader(context)
        // A plain Activity is not a LifecycleOwner, so here the loader is returned without being
        // observed.
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(mmcInterstitialLoader)
        }
        return mmcInterstitialLoader
    }

    override fun getInterstitialFullLoader(activity: Activity): InterstitialFullAdLoader {
        // Reuses the full-video loader, so this cast succeeds only if MMCFullVideoLoader
        // implements InterstitialFullAdLoader; otherwise it throws ClassCastException.
        return getFullVideoLoader(activity) as InterstitialFullAdLoader
    }

    override fun getInterstitialLoader(activity: Activity): InterstitialAdLoader {
        val mmcInterstitialLoader = MMCInterstitialLoader(activity)
        if (activity is LifecycleOwner) {
            activity.lifecycle.addObserver(mmcInterstitialLoader)
        }
        return mmcInterstitialLoader
    }

    override fun getRewardLoader(activity: Activity): RewardAdLoader {
        val mmcRewardLoader = MMCRewardLoader(activity)
        if (activity is LifecycleOwner) {
            activity.lifecycle.addObserver(mmcRewardLoader)
        }
        return mmcRewardLoader
    }

    override fun getSplashLoader(lifecycleOwner: LifecycleOwner): SplashLoader {
        val mmcSplashLoader = MMCSplashLoader()
        lifecycleOwner.lifecycle.addObserver(mmcSplashLoader)
        return mmcSplashLoader
    }

    /**
     * True for subclasses of TTBaseVideoActivity or for ADActivity, the activities the two ad SDKs
     * open to show an ad.
     */
    override fun isAdOpenPage(activity: Activity): Boolean {
        return activity is TTBaseVideoActivity || activity is ADActivity
    }

}
