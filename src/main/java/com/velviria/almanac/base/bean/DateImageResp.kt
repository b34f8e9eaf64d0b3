package com.velviria.almanac.base.bean

/**
 * 日历唯美图片: the days of the month that carry a picture or a festival image.
 */
data class DateImageResp(
        var default: List<DateImageBean>? = null
)
