/*
 * Renders the calendar's reminder card: four buttons that log a click code and open the note,
 * reminder, birthday or daily-reminder screens, above a nested list of the day's entries.
 * Item.remindList feeds the nested MultiTypeAdapter, which sends JishiMap entries to
 * NoteItemBinder and AlmanacData entries to SolarTermBinder. Both binders share one row layout.
 * NoteItemBinder is an inner class so it can call the outer getTypeName and getTypeColor. Each row
 * shows a tinted label and a day-offset sentence, and opens a detail screen when tapped.
 */
package app.calendar.cards

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.almanac.util.DateUtils
import com.velviria.almanac.im.ext.appendColorText
import app.almanac.util3.DateFormatUtil.clearHour
import com.velviria.almanac.expansion.isBefore
import app.almanac.util3.setMultipleClick
import app.almanac.util3.DateFormatUtil.timeInMillisFormat
import app.note.nav.NoteRouter
import app.provider.ProviderRegistry
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.adapter.RecyclerHolder
import com.velviria.almanac.modelnterface.constant.CommonData.YueLiEnum.NoteType
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.module.db.jishi.JishiMap
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockRemindBinding
import com.velviria.almanac.perpetualcalendar.databinding.CalendarBlockRemindItemBinding
import com.velviria.almanac.util.LogPickUtil
import com.velviria.almanac.util.res.ResourceUtils
import almanac.alc.push.AlmanacRouter
import java.util.Calendar
import kotlin.math.max

/**
 * 日期事件适配器
 */
