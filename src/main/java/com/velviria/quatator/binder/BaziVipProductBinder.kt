/*
 * Shows each FateVIPProduct as one row of a single-choice list. The selected state is not stored
 * here: every bind asks ItemAction.isSelect, and a tap on an unselected row calls onSelect and
 * then redraws all rows. This means onSelect has to change whatever isSelect reads, or the redraw
 * shows the same choice.
 */
package com.velviria.quatator.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import app.almanac.util3.setMultipleClick
import com.velviria.quatator.bean.fate.FateVIPProduct
import com.velviria.quatator.databinding.FateBaziVipProductBinding

class BaziVipProductBinder(
    private val itemAction: ItemAction
) : ItemViewBinder<FateVIPProduct, RecyclerHolder>() {

    override fun onBindViewHolder(holder: RecyclerHolder, item: FateVIPProduct) {
        holder.getBinding<FateBaziVipProductBinding>().setData(item)
        // Selection is read again on each bind because recycled holders keep the state of their
        // previous item.
        holder.itemView.isSelected = itemAction.isSelect(item)
        holder.itemView.setMultipleClick {
            // A tap on the row that is already chosen is ignored, so onSelect runs only when the
            // choice changes.
            if (holder.itemView.isSelected) return@setMultipleClick
            itemAction.onSelect(item)
            // Every row is rebound so the old choice also clears its selected state.
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        return RecyclerHolder(FateBaziVipProductBinding.inflate(inflater, parent, false))
    }

    /**
     * 用户行为
     */
    interface ItemAction {
        /**
         * 是否选中
         */
        fun isSelect(data: FateVIPProduct): Boolean

        /**
         * 选中后
         */
        fun onSelect(product: FateVIPProduct)
    }
}
