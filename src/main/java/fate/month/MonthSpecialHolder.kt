/*
 * Binds the highest and lowest of the five aspect scores, with their descriptions. Index 0, the
 * overall score, is left out. The card locks by the same rule as the chart card.
 */
package fate.month

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.MonthData
import com.velviria.quatator.R
import com.velviria.quatator.databinding.FateHolderMonthSpecialBinding
import java.util.Calendar

/**
 * 本月最旺、最弱的一项：五项分数（scores 的 1 到 5）中分数最高与最低者，及其说明。
 */
class MonthSpecialHolder : BaseBindingAdapter2<MonthSpecialHolder.MonthSpecialItem, FateHolderMonthSpecialBinding>() {

    class MonthSpecialItem(val data: MonthData, val date: Calendar)

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): FateHolderMonthSpecialBinding {
        return FateHolderMonthSpecialBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(binding: FateHolderMonthSpecialBinding, item: MonthSpecialItem, holder: RecyclerHolder) {
        // drop(1) removes the overall entry. A null list or a list with one item gives an empty
        // list, so best and worst are null and all four texts clear.
        val items = item.data.scores?.drop(1).orEmpty()
        // On ties, the first entry in list order wins. If all scores are equal, best and worst are
        // the same entry.
        val best = items.maxByOrNull { it.score }
        val worst = items.minByOrNull { it.score }
        binding.tvTitle.text = holder.context.getString(R.string.fate_month_special)
        binding.tvBestTitle.text = best?.title
        binding.tvBest.text = best?.desc?.joinToString("\n")
        binding.tvWorstTitle.text = worst?.title
        binding.tvWorst.text = worst?.desc?.joinToString("\n")
        binding.vLockBox.isVisible = !MonthChartHolder.isUnlocked(item.date)
    }
}
