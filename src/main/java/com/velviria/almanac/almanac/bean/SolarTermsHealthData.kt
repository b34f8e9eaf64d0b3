package com.velviria.almanac.almanac.bean

/**
 * 节气养生数据: 各分类
 */
data class SolarTermsHealthData(
    val datas: List<SolarTermsHealthCategory>? = null,
)
