/*
 * Wraps a GDT unified native ad so the app can draw it inside its own layout. loadAd requests one
 * ad, and NativeAdLoadListener stores the first data item in nativeAd. getNativeAdData then
 * exposes the title, description, call-to-action text, icon and media views built from that data.
 * registerView wraps the caller's layout in a GdtNativeAdContainer and binds the SDK data to the
 * views when the container reports a window status change. It forwards exposure, click and error
 * events through NativeAdEventListener. getNativeAdData only returns content and registerView only
 * succeeds after a load has succeeded. onDestroy releases the data.
 */
package oms.mmc.qq.feed

import app.ad.AdListener2
import app.ad.AdPlatform
import app.ad.NativeAd
import app.ad.nativeview.NativeBinderAd
import ad.config.AdDisplayConfig
import android.content.Context
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.MediaView
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError
import oms.mmc.adlib.ErrorStatus
import oms.mmc.adlib.R
import oms.mmc.adlib.databinding.AdlibLayoutGroupBinding
import oms.mmc.cn_ad.getPlatformName
import oms.mmc.qq.widget.GdtNativeAdContainer

internal class MMCNativeGdtAd(
  override val codeId: String,
  private val feedConfig: NativeBinderAd,
) : NativeAd {
  /**
   * A null nativeAd, before load or after destroy, counts as unknown.
   */
  override fun getAdType(): String =
    if (nativeAd?.isAppAd == true) "AD_TYPE_DOWNLOAD" else "AD_TYPE_UNKNOWN"
  override val logEventID: Int
    get() = 11
  /**
   * Set only by NativeAdLoadListener on success and cleared by onDestroy; registerView and every
   * AdPlatform getter read it.
   */
  private var nativeAd: NativeUnifiedADData? = null
  private var adView: View? = null
  override fun getView(): View? = adView

  /**
   * Returns a new AdPlatform on each call; its members read nativeAd when called, so before
   * loading they return null texts and no views.
   */
  override fun getNativeAdData(): AdPlatform =
    object : AdPlatform() {

      // Mode 1 gets a MediaView, mode 3 the three-image group layout, anything else a single big image
      override fun adMediaView(parent: ViewGroup, width: Int): View? = when (adModeType) {
        1 -> {
          // The fixed id lets this MediaView be looked up later in the bound layout.
          MediaView(parent.context).also { it.id = R.id.adlib_iv_media }
        }

        3 -> {
          // The layout is inflated without attaching to parent; the caller decides where the
          // returned root goes.
          val binding = AdlibLayoutGroupBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
          )

          // Local helper that loads the URL (null becomes an empty string) and returns the view's
          // id, so each call records which ImageView holds that image.
          fun ImageView.loadImage(url: String?): Int {
            AdDisplayConfig.imageLoader?.loadImage(this, url ?: "")
            return this.id
          }

          // Only the first three URLs are used and extra images are ignored; with fewer than
          // three, the remaining group ids are not assigned here.
          nativeAd?.imgList?.forEachIndexed { index, url ->
            when (index) {
              0 -> groupImage1Id = binding.ivImage1.loadImage(url)
              1 -> groupImage2Id = binding.ivImage2.loadImage(url)
              2 -> groupImage3Id = binding.ivImage3.loadImage(url)
            }
          }
          binding.root
        }

        else -> {
          // Without an image URL no media view is returned at all.
          if (nativeAd?.imgUrl.isNullOrEmpty()) null else ImageView(parent.context).also {
            it.id = R.id.adlib_iv_big
            AdDisplayConfig.imageLoader?.loadImage(it, nativeAd?.imgUrl ?: "")
          }
        }
      }

      // Maps the GDT ad pattern type to the media mode used by adMediaView
      override val adModeType: Int
        get() = when (nativeAd?.adPatternType) {
          2 -> 1
          3 -> 3
          4 -> 2
          else -> 0
        }
      override fun adLogo(context: Context): View? = null
      override fun callToActionText(): String? = nativeAd?.ctaText
      override fun descriptionText(): String? = nativeAd?.desc
      override fun adTitle(): String? = nativeAd?.title
      // An icon view is created whenever iconUrl is non-null, even if it is empty.
      override fun adIconView(context: Context): View? = nativeAd?.iconUrl?.let { url ->
        ImageView(context).also {
          it.id = R.id.adlib_iv_icon
          it.scaleType = ImageView.ScaleType.CENTER_CROP
          AdDisplayConfig.imageLoader?.loadImage(it, url)
        }
      }

      override val platformName: String
        get() = getPlatformName(this@MMCNativeGdtAd)
      override fun adFrom(): String? = null
    }

  override fun loadAd(context: Activity, listener: AdListener2?) {
    // Requests a single ad; NativeAdLoadListener keeps only the first item.
    NativeUnifiedAD(context, codeId, NativeAdLoadListener(listener, this)).loadData(1)
  }

  override fun registerView(
    bindView: View,
    bindData: AdPlatform,
    mClickViews: List<View>,
    creativeViews: List<View>?,
    closeView: View?,
    listener: AdListener2?,
  ) {
    // Without loaded data nothing is wrapped or bound, and render failure is reported instead.
    nativeAd?.also { nativeAdData ->
      val adContainer = GdtNativeAdContainer(bindView.context)
      // The caller's layout fills the container's width and wraps its height.
      adContainer.addView(
        bindView,
        FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
      )
      // The ad is bound to the views once the container reports a window status change
      adContainer.setWindowStatusChangeListener { view ->
        bindNativeAd(
          nativeAdData,
          bindView,
          adContainer,
          mClickViews,
          creativeViews,
          bindData,
          this,
          view
        )
      }
      // The close view only reports a dismiss; it neither destroys the ad nor removes the view.
      closeView?.setOnClickListener {
        notifyDismiss(listener, this, it)
      }
      nativeAdData.setNativeAdEventListener(NativeAdEventListener(listener, this))
      // From here getView returns the wrapping container, not bindView, so the container is what
      // must be placed on screen.
      adView = adContainer
      // Width and height are read right after wrapping, so they are whatever the container
      // currently reports.
      listener?.onRenderSuccess(this, adContainer, (adView?.width ?: 0).toFloat(), (adView?.height ?: 0).toFloat())
    } ?: listener?.onRenderFailure(
      this,
      ErrorStatus.MMC_FEED_RENDER.code,
      "mNativeAd为null，请在加载广告成功后在调用registerView()方法"
    )

  }

  private fun bindNativeAd(
    nativeAdData: NativeUnifiedADData,
    bindView: View,
    adContainer: GdtNativeAdContainer,
    mClickViews: List<View>,
    creativeViews: List<View>?,
    bindData: AdPlatform,
    ad: MMCNativeGdtAd,
    view: View?,
  ) {
    // The container is passed as the SDK root, with the caller's click and creative views. Next,
    // if the bound layout holds a MediaView under mediaViewId, video is bound with the same
    // muted-at-0F rule used for express ads.
    nativeAdData.bindAdToView(
      bindView.context,
      adContainer,
      null,
      mClickViews,
      creativeViews
    )
    (bindData.getView(
      bindView,
      bindData.mediaViewId
    ) as MediaView?)?.also { mediaView ->
      nativeAdData.bindMediaView(
        mediaView,
        VideoOption.Builder()
          .setAutoPlayMuted(ad.feedConfig.volume == 0F)
          .setAutoPlayPolicy(0)
          .setEnableDetailPage(true)
          .setEnableUserControl(true).build(),
        null
      )
    }
  }

  private fun notifyDismiss(listener: AdListener2?, ad: MMCNativeGdtAd, it: View) {
    listener?.onAdDismiss(ad)
  }

  override fun onDestroy() {
    adView = null
    nativeAd?.destroy()
    nativeAd = null
  }

  private class NativeAdEventListener(
    private val listener: AdListener2?,
    private val ad: MMCNativeGdtAd
  ) :
    NativeADEventListener {

    override fun onADExposed() {
      this.listener?.onAdShow(this.ad)
    }

    override fun onADClicked() {
      this.listener?.onAdClicked(this.ad)
    }

    override fun onADError(error: AdError?) {
      // Errors after loading are also sent to onLoadError; a null error yields the code "null" and
      // an empty message.
      listener?.onLoadError(ad, error?.errorCode.toString(), error?.errorMsg ?: "")
    }

    override fun onADStatusChanged() {}
  }

  private class NativeAdLoadListener(
    private val listener: AdListener2?,
    private val ad: MMCNativeGdtAd
  ) : NativeADUnifiedListener {
    override fun onADLoaded(nativeAdDataList: List<NativeUnifiedADData>?) {
      // A null list and an empty list are both reported as no fill.
      if (nativeAdDataList.isNullOrEmpty()) {
        listener?.onLoadError(ad, ErrorStatus.MMC_NO_AD.code, "广告无填充(NativeAd)")
        return
      }
      ad.nativeAd = nativeAdDataList[0]
      listener?.onLoadSuccess(ad, "加载成功")
    }

    override fun onNoAD(error: AdError?) {
      listener?.onLoadError(ad, error?.errorCode.toString(), error?.errorMsg ?: "")
    }

  }
}
