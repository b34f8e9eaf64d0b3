/*
 * Turns a persisted string back into its CalendarMode by comparing it with each object's
 * cacheValue; the nullable variant returns null for unknown input, and the other falls back to
 * TraditionalMode.
 */
package com.velviria.almanac.calendar

/**
 * 根据缓存的字符串查询日历模式，查询不到则返回传统日历
 */
fun getCalendarMode(cacheValue: String?): CalendarMode {
    // A null argument or an unmatched string such as "FoMode2" yields TraditionalMode.
    return getCalendarModeOfNull(cacheValue) ?: CalendarMode.TraditionalMode
}

/**
 * 查询不到则返回空
 */
fun getCalendarModeOfNull(cacheValue: String?): CalendarMode? = when (cacheValue) {
    // when compares with equals, so matching is exact and case-sensitive; null matches no branch
    // and reaches else.
    CalendarMode.LuckDayMode.cacheValue -> CalendarMode.LuckDayMode
    CalendarMode.FestivalMode.cacheValue -> CalendarMode.FestivalMode
    CalendarMode.FoMode.cacheValue -> CalendarMode.FoMode
    CalendarMode.WeatherMode.cacheValue -> CalendarMode.WeatherMode
    CalendarMode.DirectionMode.cacheValue -> CalendarMode.DirectionMode
    CalendarMode.TraditionalMode.cacheValue -> CalendarMode.TraditionalMode
    CalendarMode.ImageMode.cacheValue -> CalendarMode.ImageMode
    CalendarMode.DaoMode.cacheValue -> CalendarMode.DaoMode
    else -> null
}
