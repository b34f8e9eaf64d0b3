/*
 * Serves as the single entry point to the aggregated ad SDK. init stores the privacy config, sets
 * up ARouter, copies the log switch and forwards the config to the CombineService registered under
 * CombineService.COMBINE_MAIN. The loader getters and both update methods look that service up
 * again through getProvider instead of caching it, so init must run first to set up ARouter. When
 * no service is registered, those calls throw RuntimeException, while init skips the forward
 * without an error.
 */
package app.obratia

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.ad5.AdLoaderProvider
import ad.config.AdUserProfile
import com.alibaba.android.arouter.launcher.ARouter
import oms.mmc.pangle.banner.BannerAdLoader
import oms.mmc.pangle.config.PrivacyConfig
import oms.mmc.pangle.feed.FeedAdLoader
import oms.mmc.pangle.full.FullVideoAdLoader
import oms.mmc.pangle.interstitial.InterstitialAdLoader
import oms.mmc.pangle.interstitial.InterstitialFullAdLoader
import oms.mmc.pangle.reward.RewardAdLoader
import oms.mmc.pangle.splash.SplashLoader

/**
 * 聚合SDK的管理类，可用来获取聚合的Loader提供者，和客户端的相关信息。
 */
object ObraTia {
    /**
     * Set on the first init call and never reset, so later init calls only refresh mPrivacyConfig.
     */
    private var initialized: Boolean = false

    /**
     * 隐私政策配置
     * - 在初始化或更新隐私配置时记录，未设置时为null
     */
    var mPrivacyConfig: PrivacyConfig? = null
        private set

    fun init(context: Context, config: AdConfig) {
        // Runs before the initialized check, so every init call, even a repeated one, overwrites
        // the stored privacy config, including with null.
        mPrivacyConfig = config.privacyConfig

        if (initialized) {
            CombineLog.e("SDK已初始化，无需重复初始化")
            return
        }

        // Set before the provider lookup, so if no service is registered the flag still stays true
        // and a later init will not retry.
        initialized = true
        ARouter.init(context.applicationContext as Application)
        CombineLog.logEnable = config.loggerEnable
        (getProvider())?.init(context, config)
    }

    fun requireLoaderCreator(): AdLoaderProvider {
        val provider = getProvider()

        if (provider == null) {
            throw RuntimeException("请检查是否有导入聚合SDK并初始化")
        }

        return provider.getAdvertLoaderCreator()
    }

    fun getProvider(): CombineService? {
        return ARouter.getInstance()
            .build(CombineService.COMBINE_MAIN)
            .navigation() as CombineService?
    }

    fun isAdOpenPage(activity: Activity): Boolean {
        return requireLoaderCreator().isAdOpenPage(activity)
    }

    fun getInterstitialFullLoader(context: Activity): InterstitialFullAdLoader {
        return requireLoaderCreator().getInterstitialFullLoader(context)
    }

    fun getSplashLoader(context: LifecycleOwner): SplashLoader {
        return requireLoaderCreator().getSplashLoader(context)
    }

    fun getInterstitialLoader(context: Activity): InterstitialAdLoader {
        return requireLoaderCreator().getInterstitialLoader(context)
    }

    fun getFullVideoLoader(context: Activity): FullVideoAdLoader {
        return requireLoaderCreator().getFullVideoLoader(context)
    }

    fun getFeedLoader(context: LifecycleOwner): FeedAdLoader {
        return requireLoaderCreator().getFeedADLoader(context)
    }

    fun getBannerLoader(context: LifecycleOwner): BannerAdLoader {
        return requireLoaderCreator().getBannerLoader(context)
    }

    fun getRewardLoader(context: Activity): RewardAdLoader {
        return requireLoaderCreator().getRewardLoader(context)
    }

    fun updatePrivacyConfig(config: PrivacyConfig) {
        this.mPrivacyConfig = config
        // The stored copy is updated before the lookup, so it changes even when this call throws.
        getProvider()?.updatePrivacyConfig(config) ?: throw RuntimeException("请检查是否有导入聚合SDK并初始化")
    }

    fun updateSegmentConfig(config: AdUserProfile?) {
        getProvider()?.updateSegmentConfig(config) ?: throw RuntimeException("请检查是否有导入聚合SDK并初始化")
    }
}
