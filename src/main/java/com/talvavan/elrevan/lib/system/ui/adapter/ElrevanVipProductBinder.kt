/*
 * Shows VIP products in a multitype RecyclerView list where only one product is selected at a
 * time, and the SelectionListener holds that selection. Each bind reads isSelect to mark both the
 * row and its name as selected. A click on an unselected row calls onSelect and then rebinds every
 * row.
 */
package com.talvavan.elrevan.lib.system.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.talvavan.elrevan.lib.system.viewmodel.ElrevanVipViewModel
import com.velviria.almanac.adapter.RecyclerHolder
import app.almanac.util3.setMultipleClick
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanBinderVipProductBinding

class ElrevanVipProductBinder(private val itemAction: SelectionListener) : ItemViewBinder<ElrevanVipViewModel.VipProduct2, RecyclerHolder>() {

    override fun onBindViewHolder(holder: RecyclerHolder, item: ElrevanVipViewModel.VipProduct2) {
        val binding = holder.getBinding<ElrevanBinderVipProductBinding>()
        binding.setData(item)
        holder.itemView.isSelected = itemAction.isSelect(item)
        binding.tvName.isSelected = itemAction.isSelect(item)
        holder.itemView.setMultipleClick {
            // Tapping the row that is already selected does nothing, so onSelect is not fired
            // again for the same product.
            if (holder.itemView.isSelected) {
                return@setMultipleClick
            }
            itemAction.onSelect(item)
            // Rebinding rows 0 to itemCount makes each row read isSelect again. If only the tapped
            // row were refreshed, the previously selected row would stay highlighted.
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = ElrevanBinderVipProductBinding.inflate(inflater, parent, false)
        return RecyclerHolder(binding)
    }

    /**
     * The binder keeps no selection state of its own; isSelect must reflect the latest onSelect.
     */
    interface SelectionListener {
        fun onSelect(item: ElrevanVipViewModel.VipProduct2)

        fun isSelect(data: ElrevanVipViewModel.VipProduct2): Boolean
    }
}
