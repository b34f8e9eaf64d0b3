/*
 * Binds GarraTixDetailX items into the god-item layout and marks as selected the row whose id
 * matches selectGod.
 */
package com.velviria.almanac.feature.garratix.adapter

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.velviria.almanac.im.ext.layoutInflater

import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.feature.databinding.GarratixItemGodBinding
import com.velviria.almanac.feature.garratix.bean.GarraTixDetailX

class GarraTixDecodeTopAdapter : BaseBindingAdapter<GarraTixDetailX, GarratixItemGodBinding>() {

    /**
     * This is a plain property with no setter logic, so changing it does not redraw anything; the
     * caller must refresh the rows for the highlight to move.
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
        // Rows are matched on id, not by reference. When selectGod is null the left side is null,
        // so a row then counts as selected only if its own id is also null.
        binding.isSelect = selectGod?.id == data.id
    }
}
