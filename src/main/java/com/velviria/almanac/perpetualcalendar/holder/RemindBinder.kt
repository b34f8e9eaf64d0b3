/*
 * Builds a calendar reminder card whose shortcut buttons open note screens and whose nested list
 * shows mixed reminder rows. The nested MultiTypeAdapter picks a row binder by element class:
 * JishiMap rows go to NoteBinder, SubscribeColumnBean rows to HabitBinder and AlmanacData rows to
 * SolarTermsBinder. Each outer bind replaces the nested list with the card item's remindList and
 * redraws it. The row binders are inner classes, so NoteBinder uses the outer getTypeName and
 * getTypeColor. An id of -1, or a columnId of "-1", marks a demo row that shows an extra drawable
 * and opens the note screen instead of a detail page.
 */
package com.velviria.almanac.perpetualcalendar.holder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.common.launcher.habit.SubscribeLauncher
import app.base.common.launcher.note.NoteLauncher
import app.base.common.launcher.web.WebLauncher
import com.velviria.almanac.im.ext.appendColorText
import com.velviria.almanac.expansion.clearHour
import app.base.common.util.format
import com.velviria.almanac.expansion.isBefore
import app.almanac.util3.setMultipleClick
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.adapter.RecyclerHolder as BindingViewHolder
import com.velviria.almanac.modelnterface.constant.CommonData
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.module.db.jishi.JishiMap
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockRemindBinding
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockRemindItemBinding
import com.velviria.almanac.expansion.absOffsetDays
import com.velviria.almanac.expansion.offsetDays
import com.velviria.almanac.util.res.ResourceUtils
import java.util.ArrayList
import java.util.Calendar
import java.util.Calendar.DATE
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.FEBRUARY
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import kotlin.math.max
import oms.mmc.app.almanac.ui.note.userhabit.common.bean.SubscribeColumnBean

class RemindBinder : ItemViewBinder<RemindBinder.RemindItem, BindingViewHolder>() {
    /**
     * The nested adapter is created and registered once per holder, and onBindViewHolder later
     * finds it again through the cast of rvRecord.adapter. Nested scrolling is turned off, so the
     * inner list does not scroll on its own inside its parent.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder {
        val binding = CalendarBlockRemindBinding.inflate(inflater, parent, false)
        binding.rvRecord.layoutManager = LinearLayoutManager(binding.root.context)
        binding.rvRecord.isNestedScrollingEnabled = false
        val adapter = MultiTypeAdapter()
        adapter.register(JishiMap::class.java, NoteBinder())
        adapter.register(SubscribeColumnBean::class.java, HabitBinder())
        adapter.register(AlmanacData::class.java, SolarTermsBinder())
        binding.rvRecord.adapter = adapter

        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, item: RemindItem) {
        with((holder.binding as CalendarBlockRemindBinding)) {
            // The listeners are set again on each bind. Each button passes its own integer
            // argument to the note launcher, and the birthday button opens the add screen with
            // true.
            btnSchedule.setMultipleClick {
                NoteLauncher.launchNoteMain(root.context, 2)
            }
            btnRecord.setMultipleClick {
                NoteLauncher.launchNoteMain(root.context, 1)
            }
            btnBirthday.setMultipleClick {
                NoteLauncher.launchAddRicheng(root.context, true)
            }
            btnHabit.setMultipleClick {
                NoteLauncher.launchNoteMain(root.context, 4)
            }

            // A null remindList becomes an empty list, so rows left over from a recycled holder
            // are cleared. notifyDataSetChanged then redraws every row, because the whole list has
            // been replaced.
            val adapter = rvRecord.adapter as MultiTypeAdapter?
            adapter?.items = item.remindList ?: ArrayList()

            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Only the BIRTH ordinal gets the first colour; every other int, including values outside the
     * enum, gets the second.
     */
    fun getTypeColor(type: Int): Int {
        return if (type == CommonData.YueLiEnum.NoteType.BIRTH.ordinal) {
            Color.parseColor("#F9B145")
        } else {
            Color.parseColor("#D55232")
        }
    }

