/*
 * Wraps a GDT express feed ad behind the BaseFeedAd contract. The constructor builds one reusable
 * NativeExpressAD2 request and sets its video, browser and download policies. requestAd sizes and
 * sends that request, and the SDK answers through the AdLoadListener methods this class
 * implements. A successful load stores the first returned ad and its load time, which adIsValid
 * reads; showAd attaches event forwarding and renders the ad. The expected order is requestAd,
 * then onLoadSuccess on the callback, then showAd, with onDestroy releasing the held ad.
 */
package oms.mmc.adlib.feed

import android.content.Context
import android.text.TextUtils

import com.qq.e.ads.cfg.BrowserType
import com.qq.e.ads.cfg.DownAPPConfirmPolicy
import com.qq.e.ads.nativ.express2.AdEventListener
import com.qq.e.ads.nativ.express2.NativeExpressAD2
import com.qq.e.ads.nativ.express2.NativeExpressADData2
import com.qq.e.ads.nativ.express2.VideoOption2
import com.qq.e.comm.managers.GDTADManager
import com.qq.e.comm.util.AdError

import oms.mmc.adlib.AdManager
import oms.mmc.adlib.bean.AdConfig
import oms.mmc.adlib.type.PlatformType

class ExpressGdtAd(context: Context, private val codeId: String, private val config: AdConfig.ConfigBean?) :
        BaseFeedAd(), NativeExpressAD2.AdLoadListener {

    private val mAppId = AdManager.getInstance().getGdtAppId()
    private val mExpressADRequest: NativeExpressAD2

    private var loadSuccessTime: Long = 0
    private var mExpressAD: NativeExpressADData2? = null

    init {
        // Both ids are checked before any SDK object is built, so an empty GDT app id or code id
        // fails construction with an exception instead of at load time.
        if (TextUtils.isEmpty(mAppId) || TextUtils.isEmpty(codeId)) {
            throw NullPointerException("广点通广告两个id是否传空了？")
        }

        // Passing this as the listener routes load results to onLoadSuccess and onNoAD below.
        mExpressADRequest = NativeExpressAD2(context, codeId, this)

        mExpressADRequest.setVideoOption2(VideoOption2.Builder()
                .setAutoPlayPolicy(VideoOption2.AutoPlayPolicy.WIFI)//仅在WiFi环境下自动播放视频
                .setAutoPlayMuted(true)
                .setDetailPageMuted(false)
                .setMaxVideoDuration(0)//最大播放时长
                .setMinVideoDuration(0)//最小播放时长
                .build())

        mExpressADRequest.setBrowserType(BrowserType.Default)
        mExpressADRequest.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.Default)
    }

    override fun getAdCodeId(): String? {
        return codeId
    }

    /**
     * 广告宽高：优先使用自定义接口提供的宽高
     *
     * 其次使用已设置的模板宽高
     *
     * 都没有时使用默认宽高（宽375，高自适应）
     */
    private fun getAdSize(): Array<Int> {
        var expressSize = getCustomizeApi()?.getExpressSize(getCurrentType())
        // Only the width is tested, so a custom size of [0, 200] is ignored. A template size of
        // [320, 0] is then returned, and with neither set the result is [375, 0].
        if (expressSize != null && expressSize[0] > 0) {
            return expressSize
        }

        return if (getExpressSize()[0] > 0) {
            getExpressSize()
        } else {
            arrayOf(375, 0)
        }
    }

    override fun adIsValid(): Boolean {
        if (mExpressAD == null) {
            return false
        }

        // An ad loaded 2,700,000 ms (45 minutes) ago or more counts as invalid even though it is
        // still held.
        return System.currentTimeMillis() - loadSuccessTime < 45 * 60 * 1000L
    }

    override fun getCurrentPlatform(): PlatformType {
        return PlatformType.Gdt
    }

    override fun getCurrentType(): Int {
        return 11
    }

    override fun onDestroy() {
        if (mExpressAD != null) {
            mExpressAD!!.destroy()
            mExpressAD = null
        }
    }

    override fun onLoadSuccess(adList: MutableList<NativeExpressADData2>?) {
        // A null or empty list leaves the previous ad and its timestamp untouched and sends no
        // callback.
        if (adList == null || adList.size <= 0) return
        loadSuccessTime = System.currentTimeMillis()
        // The old ad is destroyed before replacement, so only one loaded ad is held. Only the
        // first entry is kept, matching loadAd(1).
        mExpressAD?.destroy()
        mExpressAD = adList[0]
        getMCallback()?.onLoadSuccess(this)
    }

    override fun onNoAD(error: AdError?) {
        // 加载失败，无广告数据返回，具体失败原因请参考AdError

        getMCallback()?.onAdLoadFailed(this, getCurrentType(),
                error?.errorCode ?: -1,
                error?.errorMsg ?: "")
    }

    override fun requestAd() {
        val adSize = getAdSize()
        // The size is applied to the shared request on every call, so a changed custom or template
        // size takes effect on the next request.
        mExpressADRequest.setAdSize(adSize[0], adSize[1])

        mExpressADRequest.loadAd(1)
        //关闭GDT内部的初始化线程池
        GDTADManager.INIT_EXECUTOR.shutdownNow()
    }

    override fun showAd() {
        if (mExpressAD != null) {

            // The listener is attached just before render so that render success can hand the ad
            // view to onLoadAdView. A render failure sends nothing to the callback.
            mExpressAD?.setAdEventListener(object : AdEventListener {
                override fun onAdClosed() {
                    getMCallback()?.onClickClose(this@ExpressGdtAd)
                }

                override fun onClick() {
                    getMCallback()?.onAdClick(this@ExpressGdtAd)
                }

                override fun onExposed() {
                    getMCallback()?.onAdShow(this@ExpressGdtAd)
                }

                override fun onRenderSuccess() {
                    getMCallback()?.onLoadAdView(this@ExpressGdtAd,
                            mExpressAD!!.adView)
                }

                override fun onRenderFail() {

                }

            })

            mExpressAD!!.render()
        }
    }

    override fun cancelAd() {

    }
}
