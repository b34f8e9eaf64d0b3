/*
 * Binds a timestamp to the top navigation row as a lunar year-and-month label, with previous and
 * next arrows. The click handlers only pass a direction code to onDateClick, and the caller then
 * moves the date and supplies a new timestamp.
 */
package elrevan.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bindingadapter.BaseBindingAdapter2
import app.lunar.LunarCalendarUtil
import com.velviria.almanac.adapter.RecyclerHolder
import java.util.Calendar
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanBinderTopYearBinding

class DateNavBinder(val onDateClick: (Int) -> Unit) : BaseBindingAdapter2<Long, ElrevanBinderTopYearBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ElrevanBinderTopYearBinding {
        return ElrevanBinderTopYearBinding.inflate(inflater, parent, false)
    }

    private fun onPrevClick(v: View) {
        // 0 signals a move back.
        onDateClick(0)
    }

    private fun onNextClick(v: View) {
        // 1 signals a move forward.
        onDateClick(1)
    }

    override fun onBindViewHolder(binding: ElrevanBinderTopYearBinding, data: Long, holder: RecyclerHolder) {
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(data)

        val lunarDate = LunarCalendarUtil.solarToLundar(calendar)
        // Months above 12 use the elrevan_plug_liuyue_run_month string with 12 subtracted, so a
        // lunarMonth of 14 is shown as 2.
        if (lunarDate.lunarMonth > 12) {
            val format = holder.context.getString(R.string.elrevan_plug_liuyue_run_month, lunarDate.lunarYear, lunarDate.lunarMonth - 12)
            binding.tvYear.text = format
        } else {
            val format = holder.context.getString(R.string.elrevan_plug_liuyue_month_date, lunarDate.lunarYear, lunarDate.lunarMonth)
            binding.tvYear.text = format
        }

        // The listeners are set again on each bind, so a recycled row never keeps a stale handler.
        binding.ivPrev.setOnClickListener { v -> this.onPrevClick(v) }
        binding.ivNext.setOnClickListener { v -> this.onNextClick(v) }
    }
}