    /**
     * Uses the same BIRTH test as getTypeColor, so a row's label text and tint always agree.
     */
    fun getTypeName(type: Int): String {
        return if (type == CommonData.YueLiEnum.NoteType.BIRTH.ordinal) {
            "生日"
        } else {
            "提醒"
        }
    }

    /**
     * Every element of remindList must be one of the three classes registered in
     * onCreateViewHolder, or the nested adapter has no binder for it.
     */
    data class RemindItem(var calendar: Calendar? = null, var remindList: List<Any>? = null) {
        override fun toString(): String = "Item(calendar=$calendar, remindList=$remindList)"
    }

    private inner class NoteBinder : ItemViewBinder<JishiMap, BindingViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder {
            val binding = CalendarBlockRemindItemBinding.inflate(inflater, parent, false)
            return BindingViewHolder(binding)
        }

        override fun onBindViewHolder(holder: BindingViewHolder, item: JishiMap) {
            with((holder.binding as CalendarBlockRemindItemBinding)) {
                tvLabel.text = getTypeName(item.type)
                tvLabel.background?.setTint(getTypeColor(item.type))
                // An end drawable is set only for the demo row (id == -1); all other rows clear it
                // to 0.
                tvRecord.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        if (item.id == -1) {
                            R.mipmap.calendar_block_quatator_demo
                        } else {
                            0
                        },
                        0
                )
                // Clearing the text is needed because appendColorText and append add to whatever a
                // recycled holder already shows.
                tvRecord.text = ""
                // startTime is in seconds and is scaled to milliseconds for both Calendar and
                // format.
                val timeInMillis = item.startTime * 1000
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = timeInMillis
                var time: String
                if (item.type == CommonData.YueLiEnum.NoteType.BIRTH.ordinal) {
                    val nowCalendar = Calendar.getInstance()
                    // The signed day distance gives today (0), tomorrow (1) or "N天后" for later
                    // dates; a negative value means the date is past, and the date is rolled
                    // forward below.
                    val offsetDays = calendar.offsetDays(nowCalendar)
                    val remindLabel = if (offsetDays == 0) {
                        "今天"
                    } else if (offsetDays == 1) {
                        "明天"
                    } else if (offsetDays > 1) {
                        "${offsetDays}天后"
                    } else {
                        //计算闰年问题
                        val fourYear = 4
                        // A past Feb 29 date (the year is divisible by 4) moves to the next year
                        // divisible by 4, counting from the current year. For 2025 that is 2025 +
                        // (4 - 1) % 4 = 2028, and for 2024 it stays 2024. Any other date just
                        // takes the current year.
                        if (calendar[YEAR] % 4 == 0 && calendar[MONTH] == FEBRUARY && calendar[DATE] == 29) {
                            calendar[YEAR] = nowCalendar[YEAR] + (4 - nowCalendar[YEAR] % 4) % 4
                            calendar[MONTH] = FEBRUARY
                            calendar[DAY_OF_MONTH] = 29
                        } else {
                            calendar[YEAR] = nowCalendar[YEAR]
                        }
                        // If the rolled date is still before the result of clearHour, it moves
                        // forward one more cycle. For example, 1990-03-10 seen on 2025-05-01
                        // becomes 2025-03-10, which is earlier, so it becomes 2026-03-10. A Feb 29
                        // date in 2024 seen after that day becomes 2028-02-29.
                        if (calendar.isBefore(nowCalendar.clearHour())) {
                            calendar.add(YEAR, if (calendar[MONTH] == FEBRUARY && calendar[DATE] == 29) fourYear else 1) //早于今天则往后加一年，2月29日则加四年
                        }
                        "${calendar.absOffsetDays(nowCalendar)}天后"
                    }
                    // This gives text such as "3天后是<content>生日"; the birthday branch shows no
                    // clock time.
                    tvRecord.text = "${remindLabel}是${item.content}生日"
                } else {

                    // The day distance is signed, so only the day word and time show for 0 or 1
                    // days ahead; any other distance shows the full date.
                    time = when (calendar.offsetDays(Calendar.getInstance())) {
                        0 -> "今天" + timeInMillis.format("HH:mm")
                        1 -> "明天" + timeInMillis.format("HH:mm")
                        else -> timeInMillis.format("yyyy-MM-dd HH:mm")
                    }
                    // The time part is drawn in red first, and the content follows after a space
                    // in the default colour.
                    tvRecord.appendColorText(time, Color.parseColor("#E04F4C"))
                    tvRecord.append(" ${item.content}")
                }

                // The demo row opens the note main screen. A real row opens its detail, passing
                // the item, the raw seconds value and whether it is a birthday.
                holder.itemView.setMultipleClick {
                    if (item.id == -1) {
                        NoteLauncher.launchNoteMain(it.context, 2)
                    } else {
                        val isBirth = item.type == CommonData.YueLiEnum.NoteType.BIRTH.ordinal
                        NoteLauncher.launchRicheng(it.context, item, item.startTime, false, isBirth)
                    }
                }
            }
        }
    }

    private inner class HabitBinder : ItemViewBinder<SubscribeColumnBean, BindingViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder {
            val binding = CalendarBlockRemindItemBinding.inflate(inflater, parent, false)
            return BindingViewHolder(binding)
        }

        override fun onBindViewHolder(holder: BindingViewHolder, item: SubscribeColumnBean) {
            with((holder.binding as CalendarBlockRemindItemBinding)) {
                tvLabel.text = "习惯"
                tvLabel.background?.setTint(Color.parseColor("#4FAEAB"))
                tvRecord.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        if (item.columnId == "-1") {
                            R.mipmap.calendar_block_quatator_demo
                        } else {
                            0
                        },
                        0
                )
                tvRecord.text = ""
                // defaultTime is also in seconds, and only the hour and minute are shown, never a
                // date.
                val timeInMillis = item.defaultTime * 1000
                val time = timeInMillis.format("HH:mm")
                tvRecord.appendColorText(time, Color.parseColor("#E04F4C"))
                tvRecord.append(" ${item.title}")

                holder.itemView.setMultipleClick {
                    // Here the demo marker is the string "-1", unlike the numeric id in
                    // NoteBinder.
                    if (item.columnId == "-1") {
                        NoteLauncher.launchNoteMain(it.context, 4)
                    } else {
                        SubscribeLauncher.launchSubDetail(it.context, item, "万年历-记事提醒卡片")
                    }
                }
            }
        }
    }

    private inner class SolarTermsBinder : ItemViewBinder<AlmanacData, BindingViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder {
            val binding = CalendarBlockRemindItemBinding.inflate(inflater, parent, false)
            return BindingViewHolder(binding)
        }

        override fun onBindViewHolder(holder: BindingViewHolder, item: AlmanacData) {
            with((holder.binding as CalendarBlockRemindItemBinding)) {
                tvLabel.text = "节气"
                tvLabel.background?.setTint(Color.parseColor("#557BD4"))
                // All compound drawables are cleared, because a recycled holder may have come from
                // a demo row of another binder.
                tvRecord.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                )

                val label = Lunar.getJieQiString(item.jieqi)

                // The distance is unsigned, so only 0 gets the day word and every other distance,
                // in either direction, reads as "N天后".
                val remindLabel = when (val offsetDays = Calendar.getInstance().absOffsetDays(item.solar)) {
                    0 -> "今天"
                    else -> "${offsetDays}天后"
                }
                tvRecord.text = "${remindLabel}是${label}"

                holder.itemView.setMultipleClick {
                    // The URL array is indexed by the jieqi value, raised to at least 0 by max, so
                    // a negative value opens the first entry. item.jieQiStr is passed as the
                    // second argument.
                    WebLauncher.launchWeb(
                            ResourceUtils.getStringArray(R.array.alc_jieqi_urls)[max(0, item.jieqi)],
                            item.jieQiStr
                    )

                }
            }
        }
    }

}
