/*
 * Fills one location row with its name, image and a 宜/忌 badge, and shows a lock icon in place of
 * the badge when the user is not VIP. Clicks are debounced and passed to the callback together
 * with the lock state read at bind time. updateLockStatus swaps in a new LorneToUnlockState and
 * redraws all rows.
 */
package com.velviria.almanac.feature.jiaju.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.multitype.ViewItemBinder
import text.extensions.setOnClickDebouncing
import com.velviria.almanac.bean.jiaju.ShiJingBottomLocationInfoBean
import com.velviria.almanac.feature.R
import com.velviria.almanac.manager.ServicePayManager
import app.lorneto.unlock.LorneToUnlockState
import oms.mmc.fast.multitype.RViewHolder

class ShiJingBottomLocationItemBinder(private val context: Context, private val clickItemCallback: (Int, Boolean) -> Unit) :
        ViewItemBinder<ShiJingBottomLocationInfoBean>() {

    var lockHelper = LorneToUnlockState(context)

    override fun getLayoutId(): Int = R.layout.item_jiajv_brineren

    /**
     * Needs the binder to be registered with an adapter already; notifyDataSetChanged rebinds
     * every visible row, so each one reads ServicePayManager.isVip() again.
     */
    fun updateLockStatus() {
        lockHelper = LorneToUnlockState(context)
        adapter.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RViewHolder, item: ShiJingBottomLocationInfoBean) {
        val jiaJvHouseText = holder.getView(R.id.jiajvHouse) as TextView
        val jiaJvHouseGoodText = holder.getView(R.id.jiajvHouseGood) as TextView
        val jiaJvLock = holder.getView(R.id.jiajvLock) as ImageView
        val jiaJvBrinerenImg = holder.getView(R.id.jiajvBrinerenImg) as ImageView

        jiaJvHouseText.text = item.name
        jiaJvBrinerenImg.setImageResource(item.imgId)
        // Holders are recycled, so both views are set back to visible here before the lock branch
        // below sets the final visibility.
        jiaJvLock.visibility = View.VISIBLE
        jiaJvHouseGoodText.visibility = View.VISIBLE
        if (item.isYi()) {
            jiaJvHouseGoodText.setText(R.string.almanac_belnetor_yi)
            jiaJvHouseGoodText.setBackgroundResource(R.drawable.item_jiajv_brineren_yiji_bg)
        } else {
            jiaJvHouseGoodText.setText(R.string.almanac_belnetor_ji)
            jiaJvHouseGoodText.setBackgroundResource(R.drawable.item_jiajv_brineren_ji_bg)
        }
        // The lock depends only on VIP status, not on the item: a non-VIP user sees the lock icon
        // and no badge, while a VIP user sees only the badge.
        val isLock = !ServicePayManager.isVip()
        if (isLock) {
            jiaJvLock.visibility = View.VISIBLE
            jiaJvHouseGoodText.visibility = View.GONE
        } else {
            jiaJvLock.visibility = View.GONE
            jiaJvHouseGoodText.visibility = View.VISIBLE
        }

        holder.itemView.setOnClickDebouncing {
            // The position is read when the click happens, so it matches the row's current place
            // in the list; isLock is the value captured at the last bind.
            clickItemCallback.invoke(holder.adapterPosition, isLock)
        }
    }
}
