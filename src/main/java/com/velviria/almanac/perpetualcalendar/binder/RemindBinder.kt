/*
 * Renders a calendar card with four shortcut buttons that open note screens, plus a nested list of
 * reminders. The card's RecyclerView gets a MultiTypeAdapter that picks a row binder by item
 * class: notes and birthdays, habits, or solar terms. Each bind of the card replaces the whole row
 * list and notifies the adapter. The row binders are inner classes so they can use the outer
 * getTypeName and getTypeColor. Each row resets its icon and text, rebuilds them, and installs a
 * click handler that logs before it navigates.
 */
package com.velviria.almanac.perpetualcalendar.binder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.im.ext.appendColorText
import com.velviria.almanac.expansion.clearHour
import com.velviria.almanac.expansion.isBefore
import app.almanac.util3.setMultipleClick
import com.velviria.almanac.expansion.timeInMillisFormat
import com.velviria.almanac.modelnterface.constant.CommonData
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.module.db.jishi.JishiMap
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockRemindBinding
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockRemindItemBinding
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.util.res.ResourceUtils
import note.NoteNavigator
import web.WebLauncher
import habit.SubDetailLauncher
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeColumnBean
import com.velviria.almanac.expansion.absOffsetDays
import com.velviria.almanac.expansion.offsetDays
import java.util.Calendar

class RemindBinder : ItemViewBinder<RemindBinder.Item, RecyclerHolder>() {

    /**
     * Listeners are set again on every bind. Each button logs a label and an index, then opens the
     * note screen with its own page number; birthday uses the add-schedule screen instead.
     */
    override fun onBindViewHolder(holder: RecyclerHolder, item: Item) {
        val binding = holder.binding as CalendarBlockRemindBinding
        binding.btnItinerary.setMultipleClick {
            LogPickUtil.calendarRemindClickEvent("添加提醒", 1)
            NoteNavigator.launchNoteMain(binding.root.context, 2)
        }
        binding.btnRecord.setMultipleClick {
            LogPickUtil.calendarRemindClickEvent("添加记事", 0)
            NoteNavigator.launchNoteMain(binding.root.context, 1)
        }
        binding.btnBirthday.setMultipleClick {
            LogPickUtil.calendarRemindClickEvent("添加生日", 2)
            NoteNavigator.launchAddRicheng(binding.root.context, true)
        }
        binding.btnHabit.setMultipleClick {
            LogPickUtil.calendarRemindClickEvent("添加每日习惯", 3)
            NoteNavigator.launchNoteMain(binding.root.context, 4)
        }
        // The adapter comes from onCreateViewHolder. If the cast yields null, the list update is
        // skipped. A null remindList becomes an empty list, which clears all rows.
        val adapter = binding.rvRecord.adapter as? MultiTypeAdapter
        adapter?.setItems(item.remindList ?: mutableListOf())
        adapter?.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = CalendarBlockRemindBinding.inflate(inflater, parent, false)
        // Nested scrolling is off so this inner list does not take nested scroll events away from
        // its scrolling parent.
        binding.rvRecord.layoutManager = LinearLayoutManager(binding.root.context)
        binding.rvRecord.isNestedScrollingEnabled = false
        val adapter = MultiTypeAdapter()
        // The row binder is chosen by the item's class, so remindList may mix JishiMap,
        // SubscribeColumnBean and AlmanacData objects.
        adapter.register(JishiMap::class.java, NoteBinder())
        adapter.register(SubscribeColumnBean::class.java, HabitBinder())
        adapter.register(AlmanacData::class.java, SolarTermsBinder())
        binding.rvRecord.adapter = adapter
        return RecyclerHolder(binding)
    }

    /**
     * Only the birthday ordinal gives 生日; every other type value, unknown ones included, gives 提醒.
     */
    fun getTypeName(type: Int): String =
        if (type == CommonData.YueLiEnum.NoteType.BIRTH.ordinal) "生日" else "提醒"

    /**
     * Follows the same single test as getTypeName, so the label text and its tint always agree.
     */
    fun getTypeColor(type: Int): Int =
        if (type == CommonData.YueLiEnum.NoteType.BIRTH.ordinal)
            Color.parseColor("#F9B145")
        else
            Color.parseColor("#D55232")

