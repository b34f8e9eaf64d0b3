/*
 * Shows a date on year, month, day and hour wheels in either calendar and converts it back to a
 * solar Calendar for the listener. Changing the year rebuilds the month list, which for lunar
 * years depends on the leap month, and then the days; changing the month rebuilds only the days.
 * setType reads the date under the old type, switches, and writes the date back with setDate. In
 * lunar mode the month wheel's value is an index into lunarMonths.
 */
package oms.mmc.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import app.lunar.LunarCalendarUtil
import com.velviria.alg.lunar.Lunar
import java.util.Calendar

/**
 * 公历/农历 日期时间选择控件: year, month, day and hour wheels, read in the solar or the lunar
 * calendar. Whatever calendar the wheels show, [OnDateSetListener] gets the solar date; the type
 * (0 公历, 1 农历) and the text tell which one the user picked in.
 */
class LunarDateTimeView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet) {

    companion object {
        const val TYPE_SOLAR = 0
        const val TYPE_LUNAR = 1

        const val YEAR_START = 1901
        const val YEAR_END = 2099

        private val TIME_NAMES = arrayOf("子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥", "子")
    }

    /**
     * month is 1-based and solar. minute is always 0 (the view has no minute wheel); accurate is
     * false when the hour was left as 时辰未知 (hour is then 0).
     */
    fun interface OnDateSetListener {
        fun onDateSet(
            view: LunarDateTimeView,
            type: Int,
            year: Int,
            month: Int,
            day: Int,
            hour: Int,
            minute: Int,
            date: String,
            accurate: Boolean
        )
    }

    private val solarTab = TextView(context)
    private val lunarTab = TextView(context)
    private val yearPicker = NumberPicker(context)
    private val monthPicker = NumberPicker(context)
    private val dayPicker = NumberPicker(context)
    private val hourPicker = NumberPicker(context)

    var type = TYPE_SOLAR
        private set

    // lunar months of the shown year in order, a leap month given as month + 12
    private var lunarMonths = intArrayOf()

