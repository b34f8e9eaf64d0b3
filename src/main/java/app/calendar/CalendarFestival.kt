/*
 * Immutable value for a custom day shown on the calendar, holding a tag type, display text, date
 * and ID; unless given, the date is the current moment at construction.
 */
package app.calendar

import java.util.Calendar

/**
 * 在日历内需要显示的自定义日子
 */
class CalendarFestival(

    /**
     * 日子标签类型
     */
    val type: Int,

    /**
     * 需要显示的文字
     */
    val label: String,

    /**
     * 日子对应的日期
     */
    val calendar: Calendar = Calendar.getInstance(),

    /**
     * 自定义日子ID
     */
    val fesId: String = ""

) {

    companion object {
        /**
         * 节日
         */
        const val TAG_FESTIVAL = 0

        /**
         * 节气
         */
        const val TAG_JIEQI = -1
    }

}
