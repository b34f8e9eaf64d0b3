/*
 * Binds a VipWeal row and hands only the row's adapter position to onClick, so the caller looks
 * the item up in its own list.
 */
package com.velviria.almanac.feature.vip.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.adapter.ItemBinder
import com.velviria.almanac.adapter.RecyclerHolder
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.feature.databinding.VipBinderSaleNewWealBinding
import com.velviria.almanac.feature.vip.bean.VipWeal

class VipNewWealBinder(val onClick: (Int) -> Unit) : ItemBinder<VipWeal, VipBinderSaleNewWealBinding>() {

    override fun onBindViewHolder(binding: VipBinderSaleNewWealBinding, data: VipWeal, holder: RecyclerHolder) {
        binding.data = data
        // The position is read at tap time, so it stays correct after moves or inserts, but it is
        // NO_POSITION (-1) while the row is being removed.
        binding.root.setMultipleClick { onClick.invoke(holder.bindingAdapterPosition) }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): VipBinderSaleNewWealBinding = VipBinderSaleNewWealBinding.inflate(inflater, parent, false)
}
