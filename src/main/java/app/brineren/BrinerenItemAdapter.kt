/*
 * Binds one ShiJingBottomLocationInfoBean per row of a multitype list: it sets the name and image,
 * picks a label from isYi(), then shows either that label or a lock, depending on
 * ServicePayManager.isVip(). A row click passes the position and whether the lock was shown to
 * clickItemCallback, and the caller decides what to open. Call updateLockStatus after the
 * membership state changes so that rows already on screen are redrawn.
 */
package app.brineren

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.lorneto.unlock.LorneToUnlockState
import app.multitype.ViewItemBinder
import com.velviria.almanac.bean.jiaju.ShiJingBottomLocationInfoBean
import com.velviria.almanac.feature.R
import com.velviria.almanac.manager.ServicePayManager
import oms.mmc.fast.multitype.RViewHolder
import text.extensions.setOnClickDebouncing

class BrinerenItemAdapter(val context: Context, val clickItemCallback: (Int, Boolean) -> Unit) :
    ViewItemBinder<ShiJingBottomLocationInfoBean>() {
    private var lockHelper: LorneToUnlockState = LorneToUnlockState(context)

    override fun getLayoutId(): Int = R.layout.item_jiajv_brineren

    @SuppressLint("NotifyDataSetChanged")
    fun updateLockStatus() {
        lockHelper = LorneToUnlockState(context)
        // Re-binds every row, so each one reads isVip() again and swaps the lock and the label to
        // match.
        adapter.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RViewHolder, item: ShiJingBottomLocationInfoBean) {
        val houseName = holder.getView(R.id.jiajvHouse) as TextView
        val houseGood = holder.getView(R.id.jiajvHouseGood) as TextView
        val lockIcon = holder.getView(R.id.jiajvLock) as ImageView
        val brinerenImg = holder.getView(R.id.jiajvBrinerenImg) as ImageView
        // 房名、图标
        houseName.text = item.name
        brinerenImg.setImageResource(item.imgId)

        lockIcon.visibility = View.VISIBLE
        houseGood.visibility = View.VISIBLE
        // 吉凶
        if (item.isYi()) {
            houseGood.setText(R.string.almanac_belnetor_yi)
            houseGood.setBackgroundResource(R.drawable.item_jiajv_brineren_yiji_bg)
        } else {
            houseGood.setText(R.string.almanac_belnetor_ji)
            houseGood.setBackgroundResource(R.drawable.item_jiajv_brineren_ji_bg)
        }
        // 非会员展示锁，否则展示吉凶
        val shouldOpenVip = !ServicePayManager.isVip()
        // Both views are set in each branch because a recycled holder keeps the visibility it had
        // for the item it showed before.
        if (shouldOpenVip) {
            lockIcon.visibility = View.VISIBLE
            houseGood.visibility = View.GONE
        } else {
            lockIcon.visibility = View.GONE
            houseGood.visibility = View.VISIBLE
        }
        // 点击事件
        val itemView = holder.itemView
        itemView.setOnClickDebouncing {
            // adapterPosition is read when the row is tapped, not when it is bound, so it follows
            // rows that have moved since; shouldOpenVip is the value captured at bind time.
            clickItemCallback.invoke(holder.adapterPosition, shouldOpenVip)
        }
    }

}
