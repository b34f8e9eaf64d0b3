/*
 * Shows a grid or list of entries, each with an icon and a title, and reports taps to the owner
 * through onItemClick. Binding copies both fields from the item and sets up the tap handler.
 */
package com.velviria.quatator.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.quatator.bean.MoreQuataTorItem
import com.velviria.quatator.databinding.FateAdapterMoreItemBinding
import app.almanac.util3.setMultipleClick

class MoreQuataTorAdapter(val onItemClick: (Int) -> Unit) :
    BaseBindingAdapter<MoreQuataTorItem, FateAdapterMoreItemBinding>() {

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return FateAdapterMoreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: FateAdapterMoreItemBinding,
        data: MoreQuataTorItem
    ) {
        binding.ivIcon.setImageResource(data.icon)
        binding.tvName.text = data.title

        // The callback receives the item's type code rather than its adapter position, so the
        // owner maps taps by type.
        binding.root.setMultipleClick {
            onItemClick(data.type)
        }
    }
}
