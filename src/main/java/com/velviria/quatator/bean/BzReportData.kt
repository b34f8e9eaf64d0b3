package com.velviria.quatator.bean

/**
 * 八字报告列表
 */
data class BzReportData(
    val list: List<BzReport>? = null
)
