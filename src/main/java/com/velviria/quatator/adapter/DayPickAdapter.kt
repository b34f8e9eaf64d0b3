/*
 * Shows one row per Calendar day and uses a separate layout for the row that falls on today. It
 * keeps one selected position in currentSelect. Each bind moves the day's time to 20:59:59, then
 * locks the day if it is before the current archive's birthday or in a year past
 * OnlineDataManager.getBaziYear(). Locked rows are drawn disabled, and tapping one only shows a
 * toast. Tapping an unlocked row passes the position and Calendar to onItemClick.
 */
package com.velviria.quatator.adapter

import android.annotation.SuppressLint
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
import com.velviria.quatator.databinding.FateAdapterDayPickBinding
import app.almanac.util.DateUtils
import java.util.Calendar
import extensions.getLayoutInflater
import app.almanac.util3.ToastUtils.getStringArray
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.expansion.showToast
import com.velviria.almanac.expansion.toDate

@SuppressLint("NotifyDataSetChanged")
class DayPickAdapter(val onItemClick: (position: Int, date: Calendar) -> Unit) :
    BaseBindingAdapter<Calendar, FateAdapterDayPickBinding>() {

    var currentSelect = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Written both in onBindViewHolder and in getItemViewType, so it holds the position of the
     * last today row that was checked.
     */
    var todayPosition = 0

    companion object {
        private const val CUR_TYPE = 1
        private const val NORMAL_TYPE = 0
    }


    override fun onBindViewHolder(
        holder: RecyclerHolder,
        position: Int
    ) {
        val data = getData(position)
        // When this is null, the birthday check below is false and only the year limit applies.
        val mRecord = ArchiveManager.currentArchives.value?.birthday
            ?.toDate("yyyyMMddHHmmss")
            ?.toCalendar()
        // The birthday comparison uses this time; for example, a birthday at 21:30 on the same day
        // is after 20:59:59, so that day is locked, while a birthday at 08:00 leaves it open.
        data.apply {
            set(Calendar.HOUR_OF_DAY, 20)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
        }

        // True only for years strictly above getBaziYear(); that year itself stays pickable.
        val limitYear = OnlineDataManager.getBaziYear() < data[Calendar.YEAR]

        // Days before the birthday or past the unlocked year cannot be picked
        val actualLimit = (mRecord?.after(data) == true) || limitYear

        if (getItemViewType(position) == CUR_TYPE) {
            todayPosition = position
            holder.getView<TextView>(R.id.tvToday).isSelected = position == currentSelect
        } else {
            // The value of DateUtils.getWeek for the DAY_OF_WEEK field is used as the index into
            // this array.
            val weekArray = getStringArray(R.array.almanac_week_weather)
            holder.getView<TextView>(R.id.tvWeek).text =
                weekArray[DateUtils.getWeek(data[Calendar.DAY_OF_WEEK])]
            holder.getView<TextView>(R.id.tvDay).text = data[Calendar.DAY_OF_MONTH].toString()
            holder.getView<TextView>(R.id.tvDay).isSelected = position == currentSelect
            holder.getView<TextView>(R.id.tvWeek).isSelected = position == currentSelect
            holder.getView<TextView>(R.id.tvWeek).isEnabled = !actualLimit
            holder.getView<TextView>(R.id.tvDay).isEnabled = !actualLimit
        }
        // Set for both layouts, so the today row also shows its selected state on the container.
        holder.getView<View>(R.id.clContainer).isSelected = position == currentSelect

        holder.getView<View>(R.id.clContainer).setMultipleClick {
            if (actualLimit) showToast(holder.context, R.string.bazi_no_unlock)
            else {
                // currentSelect is not changed here; the listener has to set it for the highlight
                // to move.
                onItemClick(position, data)
            }
        }
    }


    /**
     * DateUtils.isSameDay is given the item's timeInMillis, and todayPosition is recorded as a
     * side effect.
     */
    override fun getItemViewType(position: Int): Int {
        if (DateUtils.isSameDay(getData(position).timeInMillis)) {
            todayPosition = position
            return CUR_TYPE
        }
        return NORMAL_TYPE
    }


    /**
     * onBindViewHolder looks up tvToday in the today layout, tvWeek and tvDay in the normal one,
     * and clContainer in both.
     */
    override fun onCreateViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): ViewBinding =
        if (viewType == CUR_TYPE) FateAdapterCurrentPickBinding.inflate(
            parent.getLayoutInflater(),
            parent,
            false
        )
        else FateAdapterDayPickBinding.inflate(
            parent.getLayoutInflater(),
            parent,
            false
        )

}
