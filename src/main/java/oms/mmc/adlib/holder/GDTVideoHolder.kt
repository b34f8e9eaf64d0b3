/*
 * Builds the video version of the GDT feed ad. onCreateView inflates the video layout, and
 * onBindHolder fills the title, description and icon, then binds the ad's video into the layout's
 * MediaView. Views are found through the container, so the inflated view must already be inside it
 * before binding.
 */
package oms.mmc.adlib.holder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.MediaView
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.qq.e.comm.util.AdError
import mmc.image.ImageLoader
import oms.mmc.adlib.R

/**
 *
 *
 * 视频广告Holder
 */
class GDTVideoHolder : BaseGDTHolder {

    override fun onCreateView(parent: NativeAdContainer): View {
        // Passing the container with attachToRoot false resolves the root's layout parameters
        // against the container without adding the view to it.
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adlib_feed_gdt_video_layout, parent, false)
        return view
    }

    override fun onBindHolder(parent: NativeAdContainer, adData: NativeUnifiedADData) {
        parent.findViewById<TextView>(R.id.ad_gdt_tv_title).text = adData.title
        parent.findViewById<TextView>(R.id.ad_gdt_tv_desc).text = adData.desc
        ImageLoader.getInstance().loadUrlImageToCorner(parent.context as Activity, adData.iconUrl, parent.findViewById<ImageView>(R.id.ad_gdt_iv_icon), 0)
        val mMediaView = parent.findViewById<MediaView>(R.id.ad_gdt_iv_video)
        // The option turns on muted autoplay, and the policy value is passed to the SDK unchanged.
        val videoOption = VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(0).build()
        // Every listener method is empty, so none of the video's playback events are passed on
        // from here.
        adData.bindMediaView(mMediaView, videoOption, object : NativeADMediaListener {
            override fun onVideoInit() {}

            override fun onVideoLoading() {}

            override fun onVideoReady() {}

            override fun onVideoLoaded(videoDuration: Int) {}

            override fun onVideoStart() {}

            override fun onVideoPause() {}

            override fun onVideoResume() {}

            override fun onVideoCompleted() {}

            override fun onVideoError(error: AdError?) {}

            override fun onVideoStop() {}

            override fun onVideoClicked() {}
        })
    }
}
