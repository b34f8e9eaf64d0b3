/*
 * Binds the yearly-fortune header and lets the user step through years with next and previous
 * arrows. The selected year is held in the adapter field currentYear, not in the item, so it
 * survives rebinding and is shared by every row. It starts at this calendar year. Each bind reads
 * the allowed range, which runs from this year up to OnlineDataManager.getBaziYear(). Every arrow
 * tap moves one year within that range, refreshes the label and arrow visibility, then reports the
 * new year through onSwitchYear.
 */
package fate.liunian

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.almanac.util3.ViewUtils
import app.bindingadapter.BaseBindingAdapter2
import app.lunar.LunarCalendarUtil
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.util.OnlineDataManager
import com.velviria.quatator.bean.fate.LiuNianData
import com.velviria.quatator.databinding.FateHolderLiunianSyntheticalBinding
import java.util.Calendar

class LiuNianYearHolder(
    val currentType: Int = 1,
    val onSwitchYear: (Int) -> Unit = { _ -> }, //点击年份切换年份
) : BaseBindingAdapter2<LiuNianYearHolder.YearItem, FateHolderLiunianSyntheticalBinding>() {
//实现点击next和prev切换年份
    class YearItem(var data: LiuNianData? = null, var date: Calendar? = null)

    private var currentYear: Int = Calendar.getInstance()[Calendar.YEAR]

    override fun onBindViewHolder(
        binding: FateHolderLiunianSyntheticalBinding,
        data: YearItem,
        holder: RecyclerHolder
    ) {
        val item = data.data
        val yearMax = OnlineDataManager.getBaziYear()
        // The lower bound is always the current calendar year, so earlier years cannot be
        // selected.
        val yearMin = Calendar.getInstance()[Calendar.YEAR]
        //初始化
        binding.bean = item
        binding.type = currentType
        // Type 0 drops the date label's top margin, while other types keep the layout's margin.
        if (currentType == 0) {
            val params = binding.tvDate.layoutParams as LinearLayout.LayoutParams
            params.topMargin = 0
            binding.tvDate.layoutParams = params
        }
        //默认按左右箭头按钮,显示是当前年份
        binding.tvDate.text = formatLunarYear(data.date ?: Calendar.getInstance())
        binding.tvYear.text = "${currentYear}年"
        // Each arrow shows only while a step in its direction stays in range. With yearMin Y and
        // yearMax Y+2, only next shows at Y, both show at Y+1, and only prev shows at Y+2.
        binding.ivNext.isVisible = currentYear < yearMax
        binding.ivPrev.isVisible = currentYear > yearMin
        binding.ivNext.setOnClickListener {
            //没到最大值按下一年,显示左右按钮,,按左右按钮的时候,显示年份正确
            if(currentYear >= yearMax)return@setOnClickListener
            currentYear++
            binding.tvYear.text = "${currentYear}年"
            binding.ivNext.isVisible = currentYear < yearMax
            binding.ivPrev.isVisible = currentYear > yearMin
            onSwitchYear(currentYear)
        }
        binding.ivPrev.setOnClickListener {
            //没到最小值按上一年,显示左右按钮,,按左右按钮的时候,显示年份正确
            if(currentYear <= yearMin)return@setOnClickListener
            currentYear--
            binding.tvYear.text = "${currentYear}年"
            binding.ivNext.isVisible = currentYear < yearMax
            binding.ivPrev.isVisible = currentYear > yearMin
            onSwitchYear(currentYear)
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): FateHolderLiunianSyntheticalBinding {
        return FateHolderLiunianSyntheticalBinding.inflate(
            ViewUtils.getLayoutInflater(parent), parent, false
        )
    }

    private fun formatLunarYear(calendar: Calendar): String {
        val lunar = LunarCalendarUtil.solarToLundar(calendar)
        // Gives the lunar year's ganzhi name and its zodiac animal, taken from data.date or, if
        // that is null, from the current moment.
        return "${Lunar.getLunarYearGanzhi(lunar)}年•${Lunar.getAnimal(lunar.animal)}"
    }
}
