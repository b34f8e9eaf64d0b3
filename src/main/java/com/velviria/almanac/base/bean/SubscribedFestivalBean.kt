/*
 * Records one subscribed festival; the server fields are read-only, while name, type, day gap, map
 * id and a seconds timestamp can be set from a NewFeast. The timestamp and calendar properties
 * turn day back into milliseconds.
 */
package com.velviria.almanac.base.bean

import java.util.Calendar

import app.almanac.util.DateUtils

class SubscribedFestivalBean {
    val device: String? = null
    val user_center_id: String? = null
    val updated_at: String? = null
    val created_at: String? = null
    val id: String? = null


    /**
     * 节日名称，取自 NewFeast.name
     */
    var festival: String? = null

    // type: lunar 农历, solar 阳历, solar_term节气, seed_day种子
    var type: String? = null

    /**
     * 节日日期与当前日期相差的天数（绝对值）
     */
    var diff: String? = null


    /**
     * map_id: 为 null、空或 "0" 时视为无效
     */
    var map_id: String? = null

    /**
     * Null is checked first, so the !! cannot throw here.
     */
    fun mapIdIsError(): Boolean {
        return map_id == null || map_id!!.isEmpty() || map_id == "0"
    }

    /**
     * 以秒为单位的时间戳
     */
    var day: String? = null

    constructor()

    constructor(fest: NewFeast) {
        festival = fest.name
        // Whole seconds only, so 5999 ms becomes "5".
        day = "" + fest.calendar.timeInMillis / 1000
        // The gap is absolute, so past and future days look alike.
        diff = "" + DateUtils.absOffsetDays(
            Calendar.getInstance(),
            fest.calendar
        )
        map_id = "" + fest.id
        type = fest.type.status
    }

    val timestamp: Long
        get() {
            // A null day gives 0, and "5" gives 5000. Empty or non-numeric text throws
            // NumberFormatException.
            return if (day == null) 0 else java.lang.Long.parseLong(day) * 1000
        }

    val calendar: Calendar
        get() {
            // Each read builds a new instance, and a null day gives epoch zero.
            val c = Calendar.getInstance()
            c.timeInMillis = timestamp
            return c
        }
}
