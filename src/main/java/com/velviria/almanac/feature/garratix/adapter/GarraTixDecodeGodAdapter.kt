/*
 * Supplies RecyclerView rows for GarraTixDetailX items through BaseBindingAdapter, which calls
 * onCreateViewBinding to build a row and onBindViewHolder to fill it.
 */
package com.velviria.almanac.feature.garratix.adapter

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.velviria.almanac.im.ext.layoutInflater

import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.feature.databinding.GarratixItemDecodeGodBinding
import com.velviria.almanac.feature.garratix.bean.GarraTixDetailX

/**
 * Row adapter for GarraTixDetailX items; the whole item goes to the layout binding, which picks
 * its own fields.
 */
class GarraTixDecodeGodAdapter : BaseBindingAdapter<GarraTixDetailX, GarratixItemDecodeGodBinding>() {

    override fun onCreateViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        // attachToParent is false because the RecyclerView adds the row view itself once it places
        // it; attaching here as well would add the view twice.
        return GarratixItemDecodeGodBinding.inflate(
            parent.layoutInflater,
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: GarratixItemDecodeGodBinding,
        data: GarraTixDetailX
    ) {
        // No selection or click state is kept, so rebinding a recycled row needs only this one
        // assignment.
        binding.item = data
    }
}