class CalendarRemindAdapter : ItemViewBinder<CalendarRemindAdapter.Item, RecyclerHolder>() {
    /**
     * Each bind sets the button listeners again and replaces the nested list's items with
     * remindList, or with an empty list when it is null, then redraws the whole nested list.
     */
    override fun onBindViewHolder(holder: RecyclerHolder, item: Item) {

        val binding = holder.binding as CalendarBlockRemindBinding
        binding.apply {
            binding.btnItinerary.setMultipleClick { onAddReminderClick(binding, it) }

            binding.btnRecord.setMultipleClick { onAddNoteClick(binding, it) }

            binding.btnBirthday.setMultipleClick { onAddBirthdayClick(binding, it) }

            binding.btnRemind.setMultipleClick { onDailyRemindClick(binding, it) }

            (binding.rvRecord.adapter as MultiTypeAdapter?)?.apply {
                this.items = item.remindList ?: ArrayList()
            }
            (binding.rvRecord.adapter as MultiTypeAdapter?)?.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = CalendarBlockRemindBinding.inflate(inflater, parent, false)
        binding.rvRecord.apply {
            // Nested scrolling is off for the inner list, which sits inside another scrolling
            // list.
            layoutManager = LinearLayoutManager(binding.root.context)
            isNestedScrollingEnabled = false
            adapter = MultiTypeAdapter().apply {
                // Every remindList element must be a JishiMap or an AlmanacData, the only
                // registered types.
                register(JishiMap::class.java, NoteItemBinder())
                register(AlmanacData::class.java, SolarTermBinder())
            }
        }
        return RecyclerHolder(binding)
    }

    // --- Event Handling ---

    /**
     * 添加记事点击事件
     */
    private fun onAddNoteClick(binding: CalendarBlockRemindBinding, view: View) {
        // Log codes in this adapter: 0 note, 1 reminder, 2 birthday, 3 daily remind, 4 solar term.
        // launchNoteMain gets 1 here and 2 for reminders.
        LogPickUtil.calendarRemindClickEvent("添加记事", 0)
        NoteRouter.launchNoteMain(binding.root.context, 1)
    }

    /**
     * 添加生日点击事件
     */
    private fun onAddBirthdayClick(binding: CalendarBlockRemindBinding, view: View) {
        LogPickUtil.calendarRemindClickEvent("添加生日", 2)
        NoteRouter.launchAddRicheng(binding.root.context, true)
    }

    /**
     * 添加提醒点击事件
     */
    private fun onAddReminderClick(binding: CalendarBlockRemindBinding, view: View) {
        LogPickUtil.calendarRemindClickEvent("添加提醒", 1)
        NoteRouter.launchNoteMain(binding.root.context, 2)
    }

    /**
     * 每日提醒设置点击事件
     */
    private fun onDailyRemindClick(binding: CalendarBlockRemindBinding, view: View) {
        LogPickUtil.calendarRemindClickEvent("每日提醒", 3)
        ProviderRegistry.getInstance().homeProvider.openRemindSetting(binding.root.context, 0)
    }

    // --- Helper Methods ---

    /**
     * 获取事件类型对应的颜色值
     */
    fun getTypeColor(type: Int): Int {
        // type is compared with an enum ordinal. Birthdays get the amber tint and every other type
        // gets red; getTypeName makes the same split.
        return if (type == NoteType.BIRTH.ordinal) {
            Color.parseColor("#F9B145")
        } else {
            Color.parseColor("#D55232")
        }
    }

    /**
     * 获取事件类型对应的名称
     */
    fun getTypeName(type: Int): String {
        return if (type == NoteType.BIRTH.ordinal) "生日" else "提醒"
    }

    // --- Data Model ---

    /**
     * 日历提醒项数据类
     */
    data class Item(
        var calendar: Calendar? = null,
        var remindList: List<Any>? = null
    )

    // --- Non-Static Binders ---

    /**
     * JishiMap (记事/生日) 项的绑定器（非静态）
     */
    inner class NoteItemBinder : ItemViewBinder<JishiMap, RecyclerHolder>() {

        override fun onBindViewHolder(holder: RecyclerHolder, item: JishiMap) {
            val binding = holder.binding as CalendarBlockRemindItemBinding
            binding.apply {
                tvLabel.text = getTypeName(item.type) // 使用外部类的方法
                tvLabel.background?.setTint(getTypeColor(item.type))// 使用外部类的方法
                tvRecord.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, if (item.id == -1) R.mipmap.calendar_block_quatator_demo else 0, 0
                )
                // Cleared first because rows are recycled and the non-birthday branch builds its
                // text by appending.
                tvRecord.text = ""
                // startTime holds seconds. It is converted to Long before multiplying so the
                // millisecond value cannot overflow Int.
                val millis = item.startTime.toLong() * 1000
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = millis
                if (item.type == NoteType.BIRTH.ordinal) {
                    val today = Calendar.getInstance()

                    // Offsets 0, 1 and above 1 read as today, tomorrow and N days later. Any other
                    // value falls to the else branch, which moves the stored date into the current
                    // year.
                    val offset = DateUtils.offsetDays(calendar, today)
                    val offsetText = when {
                        offset == 0 -> "今天"
                        offset == 1 -> "明天"
                        offset > 1 -> "${offset}天后"
                        else -> {
                            // MONTH 1 is February because Calendar months start at 0. A Feb 29
                            // date moves to the first year, counting from today's, that is
                            // divisible by four. For a year one past a multiple of four, (4 - 1) %
                            // 4 adds 3; a year already divisible by four adds 0. Other dates keep
                            // their month and day and take today's year.
                            if (calendar[Calendar.YEAR] % 4 == 0 && calendar[Calendar.MONTH] == 1 && calendar[Calendar.DAY_OF_MONTH] == 29) {
                                calendar[Calendar.YEAR] = today[Calendar.YEAR] + (4 - today[Calendar.YEAR] % 4) % 4
                                calendar[Calendar.MONTH] = 1
                                calendar[Calendar.DAY_OF_MONTH] = 29
                            } else {
                                calendar[Calendar.YEAR] = today[Calendar.YEAR]
                            }
                            // If the moved date is already before the start of today, it is pushed
                            // forward: 4 years for a Feb 29 date, else 1.
                            if (calendar.isBefore(clearHour(today))) {
                                calendar.add(Calendar.YEAR, if (calendar[Calendar.MONTH] == 1 && calendar[Calendar.DAY_OF_MONTH] == 29) 4 else 1)
                            }
                            "${DateUtils.absOffsetDays(calendar, today)}天后"
                        }
                    }
                    tvRecord.text = (offsetText + "是" + item.content + "生日")
                } else {

                    // Offsets 0 and 1 (today and tomorrow, never a past day) show only the time
                    // after the day word. Any other offset shows the full date and time.
                    val offset = DateUtils.offsetDays(calendar, Calendar.getInstance())
                    val offsetText = when {
                        offset == 0 -> "今天" + timeInMillisFormat(millis, "HH:mm")
                        offset == 1 -> "明天" + timeInMillisFormat(millis, "HH:mm")
                        else -> timeInMillisFormat(millis, "yyyy-MM-dd HH:mm")
                    }
                    // The day word or full date is shown in red before the content, with one space
                    // between them.
                    tvRecord.appendColorText(offsetText, Color.parseColor("#E04F4C"))
                    tvRecord.append(" " + item.content)
                }
            }
            // Replaced on each bind so a tap acts on the item shown now.
            holder.itemView.setMultipleClick { view ->
                onItemClick(item, view)
            }
        }

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): RecyclerHolder {
            val binding = CalendarBlockRemindItemBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }

