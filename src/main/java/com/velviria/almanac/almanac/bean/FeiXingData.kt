package com.velviria.almanac.almanac.bean

import com.velviria.almanac.setting.FeiXingMode
import java.util.Calendar

/**
 * 飞星盘数据: 年、月、日、时九宫各宫的星数, ymdhIndex 为年月日时的飞星序号
 */
data class FeiXingData(
    val mode: FeiXingMode,
    val calendar: Calendar,
    val jiuGongYear: List<Int>?,
    val jiuGongMonth: List<Int>?,
    val jiuGongDay: List<Int>?,
    val jiuGongHour: List<Int>?,
    val ymdhIndex: IntArray,
)
