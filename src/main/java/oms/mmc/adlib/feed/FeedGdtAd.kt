/*
 * Loads one native ad through the NativeAD SDK and shows it in a layout picked by layoutType. init
 * checks both ids, builds the NativeAD with this object as listener, inflates the layout and binds
 * its views. requestAd asks for FETCH_COUNT ads, and onADLoaded passes the first one to showAd.
 * showAd records exposure, makes the main image clickable, fills text and images, then calls
 * onLoadAdView and onAdShow. Errors, no-fill and empty results all go to mCallback.onAdLoadFailed.
 */
package oms.mmc.adlib.feed

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.qq.e.ads.cfg.BrowserType
import com.qq.e.ads.cfg.DownAPPConfirmPolicy
import com.qq.e.ads.nativ.NativeAD
import com.qq.e.ads.nativ.NativeADDataRef
import com.qq.e.comm.util.AdError

import image.ImageLoader2 as ImageLoader

import oms.mmc.adlib.AdManager
import oms.mmc.adlib.R

class FeedGdtAd(private val context: Context, private val codeId: String, private val layoutType: Int) : BaseFeedAd(), NativeAD.NativeAdListener {

    /**
     * Number of ads asked for in each loadAD call; onADLoaded uses only the first of them.
     */
    private val FETCH_COUNT = 1
    private var mNativeAD: NativeAD? = null
    private val mAppId: String

    /*view*/
    private val mContainer: View
    private val mAdImage: ImageView
    /**
     * Nullable because layoutType 1 binds only the image and content views, so mAdIcon and
     * mAdTitle stay null there and are reached only through safe calls.
     */
    private var mAdContent: TextView? = null
    private var mAdIcon: ImageView? = null
    private var mAdTitle: TextView? = null


    init {
        val manager = AdManager.getInstance()
        mAppId = manager.getGdtAppId()
        // If AdManager returns an empty or null app id, or codeId is empty, construction throws
        // before any SDK object or view is created.
        if (TextUtils.isEmpty(mAppId) || TextUtils.isEmpty(codeId)) {
            throw NullPointerException("广点通广告两个id是否传空了？")
        }
        // Created once per instance; every requestAd call reuses this same object.
        mNativeAD = NativeAD(context, mAppId, codeId, this)
        mNativeAD?.setBrowserType(BrowserType.Default)
        mNativeAD?.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.Default)
        when (layoutType) {
            1 -> {
                mContainer = LayoutInflater.from(this@FeedGdtAd.context).inflate(R.layout.adlib_ttad_layout_shunli_alert, null)
                mAdImage = mContainer.findViewById(R.id.adlib_feed_shunli_alert_ivPic)
                mAdContent = mContainer.findViewById(R.id.adlib_feed_shunli_alert_tvTitle)
                // The platform logo is fixed, so it is set here once instead of on each load.
                val ivLogo: ImageView = mContainer.findViewById(R.id.adlib_feed_shunli_alert_ivPlatformIcon)
                ivLogo.setImageResource(R.drawable.adlib_ad_logo_gdt)
            }
            else -> {
                mContainer = LayoutInflater.from(this@FeedGdtAd.context).inflate(R.layout.adlib_feed_gdt_layout, null)
                mAdImage = mContainer.findViewById(R.id.ad_gdt_iv_img)
                mAdContent = mContainer.findViewById(R.id.ad_gdt_tv_desc)
                mAdIcon = mContainer.findViewById(R.id.ad_gdt_iv_icon)
                mAdTitle = mContainer.findViewById(R.id.ad_gdt_tv_title)
            }
        }
    }

    override val adCodeId: String get() {
        return codeId
    }

    override val currentType: Int get() = 11

    override fun requestAd() {
        mNativeAD?.loadAD(FETCH_COUNT)
    }

    /**
     * A null error falls back to code -1 and an empty message.
     */
    override fun onADError(p0: NativeADDataRef?, p1: AdError?) {
        mCallback?.onAdLoadFailed(this@FeedGdtAd, currentType, p1?.errorCode ?: -1, p1?.errorMsg
                ?: "")
    }

    override fun onADLoaded(p0: MutableList<NativeADDataRef>?) {
        // 解析数据 显示出来
        if (p0 != null && p0.size > 0) {
            showAd(p0[0])
        } else {
            mCallback?.onAdLoadFailed(this@FeedGdtAd, currentType, -1, "")
        }
    }

    override fun onNoAD(p0: AdError?) {
        mCallback?.onAdLoadFailed(this@FeedGdtAd, currentType, p0?.errorCode ?: -1, p0?.errorMsg
                ?: "")
    }

    /**
     * Status changes are ignored; the views are not updated after showAd.
     */
    override fun onADStatusChanged(p0: NativeADDataRef?) {
    }

    /**
     * 显示广告
     */
    private fun showAd(ad: NativeADDataRef) {
        // Exposure is recorded before the views are filled and before the container is handed to
        // the caller.
        ad.onExposured(mContainer)
        // Only the main image is clickable, not the whole container; each showAd call replaces the
        // earlier listener.
        mAdImage.setOnClickListener {
            ad.onClicked(it)
            mCallback?.onAdClick(this@FeedGdtAd)
        }
        when (layoutType) {
            1 -> {
                mAdContent?.text = ad.desc
                // Without an Activity context the image loader ties the request to the view.
                ImageLoader.getInstance().loadUrlImage(context as? Activity, ad.imgUrl, mAdImage, 0)
            }
            else -> {
                mAdContent?.text = ad.desc
                mAdTitle?.text = ad.title
                ImageLoader.getInstance().loadUrlImage(context as? Activity, ad.imgUrl, mAdImage, 0)
                // The icon uses a different loader method from the main image, and let skips it
                // when mAdIcon is null.
                mAdIcon?.let { ImageLoader.getInstance().loadUrlImageToCorner(context as? Activity, ad.iconUrl, it, 0) }
            }
        }

        mCallback?.onLoadAdView(this@FeedGdtAd, mContainer)
        mCallback?.onAdShow(this@FeedGdtAd)
    }

}
