/*
 * Shows AnimalConfig entries as icon-and-name cells, each a quarter of the window wide, so four
 * fit across. On a tap it measures where the icon sits in the window and passes the entry,
 * together with those coordinates, to the onItemClick callback supplied by the owner.
 */
package com.velviria.almanac.torranix.adapter

import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.torranix.bean.AnimalConfig
import com.velviria.almanac.torranix.databinding.SlgLayoutBottomAnimalBinding

import app.image.load
import app.almanac.util2.ScreenUtils2
import extensions.getLayoutInflater
import app.almanac.util3.setMultipleClick

/**
 * The callback receives the tapped entry and the icon's top-left corner in window coordinates as
 * [x, y].
 */
class BottomAnimalAdapter(
    val onItemClick: (bean: AnimalConfig, pos: IntArray) -> Unit
) : BaseBindingAdapter<AnimalConfig, SlgLayoutBottomAnimalBinding>() {

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return SlgLayoutBottomAnimalBinding.inflate(parent.getLayoutInflater(), parent, false).apply {
            val lp = root.layoutParams
            // Integer division: a 1080-pixel window gives 270-pixel cells, and any remainder is
            // dropped.
            lp.width = ScreenUtils2.windowWidth / 4
            root.layoutParams = lp
        }
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: SlgLayoutBottomAnimalBinding, data: AnimalConfig) {

        binding.ivIcon.load(data.icon_url)
        binding.tvName.text = data.name ?: ""
        binding.root.setMultipleClick {
            onIconClick(binding, it, data)
        }
    }

    private fun onIconClick(binding: SlgLayoutBottomAnimalBinding, it: View?, data: AnimalConfig) {
        val pos = IntArray(2)
        // Measured at click time, so the coordinates reflect the icon's current position after any
        // scrolling.
        binding.ivIcon.getLocationInWindow(pos)
        onItemClick.invoke(data, pos)
    }


}
