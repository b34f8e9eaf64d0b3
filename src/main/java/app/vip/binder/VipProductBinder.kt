/*
 * Binds each VipProduct as a selectable option, leaving the selection state to the host's
 * ProductAction. The row's isSelected mirrors isSelect. A tap on an unselected row calls onSelect
 * and then rebinds every row, so the previous choice redraws as unselected; tapping the selected
 * row does nothing.
 */
package app.vip.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.almanac.util3.setMultipleClick
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.VipBinderSaleProductBinding
import com.velviria.almanac.feature.vip.bean.VipProduct

class VipProductBinder(private val itemAction: ProductAction) : ItemViewBinder<VipProduct, RecyclerHolder>(){
    override fun onBindViewHolder(holder: RecyclerHolder, item: VipProduct) {
        val binding = holder.getBinding<VipBinderSaleProductBinding>()
        binding.data = item
        val payPoint = item.pay_point
        binding.ivType.setImageResource(iconResource(item))
        holder.itemView.isSelected = itemAction.isSelect(item)
        holder.itemView.setMultipleClick {
            if (!holder.itemView.isSelected){
                itemAction.onSelect(item)
                adapter.notifyItemRangeChanged(0, adapter.itemCount)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder =
        RecyclerHolder(VipBinderSaleProductBinding.inflate(inflater, parent, false))

    /**
     * One fixed pay_point is checked first and gets the month icon, then products reporting
     * isForever get the forever icon; everything else, null included, falls back to the year icon.
     */
    private fun iconResource(product: VipProduct?): Int {
        return when {
            product?.pay_point == "100490018" -> R.drawable.vip_icon_month
            product?.isForever() == true -> R.drawable.vip_icon_forever
            else -> R.drawable.vip_icon_year
        }
    }

    interface ProductAction {
        /** 判断当前的选项是否选中 */
        fun isSelect(data: VipProduct): Boolean

        /** 选择指定的 [data] 选项 */
        fun onSelect(data: VipProduct)
    }

}
