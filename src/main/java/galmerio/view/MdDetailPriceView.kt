/*
 * A vertical price picker. setupPayInfo rebuilds one radio button per payment option in priceGroup
 * and a matching VIP price label in vipPriceGroup, then checks the default option. The check
 * listener maps the checked button id back to its child position and stores it as selectedIndex.
 * The getters read that index against payList, a copy kept in the same order as the buttons.
 */
package galmerio.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.velviria.almanac.qifu.R
import galmerio.GalmeRioConfig
import galmerio.model.LampDetailPay

class MdDetailPriceView : LinearLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.qfmd_view_detail_price, this)
        orientation = VERTICAL

        priceGroup = findViewById(R.id.PriceDetail_rgPrice)
        vipPriceGroup = findViewById(R.id.PriceDetail_rgVipPrice)

        priceGroup.setOnCheckedChangeListener { radioGroup, i -> onPriceChecked(this, radioGroup, i) }
    }

    fun closeVipFunction() {
        vipPriceGroup.visibility = View.GONE
    }

    private val priceGroup: RadioGroup
    private val vipPriceGroup: LinearLayout
    private val payList = mutableListOf<LampDetailPay>()

    private var selectedIndex = 0

    fun setupPayInfo(payModels: List<LampDetailPay>) {
        val inflater = LayoutInflater.from(context)
        val visiblePrice = GalmeRioConfig.getInstance().isVisiblePrice()

        // Copying keeps payList indexes aligned with the button positions in priceGroup.
        payList.clear()
        payList.addAll(payModels)

        priceGroup.removeAllViews()
        vipPriceGroup.removeAllViews()

        // A width of 0 with weight 1 splits the row evenly, and this one params object is shared
        // by every child.
        val params = RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1f)

        payModels.forEachIndexed { index, pay ->
            //radio button
            val rb = inflater.inflate(R.layout.qfmd_view_detail_price_normal_rb, null) as RadioButton
            //vip price
            val tv = inflater.inflate(R.layout.qfmd_view_detail_price_vip_price, null) as TextView

            // For example, explain "Month" and price 30 give "Month ¥ 30"; with prices hidden the
            // text is "Month ".
            if (visiblePrice) {
                rb.text = pay.explain + " ¥ " + pay.price
            } else {
                rb.text = pay.explain + " "
            }
            tv.text = "¥ " + pay.vip_price

            priceGroup.addView(rb, params)
            vipPriceGroup.addView(tv, params)
            // Only the exact string "true" counts, and the last matching option wins. With no
            // match, selectedIndex keeps its old value, which is 0 on the first setup.
            if (pay.default_pay == "true") {
                selectedIndex = index
            }
        }

        // Checking fires the listener, which sets the same index. getChildAt returns null for an
        // empty list, so nothing is checked.
        priceGroup.getChildAt(selectedIndex)?.let { priceGroup.check(it.id) }
    }

    //---------事件查询

    /**
     * 获取当前选择的价格信息对象
     */
    fun getCurrentSelectedPayInfo(): LampDetailPay? {
        // Returns null when the stored index is out of range, for example index 2 after a reload
        // with only two options.
        return if (selectedIndex < 0 || selectedIndex >= payList.size) {
            null
        } else payList[selectedIndex]
    }

    /**
     * 获取当前选中位置
     */
    fun getCurrentSelectedIndex(): Int {
        return selectedIndex
    }

    companion object {

        private fun onPriceChecked(view: MdDetailPriceView, radioGroup: RadioGroup, i: Int) {
            radioGroup.let { rg ->
                val count = rg.childCount
                for (index in 0 until count) {
                    val c = rg.getChildAt(index)
                    // RadioGroup gives children without an id a generated one, so the buttons can
                    // be matched. A cleared group passes -1, which matches no child and leaves
                    // selectedIndex unchanged.
                    if (c.id == i) {
                        view.selectedIndex = index
                        break
                    }
                }
            }
        }
    }
}
