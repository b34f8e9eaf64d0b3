/*
 * Binds each LampDetailPay into a pay option row and highlights the row at mChoosePosition. The
 * prices shown depend on ServicePayManager.isVip(), which is read again on every bind: VIP users
 * see price struck through beside vip_price as the amount to pay, and other users see only price.
 * checkPosition stores the new index and redraws all rows, so each row works out its selected
 * colors and background again from the shared mChoosePosition.
 */
package galmerio.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velviria.almanac.base.baserainadapter.BaseRvRainAdapter
import com.velviria.almanac.base.baserainadapter.BaseRvViewHolder
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.qifu.R
import galmerio.model.LampDetailPay

/**
 * 光明燈支付Adapter
 * @param context Context
 * @param list MutableList<LampDetailPay>
 */
class LampPayAdapter(
    context: Context,
    list: MutableList<LampDetailPay>,
    var mChoosePosition: Int = 0
) : BaseRvRainAdapter<LampDetailPay>(context, list) {

    //選中;重新繪製.
    fun checkPosition(position: Int) {
        // Any int is accepted, and an index outside the list leaves no row selected. The full
        // redraw is what clears the old row's highlight.
        this.mChoosePosition = position
        notifyDataSetChanged()
    }

    override fun getItemLayoutId(index: Int): Int {
        return R.layout.lj_md_adapter_lamp_pay
    }

    @SuppressLint("SetTextI18n")
    override fun convertData(holder: BaseRvViewHolder?, t: LampDetailPay?, position: Int) {
        t?.let {
            //日期與文字描述.
            val isVip = ServicePayManager.isVip()
            // Example with price 100 and vip_price 80: a VIP row shows 100 struck through in
            // tvVipPrice and 80 in vTvPayPrice. A non-VIP row puts 100 in vTvPayPrice, and the 80
            // written to tvVipPrice is hidden below.
            holder?.getTextView(R.id.vTvPayDay)?.text = it.explain
            val price = it.vip_price
            //列表中的VIP原价与普通会员原价.
            holder?.getTextView(R.id.tvVipPrice)?.text = "${if (isVip) it.price else price}"
            //实际需要支付的价格.
            holder?.getTextView(R.id.vTvPayPrice)?.text = "${if (isVip) it.vip_price else it.price}"
            //vip标识.
            holder?.getImageView(R.id.ivVip2)?.visibility = if (isVip) View.VISIBLE else View.GONE

            //VIP用戶原價加刪除線, 普通用戶隱藏原價.
            if (isVip){
                // Assigning flags replaces every paint flag, including anti-aliasing, so the next
                // line turns anti-aliasing back on.
                holder?.getTextView(R.id.tvVipPrice)?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG
                holder?.getTextView(R.id.tvVipPrice)?.paint?.isAntiAlias = true
                holder?.getImageView(R.id.ivVip1)?.visibility = View.GONE
            }else{
                // This assignment replaces all flags, so it also clears any strike-through left on
                // a view that was styled for a VIP row before.
                holder?.getTextView(R.id.tvVipPrice)?.paint?.flags = Paint.ANTI_ALIAS_FLAG
                holder?.getTextView(R.id.tvVipPrice)?.visibility = View.GONE
                holder?.getImageView(R.id.ivVip1)?.visibility = View.GONE
                holder?.getTextView(R.id.tvUnitVip)?.visibility = View.GONE
            }

            //背景選中.
            holder?.getView<ImageView>(R.id.ivBg)?.isSelected = position == mChoosePosition
            //"元"的顏色單獨處理
            holder?.getView<TextView>(R.id.tvUnit)?.setTextColor(if (position == mChoosePosition) Color.WHITE else Color.parseColor("#3C1400"))
            //價格文字顏色.
            holder?.getView<TextView>(R.id.vTvPayPrice)?.setTextColor(Color.parseColor(if (position == mChoosePosition) "#FFFFFF" else "#3C1400"))
            //折扣后價格的"VIP"字體顏色單獨處理.
            holder?.getView<TextView>(R.id.tvUnitVip)?.setTextColor(
                if (position == mChoosePosition) Color.parseColor("#99FFFFFF") else Color.parseColor(
                    "#8F8D8D"
                )
            )
            //原價文字顏色.
            holder?.getView<TextView>(R.id.tvVipPrice)?.setTextColor(
                if (position == mChoosePosition) Color.parseColor("#99FFFFFF") else Color.parseColor(
                    "#8F8D8D"
                )
            )
            //item背景的處理.
            if (position == mChoosePosition) {
                // The colors and the background all come from the same position test, so a row is
                // styled as selected only when its position equals mChoosePosition.
                holder?.getView<ConstraintLayout>(R.id.vClPayParent)?.setBackgroundResource(R.drawable.lj_md_shape_lamp_check_pay)
            } else {
                holder?.getView<ConstraintLayout>(R.id.vClPayParent)?.setBackgroundResource(R.drawable.lj_base_shape_ffe2bf_10dp)
            }
        }
    }
}
