/*
 * Shows FangShengCount entries as an icon with a count label. The cells are sized so that four
 * fill the window width minus 48dp. No clicks are handled; binding only loads the image and sets
 * the text.
 */
package com.velviria.almanac.torranix.adapter

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.torranix.bean.FangShengCount
import com.velviria.almanac.torranix.databinding.SlgItemCountAnimalBinding

import app.image.load
import app.almanac.util2.ScreenUtils2
import extensions.getLayoutInflater

class CountAnimalAdapter : BaseBindingAdapter<FangShengCount, SlgItemCountAnimalBinding>() {

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return SlgItemCountAnimalBinding.inflate(parent.getLayoutInflater(), parent, false).apply {
            val lp = root.layoutParams

            // Reserves 48dp of horizontal space, converted to pixels for the screen density.
            val margin = ScreenUtils2.dp2px(48f)
            // For example, a 1080-pixel window at 3x density gives a margin of 144, so (1080 -
            // 144) / 4 = 234 pixels per cell.
            val itemWidth = (ScreenUtils2.windowWidth - margin) / 4
            lp.width = itemWidth
            root.layoutParams = lp
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: SlgItemCountAnimalBinding,
        data: FangShengCount
    ) {
        binding.ivIcon.load(data.icon_url)
        binding.tvCount.text = data.count
    }


}
