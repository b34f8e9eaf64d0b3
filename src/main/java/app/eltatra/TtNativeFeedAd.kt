/*
 * Adapts one SDK feed ad to the NativeAd interface so the host app can draw the ad itself. loadAd
 * requests a single ad, and the load listener keeps the first result. getNativeAdData exposes its
 * title, icon, logo and media through accessors that read the stored ad on every call. The host
 * builds its layout from that data and then calls registerView. registerView binds the click,
 * creative and dislike views, remembers the container and reports render success. onDestroy drops
 * the container and destroys the ad, after which the accessors return null.
 */
package app.eltatra

import app.ad.AdListener2
import app.ad.AdPlatform
import app.ad.NativeAd
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import ad.config.AdDisplayConfig
import app.ad.nativeview.NativeBinderAd
import oms.mmc.adlib.ErrorStatus
import oms.mmc.adlib.databinding.AdlibLayoutGroupBinding
import oms.mmc.cn_ad.getPlatformName

class TtNativeFeedAd(private val adCodeId: String, private val feedConfig: NativeBinderAd) : NativeAd {
    /**
     * Written by the load listener. Every AdPlatform accessor reads it lazily, so the results
     * follow the latest load and become null after onDestroy.
     */
    private var ttFeedAd: TTFeedAd? = null

    /**
     * The view given to registerView; getView returns it.
     */
    private var containerView: View? = null

    private class TtNativeFeedListener(
        private val listener: AdListener2?,
        private val nativeAd: TtNativeFeedAd
    ) : TTAdNative.FeedAdListener {
        /**
         * Unlike the empty-list case, the SDK's own code and message are passed through, with the
         * code as a string.
         */
        override fun onError(code: Int, message: String) {
            listener?.onLoadError(nativeAd, code.toString(), message)
        }

        override fun onFeedAdLoad(tmpList: MutableList<TTFeedAd>?) {
            if (tmpList.isNullOrEmpty()) {
                listener?.onLoadError(nativeAd, ErrorStatus.MMC_NO_AD.code, "广告无填充(Native)")
                return
            }
            nativeAd.ttFeedAd = tmpList[0]
            listener?.onLoadSuccess(nativeAd, "加载成功")
        }
    }

    private class TtNativeInteractionListener(
        private val listener: AdListener2?,
        private val nativeAd: TtNativeFeedAd
    ) : TTNativeAd.AdInteractionListener {
        /**
         * Plain clicks and creative clicks both arrive as onAdClicked, so the host cannot tell
         * them apart.
         */
        override fun onAdClicked(view: View, ad: TTNativeAd) {
            listener?.onAdClicked(nativeAd)
        }

        override fun onAdCreativeClick(view: View, ad: TTNativeAd) {
            listener?.onAdClicked(nativeAd)
        }

        override fun onAdShow(ad: TTNativeAd) {
            listener?.onAdShow(nativeAd)
        }
    }

    override fun getAdType(): String = if (ttFeedAd?.interactionType == 4) "AD_TYPE_DOWNLOAD" else "AD_TYPE_UNKNOWN"

    override val codeId: String = adCodeId

    override val logEventID: Int = 12

