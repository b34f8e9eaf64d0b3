/*
 * Inflates the old-style main list item layout for each GarraTixDetailX and binds the item to it,
 * with no selection or click state kept in the adapter.
 */
package com.velviria.almanac.feature.garratix.adapter

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.velviria.almanac.im.ext.layoutInflater

import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.feature.databinding.GarratixItemMainOldBinding
import com.velviria.almanac.feature.garratix.bean.GarraTixDetailX

/**
 * Row adapter for GarraTixDetailX items; the whole item is handed to the layout binding.
 */
class GarraTixMainOldAdapter : BaseBindingAdapter<GarraTixDetailX, GarratixItemMainOldBinding>() {

    override fun onCreateViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        // The row is inflated with attachToParent false so that the RecyclerView, not the
        // inflater, adds it to the parent.
        return GarratixItemMainOldBinding.inflate(
            parent.layoutInflater,
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: GarratixItemMainOldBinding,
        data: GarraTixDetailX
    ) {
        // Rebinding a recycled row just replaces the item, so no earlier row state can carry over
        // from here.
        binding.item = data
    }
}
