/*
 * Wraps a GDT unified banner for the shared banner callback. The constructor rejects empty ids and
 * builds a RelativeLayout container. requestAd replaces any earlier UnifiedBannerView with a new
 * one sized to the screen width and loads it. The SDK then drives the listener methods, which
 * forward to mCallback, and onADReceive hands over the container rather than the banner itself.
 * The context is cast to Activity when the banner is built and sized, so it must be one.
 */
package oms.mmc.adlib.banner

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError

import oms.mmc.adlib.AdManager
import oms.mmc.adlib.type.PlatformType

class BannerGdtAd(
    private val context: Context,
    private val codeId: String,
    private val layoutType: Int) : BaseBannerAd(), UnifiedBannerADListener {

    private val mAppId: String? = AdManager.getInstance().gdtAppId

    private var mBannerContainer: ViewGroup? = null
    private var bv: UnifiedBannerView? = null

    /**
     * Throws NullPointerException if either the GDT app id or the code id is empty, so no instance
     * exists without both. The container is then set to span its parent's width and wrap its
     * height.
     */
    init {
        if (TextUtils.isEmpty(mAppId) || TextUtils.isEmpty(codeId)) {
            throw NullPointerException("广点通广告两个id是否传空了？")
        }
        mBannerContainer = RelativeLayout(context)
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mBannerContainer?.layoutParams = layoutParams
    }

    /**
     * 获取广告位ID
     * @return String
     */
    private val posID: String
        get() = codeId

    /**
     * 获取广告展示的View
     * @return UnifiedBannerView
     */
    private fun getBanner(): UnifiedBannerView? {
        val posId = posID

        // Each request removes and destroys the previous banner before making a new one, so the
        // container holds at most one banner view.
        if (bv != null) {
            mBannerContainer?.removeView(bv)
            bv?.destroy()
        }

        bv = UnifiedBannerView(context as Activity, mAppId, posId, this)
        mBannerContainer?.addView(bv, getUnifiedBannerLayoutParams())
        return bv
    }

    /**
     * 需要自己设置宽高
     * @return FrameLayout.LayoutParams
     */
    private fun getUnifiedBannerLayoutParams(): FrameLayout.LayoutParams {
        val size = Point()
        (context as Activity).windowManager.defaultDisplay.getSize(size)
        // Width is the full display width in pixels and height is that width divided by 6.4 and
        // rounded; for example, 1080 px gives round(168.75) = 169 px.
        return FrameLayout.LayoutParams(size.x, Math.round(size.x.toFloat() / 6.4f))
    }

    override fun onADReceive() {
        // Hands over the same container on every successful load, so a caller keeps one view even
        // though the banner inside it is rebuilt on each request.
        mCallback?.onLoadAdView(this, mBannerContainer!!)
    }

    override fun onNoAD(error: AdError?) {
        // A null error is reported as code -1 with an empty message, and the banner that failed is
        // destroyed.
        mCallback?.onAdLoadFailed(this, currentType, error?.errorCode ?: -1, error?.errorMsg ?: "")
        bv?.destroy()
    }

    override fun onADExposure() {
        mCallback?.onAdShow(this)
    }

    override fun onADClicked() {
        mCallback?.onAdClick(this)
    }

    override fun onADLeftApplication() {}

    override fun onADOpenOverlay() {}

    override fun onADCloseOverlay() {}

    override fun onADClosed() {
        mCallback?.onClickClose(this)
    }

    // 确保一定销毁
    override fun onDestroy() {
        super.onDestroy()
        bv?.destroy()
    }

    override fun requestAd() {
        getBanner()?.loadAD()

    }

    override fun cancelAd() {

    }

    override fun getCurrentType(): Int = 25

    override fun getAdCodeId(): String? = codeId

    override fun getCurrentPlatform(): PlatformType = PlatformType.Gdt

}
