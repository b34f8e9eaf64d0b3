package com.velviria.almanac.feature.almanac.bean

/**
 * 日期分析
 */
data class AnalyzeData(val title: String? = null, val description: String? = null)
