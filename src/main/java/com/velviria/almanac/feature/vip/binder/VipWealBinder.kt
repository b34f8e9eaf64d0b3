/*
 * Binds each VipWeal into an inflated item layout. Creating a holder attaches a one-shot layout
 * listener that resizes the item, and binding sets the hot badge, the data variable and the click
 * callback.
 */
package com.velviria.almanac.feature.vip.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.feature.databinding.VipBinderSaleWealBinding
import com.velviria.almanac.feature.vip.bean.VipWeal

class VipWealBinder(
    private val onClick: (VipWeal) -> Unit
) : ItemViewBinder<VipWeal, RecyclerHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = VipBinderSaleWealBinding.inflate(inflater, parent, false)
        val observer = binding.root.viewTreeObserver
        // This is registered before the first layout, so the listener reads the measured width
        // once and sets the item to a fifth of it: 1000 px becomes 200.
        observer.addOnGlobalLayoutListener(WidthLayoutListener(binding.root, binding))
        return RecyclerHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: VipWeal) {
        val binding = holder.binding as VipBinderSaleWealBinding
        // The badge shows only when corner_icon has text.
        binding.ivHot.visibility = if (item.corner_icon.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.data = item
        // Each bind replaces the holder's click handler with one for the current item.
        holder.itemView.setMultipleClick {
            onClick(item)
        }
    }
}
