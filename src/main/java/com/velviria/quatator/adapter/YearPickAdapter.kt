/*
 * Lists one Calendar per year as selectable rows. The row for the current year uses the
 * current-pick layout labelled as this year, and the others show the formatted year. A year is
 * locked when it is past OnlineDataManager's year limit or more than one year in the past, unless
 * ServicePayManager reports it unlocked. Locked rows are disabled, and taps on them show a toast.
 * Taps do not move currentSelect; getItemViewType records todayPosition as a side effect.
 */
package com.velviria.quatator.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.util.OnlineDataManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.quatator.R
import com.velviria.quatator.databinding.FateAdapterCurrentPickBinding
import com.velviria.quatator.databinding.FateAdapterYearPickBinding

import java.util.Calendar

import app.almanac.util.DateUtils
import datetext.format
import com.velviria.almanac.im.ext.layoutInflater
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.expansion.showToast

/**
 * 描述：选择年
 */
class YearPickAdapter(
    val onItemClick: (Int, Calendar) -> Unit
) : BaseBindingAdapter<Calendar, FateAdapterYearPickBinding>() {

    /**
     * Highlighted index; the setter redraws every row so the isSelected flags refresh.
     */
    var currentSelect: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    companion object {
        private const val TYPE_NORMAL = 0
        private const val TYPE_SELECT = 1
    }

    /**
     * Position of the current-year row. It remains 0 until that row is typed or bound.
     */
    var todayPosition: Int = 0

    override fun getItemViewType(position: Int): Int {
        return if (DateUtils.isSameYear(getData(position), Calendar.getInstance())) {
            todayPosition = position
            TYPE_SELECT
        } else {
            TYPE_NORMAL
        }
    }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        if (viewType == TYPE_SELECT) {
            return FateAdapterCurrentPickBinding.inflate(parent.layoutInflater, parent, false)
        }
        return FateAdapterYearPickBinding.inflate(parent.layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, position: Int) {
        val data = getData(position)
        val todayYear = OnlineDataManager.getBaziYear()
        // 超出可查看年份范围且未单独解锁时不可选
        val unLock = if (data.get(Calendar.YEAR) > todayYear || data.get(Calendar.YEAR) < Calendar.getInstance().get(Calendar.YEAR) - 1) {
            if (ServicePayManager.isLiuYearUnLockWithoutVIP(data.get(Calendar.YEAR))) false
            else true
        } else {
            false
        }
        // The current-year row only gets its label and selection here. Its lock still applies
        // through the click handler.
        if (getItemViewType(position) == TYPE_SELECT) {
            todayPosition = position
            holder.getView<TextView>(R.id.tvToday).text = "今年"
            holder.getView<TextView>(R.id.tvToday).isSelected = position == currentSelect
        } else {
            holder.getView<TextView>(R.id.tvYear).text =
                data.format("yyyy年")
            holder.getView<TextView>(R.id.tvYear).isSelected = position == currentSelect
            // The enabled state is set on both paths because recycled views keep whatever the
            // previous row left.
            if (unLock) {
                holder.getView<TextView>(R.id.tvYear).isEnabled = false
            } else {
                holder.getView<TextView>(R.id.tvYear).isEnabled = true
            }
        }

        holder.getView<View>(R.id.clContainer).isSelected = (position == currentSelect)
        // Clicks report the position and the year's Calendar. Updating currentSelect is left to
        // the caller.
        holder.getView<View>(R.id.clContainer).setMultipleClick {
            if (unLock) {
                showToast(holder.context, R.string.bazi_year_no_unlock)
            } else {
                onItemClick.invoke(position, data)
            }
        }
    }
}