        private fun onItemClick(map: JishiMap, view: View) {
            val isBirth = map.type == NoteType.BIRTH.ordinal

            // Birthdays log code 2 and other entries log 1, the same codes as the add buttons,
            // along with the entry id.
            LogPickUtil.calendarRemindClickEvent("查看提醒", if (isBirth) 2 else 1, map.id)
            if (map.id == -1) {
                NoteRouter.launchNoteMain(view.context, 2)
            } else {
                // Real entries open their own schedule screen with the start time in seconds and a
                // birthday flag.
                NoteRouter.launchRicheng(view.context, map, map.startTime, false, isBirth)
            }
        }
    }

    /**
     * AlmanacData (节气) 项的绑定器（非静态）
     */
    inner class SolarTermBinder : ItemViewBinder<AlmanacData, RecyclerHolder>() {
        override fun onBindViewHolder(holder: RecyclerHolder, item: AlmanacData) {
            val binding = holder.binding as CalendarBlockRemindItemBinding
            binding.apply {
                // Solar terms always use a fixed label and blue tint. The trailing icon is cleared
                // in case the row was recycled from a demo note row.
                tvLabel.text = "节气"
                tvLabel.background?.setTint(Color.parseColor("#557BD4"))
                tvRecord.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                val jieqiName = Lunar.getJieQiString(item.jieqi)
                // The distance between now and the term's solar date has no sign. 0 reads as
                // today; 5 gives "5天后是" followed by the term name.
                val day = DateUtils.absOffsetDays(Calendar.getInstance(), item.solar)
                val offsetText = if (day == 0) "今天" else "${day}天后"
                tvRecord.text = (offsetText + "是" + jieqiName)
            }
            holder.itemView.setMultipleClick { view ->
                onSolarTermClick(item, view)
            }
        }

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): RecyclerHolder {
            val binding = CalendarBlockRemindItemBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }

        private fun onSolarTermClick(data: AlmanacData, view: View) {
            LogPickUtil.calendarRemindClickEvent("查看提醒", 4, data.jieqi)
            // The term index picks a detail route from a string array. max turns a negative index
            // into 0, so such terms open the first route.
            val navUrl = ResourceUtils.getStringArray(R.array.alc_jieqi_id)[max(0, data.jieqi)]
            // A null solar date passes null millis through the safe call.
            AlmanacRouter.openSolarTermsDetails(
                view.context,
                navUrl,
                data.solar?.timeInMillis,
                null
            )
        }
    }
}
