/*
 * Lists week ranges as selectable rows. The row whose start falls in the current week uses the
 * current-pick layout with a this-week label. Other rows show an MM.dd~MM.dd range, plus a year
 * label around the new year. Each bind derives a lock flag from the current archive's birthday and
 * the year limit from OnlineDataManager. Locked rows are disabled, and tapping one shows a toast
 * instead of calling onItemClick. getItemViewType also writes todayPosition as a side effect.
 */
package com.velviria.quatator.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.ext.toCalendar
import com.velviria.almanac.base.util.OnlineDataManager
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.quatator.R
import com.velviria.quatator.databinding.FateAdapterCurrentPickBinding
import com.velviria.quatator.databinding.FateAdapterWeekPickBinding

import java.util.Calendar

import app.almanac.util.DateUtils
import datetext.format
import com.velviria.almanac.im.ext.layoutInflater
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.expansion.showToast
import com.velviria.almanac.expansion.toDate

/**
 * 描述：选择周
 */
class WeekPickAdapter(
    val onItemClick: (Int, Calendar) -> Unit
) : BaseBindingAdapter<WeekPickAdapter.WeekRange, FateAdapterWeekPickBinding>() {

    /**
     * Highlighted index; the setter redraws every row. Taps do not change it, so the caller has to
     * assign it.
     */
    var currentSelect: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Position of the current-week row. It stays 0 until that row has been typed or bound.
     */
    var todayPosition: Int = 0

    companion object {
        private const val TYPE_NORMAL = 0
        private const val TYPE_SELECT = 1
    }

    /**
     * The view type depends only on the calendar, not on currentSelect, so selection is shown
     * through isSelected on both layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return if (DateUtils.isSameWeek(getData(position).start, Calendar.getInstance())) {
            todayPosition = position
            TYPE_SELECT
        } else {
            TYPE_NORMAL
        }
    }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return if (viewType == TYPE_SELECT) {
            FateAdapterCurrentPickBinding.inflate(parent.layoutInflater, parent, false)
        } else {
            FateAdapterWeekPickBinding.inflate(parent.layoutInflater, parent, false)
        }
    }

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        val data = getData(position)
        val start = data.start
        val end = data.end
        val todayYear = OnlineDataManager.getBaziYear()
        val currentRecord = ArchiveManager.currentArchives.value
        // 周在出生之前或晚于可查看年份时不可选
        val unLock = currentRecord?.birthday?.toDate("yyyyMMddHHmmss")?.toCalendar()?.after(end) == true
                || end.get(Calendar.YEAR) > todayYear
        if (getItemViewType(position) == TYPE_SELECT) {
            todayPosition = position
            holder.getView<TextView>(R.id.tvToday).text = holder.context.getString(R.string.fate_current_week)
            holder.getView<TextView>(R.id.tvToday).isSelected = position == currentSelect
        } else {
            // The year label appears on a row ending in January when either endpoint is in week 1,
            // which marks the week that starts the new year.
            if (end.get(Calendar.MONTH) == Calendar.JANUARY &&
                (end.get(Calendar.WEEK_OF_YEAR) == 1 || start.get(Calendar.WEEK_OF_YEAR) == 1)
            ) {
                holder.getView<TextView>(R.id.tvYear).text = end.get(Calendar.YEAR).toString()
                holder.getView<View>(R.id.tvYear).visibility = View.VISIBLE
            } else {
                holder.getView<View>(R.id.tvYear).visibility = View.GONE
            }
            holder.getView<TextView>(R.id.tvWeek).text =
                "${start.format("MM.dd")}~${end.format("MM.dd")}"
            holder.getView<TextView>(R.id.tvWeek).isSelected = position == currentSelect
            // Locked weeks are shown disabled but still receive clicks, which the handler below
            // turns into a toast.
            holder.getView<TextView>(R.id.tvWeek).isEnabled = !unLock
        }

        holder.getView<View>(R.id.clContainer).isSelected = (position == currentSelect)
        holder.getView<View>(R.id.clContainer).setMultipleClick {
            if (unLock) {
                showToast(holder.context, R.string.bazi_no_unlock)
                return@setMultipleClick
            }
            // start is copied so that moving the day below does not alter the item's stored start
            // calendar.
            val instance = Calendar.getInstance()
            instance.timeInMillis = start.timeInMillis
            // The current week passes the present moment. Any other week passes its Monday, found
            // by setting DAY_OF_WEEK on the copy.
            if (DateUtils.isSameWeek(instance, Calendar.getInstance())) {
                onItemClick.invoke(position, Calendar.getInstance())
            } else {
                instance[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
                onItemClick.invoke(position, instance)
            }
        }
    }

    /**
     * Start and end calendars of one week row. The adapter reads them but never modifies them.
     */
    class WeekRange(val start: Calendar, val end: Calendar)
}
