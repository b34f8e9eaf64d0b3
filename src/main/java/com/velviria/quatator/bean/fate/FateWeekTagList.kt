package com.velviria.quatator.bean.fate

/**
 * 一周每天的运势标签，按星期顺序
 */
data class FateWeekTagList(
    var data: List<FateWeekTag>?
)
