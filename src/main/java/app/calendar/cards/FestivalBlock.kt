/*
 * Shows a festival card. The outer binder owns a vertical list whose FestivalAdapter is created
 * once per view holder and refilled with the Item's NewFeast list on every bind. Each row shows
 * the date, a type label tinted by type, the name and the day distance. A tap on a row goes to a
 * JieQi page, a festival detail page or nowhere, depending on type, while a tap elsewhere on the
 * card opens the festival helper with the Recommend type.
 */
package app.calendar.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.adapter.BaseRecyclerAdapter
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.NewFeast
import com.velviria.almanac.base.enum_.FestivalType
import com.velviria.almanac.divider.LinearDecoration
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockFestivalBinding
import com.velviria.almanac.perpetualcalendar.databinding.CalendarItemFestivalBinding
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.util.res.ResourceUtils
import almanac.alc.push.AlmanacRouter as FestivalRouter
import almanac.util2.getFestivalTypeColor
import almanac.util2.getFestivalTypeForText
import almanac2.AlmanacRouter
import app.almanac.util.DateUtils
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.setMultipleClick
import java.util.Calendar

class FestivalBlock : ItemViewBinder<FestivalBlock.Item, RecyclerHolder>() {

    override fun onBindViewHolder(holder: RecyclerHolder, item: Item) {
        val viewBinding = holder.binding as CalendarBlockFestivalBinding
        (viewBinding.rvFestival.adapter as FestivalAdapter?)?.resetNotify(item.data)
        holder.itemView.setMultipleClick {
            // 调起更多节日列表
            LogPickUtil.calendarWeekHolidayClickEvent("更多节日提醒")
            FestivalRouter.openFestivalHelper(it.context, FestivalType.Recommend)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val viewBinding = CalendarBlockFestivalBinding.inflate(inflater, parent, false)
        viewBinding.rvFestival.apply {
            layoutManager = LinearLayoutManager(parent.context)
            isNestedScrollingEnabled = false
            addItemDecoration(LinearDecoration().setSizeDp(6f))
            adapter = FestivalAdapter()
        }
        return RecyclerHolder(viewBinding)
    }

    data class Item(var data: List<NewFeast>? = null)

    inner class FestivalAdapter : BaseRecyclerAdapter<NewFeast>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder {
            val viewBinding = CalendarItemFestivalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RecyclerHolder(viewBinding)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, bean: NewFeast) {
            val viewBinding = holder.binding as CalendarItemFestivalBinding
            viewBinding.tvDate.text = DateFormatUtil.dateFormat(bean.calendar.time, "MM月dd日")
            // JieQi entries, whose typeName equals FestivalType.JieQi.text, get the fixed label
            // text. All other entries show typeName as it is.
            viewBinding.tvLabel.text = if (bean.typeName == FestivalType.JieQi.text) {
                "节气"
            } else {
                bean.typeName
            }
            // A null typeName skips getFestivalTypeForText, so getFestivalTypeColor is called on
            // null.
            viewBinding.tvLabel.background.setTint(bean.typeName?.let { it.getFestivalTypeForText() }.getFestivalTypeColor())
            viewBinding.tvFestival.text = bean.name
            val offsetDay = DateUtils.absOffsetDays(Calendar.getInstance(), bean.calendar)
            // The offset comes from DateUtils.absOffsetDays between now and the festival date. For
            // example, 5 shows "5天", while 0 shows the today text instead.
            viewBinding.tvOffsetDay.text = if (offsetDay == 0) "今天" else "${offsetDay}天"
            holder.itemView.setMultipleClick {
                LogPickUtil.calendarWeekHolidayClickEvent(bean.name.orEmpty())
                if (bean.isJieQi) {
                    // jieQiIndex is clamped to at least 0, so a negative index picks the first id
                    // in R.array.alc_jieqi_id. That id and the date's millis go to
                    // openSolarTermsDetails.
                    val id = ResourceUtils.getStringArray(R.array.alc_jieqi_id)[bean.jieQiIndex.coerceAtLeast(0)]
                    FestivalRouter.openSolarTermsDetails(it.context, id, bean.calendar.timeInMillis)
                } else if (bean.type != FestivalType.FastDay
                    && bean.type != FestivalType.FengHuang
                    && bean.type != FestivalType.QinLin
                    && bean.type != FestivalType.ChuYiShiWu
                ) {
                    // 展示节日详情页面
                    AlmanacRouter.launchFestDetails(it.context, bean.calendar, arrayOf(bean.id.toString()))
                }
            }
        }
    }
}
