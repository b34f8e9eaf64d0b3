/*
 * Binds lamp payment options with explain, flag, price and introduction. The flag label is hidden
 * when the flag is empty. The row at mChoosePosition gets the checked icon and the highlighted
 * background. checkPosition changes the selection and rebinds every row.
 */
package galmerio.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velviria.almanac.base.baserainadapter.BaseRvRainAdapter
import com.velviria.almanac.base.baserainadapter.BaseRvViewHolder
import com.velviria.almanac.qifu.R
import galmerio.model.LampDetailPay

class LampNewYearPayAdapter(context: Context, list: List<LampDetailPay>, mChoosePosition: Int = 0) :
    BaseRvRainAdapter<LampDetailPay>(context, list) {
    /**
     * Defaults to 0, so the first option starts checked; a value outside the list leaves nothing
     * checked.
     */
    var mChoosePosition = mChoosePosition

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.lj_md_adapter_lamp_pay_newyear
    }

    @SuppressLint("SetTextI18n")
    override fun convertData(holder: BaseRvViewHolder?, t: LampDetailPay?, position: Int) {
        t?.let {
            // Visibility is set on every bind, so a reused row does not keep a label hidden or
            // shown from an earlier item; a null, empty or blank flag hides it.
            holder?.getTextView(R.id.vTvPayFuNum)
                ?.visibility = if (t.flag.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            holder?.getTextView(R.id.vTvPayDay)?.text = t.explain
            holder?.getTextView(R.id.vTvPayFuNum)?.text = t.flag
            holder?.getTextView(R.id.vTvPayPrice)?.text = "¥${t.price}"
            holder?.getTextView(R.id.vTvPayIntro)?.text = t.introduction

            // Both the icon and the background are set in each branch, so exactly one visible row,
            // the chosen one, looks selected.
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
     * notifyDataSetChanged redraws all rows, which clears the previous selection and marks the new
     * one.
     */
    fun checkPosition(position: Int) {
        mChoosePosition = position
        notifyDataSetChanged()
    }
}
