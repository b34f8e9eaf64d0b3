/*
 * Renders a festival block for a multitype list, where each block holds a vertical RecyclerView
 * whose FestivalAdapter shows one row per NewFeast. The outer holder is set up once with its
 * layout manager, spacing and adapter. Each outer bind then hands the item's list to that same
 * adapter through resetNotify. A row shows a formatted date, a tinted type label, the name and a
 * day count, and clicks on rows or on the block open festival screens.
 */
package com.velviria.almanac.perpetualcalendar.holder

import alc.base.core.AlcServiceManager
import alc.base.core.decoration.SpaceItemDecoration
import alc.base.core.launcher.almanac.AlmanacLauncher
import alc.base.core.launcher.web.WebLauncher
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.setMultipleClick
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.BaseBindingAdapter
import com.velviria.almanac.adapter.RecyclerHolder as BindingViewHolder
import com.velviria.almanac.base.bean.NewFeast
import com.velviria.almanac.base.enum_.FestivalType
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockFestivalBinding
import com.velviria.almanac.perpetualcalendar.databinding.CalendarItemFestivalBinding
import com.velviria.almanac.util.calendar.CalendarUtil
import com.velviria.almanac.util.res.ResourceUtils
import java.util.Calendar

class FestivalBinder : ItemViewBinder<FestivalBinder.Item, BindingViewHolder>() {

    /**
     * The list is nullable and is passed straight to resetNotify on every bind.
     */
    data class Item(var data: MutableList<NewFeast>? = null)

    inner class FestivalAdapter() : BaseBindingAdapter<NewFeast>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            val binding = CalendarItemFestivalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BindingViewHolder(binding)
        }

        /**
         * Matches the type name against the FestivalType texts; a null or unmatched name falls
         * back to #F77C2F.
         */
        fun getLabelColor(typeName: String?): Int {
            return when (typeName) {
                FestivalType.JieQi.text -> Color.parseColor("#4FAEAB")
                FestivalType.FastDay.text -> Color.parseColor("#D55232")
                FestivalType.ChuanTong.text -> Color.parseColor("#F9B145")
                FestivalType.ChuYiShiWu.text -> Color.parseColor("#557BD4")
                FestivalType.GuoJI.text -> Color.parseColor("#439B5F")
                else -> Color.parseColor("#F77C2F")
            }
        }

        override fun onBindViewHolder(holder: BindingViewHolder, bean: NewFeast) {
            val binding = holder.binding as CalendarItemFestivalBinding
            binding.tvDate.text = DateFormatUtil.format(bean.calendar.time, "MM月dd日")
            // Rows whose type is FestivalType.JieQi show the fixed label 节气 instead of their type
            // name.
            binding.tvLabel.text = if (bean.typeName == FestivalType.JieQi.text) "节气" else bean.typeName
            // The label's background drawable is tinted rather than replaced, so the shape from
            // the layout is kept.
            binding.tvLabel.background.setTint(getLabelColor(bean.typeName))
            binding.tvFestival.text = bean.name
            val absOffsetDays = CalendarUtil.absOffsetDays(Calendar.getInstance(), bean.calendar)
            // A difference of 0 shows 今天, and any other value n shows n followed by 天, so 3 reads
            // 3天.
            binding.tvOffsetDay.text = if (absOffsetDays == 0) "今天" else "${absOffsetDays}天"
            holder.itemView.setMultipleClick {
                AlcServiceManager.getInstance().notesProvider.openFestivalUtils(it.context, FestivalType.MySubscribed)
            }
            holder.itemView.setMultipleClick {
                // For these rows the URL comes from the alc_jieqi_urls array at index max(0,
                // jieQiIndex), so an index of -1 opens the first entry. Other festivals open the
                // detail screen, passing their calendar and their id as a string.
                if (bean.isJieQi) {
                    WebLauncher.launchWeb(
                        ResourceUtils.getStringArray(R.array.alc_jieqi_urls)[Math.max(
                            0,
                            bean.jieQiIndex
                        )], bean.typeName
                    )
                } else {
                    AlmanacLauncher.launchFestDetails(it.context, bean.calendar, bean.id.toString())
                }
            }
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder {
        val binding = CalendarBlockFestivalBinding.inflate(inflater, parent, false)
        // The inner list is configured once per created holder and reused across binds. Nested
        // scrolling is off, so the block scrolls with its parent list.
        binding.rvFestival.layoutManager = LinearLayoutManager(parent.context)
        binding.rvFestival.isNestedScrollingEnabled = false
        binding.rvFestival.addItemDecoration(SpaceItemDecoration().setSizeDp(6f))
        binding.rvFestival.adapter = FestivalAdapter()
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, item: Item) {
        val binding = holder.binding as CalendarBlockFestivalBinding
        // The cast admits null, so a holder with no adapter skips the update.
        val adapter = binding.rvFestival.adapter as FestivalAdapter?
        adapter?.resetNotify(item.data)
        holder.itemView.setMultipleClick {
            AlcServiceManager.getInstance().notesProvider.openFestivalUtils(it.context, FestivalType.MySubscribed)
        }
    }

}
