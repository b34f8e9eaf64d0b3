/*
 * Binds group-lamp payment options with their explain text, price and bonus amount. The selected
 * option is marked only by its background. checkPosition moves the selection and rebinds the whole
 * list.
 */
package galmerio.adapter

import android.annotation.SuppressLint
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.velviria.almanac.base.baserainadapter.BaseRvRainAdapter
import com.velviria.almanac.base.baserainadapter.BaseRvViewHolder
import com.velviria.almanac.qifu.R
import galmerio.model.GroupLampDetailPay

class GroupLampPayAdapter(context: Context, list: List<GroupLampDetailPay>, mChoosePosition: Int = 0) :
    BaseRvRainAdapter<GroupLampDetailPay>(context, list) {
    /**
     * Starts at 0 (the first row); no range check is made.
     */
    var mChoosePosition = mChoosePosition

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.lj_md_adapter_group_lamp_pay
    }

    @SuppressLint("SetTextI18n")
    override fun convertData(holder: BaseRvViewHolder?, t: GroupLampDetailPay?, position: Int) {
        t?.let {
            holder?.getTextView(R.id.vTvPayDay)?.text = t.explain
            holder?.getTextView(R.id.vTvPayPrice)?.text = "¥${t.price}"
            // The bonus gets a plus sign, for example give_fude 10 shows "+10".
            holder?.getTextView(R.id.vTvPayFuNum)?.text = "+${t.give_fude}"
            // This layout has no check icon, so only the background changes for the selected row.
            if (position == mChoosePosition) {
                holder?.getView<ConstraintLayout>(R.id.vClPayParent)
                    ?.setBackgroundResource(R.drawable.lj_md_shape_lamp_check_pay)
            } else {
                holder?.getView<ConstraintLayout>(R.id.vClPayParent)?.setBackgroundResource(R.drawable.lj_base_shape_ffe2bf_10dp)
            }
        }
    }

    /**
     * Rebinds every row so the old and the new selection both update.
     */
    fun checkPosition(position: Int) {
        mChoosePosition = position
        notifyDataSetChanged()
    }
}
