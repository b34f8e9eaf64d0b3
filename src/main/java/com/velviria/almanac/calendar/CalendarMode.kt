/*
 * Defines the closed set of calendar display modes as singleton objects, each holding the string
 * it is persisted as and a VIP-only flag; Fo and Dao read isFoDaoFree() once, when each object is
 * first accessed.
 */
package com.velviria.almanac.calendar

import com.velviria.almanac.base.util.OnlineDataManager
import java.io.Serializable

/**
 * cacheValue must stay unique, because getCalendarModeOfNull matches on it.
 */
sealed class CalendarMode(val cacheValue: String, val isVip: Boolean = false) : Serializable {
    /**
     * 日历模式
     */
    object TraditionalMode : CalendarMode("TraditionalMode")

    /**
     * 图像日历
     */
    object ImageMode : CalendarMode("ImageMode")

    /**
     * 天气日历
     */
    object WeatherMode : CalendarMode("WeatherMode")

    /**
     * 佛日历
     */
    object FoMode : CalendarMode("FoMode", !OnlineDataManager.isFoDaoFree())

    /**
     * 道日历
     */
    object DaoMode : CalendarMode("DaoMode", !OnlineDataManager.isFoDaoFree())

    /**
     * 吉日历
     */
    object LuckDayMode : CalendarMode("LuckDayMode", true)

    /**
     * 方位日历
     */
    object DirectionMode : CalendarMode("DirectionMode", true)

    /**
     * 节日日历
     */
    object FestivalMode : CalendarMode("FestivalMode", true)
}
