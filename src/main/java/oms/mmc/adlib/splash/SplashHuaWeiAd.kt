/*
 * Requests a Huawei splash ad into a SplashView built from the parent's context and reports its
 * lifecycle to mCallback. The view is not added to parent here; it reaches the callback through
 * onLoadAdView once loading succeeds.
 */
package oms.mmc.adlib.splash

import android.view.ViewGroup
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.splash.SplashView
import com.huawei.hms.ads.splash.SplashView.SplashAdLoadListener
import oms.mmc.adlib.type.PlatformType

class SplashHuaWeiAd(parent: ViewGroup, private val codeId: String?) : BaseSplashAd() {
    override val currentType: Int
        get() = 28
    override val adCodeId: String?
        get() = codeId


    override val currentPlatform: PlatformType
        get() = PlatformType.HuaWei

    private val splashView: SplashView = SplashView(parent.context)

    override fun requestAd() {
        splashView.audioFocusType = 1

        val adParam = AdParam.Builder().build()
        val mAdListener: SplashAdLoadListener = object : SplashAdLoadListener() {
            // A successful load makes three calls at once, in this order: success, handing over
            // splashView, then shown.
            override fun onAdLoaded() {
                mCallback?.onLoadSuccess(this@SplashHuaWeiAd)
                mCallback?.onLoadAdView(this@SplashHuaWeiAd, splashView)
                mCallback?.onAdShow(this@SplashHuaWeiAd)
            }

            /**
             * 广告加载失败
             */
            override fun onAdFailedToLoad(i: Int) {
                // The SDK's numeric code i is passed on unchanged, together with a fixed text.
                mCallback?.onAdLoadFailed(this@SplashHuaWeiAd, currentType, i,"根据错误码查找对应的具体错误内容：https://developer.huawei.com/consumer/cn/doc/development/HMSCore-Guides-V5/error-code-0000001051073340-V5")
            }

            // Dismissal always reports finish with false.
            override fun onAdDismissed() {
                //广告关闭
                mCallback?.onAdFinish(this@SplashHuaWeiAd, false)
            }
        }

        // codeId may be null and is handed to load as it is.
        splashView.load(
            codeId,
            1,
            adParam,
            mAdListener
        )
    }
}
