/*
 * Binds one day's QuatatorToday to a chart card: six score bars read by position, and four
 * lucky-tip slots filled by a keyword in each tip's title. Tapping a filled slot calls select,
 * which shows that tip's analysis in the description bubble, moves the bubble arrow to the slot's
 * offset and marks only that slot as selected. A colour tip is selected automatically when it is
 * bound.
 */
package rn

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.almanac.util3.DateFormatUtil
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.QuatatorToday
import com.velviria.almanac.base.bean.Tip
import com.velviria.quatator.R
import com.velviria.quatator.databinding.StatusHolderDayChartBinding
import java.util.Calendar

/**
 * 今日状态：总分与五项分数的柱，幸运色、数字、方位、食物（点哪项，气泡里说明哪项）
 */
class StatusDayFirstHolder : BaseBindingAdapter2<StatusDayFirstHolder.StatusDayItem, StatusHolderDayChartBinding>() {

    class StatusDayItem(
        var data: QuatatorToday? = null,
        var date: Calendar,
    )

    override fun onBindViewHolder(binding: StatusHolderDayChartBinding, item: StatusDayItem, holder: RecyclerHolder) {
        val data = item.data
        binding.tvTitle.text = holder.context.getString(R.string.fate_today_status)
        binding.tvDate.text = DateFormatUtil.format(item.date, "yyyy年MM月dd日")
        binding.bean = data
        // 分数的位置：0 总分，1 感情，2 事业，3 财运，4 出行，5 健康
        binding.tvTotal.text = data?.scores?.getOrNull(0)?.title
        binding.tvGanQing.text = data?.scores?.getOrNull(1)?.title
        binding.tvShiYe.text = data?.scores?.getOrNull(2)?.title
        binding.tvCaiYun.text = data?.scores?.getOrNull(3)?.title
        binding.tvChuXing.text = data?.scores?.getOrNull(4)?.title
        binding.tvJianKang.text = data?.scores?.getOrNull(5)?.title
        /**
         * getOrNull lets a short or missing list bind without error: with three scores, the last
         * three titles are null and their bars animate to 0.
         */
        binding.pbTotal.setProgressWithAnim(data?.scores?.getOrNull(0)?.score ?: 0)
        binding.pbGanQing.setProgressWithAnim(data?.scores?.getOrNull(1)?.score ?: 0)
        binding.pbShiYe.setProgressWithAnim(data?.scores?.getOrNull(2)?.score ?: 0)
        binding.pbCaiYun.setProgressWithAnim(data?.scores?.getOrNull(3)?.score ?: 0)
        binding.pbChuXing.setProgressWithAnim(data?.scores?.getOrNull(4)?.score ?: 0)
        binding.pbJianKang.setProgressWithAnim(data?.scores?.getOrNull(5)?.score ?: 0)

        // 幸运提示按名称分到四项：颜色、数字、财位（方位），其余为食物；先说明颜色
        val values = listOf(binding.tvLuckyColor, binding.tvLuckyNum, binding.tvLuckyDirection, binding.tvLuckyFood)
        val labels = listOf(binding.tvColorLabel, binding.tvNumLabel, binding.tvDirectionLabel, binding.tvFoodLabel)
        val blocks = listOf(binding.llColor, binding.llNum, binding.llDirection, binding.llFood)
        /**
         * One arrow offset per slot, in the same order as the three lists above.
         */
        val offsets = listOf(0.1f, 0.345f, 0.59f, 0.85f)
        /**
         * Holders are reused, so each slot is first cleared of its text, click listener and
         * selection; otherwise a previous day's tip could stay visible or tappable.
         */
        for (i in values.indices) {
            values[i].text = null
            blocks[i].setOnClickListener(null)
            values[i].isSelected = false
            labels[i].isSelected = false
            blocks[i].isSelected = false
        }
        binding.tvDesc.setText("")
        /**
         * Tips that share a slot overwrite each other, and the last one wins. With no colour tip,
         * nothing is selected and the bubble stays empty.
         */
        data?.tips?.forEach { tip ->
            val index = tipIndex(tip)
            values[index].text = tip.value
            blocks[index].setOnClickListener { select(binding, values, labels, blocks, index, tip, offsets[index]) }
            if (index == 0) select(binding, values, labels, blocks, 0, tip, offsets[0])
        }
    }

    /**
     * Checks run in order, so a title containing both 色 and 字 goes to slot 0, and a null title
     * matches nothing and falls to slot 3.
     */
    private fun tipIndex(tip: Tip): Int = when {
        tip.title?.contains("色") == true -> 0
        tip.title?.contains("字") == true -> 1
        tip.title?.contains("财") == true || tip.title?.contains("財") == true -> 2
        else -> 3
    }

    private fun select(
        binding: StatusHolderDayChartBinding, values: List<TextView>, labels: List<TextView>,
        blocks: List<ViewGroup>, index: Int, tip: Tip, offset: Float
    ) {
        // A missing analysis shows empty text.
        binding.tvDesc.setText(tip.analysis.orEmpty())
        binding.tvDesc.setArrowOffset(offset)
        // Exactly one index is marked across values, labels and blocks, and the rest are cleared.
        for (i in values.indices) {
            values[i].isSelected = i == index
            labels[i].isSelected = i == index
            blocks[i].isSelected = i == index
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup) =
        StatusHolderDayChartBinding.inflate(inflater, parent, false)
}
