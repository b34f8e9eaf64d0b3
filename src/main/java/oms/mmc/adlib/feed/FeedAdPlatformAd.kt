/*
 * Requests one native ad from AdViewNativeManager, using the app key from AdManager and the given
 * position id, then builds a view for it and reports through mCallback. requestAd creates the
 * manager with a listener. A failure or an empty result goes to onAdLoadFailed, while a received
 * list hands its first HashMap to parseAd. parseAd inflates one of two layouts chosen by
 * layoutType. It then either embeds a supplied NativeExpressADView or fills the text and image
 * views from the map. Both paths report the impression, wire a click listener that reports the
 * click, and then call onLoadAdView before onAdShow.
 */
package oms.mmc.adlib.feed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.kuaiyou.loader.AdViewNativeManager
import com.kuaiyou.loader.loaderInterface.AdViewNativeListener
import com.qq.e.ads.nativ.NativeExpressADView

import image.ImageLoader2 as ImageLoader

import java.util.HashMap

import oms.mmc.adlib.AdManager
import oms.mmc.adlib.R

/**
 * @functionDescription 广告平台信息流广告管理类
 */
internal class FeedAdPlatformAd(private val mContext: Context, private val posId: String, private val layoutType: Int) : BaseFeedAd(){

    /**
     * Created in requestAd; the reportImpression and reportClick calls in parseAd go through it,
     * so they do nothing while it is null.
     */
    private var adViewNative : AdViewNativeManager? = null
    /**
     * Read once when the object is constructed, so AdManager must already hold the key at that
     * point.
     */
    private val appKey : String = AdManager.getInstance().adPlatformAppKey

    /**
     * Matches the 14 branch in FeedAdView.buildRequestAdList that creates this class, and is
     * passed back in every failure callback.
     */
    override val currentType: Int get() {
        return 14
    }

    override val adCodeId: String? get() {
        return posId
    }

    /**
     * Each call builds a new manager and replaces the previous one; results arrive only through
     * the listener below.
     */
    override fun requestAd() {

        adViewNative = AdViewNativeManager(this.mContext,appKey, posId,object : AdViewNativeListener{
            // A null message is replaced with fixed fallback text so the callback always gets a
            // non-null string.
            override fun onNativeAdReceiveFailed(errmsg: String?) {
                mCallback?.onAdLoadFailed(
                    this@FeedAdPlatformAd,
                    currentType,
                    14001,
                    errmsg ?: "未知错误"
                )
            }
            override fun onDownloadStatusChange(p0: Int) {
            }
            override fun onNativeAdReceived(p0: MutableList<out Any>?) {


                // Only the first entry is used. A null or empty list is reported through
                // onAdLoadFailed.
                if (!p0.isNullOrEmpty()){
                    // The first element must be a HashMap keyed by strings, or this cast throws.
                    val nativeAdBean = p0[0] as HashMap<String,Any>
                    parseAd(nativeAdBean)
                } else {
                    mCallback?.onAdLoadFailed(this@FeedAdPlatformAd, currentType, 14001, "未知错误")
                }


            }

            override fun onNativeAdClosed(p0: View?) {

            }



        })


        // Both dimensions are set to wrap content before the request is sent.
        adViewNative?.setAdSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)  //设置广告尺寸

