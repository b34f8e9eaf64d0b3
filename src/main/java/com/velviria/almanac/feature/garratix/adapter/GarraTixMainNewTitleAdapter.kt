/*
 * Inflates one title cell per string and writes that string to the layout's name variable, so the
 * outer row's name appears as one cell per character.
 */
package com.velviria.almanac.feature.garratix.adapter

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.velviria.almanac.im.ext.layoutInflater

import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.feature.databinding.GarratixItemMainNewTitleBinding

/**
 * Each row shows one string, which GarraTixMainNewAdapter fills with a single character of a name.
 */
class GarraTixMainNewTitleAdapter : BaseBindingAdapter<String, GarratixItemMainNewTitleBinding>() {
    override fun onCreateViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        // The row is inflated detached, because the RecyclerView attaches it when laying it out.
        return GarratixItemMainNewTitleBinding.inflate(
            parent.layoutInflater,
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: GarratixItemMainNewTitleBinding,
        data: String
    ) {
        // Each string holds a single character here, but nothing in this adapter enforces that; a
        // longer string would be shown whole.
        binding.name = data
    }
}
