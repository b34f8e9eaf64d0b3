package app.almanac.display

import com.velviria.almanac.calendar.CalendarMode

/**
 * CalendarMode 对应的皮肤信息
 */
class CalendarModeStyle(
    val mode: CalendarMode,
    val img: Int,
    val bgImg: Int,
    var textColor: Int
)
