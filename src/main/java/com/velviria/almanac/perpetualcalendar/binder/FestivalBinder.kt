/*
 * Shows upcoming festivals as a vertical list nested inside one outer list item. The outer binder
 * builds the inner list once per created view and, on each bind, replaces its rows with the item's
 * festivals and makes the block open the recommended-festival helper. Each row shows the date, a
 * colored type label, the name and the day distance, and a tap opens a solar-term web page or the
 * festival detail screen.
 */
package com.velviria.almanac.perpetualcalendar.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.BaseRecyclerAdapter
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.NewFeast
import com.velviria.almanac.base.enum_.FestivalType
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.expansion.dateFormat
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockFestivalBinding
import com.velviria.almanac.perpetualcalendar.databinding.CalendarItemFestivalBinding
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.util.res.ResourceUtils

import java.util.Calendar

import kotlin.math.max

import web.WebLauncher
import navigation.CalendarNavigator
import com.velviria.almanac.expansion.absOffsetDays
import festival.FestivalTypeUtil
import almanac.alc.push.AlmanacRouter

class FestivalBinder : ItemViewBinder<FestivalBinder.Item, RecyclerHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = CalendarBlockFestivalBinding.inflate(inflater, parent, false)
        binding.rvFestival.layoutManager = LinearLayoutManager(parent.context)
        // Nested scrolling is off so the inner list does not scroll by itself inside the outer
        // scrolling list.
        binding.rvFestival.isNestedScrollingEnabled = false
        binding.rvFestival.addItemDecoration(LinearDecoration().setSizeDp(6f))
        binding.rvFestival.adapter = FestivalAdapter()
        return RecyclerHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: Item) {
        val binding = holder.binding as CalendarBlockFestivalBinding
        // With the nullable cast, a view without a FestivalAdapter just skips the row update,
        // while the click handler below is still set.
        val adapter = binding.rvFestival.adapter as FestivalAdapter?
        adapter?.resetNotify(item.data)
        // Rows install their own click handlers, so this one fires for taps on the block outside
        // the rows.
        holder.itemView.setMultipleClick {
            LogPickUtil.calendarWeekHolidayClickEvent("更多节日提醒")
            AlmanacRouter.openFestivalHelper(it.context, FestivalType.Recommend)
        }
    }

    data class Item(
        var data: List<NewFeast>? = null
    )

    inner class FestivalAdapter : BaseRecyclerAdapter<NewFeast>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            val binding = CalendarItemFestivalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RecyclerHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, bean: NewFeast) {
            val binding = holder.binding as CalendarItemFestivalBinding
            binding.tvDate.text = bean.calendar.time.dateFormat("MM月dd日")
            // Solar-term entries get a fixed short label instead of their type name; all others
            // show typeName as it is, which may be null.
            binding.tvLabel.text = if (bean.typeName == FestivalType.JieQi.text) "节气" else bean.typeName
            // The tint comes from mapping typeName back to a FestivalType; a null typeName passes
            // null to getFestivalTypeColor.
            binding.tvLabel.background.setTint(
                FestivalTypeUtil.getFestivalTypeColor(
                    bean.typeName?.let { FestivalTypeUtil.getFestivalTypeForText(it) }
                )
            )
            binding.tvFestival.text = bean.name
            val absOffsetDay = Calendar.getInstance().absOffsetDays(bean.calendar)
            // A distance of 0 shows the "today" text; any other value, for example 3, shows as
            // "3天".
            binding.tvOffsetDay.text = if (absOffsetDay == 0) "今天" else "${absOffsetDay}天"
            holder.itemView.setMultipleClick {
                LogPickUtil.calendarWeekHolidayClickEvent(bean.name)
                // 节气打开网页，其他节日打开节日详情
                if (bean.isJieQi) {
                    // The page URL is taken from a string array at jieQiIndex, clamped at 0 so a
                    // negative index falls back to the first entry.
                    WebLauncher.launchWeb(
                        ResourceUtils.getStringArray(R.array.alc_jieqi_urls)[max(0, bean.jieQiIndex)],
                        bean.typeName
                    )
                } else {
                    // The detail screen receives the festival date and its id wrapped in a
                    // one-element string array.
                    CalendarNavigator.launchFestDetails(it.context, bean.calendar, arrayOf(bean.id.toString()))
                }
            }
        }
    }
}
