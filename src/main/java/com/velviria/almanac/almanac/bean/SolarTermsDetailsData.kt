package com.velviria.almanac.almanac.bean

/**
 * 节气详情接口的数据部分
 */
data class SolarTermsDetailsData(
    val term: SolarTermsDetails? = null,
)