        adViewNative?.requestAd()  //请求广告


    }
    /**
     * Builds the ad view from the map's keys and hands it to mCallback; adViewNative is already
     * set here because requestAd creates it before any result can arrive.
     */
    private fun parseAd(nativeAdBean: HashMap<String, Any>) {
        // layoutType 1 selects the alert layout; every other value uses the default platform
        // layout, and the view ids looked up later depend on this choice.
        val adItemLayout : View = if (layoutType == 1){
            View.inflate(mContext,R.layout.adlib_ttad_layout_shunli_alert, null)
        }else{
            View.inflate(mContext,R.layout.adlib_feed_adplatform_layout, null)
        }
        // Must be present as a String, because the cast is to a non-null type; it is the key for
        // both impression and click reports.
        val adId = nativeAdBean["adId"] as String      //广告id，用于上报展示和点击统计
        val adIcon: Any? = nativeAdBean["adIcon"]      //类型为String型地址
        val adImage: Any? = nativeAdBean["adImage"]    //类型为String型地址
        val title: Any? = nativeAdBean["title"]
        val description: Any? = nativeAdBean["description"]
        // The cast is nullable, so a missing entry gives null, but a value of another type throws.
        val nativeView: NativeExpressADView? = nativeAdBean["nativeView"] as NativeExpressADView?  //广点通广告view，在adIcon和adImage都没有时使用

        if (adImage == null && adIcon == null && nativeView != null) {
            // This branch runs only when both image URLs are absent and a native view exists; any
            // other mix, including all three null, takes the URL branch.
            adViewNative?.reportImpression(adId)
            val adContainer = adItemLayout.findViewById<FrameLayout>(R.id.ad_adview_fl_container)
            val normalLayout = adItemLayout.findViewById<RelativeLayout>(R.id.ad_adview_rl_normal_layout)
            // Hides the normal layout and shows the container, so the embedded view is the only
            // visible content.
            normalLayout.visibility = View.GONE
            adContainer.visibility = View.VISIBLE
            adContainer.addView(nativeView)
            adItemLayout.setOnClickListener {
                mCallback?.onAdClick(this)
                adViewNative?.reportClick(adId)
            }
            // onLoadAdView comes first so the host (FeedAdView adds the view there) already holds
            // the view when onAdShow is reported.
            mCallback?.onLoadAdView(this, adItemLayout)
            mCallback?.onAdShow(this)
        } else {
            //adIcon，adImage为地址
            val adIconImageView: ImageView? = adItemLayout.findViewById(R.id.ad_adview_iv_icon)
            val adTitle: TextView? = adItemLayout.findViewById(R.id.ad_adview_tv_title)
            // Image, description and logo ids differ by layout; adLogo is only found for
            // layoutType 1, so the default layout gets no logo set.
            val adImageIv : ImageView?
            val adDesc: TextView?
            var adLogo: ImageView? = null
            if (layoutType == 1){
                adImageIv = adItemLayout.findViewById(R.id.adlib_feed_shunli_alert_ivPic)
                adDesc = adItemLayout.findViewById(R.id.adlib_feed_shunli_alert_tvTitle)
                adLogo = adItemLayout.findViewById(R.id.adlib_feed_shunli_alert_ivPlatformIcon)
            }else{
                adImageIv  = adItemLayout.findViewById(R.id.ad_adview_iv_img)
                adDesc = adItemLayout.findViewById(R.id.ad_adview_tv_desc)
            }

            //判断广告标题/描述是否有数据，有则显示
            if ((description is String) && adTitle != null) {
                // Each text or image is applied only when the value is a String and the view was
                // found; other values leave the layout's defaults.
                adTitle.text = description as String?
            }
            if ((title is String) && adDesc != null) {
                adDesc.text = title as String?
            }
            // The context is passed as an Activity only if it is one, otherwise null is passed to
            // the loader.
            if ((adIcon is String) && adIconImageView != null) {
                //获取icon
                ImageLoader
                    .getInstance()
                    .loadUrlImageToCorner(this.mContext as? Activity,adIcon, adIconImageView, 0)
            }
            if ((adImage is String) && adImageIv != null) {
                //获取大图
                ImageLoader
                    .getInstance()
                    .loadUrlImage(this.mContext as? Activity,adImage,adImageIv,0)
            }

            adLogo?.setImageResource(R.drawable.adlib_adview_logo)    //广告平台标志

            // The impression is reported as soon as the view is built, before the image loads
            // started above have finished.
            adViewNative?.reportImpression(adId)   //上报广告展示统计
            adItemLayout.setOnClickListener{
                mCallback?.onAdClick(this)
                adViewNative?.reportClick(adId)           //上报广告点击统计
            }

            mCallback?.onLoadAdView(this, adItemLayout)
            mCallback?.onAdShow(this)
        }
    }

}