    inner class NoteBinder : ItemViewBinder<JishiMap, RecyclerHolder>() {
        override fun onBindViewHolder(holder: RecyclerHolder, item: JishiMap) {
            val tvBinding = holder.binding as CalendarBlockRemindItemBinding
            tvBinding.tvLabel.text = getTypeName(item.type)
            tvBinding.tvLabel.background?.setTint(getTypeColor(item.type))
            // An id of -1 marks a demo entry and gets a trailing demo icon. Other rows clear the
            // drawable because holders are reused.
            tvBinding.tvRecord.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, if (item.id == -1) R.mipmap.calendar_block_quatator_demo else 0, 0
            )
            // The text is cleared first because the non-birthday branch appends to it.
            tvBinding.tvRecord.text = ""
            // startTime is stored in seconds and converted to milliseconds for Calendar and
            // formatting.
            val startTime = item.startTime * 1000
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = startTime

            val isBirth = item.type == CommonData.YueLiEnum.NoteType.BIRTH.ordinal
            if (isBirth) {
                val calNow = Calendar.getInstance()
                // Offsets of 0, 1 and above 1 are read as days ahead. Any other value takes the
                // branch that moves the birthday to its next yearly occurrence.
                val offset = calendar.offsetDays(calNow)

                val dateStr = when {
                    offset == 0 -> "今天"
                    offset == 1 -> "明天"
                    offset > 1 -> "${offset}天后"
                    else -> {
                        // 当前日期
                        val calViewDate = calNow
                        // Leap years use only the divisible-by-4 test.
                        val isLeapYearNow = calViewDate.get(Calendar.YEAR) % 4 == 0
                        // 生日日期换到当前年份，2月29日单独处理
                        if (calendar.get(Calendar.YEAR) % 4 == 0
                            && calendar.get(Calendar.MONTH) == 1
                            && calendar.get(Calendar.DAY_OF_MONTH) == 29
                        ) {
                            // Moves a 29 February birthday to the next year divisible by 4. In
                            // 2025, (4-1)%4 = 3 gives 2028; in 2024, (4-0)%4 = 0 keeps 2024.
                            val addYear = (4 - calViewDate.get(Calendar.YEAR) % 4) % 4
                            calendar.set(
                                Calendar.YEAR,
                                calViewDate.get(Calendar.YEAR) + addYear,
                            )
                            calendar.set(Calendar.MONTH, 1)
                            calendar.set(Calendar.DATE, 29)
                        } else {
                            // Any other birthday keeps its month and day in the current year.
                            calendar.set(Calendar.YEAR, calViewDate.get(Calendar.YEAR))
                        }
                        // The moved date is compared with the start of today, so a birthday on
                        // today's date is not pushed forward.
                        val isBirthLater = calendar.isBefore(calViewDate.clearHour())
                        if (isBirthLater) {
                            val isFeb29 = calendar.get(Calendar.MONTH) == 1
                                && calendar.get(Calendar.DAY_OF_MONTH) == 29
                            // A passed 29 February in a leap year jumps 4 years. For example, in
                            // March 2024 the date 2024-02-29 becomes 2028-02-29. Other passed
                            // dates move 1 year.
                            calendar.add(Calendar.YEAR, if (isLeapYearNow && isFeb29) 4 else 1)
                        }

                        // The absolute day count keeps the shown number non-negative.
                        val day = calendar.absOffsetDays(calViewDate)
                        "${day}天后"
                    }
                }
                // The text is built as date phrase, then content, then 生日.
                tvBinding.tvRecord.text = "${dateStr}是${item.content}生日"
            } else {
                // The offset is signed, so a past day is never shown as today or tomorrow. 0 and 1
                // show the time only; other offsets show the full date.
                val offset = calendar.offsetDays(Calendar.getInstance())
                val dateStr = when (offset) {
                    0 -> "今天${startTime.timeInMillisFormat("HH:mm")}"
                    1 -> "明天${startTime.timeInMillisFormat("HH:mm")}"
                    else -> startTime.timeInMillisFormat("yyyy-MM-dd HH:mm")
                }
                // Only the date part gets the red colour; the content is appended in the default
                // colour.
                tvBinding.tvRecord.appendColorText(dateStr, Color.parseColor("#E04F4C"))
                tvBinding.tvRecord.append(" ${item.content}")
            }

            // The log type is 2 for birthdays and 1 for others. A demo entry opens note page 2. A
            // real entry opens its schedule with startTime still in seconds.
            holder.itemView.setMultipleClick {
                val isBirth = item.type == CommonData.YueLiEnum.NoteType.BIRTH.ordinal
                LogPickUtil.calendarRemindClickEvent("查看提醒", if (isBirth) 2 else 1, item.id)
                if (item.id == -1) {
                    NoteNavigator.launchNoteMain(it.context, 2)
                } else {
                    NoteNavigator.launchRicheng(
                        it.context,
                        item,
                        item.startTime, false, isBirth
                    )
                }
            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            val binding = CalendarBlockRemindItemBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }
    }

