/*
 * Fills the two-image, two-text feed ad layout from a GDT ad. onCreateView inflates the layout,
 * and onBindHolder finds the title, description, image and icon views inside the container, so the
 * inflated view must already be in that container when binding runs.
 */
package oms.mmc.adlib.holder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer
import mmc.image.ImageLoader
import oms.mmc.adlib.R

//2图2文
class GDT2Image2TextHolder : BaseGDTHolder {

    override fun onCreateView(parent: NativeAdContainer): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.adlib_feed_gdt_layout, null)
    }

    override fun onBindHolder(parent: NativeAdContainer, adData: NativeUnifiedADData) {
        parent.findViewById<TextView>(R.id.ad_gdt_tv_title).text = adData.title
        parent.findViewById<TextView>(R.id.ad_gdt_tv_desc).text = adData.desc

        // Both image loads cast the container's context to Activity, so a container built on any
        // other context throws ClassCastException here.
        ImageLoader.getInstance().loadUrlImage(parent.context as Activity, adData.imgUrl, parent.findViewById<ImageView>(R.id.ad_gdt_iv_img), 0)
        ImageLoader.getInstance().loadUrlImageToCorner(parent.context as Activity, adData.iconUrl, parent.findViewById<ImageView>(R.id.ad_gdt_iv_icon), 0)
    }
}
