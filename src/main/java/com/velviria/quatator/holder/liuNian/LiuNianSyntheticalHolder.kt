/*
 * Binds a yearly fortune card that shows a lunar year label and a year number between next and
 * previous arrows. Each arrow click moves displayedYear by one, redraws the year text and both
 * arrows, then reports the new year through onSwitchYear. The bounds come from OnlineDataManager's
 * max year and the current calendar year, both read at bind time and captured by the listeners.
 */
package com.velviria.quatator.holder.liuNian

import android.view.View
import android.widget.LinearLayout
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.util.OnlineDataManager
import com.velviria.quatator.R
import com.velviria.quatator.bean.fate.LiuNianData
import com.velviria.quatator.databinding.FateHolderLiunianSyntheticalBinding
import app.multitype.DataBindingItemBinder as BaseBindingHolder
import app.lunar.LunarCalendarUtil as DateUtils
import oms.mmc.fast.multitype.RViewHolder
import java.util.Calendar

/**
 * 综合流年Holder
 */
class LiuNianSyntheticalHolder(val currentType: Int = 1, val onSwitchYear: (Int) -> Unit = {}) :
    BaseBindingHolder<LiuNianSyntheticalHolder.LiuNianItem, FateHolderLiunianSyntheticalBinding>() {

    // This lives on the holder instance, not on each item, so it persists across rebinds and
    // clicks. It starts at the calendar year when the holder is created.
    private var displayedYear = Calendar.getInstance().get(Calendar.YEAR)

    override fun getLayoutId(): Int {
        return R.layout.fate_holder_liunian_synthetical
    }

    override fun onBindViewHolder(
        binding: FateHolderLiunianSyntheticalBinding?,
        data: LiuNianItem,
        holder: RViewHolder
    ) {

        val liuNianData = data.data
        val maxYear = OnlineDataManager.getBaziYear()
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        binding?.run {
            bean = liuNianData
            type = currentType
            // Type 0 removes the date's top margin. The cast requires tvDate to sit in a
            // LinearLayout, otherwise it throws ClassCastException.
            if (currentType == 0) {
                val params = binding.tvDate.layoutParams as LinearLayout.LayoutParams
                params.topMargin = 0
                tvDate.layoutParams = params
            }
            tvDate.text = formatLunarYear(data.date)
            tvYear.text = "${displayedYear}年"
            // Example: if displayedYear equals currentYear and maxYear is two above it, next shows
            // and prev is hidden. One next click shows both arrows, and a second click reaches
            // maxYear and hides next.
            ivNext.visibility = if (displayedYear < maxYear) View.VISIBLE else View.GONE
            ivPrev.visibility = if (displayedYear <= currentYear) View.GONE else View.VISIBLE

            ivNext.setOnClickListener {
                if (displayedYear > maxYear) return@setOnClickListener
                displayedYear++
                tvYear.text = "${displayedYear}年"
                ivNext.visibility = if (displayedYear >= maxYear) View.GONE else View.VISIBLE
                ivPrev.visibility = if (displayedYear <= currentYear) View.GONE else View.VISIBLE
                onSwitchYear(displayedYear)
            }
            ivPrev.setOnClickListener {
                if (displayedYear < currentYear - 1) return@setOnClickListener
                displayedYear--
                tvYear.text = "${displayedYear}年"
                ivNext.visibility = if (displayedYear < maxYear) View.VISIBLE else View.GONE
                ivPrev.visibility = if (displayedYear <= currentYear) View.GONE else View.VISIBLE
                onSwitchYear(displayedYear)
            }

        }
    }

    // Converts the solar date to a lunar one, then joins its ganzhi year and zodiac animal with
    // the year character and a dot.
    fun formatLunarYear(date: Calendar): String {
        val lunar = DateUtils.solarToLundar(date)
        return Lunar.getLunarYearGanzhi(lunar) + "年•" + Lunar.getAnimal(lunar.animal)
    }

    class LiuNianItem(var data: LiuNianData, val date: Calendar)
}
