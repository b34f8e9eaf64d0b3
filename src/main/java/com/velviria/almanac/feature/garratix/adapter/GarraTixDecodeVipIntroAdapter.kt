/*
 * Shows plain strings, one per row, by inflating the VIP intro item layout and handing each string
 * to that layout's data variable.
 */
package com.velviria.almanac.feature.garratix.adapter

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.velviria.almanac.im.ext.layoutInflater

import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.feature.databinding.GarratixItemDecodeVipIntroBinding

class GarraTixDecodeVipIntroAdapter : BaseBindingAdapter<String, GarratixItemDecodeVipIntroBinding>() {

    override fun onCreateViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        // The layout is inflated without attaching it, because the RecyclerView attaches the row
        // itself.
        return GarratixItemDecodeVipIntroBinding.inflate(
            parent.layoutInflater,
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: GarratixItemDecodeVipIntroBinding,
        data: String
    ) {
        // The string is shown as given, so any formatting has to happen in the layout or before
        // the list is supplied.
        binding.data = data
    }
}
