/*
 * Shows months as a pickable strip in which the current month uses its own layout labelled "本月",
 * and months past a limit are locked. getItemViewType picks the layout and records todayPosition
 * along the way. onBindViewHolder checks the type again to decide which views to fill.
 * currentSelect holds the selected position, and taps on unlocked months go to onItemClick.
 */
package com.velviria.quatator.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.almanac.util3.ToastUtils
import com.velviria.almanac.im.ext.layoutInflater
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.expansion.toDate
import app.almanac.util.DateUtils
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.ext.toCalendar
import com.velviria.almanac.base.util.OnlineDataManager
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.quatator.R
import com.velviria.quatator.databinding.FateAdapterCurrentPickBinding
import com.velviria.quatator.databinding.FateAdapterDayPickBinding
import com.velviria.quatator.databinding.FateAdapterMonthPickBinding
import java.util.Calendar

class MonthPickAdapter(val onItemClick: (position: Int, data: Calendar) -> Unit) : BaseBindingAdapter<Calendar, FateAdapterDayPickBinding>() {

    /**
     * The setter redraws all rows so the previously selected month loses its selected state.
     */
    var currentSelect: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var todayPosition = 0

    /**
     * Returns 1 when DateUtils.isSameMonth matches the item against now, and stores that position
     * in todayPosition as a side effect.
     */
    override fun getItemViewType(position: Int): Int {
        return if (DateUtils.isSameMonth(getData(position), Calendar.getInstance())) {
            todayPosition = position
            1
        } else {
            0
        }
    }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        if (viewType == 1) {
            return FateAdapterCurrentPickBinding.inflate(parent.layoutInflater, parent, false)
        }
        return FateAdapterMonthPickBinding.inflate(parent.layoutInflater, parent, false)
    }


    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        val data = getData(position)
        // 是否是未来
        val archiveModel = ArchiveManager.currentArchives.value
        val cal1 = archiveModel?.birthday?.toDate("yyyyMMddHHmmss")?.toCalendar()
        val cal2 = Calendar.getInstance()
        cal2.timeInMillis = data.timeInMillis
        // Moving the copy to the last second of the item's month means a month is locked only when
        // the birthday lies after its very end, so the month holding the birthday stays unlocked.
        cal2.set(Calendar.DAY_OF_MONTH, cal2.getActualMaximum(Calendar.DAY_OF_MONTH))
        cal2.set(Calendar.HOUR_OF_DAY, 23)
        cal2.set(Calendar.MINUTE, 59)
        cal2.set(Calendar.SECOND, 59)
        val maxYear = OnlineDataManager.getBaziYear()
        // With no archive or no parsable birthday, only the year limit from
        // OnlineDataManager.getBaziYear applies.
        val isFuture = (cal1 != null && cal1.after(cal2)) || (data.get(Calendar.YEAR) > maxYear)
        if (getItemViewType(position) == 1) {
            todayPosition = position
            holder.getView<TextView>(R.id.tvToday).isSelected =
                position == currentSelect
            holder.getView<TextView>(R.id.tvToday).text = "本月"
        } else {
            // Calendar.MONTH is zero-based. January (0) shows the year in tvYear and "1月" in
            // tvMonth, while MONTH 4 shows "5月" in tvYear and hides tvMonth.
            if (data.get(Calendar.MONTH) == 0) {
                holder.getView<TextView>(R.id.tvYear).text = data.get(Calendar.YEAR).toString()
                holder.getView<TextView>(R.id.tvMonth).text = "1月"
                holder.getView<TextView>(R.id.tvMonth).isVisible = true
            } else {
                holder.getView<TextView>(R.id.tvYear).text =
                    (data.get(Calendar.MONTH) + 1).toString() + "月"
                holder.getView<TextView>(R.id.tvMonth).isVisible = false
            }
            holder.getView<TextView>(R.id.tvMonth).isSelected =
                position == currentSelect
            holder.getView<TextView>(R.id.tvYear).isSelected =
                position == currentSelect
            holder.getView<TextView>(R.id.tvYear).isEnabled = !isFuture
            holder.getView<TextView>(R.id.tvMonth).isEnabled = !isFuture
        }
        holder.getView<View>(R.id.clContainer).isSelected =
            position == currentSelect
        holder.getView<View>(R.id.clContainer).setMultipleClick {
            if (isFuture) {
                ToastUtils.showToast(R.string.bazi_no_unlock)
                return@setMultipleClick
            }
            if (DateUtils.isSameMonth(data, Calendar.getInstance())) {
                // For the current month the callback gets a fresh Calendar for now, carrying
                // today's day and time, instead of the row's stored value.
                onItemClick(position, Calendar.getInstance())
            } else {
                onItemClick(position, data)
            }
        }
    }
}
