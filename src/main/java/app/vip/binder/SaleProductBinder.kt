/*
 * Binds one sale product row. At bind time the caller's isSelect decides whether the row looks
 * selected, and taps on rows that are not selected are passed to onSelect.
 */
package app.vip.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.feature.databinding.VipBinderSaleNewProductBinding
import com.velviria.almanac.feature.vip.bean.VipProduct
import app.almanac.util3.ViewUtils

class SaleProductBinder(
    private val isSelect: (VipProduct) -> Boolean,
    private val onSelect: (VipProduct) -> Unit
) :
    BaseBindingAdapter2<VipProduct, VipBinderSaleNewProductBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): VipBinderSaleNewProductBinding =
        VipBinderSaleNewProductBinding.inflate(inflater, parent, false)

    override fun onBindViewHolder(
        binding: VipBinderSaleNewProductBinding,
        data: VipProduct,
        holder: RecyclerHolder
    ) {
        binding.data = data
        // The click guard in onProductClick reads this flag, so it must be set on each bind before
        // a tap can arrive.
        holder.itemView.isSelected = isSelect(data)

        ViewUtils.setMultipleClick(holder.itemView) { onProductClick(holder, data, it) }
    }

    private fun onProductClick(holder: RecyclerHolder, product: VipProduct, v: View) {
        // An already selected product ignores further clicks
        if (holder.itemView.isSelected) return

       // The row is not marked selected here; its look only changes when it is bound again and
       // isSelect is asked afresh.
       onSelect(product)
    }
}
