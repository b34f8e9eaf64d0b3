/*
 * Maps a Gregorian birthday to a zodiac index, then uses that index to pick a name or icon. All
 * three arrays share the 0-11 order, so each lookup goes through getAstroIdCalendar.
 */
package com.velviria.almanac.util

import com.velviria.almanac.base.R
import java.util.Calendar

/**
 * 星座工具：按公历生日求星座。星座序号 0~11 从白羊座起，与星座选择框的序号一致
 */
object AstroUtil {

    /**
     * Indexed by the result of getAstroIdCalendar; the order must match astroIcons.
     */
    private val astroNames = arrayOf(
        "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座",
        "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"
    )

    /**
     * Same order as astroNames, so one index selects both name and icon.
     */
    private val astroIcons = intArrayOf(
        R.drawable.consellation_code_0, R.drawable.consellation_code_1, R.drawable.consellation_code_2,
        R.drawable.consellation_code_3, R.drawable.consellation_code_4, R.drawable.consellation_code_5,
        R.drawable.consellation_code_6, R.drawable.consellation_code_7, R.drawable.consellation_code_8,
        R.drawable.consellation_code_9, R.drawable.consellation_code_10, R.drawable.consellation_code_11
    )

    /**
     * 每月中换星座的日子（1月起）：当月这天之前属上一个星座
     */
    private val astroStartDays = intArrayOf(20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22)

    /**
     * 星座序号：白羊座 0 …… 双鱼座 11
     */
    fun getAstroIdCalendar(calendar: Calendar): Int {
        // Calendar.MONTH is 0-based, so January is 0 and indexes astroStartDays directly.
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // 1月20日起是水瓶座(10)，每月往后一个星座
        val id = if (day < astroStartDays[month]) month + 9 else month + 10
        // Examples: March 25 gives month 2, 25 ≥ 21, so 12 % 12 = 0; January 10 gives 10 < 20, so
        // 9; December 25 gives 11 + 10 = 21, and 21 % 12 = 9.
        return id % 12
    }

    fun getAstroCalendar(calendar: Calendar): String = astroNames[getAstroIdCalendar(calendar)]

    fun getAstroIconCalendar(calendar: Calendar): Int = astroIcons[getAstroIdCalendar(calendar)]
}
