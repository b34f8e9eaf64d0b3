/*
 * Loads one feed ad from the TTAdSdk, builds a view for it and reports each stage through the
 * inherited mCallback. The flow runs from requestAd to the SDK listener, then parseAd, which picks
 * a layout and view holder from layoutType and the ad's imageMode, then bindData, which registers
 * clicks and fills text and buttons, and finally onLoadAdView hands the finished root view to the
 * callback. The view holders share one base type with nullable fields, so bindData can fill any
 * layout and skips views a layout lacks.
 */
package oms.mmc.adlib.feed

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTImage
import com.bytedance.sdk.openadsdk.TTNativeAd

import image.ImageLoader2 as ImageLoader

import oms.mmc.adlib.BaseAdInfo
import oms.mmc.adlib.R

/**
 * 今日头条SDK的信息流广告
 */
class FeedJrttAd @JvmOverloads
constructor(
        private val mContext: Context,//上下文
        private val codeId: String,//今日头条codeId
        private val layoutType: Int = 0//广告风格
) : BaseFeedAd() {

    // A fixed value passed with every load-failure report so the callback can tell which ad source
    // failed.
    override val currentType: Int get() {
        return 12
    }

    override val adCodeId: String? get() {
        return codeId
    }

    override fun requestAd() {
        // Rejects a null or empty codeId before any SDK call, so a misconfigured slot fails at
        // once on the calling thread instead of through onAdLoadFailed.
        if (TextUtils.isEmpty(codeId)) throw NullPointerException("今日头条广告的id是否传空了？")
        // The slot asks for one ad with a 640x320 image size and deep links allowed; only the
        // first result is ever used.
        TTAdSdk.getAdManager().createAdNative(mContext).loadFeedAd(AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setImageAcceptedSize(640, 320).setAdCount(1).build(), object : TTAdNative.FeedAdListener {
            override fun onError(i: Int, s: String) {
                // Forwards the SDK's own error code and message unchanged.
                mCallback?.onAdLoadFailed(this@FeedJrttAd, currentType, i, s)
            }

            override fun onFeedAdLoad(list: List<TTFeedAd>?) {
                // A null or empty result is reported as a load failure.
                if (list == null || list.isEmpty()) {
                    mCallback?.onAdLoadFailed(this@FeedJrttAd, currentType, -1, "广告列表为空")
                    return
                }
                // Success is reported before the view is built, so a listener sees onLoadSuccess
                // even when parseAd later finds no matching layout and never calls onLoadAdView.
                mCallback?.onLoadSuccess(this@FeedJrttAd)//广告加载成功
                val currentAd = list[0]//当前广告
                parseAd(currentAd)
            }

        })
    }

    // Adds nothing to the base cleanup; the registered SDK ad and its views are not released here.
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 绑定数据
     */
    private fun bindData(adViewHolder: BaseViewHolder, a_Ad: TTFeedAd) {
        // The whole item view is the ordinary click area, while only the creative button, when the
        // layout has one, counts as a creative click.
        val clickViewList = ArrayList<View>()
        clickViewList.add(adViewHolder.itemView)
        val creativeViewList = ArrayList<View>()
        //把所有能点击的view都放进来，比如一个按钮。
        if (adViewHolder.mCreativeButton != null) {
            creativeViewList.add(adViewHolder.mCreativeButton!!)
        }
        // The root view must be a ViewGroup for registration; each holder here is built from an
        // inflated layout root, which meets that.
        a_Ad.registerViewForInteraction(adViewHolder.itemView as ViewGroup, clickViewList, creativeViewList, object : TTNativeAd.AdInteractionListener {
            // Plain clicks on the item are left to the SDK and are not forwarded; only creative
            // clicks reach onAdClick below.
            override fun onAdClicked(a_View: View, a_Ad: TTNativeAd) {

            }

            override fun onAdCreativeClick(a_View: View, a_Ad: TTNativeAd) {
                mCallback?.onAdClick(this@FeedJrttAd)
            }

            override fun onAdShow(a_Ad: TTNativeAd) {

            }
        })
        // Show is reported as soon as the view is bound, not from the SDK's onAdShow above, so it
        // fires even if the view is never attached to the screen.
        mCallback?.onAdShow(this)

        // The ShunLi holder never sets the base text, icon or button fields, and its title and
        // picture are already filled in parseAd, so stopping here skips work that would only hit
        // null fields.
        if (layoutType == 1) {//顺利的弹窗广告风格,只需要广告图片和文字
            //不需要下面的配置了
            return
        }

        //设置广告title
        adViewHolder.mTitle?.text = a_Ad.title
        //设置广告描述
        adViewHolder.mDescription?.text = a_Ad.description
        //设置App下载作者
        adViewHolder.mSource?.text = if (a_Ad.source == null) "广告来源" else a_Ad.source
        //设置点击关闭事件
        adViewHolder.mDislikeIcon?.setOnClickListener {
            // Closing is only reported; removing the ad view is left to the callback.
            mCallback?.onClickClose(this@FeedJrttAd)
        }


        //设置广告标题前面的icon
        val icon = a_Ad.icon
        if (icon != null && icon.isValid) {
            // The icon loads only when the SDK marks it valid. Without an Activity context the
            // image loader ties the request to the view.
            ImageLoader.getInstance().loadUrlImageToCorner(mContext as? Activity, icon.imageUrl, adViewHolder.mIcon, 0)
        }
        //设置创意按钮文字
        val interactionType = a_Ad.interactionType
        // Chooses which creative button to show from the SDK's interaction type; the stop and
        // remove buttons are hidden in every branch.
        when (interactionType) {
            4 -> {//下载
                // The download handler gets an Activity only when the context is one; with any
                // other context it is not set.
                if (mContext is Activity) {
                    a_Ad.setActivityForDownloadApp(mContext)
                }
                // For type 4 the button text is not changed, so it keeps whatever the layout
                // defines.
                adViewHolder.mCreativeButton?.visibility = View.VISIBLE
                adViewHolder.mStopButton?.visibility = View.GONE
                adViewHolder.mRemoveButton?.visibility = View.GONE
            }
            5 -> {//电话拨打
                adViewHolder.mCreativeButton?.visibility = View.VISIBLE
                adViewHolder.mCreativeButton?.text = "立即拨打"
                adViewHolder.mStopButton?.visibility = View.GONE
                adViewHolder.mRemoveButton?.visibility = View.GONE
            }
            2, 3 -> {//查看详情
                adViewHolder.mCreativeButton?.visibility = View.VISIBLE
                adViewHolder.mCreativeButton?.text = "查看详情"
                adViewHolder.mStopButton?.visibility = View.GONE
                adViewHolder.mRemoveButton?.visibility = View.GONE
            }
            else -> {
                // Any other interaction type shows no buttons, so only the item view itself
                // remains clickable.
                adViewHolder.mCreativeButton?.visibility = View.GONE
                adViewHolder.mStopButton?.visibility = View.GONE
                adViewHolder.mRemoveButton?.visibility = View.GONE
            }
        }

    }


    // Chooses a layout and view holder and loads its images or video, then calls bindData and
    // hands the root view to the callback; for example layoutType 0 with imageMode 2 inflates the
    // small-picture layout and loads the first image into mSmallImage.
    private fun parseAd(a_Ad: TTFeedAd) {
        val imageMode = a_Ad.imageMode
        var adHolder: BaseViewHolder? = null
        // With layoutType 0 and an imageMode other than 2, 3, 4 or 5, adHolder stays null and
        // nothing is bound or delivered.
        if (layoutType == 0) {
            if (imageMode == 3) {//大图
                val inflate = RelativeLayout.inflate(mContext, R.layout.adlib_ttad_listitem_ad_large_pic, null) as RelativeLayout
                adHolder = LargePicViewHolder(inflate)
                // Only the first image is used; a missing list, an empty list or an image the SDK
                // marks invalid leaves the image view as inflated.
                if (a_Ad.imageList != null && !a_Ad.imageList!!.isEmpty()) {
                    val adImage = a_Ad.imageList!![0] as TTImage
                    if (adImage != null && adImage.isValid) {
                        ImageLoader.getInstance().loadUrlImage(mContext as? Activity, adImage.imageUrl, adHolder.mLargeImage, 0)
                    }
                }
            } else if (imageMode == 2) {
                val inflate = RelativeLayout.inflate(mContext, R.layout.adlib_ttad_listitem_ad_small_pic, null) as RelativeLayout
                adHolder = SmallAdViewHolder(inflate)
                if (a_Ad.imageList != null && !a_Ad.imageList!!.isEmpty()) {
                    val adImage = a_Ad.imageList!![0] as TTImage
                    if (adImage != null && adImage.isValid) {
                        ImageLoader.getInstance().loadUrlImage(mContext as? Activity, adImage.imageUrl, adHolder.mSmallImage, 0)
                    }
                }
            } else if (imageMode == 4) { //多张图片
                val inflate = RelativeLayout.inflate(mContext, R.layout.adlib_ttad_listitem_ad_group_pic, null) as RelativeLayout
                adHolder = GroupAdViewHolder(inflate)
                // The group layout needs at least three images; with two or fewer none are loaded,
                // and any images past the third are ignored.
                if (a_Ad.imageList != null && a_Ad.imageList!!.size >= 3) {
                    val adImage1 = a_Ad.imageList!![0] as TTImage
                    val adImage2 = a_Ad.imageList!![1] as TTImage
                    val adImage3 = a_Ad.imageList!![2] as TTImage
                    //显示第一张图片
                    if (adImage1 != null && adImage1.isValid) {
                        ImageLoader.getInstance().loadUrlImage(mContext as? Activity, adImage1.imageUrl, adHolder.mGroupImage1, 0)
                    }
                    //显示第二张图片
                    if (adImage2 != null && adImage2.isValid) {
                        ImageLoader.getInstance().loadUrlImage(mContext as? Activity, adImage2.imageUrl, adHolder.mGroupImage2, 0)
                    }
                    //显示第三张图片
                    if (adImage3 != null && adImage3.isValid) {
                        ImageLoader.getInstance().loadUrlImage(mContext as? Activity, adImage3.imageUrl, adHolder.mGroupImage3, 0)
                    }
                }
            } else if (imageMode == 5) {//视频
                val inflate = RelativeLayout.inflate(mContext, R.layout.adlib_ttad_listitem_ad_large_video, null) as RelativeLayout
                adHolder = VideoAdViewHolder(inflate)
                if (adHolder.videoView != null) {
                    val videoView = a_Ad.adView
                    // The SDK's video view is added only if it has no parent, because a view with
                    // a parent cannot be added to a second container; removeAllViews clears the
                    // slot first.
                    if (videoView != null && videoView.parent == null) {
                        adHolder.videoView!!.removeAllViews()
                        adHolder.videoView!!.addView(videoView as View)
                    }
                }
            }
        } else if (layoutType == 1) {
            // The ShunLi layout is used for every imageMode and shows either the video container
            // or the single picture, never both.
            val shunliLayout = View.inflate(mContext, R.layout.adlib_ttad_layout_shunli_alert, null)
            adHolder = ShunLiAlertAdTypeViewHolder(shunliLayout)
            if (imageMode == 5) {//视频
                val container = adHolder.mContainer
                if (container != null) {
                    container.visibility = (View.VISIBLE)
                    // INVISIBLE rather than GONE keeps the picture's space in the layout while the
                    // video is shown.
                    adHolder.mIvPic.visibility = (View.INVISIBLE)
                    val videoView = a_Ad.adView
                    if (videoView != null && videoView.parent == null) {
                        container.removeAllViews()
                        container.addView(videoView as View)
                    }
                }
            } else {
                //显示图片
                adHolder.mContainer?.visibility = (View.GONE)
                adHolder.mIvPic.visibility = View.VISIBLE
                if (a_Ad.imageList != null && !a_Ad.imageList!!.isEmpty()) {
                    // Unlike the layoutType 0 branches, the first image is loaded here without
                    // checking isValid.
                    ImageLoader.getInstance().loadUrlImage(mContext as? Activity, (a_Ad.imageList!![0] as TTImage).imageUrl, adHolder.mIvPic, 0)
                }
            }
            adHolder.mTvTitle.text = a_Ad.title
            // The platform logo is looked up directly in the layout because the holder has no
            // field for it.
            val ivPlatformIcon = shunliLayout.findViewById<ImageView>(R.id.adlib_feed_shunli_alert_ivPlatformIcon)
            ivPlatformIcon.setImageResource(R.drawable.tt_ad_logo_small)
        }
        // A null holder means no layout matched, so neither bindData nor onLoadAdView runs and the
        // ad is never registered for clicks.
        if (adHolder != null) {
            bindData(adHolder, a_Ad)
            mCallback?.onLoadAdView(this, adHolder.itemView)
        }
    }

    // Holds the large-picture layout's views; the base fields are filled in init so bindData can
    // use them.
    internal inner class LargePicViewHolder(itemView: View) : BaseViewHolder(itemView) {
        internal var mLargeImage: ImageView

        init {
            mTitle = itemView.findViewById(R.id.tv_listitem_ad_title)
            mDislikeIcon = itemView.findViewById(R.id.iv_listitem_dislike)
            mDescription = itemView.findViewById(R.id.tv_listitem_ad_desc)
            mSource = itemView.findViewById(R.id.tv_listitem_ad_source)
            mLargeImage = itemView.findViewById(R.id.iv_listitem_image)
            mIcon = itemView.findViewById(R.id.iv_listitem_icon)
            mCreativeButton = itemView.findViewById(R.id.btn_listitem_creative)
            mStopButton = itemView.findViewById(R.id.btn_listitem_stop)
            mRemoveButton = itemView.findViewById(R.id.btn_listitem_remove)
        }
    }

    internal inner class SmallAdViewHolder(itemView: View) : BaseViewHolder(itemView) {
        internal var mSmallImage: ImageView

        init {

            mTitle = itemView.findViewById(R.id.tv_listitem_ad_title)
            mDislikeIcon = itemView.findViewById(R.id.iv_listitem_dislike)
            mSource = itemView.findViewById(R.id.tv_listitem_ad_source)
            mDescription = itemView.findViewById(R.id.tv_listitem_ad_desc)
            mSmallImage = itemView.findViewById(R.id.iv_listitem_image)
            mIcon = itemView.findViewById(R.id.iv_listitem_icon)
            mCreativeButton = itemView.findViewById(R.id.btn_listitem_creative)
            mStopButton = itemView.findViewById(R.id.btn_listitem_stop)
            mRemoveButton = itemView.findViewById(R.id.btn_listitem_remove)
        }
    }

    internal inner class GroupAdViewHolder(itemView: View) : BaseViewHolder(itemView) {
        internal var mGroupImage1: ImageView
        internal var mGroupImage2: ImageView
        internal var mGroupImage3: ImageView

        init {
            mTitle = itemView.findViewById(R.id.tv_listitem_ad_title)
            mDislikeIcon = itemView.findViewById(R.id.iv_listitem_dislike)
            mSource = itemView.findViewById(R.id.tv_listitem_ad_source)
            mDescription = itemView.findViewById(R.id.tv_listitem_ad_desc)
            mGroupImage1 = itemView.findViewById(R.id.iv_listitem_image1)
            mGroupImage2 = itemView.findViewById(R.id.iv_listitem_image2)
            mGroupImage3 = itemView.findViewById(R.id.iv_listitem_image3)
            mIcon = itemView.findViewById(R.id.iv_listitem_icon)
            mCreativeButton = itemView.findViewById(R.id.btn_listitem_creative)
            mStopButton = itemView.findViewById(R.id.btn_listitem_stop)
            mRemoveButton = itemView.findViewById(R.id.btn_listitem_remove)
        }
    }

    // videoView stays nullable, and parseAd checks it before adding the SDK's video view.
    internal inner class VideoAdViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var videoView: FrameLayout? = null

        init {
            mTitle = itemView.findViewById(R.id.tv_listitem_ad_title)
            mDislikeIcon = itemView.findViewById(R.id.iv_listitem_dislike)
            mDescription = itemView.findViewById(R.id.tv_listitem_ad_desc)
            mSource = itemView.findViewById(R.id.tv_listitem_ad_source)
            videoView = itemView.findViewById(R.id.iv_listitem_video)
            mIcon = itemView.findViewById(R.id.iv_listitem_icon)
            mCreativeButton = itemView.findViewById(R.id.btn_listitem_creative)
            mStopButton = itemView.findViewById(R.id.btn_listitem_stop)
            mRemoveButton = itemView.findViewById(R.id.btn_listitem_remove)
        }
    }

    // Every field is nullable and bindData only writes through safe calls, so a layout without a
    // given view, or a subclass that never looks it up, is skipped without error.
    internal open inner class BaseViewHolder(var itemView: View) {
        var mDislikeIcon: ImageView? = null
        var mIcon: ImageView? = null
        var mCreativeButton: Button? = null
        var mTitle: TextView? = null
        var mDescription: TextView? = null
        var mSource: TextView? = null
        var mStopButton: Button? = null
        var mRemoveButton: Button? = null
    }

    // Sets only its own picture, title and video container and leaves every base field null, so
    // bindData registers no creative button for this layout.
    internal inner class ShunLiAlertAdTypeViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var mIvPic: ImageView
        var mContainer: FrameLayout?
        var mTvTitle: TextView

        init {
            mIvPic = itemView.findViewById(R.id.adlib_feed_shunli_alert_ivPic)
            mTvTitle = itemView.findViewById(R.id.adlib_feed_shunli_alert_tvTitle)
            mContainer = itemView.findViewById(R.id.adlib_feed_shunli_alert_flContainer)
        }
    }
}
