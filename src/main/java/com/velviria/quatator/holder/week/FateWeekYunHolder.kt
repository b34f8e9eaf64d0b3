/*
 * Shows one week's fortune as a nested list: each outer binding gets its own ItemAdapter once, at
 * creation, and each bind rebuilds that adapter's rows from the week's mostTime entries. Entry i
 * is paired with figure i+1, and every row shares the outer item's date. Each inner row fills its
 * title and data-bound fields. It collapses to a fixed height under a lock overlay when
 * ArchiveManager.isBaZiUnlock() is false and the date falls in a later week.
 */
package com.velviria.quatator.holder.week

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.bindingadapter.BaseBindingAdapter2
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.bean.FigureX
import com.velviria.almanac.base.bean.FortuneData.FortuneWeekMostTime as MostTime
import com.velviria.almanac.base.bean.Week
import app.common.ext.dp2pxExt
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.quatator.R
import com.velviria.quatator.databinding.FateAdapterWeekYunBinding
import com.velviria.quatator.databinding.FateHolderWeekYunBinding
import app.almanac.util.DateUtils
import app.almanac.util3.ViewUtils
import java.util.Calendar

class FateWeekYunHolder : BaseBindingAdapter2<FateWeekYunHolder.WeekItem, FateHolderWeekYunBinding>() {
    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): FateHolderWeekYunBinding {
        val binding = FateHolderWeekYunBinding.inflate(inflater, parent, false)
        // The adapter is made once per binding and reused on every bind; onBindViewHolder casts it
        // back to ItemAdapter, so setting another adapter type would only surface as the logged
        // exception.
        var adapter = ItemAdapter()
        binding.rvBlock.adapter = adapter
        binding.rvBlock.addItemDecoration(LinearDecoration().setSizeDp(12f))
        return binding
    }

    override fun onBindViewHolder(binding: FateHolderWeekYunBinding, item: WeekItem, holder: RecyclerHolder) {
        val week = item.week
        // Any exception in this block is logged and skipped before resetNotify runs, so the list keeps its
        // previous rows.
        try {
            var data = mutableListOf<SubItem>()
            // When mostTime is null the list stays empty and the inner rows are cleared.
            week.mostTime?.forEachIndexed { index, time ->
                var figure = week.figures?.get(index + 1)
                // All rows of one week share the same date, so the lock decision below is the same
                // for every row.
                data.add(SubItem(time, figure, item.date))
            }
            var adapter = binding.rvBlock.adapter as ItemAdapter
            adapter.resetNotify(data)
        } catch (e: Exception) {
            Log.e("FateWeekYunHolder", "Failed to build week sub items", e)
        }

    }

    inner class ItemAdapter : BaseBindingAdapter<SubItem, FateAdapterWeekYunBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return FateAdapterWeekYunBinding.inflate(ViewUtils.getLayoutInflater(parent), parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: FateAdapterWeekYunBinding, data: SubItem) {
            binding.tvTitle.text = holder.context.resources.getString(R.string.fate_week_yun_title, data.mostTime.title)
            binding.figure = data.figure
            binding.bean = data.mostTime
            // Both branches set the height because recycled rows keep the layout params of
            // whatever they showed before.
            if (!ArchiveManager.isBaZiUnlock() && isFutureWeek(data.date)) {
                binding.vLockBox.visibility = View.VISIBLE
                var lp = binding.vLlBox.layoutParams
                // The fixed 200dp height clips the content so only the top shows behind the lock
                // box.
                lp.height = 200f.dp2pxExt()
                binding.vLlBox.layoutParams = lp
            } else {
                binding.vLockBox.visibility = View.GONE
                var lp = binding.vLlBox.layoutParams
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.vLlBox.layoutParams = lp
            }
        }

    }

    // True when the date is not in the past and lies outside the current week
    fun isFutureWeek(calendar: Calendar): Boolean {
        if (calendar.before(Calendar.getInstance())) return false
        return !DateUtils.isSameWeek(calendar, Calendar.getInstance())
    }

    /**
     * date is the week's reference date; inner rows use it only for the lock check.
     */
    class WeekItem(val week: Week, val date: Calendar)
    data class SubItem(val mostTime: MostTime, val figure: FigureX?, val date: Calendar)
}
