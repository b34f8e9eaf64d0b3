package com.velviria.almanac.base.bean

/**
 * 日历类小组件的配置；alpha 为 0–100 的透明度百分比，颜色为 -2 时使用默认颜色
 */
data class CalendarConfig(
    var alpha: Int = 100,
    var titleColor: Int = -2,
    var titleTextColor: Int = -2,
    var bgColor: Int = -2,
    var textColor: Int = -2
)
