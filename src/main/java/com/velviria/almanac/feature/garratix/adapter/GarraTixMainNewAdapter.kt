/*
 * Builds the outer rows of the new main list, each with a title list and a body list that two
 * nested adapters show. The nested adapters are created once for each inflated row in
 * onCreateViewBinding. Recycled rows keep those adapters, and onBindViewHolder only swaps their
 * lists. A click on a body item is first logged by its title and then forwarded to onGodClick.
 */
package com.velviria.almanac.feature.garratix.adapter

import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.velviria.almanac.im.ext.layoutInflater

import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.feature.databinding.GarratixItemMainNewBinding
import com.velviria.almanac.feature.garratix.bean.GarraTixDetail
import com.velviria.almanac.feature.garratix.bean.GarraTixDetailX
import com.velviria.almanac.util.LogPickUtil

class GarraTixMainNewAdapter(val onGodClick:(god:GarraTixDetailX)->Unit) :
    BaseBindingAdapter<GarraTixDetail, GarratixItemMainNewBinding>() {

    override fun onCreateViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding {
        return GarratixItemMainNewBinding.inflate(
            parent.layoutInflater,
            parent,
            false
        ).apply {
            // The adapters are created here rather than in onBindViewHolder, so binding a recycled
            // row neither allocates new adapters nor drops the click handler.
            titleAdapter = GarraTixMainNewTitleAdapter()
            bodyAdapter = GarraTixMainNewBodyAdapter().apply {
                setItemClick { data, position ->
                    LogPickUtil.garraTixClick(data.title)
                    // The body adapters of all rows share this one callback, and it ignores
                    // position, so the receiver learns only which item was clicked.
                    onGodClick(data)
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: GarratixItemMainNewBinding,
        data: GarraTixDetail
    ) {
        val list = ArrayList<String>()
        // The name is split into single-character strings for the title adapter. For example, a
        // three-character name gives three title cells, and a null name gives an empty list.
        for (d in data.name?.toCharArray() ?: charArrayOf()) {
            list.add(d.toString())
        }
        binding.titleList = list
        // The body adapter gets the item's list through the binding's bodyList.
        binding.bodyList = data.list
    }
}
