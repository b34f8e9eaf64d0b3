/*
 * Renders the GarraTixDetailX entries of a single outer main-list row. GarraTixMainNewAdapter
 * creates one instance for each inflated outer row and fills it through that row's bodyList.
 */
package com.velviria.almanac.feature.garratix.adapter

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.velviria.almanac.im.ext.layoutInflater

import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.feature.databinding.GarratixItemMainNewBodyBinding
import com.velviria.almanac.feature.garratix.bean.GarraTixDetailX

/**
 * Body rows of the new main list; its click handler is set by GarraTixMainNewAdapter, not here.
 */
class GarraTixMainNewBodyAdapter : BaseBindingAdapter<GarraTixDetailX, GarratixItemMainNewBodyBinding>() {

    override fun onCreateViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        // attachToParent is false because the RecyclerView adds the inflated row itself.
        return GarratixItemMainNewBodyBinding.inflate(
            parent.layoutInflater,
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: GarratixItemMainNewBodyBinding,
        data: GarraTixDetailX
    ) {
        // Only the item is set here, so everything the row shows depends on the layout's own
        // binding expressions.
        binding.item = data
    }
}