    override fun getNativeAdData(): AdPlatform {
        // A new object is built on each call; nothing is cached, and each accessor reads ttFeedAd
        // when it is called.
        return object : AdPlatform() {
            override val platformName: String get() = getPlatformName(this@TtNativeFeedAd)

            override fun adIconView(context: Context): View? {
                // Returns null when there is no ad, no icon or no URL. If
                // AdDisplayConfig.imageLoader is unset, the ImageView is still returned, but
                // empty.
                return ttFeedAd?.icon?.imageUrl?.let { url ->
                    ImageView(context).apply {
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        AdDisplayConfig.imageLoader?.loadImage(this, url)
                    }
                }
            }

            override fun callToActionText(): String? = ttFeedAd?.buttonText

            override val adModeType: Int get() {
                // Maps the SDK image mode to the mode type used by adMediaView
                return when (ttFeedAd?.imageMode) {
                    // Traced into adMediaView: imageMode 5 or 15 gives 1 (the SDK's own view) and
                    // 4 gives 3 (the three-image group). Modes 2, 3 and 16, other values and a
                    // missing ad all end in the single-image branch.
                    5, 15 -> {
                        1
                    }
                    3, 16 -> {
                        0
                    }
                    2 -> {
                        2
                    }
                    4 -> {
                        3
                    }
                    else -> 0
                }
            }

            override fun adFrom(): String? = ttFeedAd?.source

            override fun adLogo(context: Context): View? {
                return ttFeedAd?.adLogo?.let { logo ->
                    ImageView(context).apply {
                        scaleType = ImageView.ScaleType.FIT_CENTER
                        setImageBitmap(logo)
                    }
                }
            }

            override fun descriptionText(): String? = ttFeedAd?.description

            override fun adMediaView(parent: ViewGroup, width: Int): View? {
                // Mode types 0 and 2 are not matched separately, so both fall to the else branch.
                return when (adModeType) {
                    1 -> {
                        ttFeedAd?.adView
                    }
                    3 -> {
                        val binding: AdlibLayoutGroupBinding =
                            AdlibLayoutGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        //多图片
                        var index = 0
                        // Only the first three images are loaded, and any extra ones are ignored.
                        // With fewer than three, the remaining slots stay unloaded; a missing URL
                        // is passed as an empty string.
                        ttFeedAd?.imageList?.forEach { image ->
                            when (index++) {
                                0 -> {
                                    AdDisplayConfig.imageLoader?.loadImage(binding.ivImage1, image.imageUrl ?: "")
                                }
                                1 -> {
                                    AdDisplayConfig.imageLoader?.loadImage(binding.ivImage2, image.imageUrl ?: "")
                                }
                                2 -> {
                                    AdDisplayConfig.imageLoader?.loadImage(binding.ivImage3, image.imageUrl ?: "")
                                }
                            }
                        }
                        // The layout is inflated with attachToRoot false, so the caller must add
                        // it to a parent.
                        binding.root
                    }
                    else -> {
                        //单图片
                        if (ttFeedAd?.imageList.isNullOrEmpty()) {
                            null
                        } else {
                            ImageView(parent.context).apply {
                                AdDisplayConfig.imageLoader?.loadImage(this, ttFeedAd!!.imageList[0].imageUrl ?: "")
                            }
                        }
                    }
                }
            }

            override fun adTitle(): String? = ttFeedAd?.title
        }
    }

    override fun getView(): View? = containerView

    override fun loadAd(context: Activity, listener: AdListener2?) {
        listener?.onAdLoading(this)

        // Without a configured size, 640 x 320 px is requested.
        val size = feedConfig.size ?: intArrayOf(640, 320)
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(adCodeId)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(size[0], size[1])
            .setAdCount(1)
            .build()

        // No reference to the loader is kept; the listener reaches this object through its
        // constructor argument.
        TTAdSdk.getAdManager().createAdNative(context).loadFeedAd(adSlot, TtNativeFeedListener(listener, this@TtNativeFeedAd))
    }

    override fun onDestroy() {
        containerView = null

        ttFeedAd?.destroy()
        ttFeedAd = null
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun showDislikeDialog(
        ad: TTFeedAd,
        container: View,
        listener: AdListener2?,
        nativeAd: TtNativeFeedAd,
        v: View?
    ) {
        // The container's context must be an Activity, or the cast throws. If the SDK gives no
        // dialog, the method returns without showing anything.
        val dislikeDialog = ad.getDislikeDialog(container.context as Activity) ?: return
        dislikeDialog.setDislikeInteractionCallback(TtDislikeCallback(listener, nativeAd))
        dislikeDialog.showDislikeDialog()
    }

    private class TtDislikeCallback(
        private val listener: AdListener2?,
        private val nativeAd: TtNativeFeedAd
    ) : TTAdDislike.DislikeInteractionCallback {
        override fun onShow() {
        }

        override fun onSelected(position: Int, value: String?, enforce: Boolean) {
            // Any choice in the dialog reports a dismiss, and the position, value and enforce flag
            // are not forwarded. Show and cancel are ignored.
            listener?.onAdDismiss(nativeAd)
        }

        override fun onCancel() {
        }
    }

    override fun registerView(
        bindView: View,
        bindData: AdPlatform,
        mClickViews: List<View>,
        creativeViews: List<View>?,
        dislikeView: View?,
        listener: AdListener2?
    ) {
        // Requires a loaded ad, and bindView must be a ViewGroup because of the cast in the SDK
        // call.
        ttFeedAd?.let { ad ->
            dislikeView?.setOnClickListener {
                showDislikeDialog(ad, bindView, listener, this@TtNativeFeedAd, it)
            }
            containerView = bindView
            ad.registerViewForInteraction(containerView as ViewGroup, mClickViews, creativeViews, TtNativeInteractionListener(listener, this@TtNativeFeedAd))
            // Width and height are read at call time, so they are 0 if the container has not been
            // laid out yet.
            listener?.onRenderSuccess(this@TtNativeFeedAd, containerView!!, containerView?.width?.toFloat() ?: 0f, containerView?.height?.toFloat() ?: 0f)
        } ?: kotlin.run {
            // Reached when no ad is loaded, either before a successful load or after onDestroy.
            listener?.onRenderFailure(this@TtNativeFeedAd, ErrorStatus.MMC_FEED_RENDER.code, "mNativeAd为null，请加载广告成功后，在调用registerView()")
        }
    }
}
