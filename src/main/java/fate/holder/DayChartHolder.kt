/*
 * Binds one list row showing the day's fortune chart: a header with the solar and lunar date, six
 * titled score bars, and a strip of four lucky-tip tabs (color, number, direction, food) that
 * share one description view. Each bind reads the item's QuatatorToday, and a null bean gives null
 * titles and zero progress. The isMain flag switches between the date header and the enter hint,
 * and decides whether tapping the row opens the today screen. Tab clicks change only view state.
 */
package fate.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.almanac.util3.DateFormatUtil
import app.bindingadapter.BaseBindingAdapter2
import app.lunar.LunarCalendarUtil
import app.provider.ProviderRegistry
import activityresult.IntentResultLauncher
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.QuatatorToday
import com.velviria.quatator.R
import com.velviria.quatator.databinding.FateHolderDayChartBinding
import java.util.Calendar

/**
 * isMain is read on every bind, so all rows of one adapter instance use the same header and click
 * mode.
 */
class DayChartHolder(
    val launcher: IntentResultLauncher,
    val isMain: Boolean = false,
) :
    BaseBindingAdapter2<DayChartHolder.DayChartItem, FateHolderDayChartBinding>() {

    /**
     * date feeds only the header text; when data is null the score views get null text and zero,
     * and the tip loop does nothing.
     */
    class DayChartItem(
        var data: QuatatorToday? = null,
        var date: Calendar,
    )

    override fun onBindViewHolder(
        binding: FateHolderDayChartBinding,
        item: DayChartItem,
        holder: RecyclerHolder
    ) {
        val data = item.data

        binding.tvTitle.text = holder.context.getString(R.string.fate_today_yun)

        /**
         * The header is computed even when isMain hides tvDate below.
         */
        binding.tvDate.text = formatHeaderDate(item.date)

        binding.tvDate.visibility = if (!isMain) View.VISIBLE else View.GONE
        binding.tvEnter.visibility = if (isMain) View.VISIBLE else View.GONE

        binding.bean = data

        /**
         * Score slots are positional: index 0 is the total, and 1 to 5 feed the GanQing, ShiYe,
         * CaiYun, ChuXing and JianKang rows in that order.
         */
        binding.tvTotal.text = data?.scores?.get(0)?.title
        binding.tvGanQing.text = data?.scores?.get(1)?.title
        binding.tvShiYe.text = data?.scores?.get(2)?.title
        binding.tvCaiYun.text = data?.scores?.get(3)?.title
        binding.tvChuXing.text = data?.scores?.get(4)?.title
        binding.tvJianKang.text = data?.scores?.get(5)?.title

        /**
         * Missing scores animate to 0; the total row gets only a progress bar, while rows 1 to 5
         * also get a number label with the same value.
         */
        binding.pbTotal.setProgressWithAnim(data?.scores?.get(0)?.score ?: 0)
        binding.pbGanQing.setProgressWithAnim(data?.scores?.get(1)?.score ?: 0)
        binding.tvGanQingScore.setNumberText(data?.scores?.get(1)?.score ?: 0)
        binding.pbShiYe.setProgressWithAnim(data?.scores?.get(2)?.score ?: 0)
        binding.tvShiYeScore.setNumberText(data?.scores?.get(2)?.score ?: 0)
        binding.pbCaiYun.setProgressWithAnim(data?.scores?.get(3)?.score ?: 0)
        binding.tvCaiYunScore.setNumberText(data?.scores?.get(3)?.score ?: 0)
        binding.pbChuXing.setProgressWithAnim(data?.scores?.get(4)?.score ?: 0)
        binding.tvChuXingScore.setNumberText(data?.scores?.get(4)?.score ?: 0)
        binding.pbJianKang.setProgressWithAnim(data?.scores?.get(5)?.score ?: 0)
        binding.tvJianKangScore.setNumberText(data?.scores?.get(5)?.score ?: 0)

        /**
         * Only main rows get a root click, which opens the today screen through openQuataTor.
         */
        if (isMain) {
            binding.root.setOnClickListener {
                openQuataTor(holder, it)
            }
        }
        // 幸运提示：颜色、数字、方位、食物
        data?.tips?.forEach { tip ->
            if (tip.title?.contains("色") == true) {
                // Titles are tested for color, then number, then direction, so a title that
                // matches two keys goes to the earlier branch. Only the color tip also sets the
                // description and selection on bind, which makes color the default tab when that
                // tip exists.
                binding.tvLuckyColor.text = tip.value
                binding.tvDesc.setText(tip.analysis.orEmpty())
                binding.tvDesc.setArrowOffset(0.125f)
                binding.tvLuckyColor.isSelected = true
                binding.tvLuckyNum.isSelected = false
                binding.tvLuckyDirection.isSelected = false
                binding.tvLuckyFood.isSelected = false
                binding.llDirection.isSelected = false
                binding.llColor.isSelected = true
                binding.llNum.isSelected = false
                binding.llFood.isSelected = false

                binding.tvColorLabel.isSelected = true
                binding.tvNumLabel.isSelected = false
                binding.tvDirectionLabel.isSelected = false
                binding.tvFoodLabel.isSelected = false
                // Each tab's click loads its tip's analysis into tvDesc and passes a per-tab arrow
                // offset, rising from color to food. It then marks that tab's value view,
                // container and label selected and clears the other three tabs.
                binding.llColor.setOnClick {
                    binding.tvDesc.setText(tip.analysis.orEmpty())
                    binding.tvDesc.setArrowOffset(0.1f)
                    binding.tvLuckyColor.isSelected = true
                    binding.tvLuckyNum.isSelected = false
                    binding.tvLuckyDirection.isSelected = false
                    binding.tvLuckyFood.isSelected = false
                    binding.llDirection.isSelected = false
                    binding.llColor.isSelected = true
                    binding.llNum.isSelected = false
                    binding.llFood.isSelected = false

                    binding.tvColorLabel.isSelected = true
                    binding.tvNumLabel.isSelected = false
                    binding.tvDirectionLabel.isSelected = false
                    binding.tvFoodLabel.isSelected = false
                }
            } else if (tip.title?.contains("字") == true) {
                // The number tip fills its value and registers a click; its tab stays unselected
                // until it is tapped.
                binding.tvLuckyNum.text = tip.value
                binding.llNum.setOnClick {
                    binding.tvDesc.setText(tip.analysis.orEmpty())
                    binding.tvDesc.setArrowOffset(0.345f)
                    binding.tvLuckyColor.isSelected = false
                    binding.tvLuckyNum.isSelected = true
                    binding.tvLuckyDirection.isSelected = false
                    binding.tvLuckyFood.isSelected = false
                    binding.llDirection.isSelected = false
                    binding.llColor.isSelected = false
                    binding.llNum.isSelected = true
                    binding.llFood.isSelected = false

                    binding.tvColorLabel.isSelected = false
                    binding.tvNumLabel.isSelected = true
                    binding.tvDirectionLabel.isSelected = false
                    binding.tvFoodLabel.isSelected = false
                }
            } else if (tip.title?.contains("财") == true || tip.title?.contains("財") == true) {
                // Either form of the 财 character routes the tip to the direction tab.
                binding.tvLuckyDirection.text = tip.value
                binding.llDirection.setOnClick {
                    binding.tvDesc.setText(tip.analysis.orEmpty())
                    binding.tvDesc.setArrowOffset(0.59f)
                    binding.tvLuckyColor.isSelected = false
                    binding.tvLuckyNum.isSelected = false
                    binding.tvLuckyDirection.isSelected = true
                    binding.llDirection.isSelected = true
                    binding.llDirection.isSelected = true
                    binding.llColor.isSelected = false
                    binding.llNum.isSelected = false
                    binding.llFood.isSelected = false
                    binding.tvLuckyFood.isSelected = false

                    binding.tvColorLabel.isSelected = false
                    binding.tvNumLabel.isSelected = false
                    binding.tvDirectionLabel.isSelected = true
                    binding.tvFoodLabel.isSelected = false
                }
            } else {
                // Catch-all: any title not matched above, including a null title, fills the food
                // tab, and later such tips overwrite earlier ones.
                binding.tvLuckyFood.text = tip.value
                binding.llFood.setOnClick {
                    binding.tvDesc.setText(tip.analysis.orEmpty())
                    binding.tvDesc.setArrowOffset(0.85f)
                    binding.tvLuckyColor.isSelected = false
                    binding.tvLuckyNum.isSelected = false
                    binding.tvLuckyDirection.isSelected = false
                    binding.tvLuckyFood.isSelected = true
                    binding.llDirection.isSelected = false
                    binding.llColor.isSelected = false
                    binding.llNum.isSelected = false
                    binding.llFood.isSelected = true

                    binding.tvColorLabel.isSelected = false
                    binding.tvNumLabel.isSelected = false
                    binding.tvDirectionLabel.isSelected = false
                    binding.tvFoodLabel.isSelected = true
                }
            }
        }
    }

    /**
     * Converts the same calendar to lunar through LunarCalendarUtil and joins the solar year and
     * month with the lunar month and day.
     */
    private fun formatHeaderDate(calendar: Calendar): String {
        val lunar = LunarCalendarUtil.solarToLundar(calendar)
        // The month string is force-unwrapped, so a null from getLunarMonthString throws here.
        val lunarMonth = Lunar.getLunarMonthString(lunar.lunarMonth)!!
        val lunarDay = Lunar.getLunarDayString(lunar.lunarDay)
        // 闰月需补上“月”字
        var canZhi = lunarMonth
        // Only leap months get 月 appended; an ordinary month string is used as returned.
        if ("闰" in lunarMonth) {
            canZhi = lunarMonth + "月"
        }
        // The result is the solar part in pattern yyyy年MM月, a space, 农历, then the lunar month and
        // day strings with nothing between them.
        return DateFormatUtil.format(calendar, "yyyy年MM月") + " 农历${canZhi}$lunarDay"
    }

    /**
     * Uses the provider held by the ProviderRegistry singleton and passes only the holder's
     * context.
     */
    private fun openQuataTor(holder: RecyclerHolder, it: View?) {
        ProviderRegistry.getInstance().quataTorProvider.openTodayQuataTor(holder.context)
    }

    /**
     * attachToParent is false because the RecyclerView attaches the row itself.
     */
    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup) =
        FateHolderDayChartBinding.inflate(inflater, parent, false)

}
