/*
 * Binds group-lamp payment options to one row layout each, showing explain, flag, price and
 * introduction. The row at mChoosePosition gets the checked icon and the highlighted background,
 * and every other row gets the normal ones. checkPosition moves the selection and rebinds every
 * row.
 */
package galmerio.adapter

import android.annotation.SuppressLint
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.velviria.almanac.base.baserainadapter.BaseRvRainAdapter
import com.velviria.almanac.base.baserainadapter.BaseRvViewHolder
import com.velviria.almanac.qifu.R
import galmerio.model.GroupLampDetailPay

class GroupLampNewYearPayAdapter(context: Context, list: List<GroupLampDetailPay>, mChoosePosition: Int = 0) :
    BaseRvRainAdapter<GroupLampDetailPay>(context, list) {
    /**
     * Defaults to 0, so the first row starts selected; a value outside the list leaves no row
     * highlighted.
     */
    var mChoosePosition = mChoosePosition

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.lj_md_adapter_group_lamp_pay_newyear
    }

    @SuppressLint("SetTextI18n")
    override fun convertData(holder: BaseRvViewHolder?, t: GroupLampDetailPay?, position: Int) {
        // A null item skips binding and leaves the row's views as they were.
        t?.let {
            holder?.getTextView(R.id.vTvPayDay)?.text = t.explain
            holder?.getTextView(R.id.vTvPayFuNum)?.text = t.flag
            holder?.getTextView(R.id.vTvPayPrice)?.text = "¥${t.price}"
            holder?.getTextView(R.id.vTvPayIntro)?.text = t.introduction

            // Both branches set the icon and the background, so a reused row never keeps a
            // highlight from an earlier position.
            if (position == mChoosePosition) {
                holder?.getImageView(R.id.vIvPayCheck)?.setImageResource(R.drawable.lj_md_check)
                holder?.getView<ConstraintLayout>(R.id.vClPayParent)
                    ?.setBackgroundResource(R.drawable.lj_md_shape_lamp_check_pay)
            } else {
                holder?.getImageView(R.id.vIvPayCheck)?.setImageResource(R.drawable.lj_md_check_normal)
                holder?.getView<ConstraintLayout>(R.id.vClPayParent)
                    ?.setBackgroundResource(R.drawable.lj_base_shape_ffe2bf_10dp)
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds all rows, because both the old and the new selected rows must
     * change.
     */
    fun checkPosition(position: Int) {
        mChoosePosition = position
        notifyDataSetChanged()
    }
}
