/*
 * Binds VipWeal rows through data binding and reports each tap to onClick as the row's adapter
 * position.
 */
package app.vip.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.almanac.util3.setMultipleClick
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.feature.databinding.VipBinderSaleNewWealBinding
import com.velviria.almanac.feature.vip.bean.VipWeal

class WealItemBinder(private val onClick:(Int) -> Unit): BaseBindingAdapter2<VipWeal, VipBinderSaleNewWealBinding>() {
    private fun handleClick(holder: RecyclerHolder,view:View){
        // The position is read at tap time rather than bind time, so it follows later inserts and
        // moves; it is RecyclerView.NO_POSITION when the holder is no longer bound.
        onClick.invoke(holder.bindingAdapterPosition)
    }

    override fun onBindViewHolder(
        binding: VipBinderSaleNewWealBinding,
        data: VipWeal,
        holder: RecyclerHolder
    ) {
        binding.data = data
        binding.root.setMultipleClick { view -> handleClick(holder,view) }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): VipBinderSaleNewWealBinding {
        return VipBinderSaleNewWealBinding.inflate(inflater, parent, false)
    }
}
