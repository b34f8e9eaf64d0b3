/*
 * Binds a prop shop card from BuddhaPropData. Whether the prop carries a non-empty products list
 * picks one of two styles. In the gift style the price is hidden and the button reads buy now. In
 * the exchange style the first package's score is shown as a price and the button reads change
 * now. Clicks on the card report code 1, and clicks on the go button report 2 for gift cards or 3
 * for exchange cards.
 */
package app.evlenix.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.base.ext.getListItemExt
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.LjPlugBinderBuddhaPropShopCardBinding
import image.ImageLoader2
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropData
import app.multitype2.ViewBindingItemDelegate
import oms.mmc.fast.multitype.RViewHolder

/**
 * description ：道具商店卡片
 */

class PropShopCardBinder(
    val clickCallback: (Int, BuddhaPropData) -> Unit
) : ViewBindingItemDelegate<PropShopCardBinder.Item, LjPlugBinderBuddhaPropShopCardBinding>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        binding: LjPlugBinderBuddhaPropShopCardBinding?,
        item: Item,
        holder: RViewHolder
    ) {
        // A null products, a null list or an empty list all count as no gift.
        val isHasGift = item.buddhaPropData.products?.list?.isNotEmpty() == true
        // The context is cast with as?, so a holder whose context is not an Activity passes null
        // here.
        ImageLoader2.getInstance().loadUrlImage(
            holder.context as? Activity,
            item.buddhaPropData.url, binding?.vACIVIcon, R.drawable.transparent
        )
        // 基础信息
        binding?.vACTVTitle?.text = item.buddhaPropData.name
        binding?.vACTVContent?.text = item.buddhaPropData.description
        // 状态切换UI
        if (isHasGift) {
            binding?.vCLParent?.setBackgroundResource(R.drawable.lj_plug_qf_shape_prop_shop_card_bg)
            binding?.vACTVTitle?.setTextColor(Color.parseColor("#9C6827"))
            binding?.vACTVContent?.setTextColor(Color.parseColor("#D0A776"))
            binding?.vACTVPrice?.setTextColor(Color.parseColor("#9C6827"))
            // This branch never sets the price text, so a recycled card may keep an old price, but
            // it stays hidden.
            binding?.vACTVPrice?.visibility = View.GONE
            binding?.vACTVGo?.text = getStringForResExt(R.string.lj_service_buy_now)
        } else {
            binding?.vCLParent?.setBackgroundResource(R.drawable.base_shape_tint_radius10)
            binding?.vACTVTitle?.setTextColor(Color.parseColor("#333333"))
            binding?.vACTVContent?.setTextColor(Color.parseColor("#E6B476"))
            binding?.vACTVPrice?.setTextColor(Color.parseColor("#999999"))
            // The price comes from the packages_nums entry at index 0. For example, a score of 50
            // gives "50" followed by the lj_service_fubi string. A null entry or score gives an
            // empty string.
            binding?.vACTVPrice?.text =
                getListItemExt(item.buddhaPropData.packages_nums,0)?.score?.let {
                    it.toString() + getStringForResExt(R.string.lj_service_fubi)
                } ?: ""
            binding?.vACTVPrice?.visibility = View.VISIBLE
            binding?.vACTVGo?.text = getStringForResExt(R.string.lj_service_change_now)
        }
        // 点击事件
        holder.itemView.dealClickExt {
            clickCallback.invoke(1, item.buddhaPropData)
        }
        binding?.vACTVGo.dealClickExt {
            // isHasGift is captured at bind time, so the code reflects the data the card was last
            // bound with.
            clickCallback.invoke(if (isHasGift) 2 else 3, item.buddhaPropData)
        }
    }

    override fun setupViewBinding(
        context: Context,
        parent: ViewGroup
    ): LjPlugBinderBuddhaPropShopCardBinding {
        return LjPlugBinderBuddhaPropShopCardBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
    }

    data class Item(val buddhaPropData: BuddhaPropData)
}
