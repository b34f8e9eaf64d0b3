/*
 * Binds one month's fortune card: the title, the year and month, six score rows read by index from
 * MonthData.scores, the overall description, a type tag and an optional subtitle. It then shows
 * the lock overlay unless the month is unlocked. The companion isUnlocked is the single lock rule
 * that MonthSpecialHolder and MonthYunHolder also call, so all three month cards lock and unlock
 * together.
 */
package fate.month

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.almanac.util3.DateFormatUtil
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.MonthData
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.quatator.R
import com.velviria.quatator.bean.fate.JingSuanMonthBean
import com.velviria.quatator.databinding.FateHolderMonthChartBinding
import fate.FateTextHelper
import java.util.Calendar

/**
 * 本月运势卡：综合与五项分数（序号同今日的 scores），月份未解锁时盖上锁。
 */
class MonthChartHolder : BaseBindingAdapter2<MonthChartHolder.MonthChartItem, FateHolderMonthChartBinding>() {

    class MonthChartItem(val data: MonthData, val month: JingSuanMonthBean.Month?, val date: Calendar)

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): FateHolderMonthChartBinding {
        return FateHolderMonthChartBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(binding: FateHolderMonthChartBinding, item: MonthChartItem, holder: RecyclerHolder) {
        val data = item.data
        binding.bean = data
        binding.tvTitle.text = holder.context.getString(R.string.fate_month_yun)
        // The MM pattern pads the month to two digits.
        binding.tvDate.text = DateFormatUtil.format(item.date, "yyyy年MM月")
        val scores = data.scores
        // 0 综合, 1 感情, 2 事业, 3 财运, 4 出行, 5 健康；缺少的一项为 0
        binding.tvTotal.text = scores?.getOrNull(0)?.title
        binding.tvGanQing.text = scores?.getOrNull(1)?.title
        binding.tvShiYe.text = scores?.getOrNull(2)?.title
        binding.tvCaiYun.text = scores?.getOrNull(3)?.title
        binding.tvChuXing.text = scores?.getOrNull(4)?.title
        binding.tvJianKang.text = scores?.getOrNull(5)?.title
        // The overall row has only a bar and no number view. Each of the other five rows sets both
        // its bar and its number from the same score.
        binding.pbTotal.setProgressWithAnim(scores?.getOrNull(0)?.score ?: 0)
        binding.pbGanQing.setProgressWithAnim(scores?.getOrNull(1)?.score ?: 0)
        binding.tvGanQingScore.setNumberText(scores?.getOrNull(1)?.score ?: 0)
        binding.pbShiYe.setProgressWithAnim(scores?.getOrNull(2)?.score ?: 0)
        binding.tvShiYeScore.setNumberText(scores?.getOrNull(2)?.score ?: 0)
        binding.pbCaiYun.setProgressWithAnim(scores?.getOrNull(3)?.score ?: 0)
        binding.tvCaiYunScore.setNumberText(scores?.getOrNull(3)?.score ?: 0)
        binding.pbChuXing.setProgressWithAnim(scores?.getOrNull(4)?.score ?: 0)
        binding.tvChuXingScore.setNumberText(scores?.getOrNull(4)?.score ?: 0)
        binding.pbJianKang.setProgressWithAnim(scores?.getOrNull(5)?.score ?: 0)
        binding.tvJianKangScore.setNumberText(scores?.getOrNull(5)?.score ?: 0)
        // Joins the overall entry's description lines one per line. The text is null if that entry
        // or its desc is missing.
        binding.tvDesc.text = scores?.getOrNull(0)?.desc?.joinToString("\n")
        binding.tvTag.text = FateTextHelper.getQuataTorType(data.positiveType)
        // The subtitle is a fixed string set only when the first question exists; with no
        // questions it is null.
        binding.tvSubTitle.text = item.month?.questions?.firstOrNull()?.let { holder.context.getString(R.string.fate_month_jinanng) }
        binding.vLockBox.isVisible = !isUnlocked(item.date)
    }

    /**
     * Either condition alone unlocks the month. The BaZi check runs first and skips the per-month
     * check when it is true.
     */
    companion object {
        /**
         * 八字会员或单独买了该月时可看；Calendar.MONTH 从 0 起，故加 1
         */
        fun isUnlocked(date: Calendar): Boolean =
            ArchiveManager.isBaZiUnlock() || ServicePayManager.isLiuMonthUnLock(date[Calendar.YEAR], date[Calendar.MONTH] + 1)
    }
}
