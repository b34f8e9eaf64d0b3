/*
 * Shows a Huawei banner through a BannerView made in the parent's context with a fixed 360x57
 * size. requestAd sets a listener, then loads. On success mCallback receives load success, the
 * BannerView itself and show, in that order. onDestroy detaches and destroys the view.
 */
package oms.mmc.adlib.banner

import android.view.View
import android.view.ViewGroup

import com.huawei.hms.ads.AdListener
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.BannerAdSize
import com.huawei.hms.ads.banner.BannerView

import oms.mmc.adlib.type.PlatformType

/**
 *
 * 华为横幅广告，直接返回banner，不需要自己写控件。
 */

class BannerHwAd(
    parent: ViewGroup,
    private val codeId: String,
) : BaseBannerAd() {

    private val bannerView: BannerView = BannerView(parent.context)

    init {
        bannerView.adId = codeId
        bannerView.bannerAdSize = BannerAdSize.BANNER_SIZE_360_57
    }

    override fun requestAd() {
        // The listener is set before loadAd so no event from this load is missed, and each call to
        // requestAd installs a fresh one.
        bannerView.adListener = object : AdListener() {

            override fun onAdLoaded() {
                mCallback?.onLoadSuccess(this@BannerHwAd)
                mCallback?.onLoadAdView(this@BannerHwAd, bannerView as View)
                mCallback?.onAdShow(this@BannerHwAd)
            }

            override fun onAdFailed(errorCode: Int) {
                // The SDK error code is passed through unchanged, and the message is the same
                // fixed text for every code.
                val msg = "根据错误码查找对应的具体错误内容：https://developer.huawei.com/consumer/cn/doc/development/HMSCore-Guides-V5/error-code-0000001051073340-V5"
                mCallback?.onAdLoadFailed(this@BannerHwAd, currentType, errorCode, msg)
            }

            override fun onAdClosed() {
                mCallback?.onClickClose(this@BannerHwAd)
            }

            override fun onAdClicked() {
                mCallback?.onAdClick(this@BannerHwAd)
            }

        }
        bannerView.loadAd(AdParam.Builder().build())
    }

    override fun cancelAd() {

    }

    override fun getAdCodeId(): String? = codeId

    override fun getCurrentType(): Int = 29

    override fun getCurrentPlatform(): PlatformType = PlatformType.HuaWei

    override fun onDestroy() {
        (bannerView.parent as? ViewGroup)?.removeView(bannerView)
        bannerView.destroy()
        super.onDestroy()
    }
}
