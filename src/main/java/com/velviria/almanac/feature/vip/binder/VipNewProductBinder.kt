/*
 * Binds a VipProduct row whose selected state comes from the isSelect callback and whose taps go
 * to onSelect. The caller owns the selection, so a row's highlight changes only when the caller
 * has it rebound.
 */
package com.velviria.almanac.feature.vip.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.feature.databinding.VipBinderSaleNewProductBinding
import com.velviria.almanac.feature.vip.bean.VipProduct

class VipNewProductBinder(
    private val isSelect: (VipProduct) -> Boolean,
    private val onSelect: (VipProduct) -> Unit
) : ItemBinder<VipProduct, VipBinderSaleNewProductBinding>() {

    override fun onBindViewHolder(binding: VipBinderSaleNewProductBinding, data: VipProduct, holder: RecyclerHolder) {
        binding.data = data
        // Set on every bind because holders are recycled and would otherwise keep another
        // product's highlight.
        holder.itemView.isSelected = isSelect(data)
        holder.itemView.setMultipleClick {
            // Taps on the row already selected are dropped, so onSelect fires only when the choice
            // changes.
            if (holder.itemView.isSelected) return@setMultipleClick
            onSelect(data)
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): VipBinderSaleNewProductBinding = VipBinderSaleNewProductBinding.inflate(inflater, parent, false)
}
