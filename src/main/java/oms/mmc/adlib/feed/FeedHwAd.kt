/*
 * Loads a Huawei HMS native ad and turns it into a finished NativeView as soon as it arrives, so
 * showAd and cancelAd do nothing. requestAd builds a NativeAdLoader with two listeners: a general
 * AdListener for load, failure, click and close events, and a NativeAdLoadedListener that receives
 * the ad itself. The second listener swaps the held ad, binds a view and immediately reports both
 * the view and a show. bindNativeAdLayout prefers a view from the customizer's Huawei style and
 * otherwise fills a bundled layout. The held nativeAd is the only state; adIsValid reads it and
 * onDestroy releases it.
 */
package oms.mmc.adlib.feed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.huawei.hms.ads.AdListener
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.VideoConfiguration
import com.huawei.hms.ads.nativead.MediaView
import com.huawei.hms.ads.nativead.NativeAd
import com.huawei.hms.ads.nativead.NativeAdConfiguration
import com.huawei.hms.ads.nativead.NativeAdLoader
import com.huawei.hms.ads.nativead.NativeView

import oms.mmc.adlib.R
import oms.mmc.adlib.bean.AdConfig
import oms.mmc.adlib.type.PlatformType

class FeedHwAd(
    private val context: Context,
    private val codeId: String,
    private val config: AdConfig.ConfigBean?
) :
    BaseFeedAd() {

    private var nativeAd: NativeAd? = null

    /**
     * Returns a NativeView bound to the ad. The customizer's style is used when it returns a
     * non-null view; otherwise adlib_feed_hw_normal is inflated and filled.
     */
    private fun bindNativeAdLayout(ad: NativeAd): NativeView {
        var mNativeView: NativeView? = null

        val customizeApi = getCustomizeApi()
        val huaweiStyle = customizeApi?.huaweiStyle
        // Both the customizer and its style must exist, and a style that returns null still falls
        // back to the default layout.
        if (customizeApi != null && huaweiStyle != null) {
            mNativeView = huaweiStyle.onBindHuaWeiAdView(context, ad)
        }

        if (mNativeView == null) {

            // The layout is inflated without a parent, so the caller that receives it through
            // onLoadAdView must attach it to a container.
            mNativeView = LayoutInflater.from(context).inflate(R.layout.adlib_feed_hw_normal, null) as NativeView

            // 展示广告标题
            val adTitle = mNativeView.findViewById<TextView>(R.id.ad_title)
            // Each asset view is registered with the NativeView as well as filled, and setNativeAd
            // runs only after all of them are registered.
            mNativeView?.setTitleView(adTitle)
            adTitle.text = ad.title

            val mediaView = mNativeView.findViewById<MediaView>(R.id.ad_media)
            mNativeView?.mediaView = mediaView
            mNativeView.mediaView.setMediaContent(ad.mediaContent)

            val adSource = mNativeView.findViewById<View>(R.id.ad_source)
            mNativeView?.adSourceView = adSource
            // Source and action texts are optional. When one is null, its view keeps the layout's
            // text and is hidden with INVISIBLE, which still reserves its space, not GONE.
            if (ad.adSource != null) {
                (mNativeView?.adSourceView as TextView).text = ad.adSource
            }
            mNativeView.adSourceView.visibility = if (ad.adSource != null) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }

            val callToAction = mNativeView.findViewById<View>(R.id.ad_call_to_action)
            mNativeView?.callToActionView = callToAction
            if (ad.callToAction != null) {
                (mNativeView?.callToActionView as TextView).text = ad.callToAction
            }
            mNativeView.callToActionView.visibility = if (ad.callToAction == null) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        }

        // Runs for both the custom and the default view, so either path ends bound to the same ad.
        mNativeView.setNativeAd(ad)
        return mNativeView
    }

    override fun adIsValid(): Boolean {
        // Validity is only the presence of a loaded ad; no age limit is applied here.
        return nativeAd != null
    }

    override fun getAdCodeId(): String? {
        return codeId
    }

    override fun getCurrentPlatform(): PlatformType {
        return PlatformType.HuaWei
    }

    override fun getCurrentType(): Int {
        return 30
    }

    override fun onDestroy() {
        if (nativeAd != null) {
            nativeAd!!.destroy()
        }
        // The field is cleared outside the if, so it is null after any call.
        nativeAd = null
    }

    override fun requestAd() {
        val builder = NativeAdLoader.Builder(context, codeId)
        //创建广告监听器AdListener
        val adListener = object : AdListener() {
            // This only reports success; the view itself is delivered separately by
            // onNativeAdLoaded below.
            override fun onAdLoaded() {
                getMCallback()?.let {
                    it.onLoadSuccess(this@FeedHwAd)
                }
            }

            // Only the numeric error code carries the cause; the message is a fixed hint to look
            // the code up in the HMS error-code documentation.
            override fun onAdFailed(errorCode: Int) {
                //调用加载失败回调
                getMCallback()?.onAdLoadFailed(this@FeedHwAd, getCurrentType(), errorCode, "根据错误码查找对应的具体错误内容：https://developer.huawei.com/consumer/cn/doc/development/HMSCore-Guides-V5/error-code-0000001051073340-V5")
            }

            override fun onAdClicked() {
                getMCallback()?.onAdClick(this@FeedHwAd)
            }

            override fun onAdClosed() {
                getMCallback()?.onClickClose(this@FeedHwAd)
            }

        }
        //广告加载后绑定广告视图，并回调视图与展示
        builder.setAdListener(adListener)
            .setNativeAdLoadedListener(object : NativeAd.NativeAdLoadedListener {
                override fun onNativeAdLoaded(ad: NativeAd) {
                    // The previous ad is destroyed before replacement, so repeated loads keep only
                    // one ad alive.
                    nativeAd?.destroy()
                    nativeAd = ad
                    val nativeView = bindNativeAdLayout(ad)
                    getMCallback()?.onLoadAdView(this@FeedHwAd, nativeView)
                    // The show is reported right after the view is handed over, not on an exposure
                    // event.
                    getMCallback()?.onAdShow(this@FeedHwAd)
                }
            })
        //通过广告请求控制类VideoConfiguration设置视频播放策略
        val mVideoConfiguration = VideoConfiguration.Builder()
            .setStartMuted(true)
            .build()
        //通过NativeAdConfiguration的Builder构造类创建广告请求参数NativeAdConfiguration
        val adConfiguration = NativeAdConfiguration.Builder()
            //设置视频播放策略参数
            .setVideoConfiguration(mVideoConfiguration)
            .build()
        val nativeAdLoader = builder.setNativeAdOptions(adConfiguration).build()
        // A new loader is built on every request with a default AdParam, and any video content
        // starts muted.
        nativeAdLoader.loadAd(AdParam.Builder().build())
    }

    override fun cancelAd() {

    }

    override fun showAd() {

    }

}
