/*
 * Loads one Baidu feed ad and turns it into a FeedNativeView for the ExpressAd contract. loadAd
 * must succeed first: it keeps the first NativeResponse and reports success, or it reports no-fill
 * and SDK errors to the listener. renderView then needs that response to be an XAdNativeResponse.
 * If it is, renderView builds the view, attaches a dislike listener, applies style params and
 * reports the view with its size; otherwise it reports a render failure. onDestroy only drops
 * references, and getAdType classifies the ad from the stored response.
 */
package ad.feed

import android.app.Activity
import android.view.View
import app.ad.AdListener2
import app.ad.ExpressAd
import ad.slot.AdSlotConfig
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.FeedNativeView
import com.baidu.mobads.sdk.api.NativeResponse
import com.baidu.mobads.sdk.api.RequestParameters
import com.baidu.mobads.sdk.api.StyleParams
import com.baidu.mobads.sdk.api.XAdNativeResponse
import oms.mmc.adlib.ErrorStatus

open class BaiduFeedAd(override val codeId: String, private val feedConfig: AdSlotConfig) :
    ExpressAd {

    private var manager: BaiduNativeManager? = null
    private var adView: View? = null
    private var nativeResponse: NativeResponse? = null

    override val logEventID: Int
        get() = 13

    override fun loadAd(context: Activity, listener: AdListener2?) {
        val requestParameters = RequestParameters.Builder()
            .downloadAppConfirmPolicy(2)
            .build()
        manager = BaiduNativeManager(context, codeId, true, 3000)
        manager!!.loadFeedAd(requestParameters, object : BaiduNativeManager.FeedAdListener {
            override fun onNativeLoad(nativeResponses: List<NativeResponse>) {
                // An empty result list counts as no fill and is reported with the library's
                // MMC_NO_AD code, not an SDK code.
                if (nativeResponses.isEmpty()) {
                    listener?.onLoadError(
                        this@BaiduFeedAd,
                        ErrorStatus.MMC_NO_AD.code,
                        "广告无填充(Express)"
                    )
                } else {
                    // Only the first response is kept and any others in the list are ignored. A
                    // later load replaces it.
                    nativeResponse = nativeResponses[0]
                    listener?.onLoadSuccess(this@BaiduFeedAd, "加载成功")
                }
            }

            // Both SDK failure callbacks report the same way: the numeric code becomes a string
            // and a null message becomes an empty one.
            override fun onNativeFail(
                errCode: Int,
                message: String?,
                nativeResponse: NativeResponse?
            ) {
                listener?.onLoadError(this@BaiduFeedAd, errCode.toString(), message ?: "")
            }

            override fun onVideoDownloadSuccess() {
            }

            override fun onLpClosed() {
            }

            override fun onVideoDownloadFailed() {
            }

            override fun onNoAd(errCode: Int, message: String?, nativeResponse: NativeResponse?) {
                listener?.onLoadError(this@BaiduFeedAd, errCode.toString(), message ?: "")
            }
        })
    }

    override fun renderView(context: Activity, listener: AdListener2?) {
        // The safe cast gives null before loadAd has succeeded, after onDestroy, and when the
        // response is some other NativeResponse type. All three cases go to the render-failure
        // branch.
        val myResponse: XAdNativeResponse? = nativeResponse as? XAdNativeResponse
        if (myResponse != null) {
            val mExpressView = FeedNativeView(context)
            myResponse.setAdDislikeListener(FeedAdDislikeListener(listener, this))
            mExpressView.setAdData(myResponse)
            // Stored so getView can return the rendered view later.
            adView = mExpressView
            mExpressView.setOnClickListener {
                onViewClick(it)
            }

            val mStyleParamsBuilder = StyleParams.Builder()
            // 设置下载类广告，点击右边按钮下载，弹框是否展示的开关
            mStyleParamsBuilder.setShowDialogFrame(feedConfig.downloadPop)
            // 设置可点击区域
            mStyleParamsBuilder.setRegionClick(false)
            mExpressView.changeViewLayoutParams(mStyleParamsBuilder.build())

            listener?.onRenderSuccess(
                this@BaiduFeedAd,
                adView!!,
                mExpressView.width.toFloat(),
                mExpressView.height.toFloat()
            )
        } else {
            listener?.onRenderFailure(
                this,
                ErrorStatus.MMC_FEED_RENDER.code,
                "mExpressAd为null，请在加载广告成功后在调用renderView()方法"
            )
        }
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Only references are cleared and the SDK objects are not destroyed here. A renderView call
     * after this reports a render failure because no response is left.
     */
    override fun onDestroy() {
        adView = null
        manager = null
        nativeResponse = null
    }

    override fun getView(): View? {
        return adView
    }

    companion object {
        private fun onViewClick(view: View?) {
        }
    }

    /**
     * Returns AD_TYPE_DOWNLOAD only when a response is stored and its adActionType equals 2. No
     * response, or any other value, gives AD_TYPE_UNKNOWN.
     */
    override fun getAdType(): String {
            val t: NativeResponse? = nativeResponse
            return if (t != null && t.adActionType == 2) {
                "AD_TYPE_DOWNLOAD"
            } else {
                "AD_TYPE_UNKNOWN"
            }
        }
}
