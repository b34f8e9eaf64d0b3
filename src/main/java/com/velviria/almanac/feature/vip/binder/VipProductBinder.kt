/*
 * Binds a VipProduct row with an icon picked from the product and a selected state kept by a
 * SelectionListener. Tapping an unselected row lets the listener record the choice. The whole
 * adapter is then rebound, so every row reruns isSelect and the previous row loses its highlight.
 */
package com.velviria.almanac.feature.vip.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.VipBinderSaleProductBinding
import com.velviria.almanac.feature.vip.bean.VipProduct

class VipProductBinder(private val itemAction: SelectionListener) : ItemViewBinder<VipProduct, RecyclerHolder>() {

    override fun onBindViewHolder(holder: RecyclerHolder, item: VipProduct) {
        val binding = holder.binding as VipBinderSaleProductBinding
        binding.data = item
        item.pay_point
        binding.ivType.setImageResource(resolveIcon(item))

        // Read from the listener on each bind rather than kept on the row, since holders are
        // recycled.
        holder.itemView.isSelected = itemAction.isSelect(item)
        holder.itemView.setMultipleClick {
            if (holder.itemView.isSelected) {
                return@setMultipleClick
            }

            itemAction.onSelect(item)
            // Rebinding every row rather than only this one is what clears the highlight on the
            // row chosen before.
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    }

    @DrawableRes
    fun resolveIcon(item: VipProduct?): Int = when {
        item?.pay_point == "100490018" -> R.drawable.vip_icon_month
        item?.isForever() == true -> R.drawable.vip_icon_forever
        else -> R.drawable.vip_icon_year
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = VipBinderSaleProductBinding.inflate(inflater, parent, false)
        return RecyclerHolder(binding)
    }

    /**
     * Implemented by whoever holds the selection; isSelect runs on every bind, onSelect only on
     * taps of unselected rows.
     */
    interface SelectionListener {

        fun onSelect(item: VipProduct)
        fun isSelect(item: VipProduct): Boolean
    }
}
