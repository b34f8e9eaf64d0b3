/*
 * Shows one VIP product per row and leaves the selection state to the ItemAction owner. Each bind
 * asks isSelect to mark the row and its name. A click reports onSelect and then rebinds every row,
 * so only the new selection stays highlighted.
 */
package elrevan.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.almanac.util3.setMultipleClick
import com.drakeet.multitype.ItemViewBinder
import com.talvavan.elrevan.lib.system.viewmodel.ElrevanVipViewModel.VipProduct2
import com.velviria.almanac.adapter.RecyclerHolder
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanBinderVipProductBinding

class VipProductBinder(private val itemAction: ItemAction) :
    ItemViewBinder<VipProduct2, RecyclerHolder>() {
    interface ItemAction {
        fun onSelect(item: VipProduct2)
        fun isSelect(item: VipProduct2):Boolean
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: VipProduct2) {
        // The cast holds because onCreateViewHolder builds every holder of this binder from this
        // binding type.
        val binding = holder.binding as ElrevanBinderVipProductBinding
        binding.data = item
        holder.itemView.isSelected = itemAction.isSelect(item)
        binding.tvName.isSelected = itemAction.isSelect(item)
        holder.itemView.setMultipleClick { handleItemClick(holder, this, item, it) }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        return RecyclerHolder(ElrevanBinderVipProductBinding.inflate(inflater, parent, false))
    }


    companion object {
        // Clicking the already selected item does nothing.
        private fun handleItemClick(
            holder: RecyclerHolder,
            binder: VipProductBinder,
            product: VipProduct2,
            view: View
        ) {
            // isSelected holds the state from the last bind, not a fresh isSelect query.
            if (holder.itemView.isSelected) {
                return
            }
            // onSelect must update the owner's state before the refresh, because the rebind reads
            // isSelect again. With 3 items, positions 0 to 2 are rebound.
            binder.itemAction.onSelect(product)
            binder.adapter.notifyItemRangeChanged(0, binder.adapter.itemCount)
        }


    }
}
