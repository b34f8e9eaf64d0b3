package com.velviria.almanac.expansion

import app.almanac.util.DateUtils
import app.almanac.util3.DateFormatUtil
import java.util.Calendar
import java.util.Date

/**
 * 按 pattern 格式化，见 [DateFormatUtil.dateFormat]
 */
fun Date.dateFormat(pattern: String): String = DateFormatUtil.dateFormat(this, pattern)

/**
 * 毫秒时间按 pattern 格式化
 */
fun Long.timeInMillisFormat(pattern: String): String = DateFormatUtil.timeInMillisFormat(this, pattern)

/**
 * 按 pattern 解析；为空或解析失败时为 null
 */
fun String?.toDate(pattern: String): Date? = DateFormatUtil.toDate(this, pattern)

/**
 * 本日减 other 的天数（按日期算，不看时分）
 */
fun Calendar.offsetDays(other: Calendar): Int = DateUtils.offsetDays(this, other)

/**
 * 从今天到本日的天数，已过去为负
 */
fun Calendar.offsetDays(): Long = DateUtils.offsetDays(timeInMillis)

/**
 * 是否今天
 */
fun Calendar.isSameDay(): Boolean = DateUtils.isSameDay(timeInMillis)

/**
 * 两日相差的天数（绝对值）
 */
fun Calendar.absOffsetDays(other: Calendar): Int = DateUtils.absOffsetDays(this, other)

/**
 * 设为当天 00:00:00.000，返回同一对象
 */
fun Calendar.clearHour(): Calendar = DateFormatUtil.clearHour(this)

/**
 * 时间早于 other
 */
fun Calendar.isBefore(other: Calendar): Boolean = timeInMillis < other.timeInMillis

/**
 * 按 pattern 解析为 Calendar；为空或解析失败时为 null
 */
fun String?.toCalendar(pattern: String): Calendar? = DateFormatUtil.toCalendar(this, pattern)

/**
 * 设为当天的 hour:minute，返回同一对象
 */
fun Calendar.timeSet(hour: Int, minute: Int): Calendar = apply {
    set(Calendar.HOUR_OF_DAY, hour)
    set(Calendar.MINUTE, minute)
}
