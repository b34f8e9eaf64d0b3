/*
 * Binds a shop card for one prop in one of two styles: a money purchase or a points exchange, and
 * reports clicks through the required callback. The mode is decided once per bind from the
 * products list. The same flag sets the card's look and the code the button reports. Both branches
 * write the same set of views, so a recycled holder never keeps the other mode's styling.
 */
package mmc.fortunetelling.pray.qifutai.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import binder.BaseViewBindingBinder
import com.velviria.almanac.base.ext.dealClickExt
import app.common.ext.getListItemExt
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugBinderBuddhaPropShopCardBinding
import imageloader.ImageLoader
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropData
import oms.mmc.fast.multitype.RViewHolder

class BuddhaPropShopCardBinder(
    val clickCallback: (Int, BuddhaPropData) -> Unit
) : BaseViewBindingBinder<BuddhaPropShopCardBinder.Item, LjPlugBinderBuddhaPropShopCardBinding>() {

    data class Item(val buddhaPropData: BuddhaPropData)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(binding: LjPlugBinderBuddhaPropShopCardBinding?, item: Item, holder: RViewHolder) {
        // Props with products are bought with money, the rest are exchanged for points
        val isUseMoney = !item.buddhaPropData.products?.list.isNullOrEmpty()

        /**
         * Passes null as the activity when the holder's context is not an Activity; the
         * transparent drawable is the placeholder.
         */
        ImageLoader.getInstance().loadUrlImage(
            holder.context as? Activity, item.buddhaPropData.url, binding?.vACIVIcon, R.drawable.transparent
        )
        binding?.vACTVTitle?.text = item.buddhaPropData.name
        binding?.vACTVContent?.text = item.buddhaPropData.description
        if (isUseMoney) {
            binding?.vCLParent?.setBackgroundResource(R.drawable.lj_plug_qf_shape_prop_shop_card_bg)
            binding?.vACTVTitle?.setTextColor(Color.parseColor("#9C6827"))
            binding?.vACTVContent?.setTextColor(Color.parseColor("#D0A776"))
            binding?.vACTVPrice?.setTextColor(Color.parseColor("#9C6827"))
            // In money mode the price is hidden, so its text is left unset.
            binding?.vACTVPrice?.visibility = View.GONE
            binding?.vACTVGo?.text = getStringForResExt(R.string.lj_service_buy_now)
        } else {
            binding?.vCLParent?.setBackgroundResource(R.drawable.base_shape_tint_radius10)
            binding?.vACTVTitle?.setTextColor(Color.parseColor("#333333"))
            binding?.vACTVContent?.setTextColor(Color.parseColor("#E6B476"))
            binding?.vACTVPrice?.setTextColor(Color.parseColor("#999999"))
            // The points price comes from the first entry in packages_nums; for example, a score
            // of 50 shows "50" followed by the points-unit string.
            val packageItem = getListItemExt(item.buddhaPropData.packages_nums, 0)
            binding?.vACTVPrice?.text = "" + packageItem?.score + getStringForResExt(R.string.lj_service_fubi)
            binding?.vACTVPrice?.visibility = View.VISIBLE
            binding?.vACTVGo?.text = getStringForResExt(R.string.lj_service_change_now)
        }

        holder.itemView.dealClickExt {
            // A tap on the card reports code 1 in both modes.
            clickCallback.invoke(1, item.buddhaPropData)
        }
        binding?.vACTVGo.dealClickExt {
            // The go button reports 2 for a money purchase and 3 for a points exchange.
            clickCallback.invoke(if (isUseMoney) 2 else 3, item.buddhaPropData)
        }
    }

    /**
     * Inflates without attaching to the parent; the parent only supplies layout params.
     */
    override fun setupViewBinding(context: Context, parent: ViewGroup): LjPlugBinderBuddhaPropShopCardBinding {
        return LjPlugBinderBuddhaPropShopCardBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
