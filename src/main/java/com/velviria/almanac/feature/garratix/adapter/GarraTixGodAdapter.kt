/*
 * Binds GarraTixDetailX items into the same god-item layout that GarraTixDecodeTopAdapter uses,
 * and flags the row whose id equals the id of selectGod.
 */
package com.velviria.almanac.feature.garratix.adapter

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.velviria.almanac.im.ext.layoutInflater

import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.feature.databinding.GarratixItemGodBinding
import com.velviria.almanac.feature.garratix.bean.GarraTixDetailX

class GarraTixGodAdapter : BaseBindingAdapter<GarraTixDetailX, GarratixItemGodBinding>() {

    /**
     * Assigning this triggers no refresh, so after changing it the caller has to notify the
     * adapter about the old and new rows.
     */
    var selectGod: GarraTixDetailX? = null

    override fun onCreateViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        return GarratixItemGodBinding.inflate(
            parent.layoutInflater,
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: GarratixItemGodBinding,
        data: GarraTixDetailX
    ) {
        binding.item = data
        // A null selectGod gives null on the left, so in that case only a row whose id is null
        // would be marked selected.
        binding.isSelect = selectGod?.id == data.id
    }
}
