/*
 * Loads one Baidu native feed ad and draws it into a single view that is inflated when the object
 * is built. requestAd starts a request with this object as both network and event listener.
 * onNativeLoad passes the first response to parseAd, which fills the layout picked by layoutType.
 * parseAd then records the impression, sets the click handler and hands the container to mCallback
 * through onLoadAdView and then onAdShow. Any failure goes to mCallback.onAdLoadFailed, and every
 * load fills the same mContainer again.
 */
package oms.mmc.adlib.feed

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.baidu.mobad.feeds.BaiduNative
import com.baidu.mobad.feeds.NativeErrorCode
import com.baidu.mobad.feeds.NativeResponse
import com.baidu.mobads.sdk.api.RequestParameters

import image.ImageLoader2 as ImageLoader

import oms.mmc.adlib.R
import oms.mmc.adlib.util.AdSdkLog

class FeedBaiDuAd(private val context: Context, private val codeId: String, private val layoutType: Int) : BaseFeedAd(), BaiduNative.BaiduNativeNetworkListener, BaiduNative.BaiduNativeEventListener {

    /**
     * Built once in init and reused, so each successful load writes over the same views and
     * returns the same View object.
     */
    private val mContainer: View

    init {
        // Only layoutType 1 selects the alert layout; any other value, including 0 or a negative
        // number, gets the large-picture layout. It is inflated with a null parent, so the caller
        // must attach it.
        mContainer = if (layoutType == 1) {
            /*顺利的黄历弹窗*/
            LayoutInflater.from(this@FeedBaiDuAd.context).inflate(R.layout.adlib_ttad_layout_shunli_alert, null)
        } else {
            LayoutInflater.from(this@FeedBaiDuAd.context).inflate(R.layout.adlib_baidu_item_large_pic, null)
        }
    }

    override val adCodeId: String
        get() {
            return codeId
        }

    /**
     * Type code passed as the second argument of every onAdLoadFailed call made by this class.
     */
    override val currentType: Int get() = 13

    override fun requestAd() {
        // A new BaiduNative is built on each call; this object is registered as the network
        // listener in the constructor and as the event listener in apply, so all four callbacks
        // below arrive here.
        val nativeNetwork = BaiduNative(this@FeedBaiDuAd.context, codeId, this@FeedBaiDuAd)
                .apply {
                    setNativeEventListener(this@FeedBaiDuAd)
                }
        // The request sets only the download confirmation policy and no other parameters.
        nativeNetwork.makeRequest(RequestParameters.Builder().downloadAppConfirmPolicy(1).build())
    }

    override fun onNativeFail(errorCode: NativeErrorCode?) {
        // A null error code falls back to -10010 and a fixed message, so the callback always gets
        // a non-null code and message; the code comes from the enum ordinal.
        mCallback?.onAdLoadFailed(this@FeedBaiDuAd, currentType, errorCode?.ordinal
                ?: -10010, errorCode?.name ?: "百度feed未知原因")
    }

    override fun onNativeLoad(list: MutableList<NativeResponse>?) {
        // A null list and an empty list both report failure, with the same code as an unknown
        // error in onNativeFail; only the first response is used and the rest are dropped.
        if (list.isNullOrEmpty()) {
            mCallback?.onAdLoadFailed(this@FeedBaiDuAd, currentType, -10010, "百度feed返回空列表")
            return
        }
        parseAd(list[0])
    }


    /**
     * Only logs; the impression and click events that reach mCallback come from parseAd, not from
     * these SDK events.
     */
    override fun onImpressionSended() {
        AdSdkLog.i("cn_sdk", "onImpressionSended")
    }

    override fun onClicked() {
        AdSdkLog.i("cn_sdk", "onClicked")
    }

    /**
     * 解析广告数据
     */
    private fun parseAd(nativeAd: NativeResponse) {
        if (layoutType == 1) {
            /*顺利的黄历弹窗*/
            val ivPic = mContainer.findViewById<ImageView>(R.id.adlib_feed_shunli_alert_ivPic)
            val tvTitle = mContainer.findViewById<TextView>(R.id.adlib_feed_shunli_alert_tvTitle)
            // Here and below, without an Activity context the image loader ties the request to
            // the view.
            ImageLoader.getInstance().loadUrlImage(context as? Activity, nativeAd.imageUrl, ivPic, 0)
            // This layout shows only the description text and does not show the ad title.
            tvTitle.text = nativeAd.desc
            val ivLogo = mContainer.findViewById<ImageView>(R.id.adlib_feed_shunli_alert_ivPlatformIcon)
            ivLogo.setImageResource(R.drawable.adlib_baidu_logo)
        } else {
            val iconImg = mContainer.findViewById<ImageView>(R.id.native_icon_image)
            val mainImg = mContainer.findViewById<ImageView>(R.id.native_main_image)
            val mainText = mContainer.findViewById<TextView>(R.id.native_text)
            val mainTitle = mContainer.findViewById<TextView>(R.id.native_title)
            val brandName = mContainer.findViewById<TextView>(R.id.native_brand_name)
            val adImg = mContainer.findViewById<ImageView>(R.id.native_adlogo)
            val baiduImg = mContainer.findViewById<ImageView>(R.id.native_baidulogo)


            ImageLoader.getInstance().loadUrlImage(context as? Activity, nativeAd.iconUrl, iconImg, 0)
            ImageLoader.getInstance().loadUrlImage(context as? Activity, nativeAd.imageUrl, mainImg, 0)
            mainText.text = nativeAd.title
            mainTitle.text = nativeAd.desc
            brandName.text = nativeAd.brandName
            ImageLoader.getInstance().loadUrlImage(context as? Activity, nativeAd.adLogoUrl, adImg, 0)
            ImageLoader.getInstance().loadUrlImage(context as? Activity, nativeAd.baiduLogoUrl, baiduImg, 0)
        }
        // The impression is recorded as soon as the views are filled, before the caller has
        // attached mContainer to anything.
        nativeAd.recordImpression(mContainer)
        // The whole container is clickable; each parse replaces the earlier listener, so clicks go
        // to the latest response.
        mContainer.setOnClickListener {
            nativeAd.handleClick(it)
            mCallback?.onAdClick(this@FeedBaiDuAd)
        }
        // The view is delivered before onAdShow, so the caller has it when the show event arrives.
        mCallback?.onLoadAdView(this@FeedBaiDuAd, mContainer)
        mCallback?.onAdShow(this@FeedBaiDuAd)
    }
}
