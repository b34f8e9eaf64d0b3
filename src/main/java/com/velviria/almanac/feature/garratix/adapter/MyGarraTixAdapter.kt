/*
 * Lists the saved MyGarraTix entries by inflating the save-item layout for each row and binding
 * the entry to it, with no extra adapter state.
 */
package com.velviria.almanac.feature.garratix.adapter

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.velviria.almanac.im.ext.layoutInflater

import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.feature.databinding.GarratixItemMySaveBinding
import com.velviria.almanac.feature.garratix.bean.MyGarraTix

/**
 * Row adapter for saved MyGarraTix entries; each entry goes whole into the layout's data variable.
 */
class MyGarraTixAdapter : BaseBindingAdapter<MyGarraTix, GarratixItemMySaveBinding>() {

    override fun onCreateViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        // The layout is inflated without attaching it, leaving that step to the RecyclerView.
        return GarratixItemMySaveBinding.inflate(
            parent.layoutInflater,
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: GarratixItemMySaveBinding,
        data: MyGarraTix
    ) {
        // This is the only per-row work, so a recycled row shows exactly what its new entry's
        // fields give the layout.
        binding.data = data
    }
}