    init {
        orientation = VERTICAL
        val tabs = LinearLayout(context)
        tabs.gravity = Gravity.CENTER
        solarTab.text = "公历"
        lunarTab.text = "农历"
        for (tab in arrayOf(solarTab, lunarTab)) {
            tab.setPadding(40, 16, 40, 16)
            tabs.addView(tab)
        }
        solarTab.setOnClickListener { setType(TYPE_SOLAR) }
        lunarTab.setOnClickListener { setType(TYPE_LUNAR) }
        addView(tabs)

        val wheels = LinearLayout(context)
        wheels.gravity = Gravity.CENTER
        for (picker in arrayOf(yearPicker, monthPicker, dayPicker, hourPicker)) {
            picker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            wheels.addView(picker, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        addView(wheels)

        yearPicker.minValue = YEAR_START
        yearPicker.maxValue = YEAR_END
        // index 0 is 时辰未知, then the hours 0..23
        hourPicker.minValue = 0
        hourPicker.maxValue = 24
        // A wheel value v shows hour v-1 with its name, so value 9 reads 8时 plus
        // TIME_NAMES[Lunar.getLunarTime(8)].
        hourPicker.displayedValues = Array(25) { if (it == 0) "时辰未知" else "${it - 1}时(${TIME_NAMES[Lunar.getLunarTime(it - 1)]})" }

        yearPicker.setOnValueChangedListener { _, _, _ -> refreshMonths() }
        monthPicker.setOnValueChangedListener { _, _, _ -> refreshDays() }
        setDate(Calendar.getInstance())
    }

    /**
     * Shows the solar date of [calendar] in the current type; the hour wheel takes its hour.
     */
    fun setDate(calendar: Calendar) {
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        if (type == TYPE_SOLAR) {
            yearPicker.value = calendar.get(Calendar.YEAR)
            // Months and then days are rebuilt before each value is set, so the ranges fit; for
            // February 2024 the day wheel ends at 29.
            refreshMonths()
            monthPicker.value = calendar.get(Calendar.MONTH) + 1
            refreshDays()
            dayPicker.value = calendar.get(Calendar.DAY_OF_MONTH)
        } else {
            val lunar = LunarCalendarUtil.solarToLundar(calendar)
            yearPicker.value = lunar.lunarYear
            refreshMonths()
            // The wheel takes the position of the converted month in lunarMonths; a month missing
            // from the list gives -1, which is raised to the first entry.
            monthPicker.value = lunarMonths.indexOf(lunar.lunarMonth).coerceAtLeast(0)
            refreshDays()
            dayPicker.value = lunar.lunarDay.coerceAtMost(dayPicker.maxValue)
        }
        // setDate always picks a real hour: 14 o'clock gives value 15, and hour 0 gives value 1
        // rather than 时辰未知, also after setType.
        hourPicker.value = hour + 1
    }

    /**
     * Switches the wheels between the calendars, keeping the date they show.
     */
    fun setType(newType: Int) {
        // This must be read before type changes, because getSolarCalendar reads the wheels by the
        // current type.
        val current = getSolarCalendar()
        type = newType
        solarTab.setTextColor(if (type == TYPE_SOLAR) Color.RED else Color.DKGRAY)
        lunarTab.setTextColor(if (type == TYPE_LUNAR) Color.RED else Color.DKGRAY)
        setDate(current)
    }

    /**
     * The date on the wheels as a solar calendar (the hour 0 when it is 时辰未知).
     */
    fun getSolarCalendar(): Calendar {
        // In solar mode, clear() zeroes the time fields, so only the hour is set afterwards; in
        // lunar mode, the month code is taken from lunarMonths at the wheel's index.
        val calendar = if (type == TYPE_SOLAR) {
            Calendar.getInstance().apply {
                clear()
                set(yearPicker.value, monthPicker.value - 1, dayPicker.value)
            }
        } else {
            LunarCalendarUtil.lundarToSolar(yearPicker.value, lunarMonths[monthPicker.value], dayPicker.value)
        }
        calendar.set(Calendar.HOUR_OF_DAY, getHour())
        return calendar
    }

    fun isAccurate() = hourPicker.value > 0

    /**
     * false 时时辰轮转到“时辰未知”；true 时若为“时辰未知”则转到子时
     */
    fun setAccurateHour(accurate: Boolean) {
        if (!accurate) {
            hourPicker.value = 0
        } else if (hourPicker.value == 0) {
            hourPicker.value = 1
        }
    }

    /**
     * Values 0 and 1 both give hour 0, so isAccurate is what separates 时辰未知 from midnight; value 9
     * gives 8.
     */
    fun getHour() = (hourPicker.value - 1).coerceAtLeast(0)

    /**
     * The picked date as the user read it, e.g. 公历 1990年05月12日08时 or 农历 1990年闰五月十八 辰时.
     */
    fun getDateText(): String {
        // Non-null only for 时辰未知; the solar text then reads 公历 1990年05月12日 时辰未知, and the lunar
        // text ends in 时辰未知 after the space.
        val hourText = if (isAccurate()) null else "时辰未知"
        return if (type == TYPE_SOLAR) {
            String.format("公历 %d年%02d月%02d日", yearPicker.value, monthPicker.value, dayPicker.value) +
                (hourText?.let { " $it" } ?: String.format("%02d时", getHour()))
        } else {
            // The month code becomes its name through lunarMonthName, and the day becomes its name
            // through Lunar.DATA_DAYS at day minus one.
            val month = lunarMonths[monthPicker.value]
            "农历 ${yearPicker.value}年${lunarMonthName(month)}${Lunar.DATA_DAYS[dayPicker.value - 1]} " +
                (hourText ?: "${TIME_NAMES[Lunar.getLunarTime(getHour())]}时")
        }
    }

    fun notifyDateSet(listener: OnDateSetListener?) {
        val solar = getSolarCalendar()
        listener?.onDateSet(
            this, type,
            solar.get(Calendar.YEAR), solar.get(Calendar.MONTH) + 1, solar.get(Calendar.DAY_OF_MONTH),
            getHour(), 0, getDateText(), isAccurate()
        )
    }

    /**
     * Codes above 12 are leap months: 16 yields 闰 plus DATA_MOTH_LUNAR[3], the entry used for
     * month 4.
     */
    private fun lunarMonthName(month: Int) =
        if (month > 12) "闰" + Lunar.DATA_MOTH_LUNAR[month - 13] else Lunar.DATA_MOTH_LUNAR[month - 1]

    private fun refreshMonths() {
        val old = monthPicker.value
        // The labels are cleared before min and max change, so the old array is never paired with
        // the new range.
        monthPicker.displayedValues = null
        if (type == TYPE_SOLAR) {
            monthPicker.minValue = 1
            monthPicker.maxValue = 12
            monthPicker.displayedValues = Array(12) { "${it + 1}月" }
        } else {
            // Only a leap value from 1 to 12 adds an entry right after its month; any other value
            // leaves twelve months.
            val leap = LunarCalendarUtil.getLunarLeapMonth(yearPicker.value)
            val months = ArrayList<Int>()
            for (m in 1..12) {
                months.add(m)
                if (m == leap) months.add(m + 12)
            }
            // For a year whose leap month is 4, this is 1, 2, 3, 4, 16, 5 … 12, so index 4 is the
            // leap month and 13 months are listed.
            lunarMonths = months.toIntArray()
            monthPicker.minValue = 0
            monthPicker.maxValue = lunarMonths.size - 1
            monthPicker.displayedValues = Array(lunarMonths.size) { lunarMonthName(lunarMonths[it]) }
        }
        // The old number is clamped, not converted: when switching calendars, lunar index 12
        // becomes solar month 12, and setDate then sets the real month.
        monthPicker.value = old.coerceIn(monthPicker.minValue, monthPicker.maxValue)
        refreshDays()
    }

    private fun refreshDays() {
        // The solar length comes from Calendar for the first of the month; the lunar length comes
        // from LunarCalendarUtil for the month code.
        val days = if (type == TYPE_SOLAR) {
            Calendar.getInstance().apply {
                clear()
                set(yearPicker.value, monthPicker.value - 1, 1)
            }.getActualMaximum(Calendar.DAY_OF_MONTH)
        } else {
            LunarCalendarUtil.getLunarMonthDays(yearPicker.value, lunarMonths[monthPicker.value])
        }
        val old = dayPicker.value
        dayPicker.displayedValues = null
        dayPicker.minValue = 1
        dayPicker.maxValue = days
        dayPicker.displayedValues = Array(days) { if (type == TYPE_SOLAR) "${it + 1}日" else Lunar.DATA_DAYS[it] }
        // The previous day is clamped into the new range, so 31 becomes 30 in a 30-day month.
        dayPicker.value = old.coerceIn(1, days)
    }
}
