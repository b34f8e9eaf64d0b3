/*
 * Shows wallpapers as a list of images, each of which opens a preview screen when tapped. Binding
 * loads the image from the item's img and passes a rounded default drawable to the loader. The tap
 * handler logs an analytics event keyed by the wallpaper id, then hands the whole WallPaper to
 * WallPaperPreviewActivity.
 */
package com.velviria.almanac.widget.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick
import app.image.load
import almanac.appext.AnalyticsEvents
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.WallPaper
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.activity.WallPaperPreviewActivity
import com.velviria.almanac.widget.databinding.AlcWallPaperItemBinding

class WallPaperAdapter : BaseBindingAdapter<WallPaper, AlcWallPaperItemBinding>() {
    override fun onCreateViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding = AlcWallPaperItemBinding.inflate(parent.getLayoutInflater(), parent, false)

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: AlcWallPaperItemBinding,
        data: WallPaper
    ) {
        binding.ivImage.load(
            data.img,
            ResourceUtils.getDrawable(R.drawable.default_image_round)
        )
        // The handler is set on each bind so it captures the item currently bound; the numeric id
        // is converted to a string for the event.
        binding.ivImage.setMultipleClick {
            AnalyticsEvents.onEvent(holder.context, "V642_widgetMain_wallpaper_click", data.id.toString())
            WallPaperPreviewActivity.startUI(holder.context, data)
        }
    }
}