    /**
     * Habit rows have a fixed label and tint. A columnId of "example" marks the demo habit.
     */
    inner class HabitBinder : ItemViewBinder<SubscribeColumnBean, RecyclerHolder>() {
        override fun onBindViewHolder(holder: RecyclerHolder, item: SubscribeColumnBean) {
            val tvBinding = holder.binding as CalendarBlockRemindItemBinding
            tvBinding.tvLabel.text = "习惯"
            tvBinding.tvLabel.background?.setTint(Color.parseColor("#4FAEAB"))
            tvBinding.tvRecord.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, if (item.columnId == "example") R.mipmap.calendar_block_quatator_demo else 0, 0
            )
            tvBinding.tvRecord.text = ""
            // defaultTime is in seconds, and only its hour and minute are shown.
            val startTime = item.defaultTime * 1000L
            tvBinding.tvRecord.appendColorText(startTime.timeInMillisFormat("HH:mm"), Color.parseColor("#E04F4C"))
            tvBinding.tvRecord.append(" ${item.title}")

            holder.itemView.setMultipleClick {
                LogPickUtil.calendarRemindClickEvent("查看提醒", 3, 0)
                // The demo habit opens note page 4. Real habits open their detail screen with a
                // fixed source label.
                if (item.columnId == "example") {
                    NoteNavigator.launchNoteMain(it.context, 4)
                } else {
                    SubDetailLauncher.launchSubDetail(it.context, item, "万年历-记事提醒卡片")
                }
            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            val binding = CalendarBlockRemindItemBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }
    }

    /**
     * Solar-term rows show a countdown to item.solar and link to a web page for that term.
     */
    inner class SolarTermsBinder : ItemViewBinder<AlmanacData, RecyclerHolder>() {
        override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacData) {
            val tvBinding = holder.binding as CalendarBlockRemindItemBinding
            tvBinding.tvLabel.text = "节气"
            tvBinding.tvLabel.background?.setTint(Color.parseColor("#557BD4"))
            // No demo variant exists here, but the icon is still cleared because a reused holder
            // may carry one.
            tvBinding.tvRecord.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, 0, 0
            )
            val jq = Lunar.getJieQiString(item.jieqi)
            // An offset of 0 shows 今天; any other value shows a day count followed by 天后.
            val offset = Calendar.getInstance().absOffsetDays(item.solar)
            val dateStr = when (offset) {
                0 -> "今天"
                else -> "${offset}天后"
            }
            tvBinding.tvRecord.text = "${dateStr}是$jq"

            // The log carries the term index. The index is clamped to at least 0 before indexing
            // the URL array, so a negative jieqi opens the first URL.
            holder.itemView.setMultipleClick {
                LogPickUtil.calendarRemindClickEvent("查看提醒", 4, item.jieqi)
                WebLauncher.launchWeb(
                    ResourceUtils.getStringArray(R.array.alc_jieqi_urls)[item.jieqi.coerceAtLeast(0)],
                    item.jieQiStr
                )
            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            val binding = CalendarBlockRemindItemBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }
    }

    /**
     * Holds the card's data; remindList supplies the rows, and the class of each element selects
     * its binder.
     */
    data class Item(
        var calendar: Calendar? = null,
        var remindList: MutableList<Any>? = null
    )
}
