package oms.mmc.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.util.Calendar

/**
 * 日期选择控件: the picker that date dialogs hand back to their listeners. Its year range starts
 * at [YEAR_START], which the application sets once for every picker.
 *
 * Five wheels: year, month, day, hour and minute. The date type is 1 for a solar date and 2 for a
 * lunar one; the wheels hold the date in that calendar (lunar months 1-12, days 1-30).
 */
class DatePickerView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet) {

    private val yearPicker = NumberPicker(context)
    private val monthPicker = NumberPicker(context)
    private val dayPicker = NumberPicker(context)
    private val hourPicker = NumberPicker(context)
    private val minutePicker = NumberPicker(context)

    private var dateType = 1

    init {
        orientation = HORIZONTAL
        yearPicker.minValue = YEAR_START
        yearPicker.maxValue = YEAR_END
        monthPicker.minValue = 1
        monthPicker.maxValue = 12
        dayPicker.minValue = 1
        hourPicker.minValue = 0
        hourPicker.maxValue = 23
        minutePicker.minValue = 0
        minutePicker.maxValue = 59
        for (picker in arrayOf(yearPicker, monthPicker, dayPicker, hourPicker, minutePicker)) {
            picker.descendantFocusability = FOCUS_BLOCK_DESCENDANTS
            addView(picker, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        yearPicker.setOnValueChangedListener { _, _, _ -> updateDayRange() }
        monthPicker.setOnValueChangedListener { _, _, _ -> updateDayRange() }
        updateDayRange()
    }

    /**
     * Which wheels show: the hour wheel when a bit of 0xF00 is set, the minute wheel when a bit of
     * 0xF0 is set (1044480 gives a date only, 1048320 a date and an hour).
     */
    fun setDateOpts(dateOpts: Long) {
        hourPicker.visibility = if (dateOpts and 0xF00L != 0L) VISIBLE else GONE
        minutePicker.visibility = if (dateOpts and 0xF0L != 0L) VISIBLE else GONE
    }

    /**
     * 1 solar, 2 lunar: the wheels keep their values and are read in the new calendar.
     */
    fun setDateType(type: Int) {
        dateType = type
        updateDayRange()
    }

    fun getDateType(): Int = dateType

    /**
     * monthOfYear runs from 1 to 12.
     */
    fun updateDate(year: Int, monthOfYear: Int, dayOfMonth: Int, hourOfDay: Int, minute: Int) {
        yearPicker.value = year
        monthPicker.value = monthOfYear
        updateDayRange()
        dayPicker.value = dayOfMonth
        hourPicker.value = hourOfDay
        minutePicker.value = minute
    }

    fun getYear(): Int = yearPicker.value

    fun getMonthOfYear(): Int = monthPicker.value

    fun getDayOfMonth(): Int = dayPicker.value

    fun getHourOfDay(): Int = hourPicker.value

    fun getMinute(): Int = minutePicker.value

    /**
     * A solar month has its own length; a lunar month is taken as up to 30 days.
     */
    private fun updateDayRange() {
        dayPicker.maxValue = if (dateType == 1) {
            Calendar.getInstance().run {
                clear()
                set(yearPicker.value, monthPicker.value - 1, 1)
                getActualMaximum(Calendar.DAY_OF_MONTH)
            }
        } else {
            30
        }
    }

    companion object {
        @JvmField
        var YEAR_START = 1901

        private const val YEAR_END = 2099
    }
}
