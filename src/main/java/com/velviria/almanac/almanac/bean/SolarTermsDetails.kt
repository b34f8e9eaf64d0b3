package com.velviria.almanac.almanac.bean

/**
 * 节气详情: 名称、日期说明、背景图与说明卡片
 */
data class SolarTermsDetails(
    val name: String? = null,
    val sub_name: String? = null,
    val background_img: String? = null,
    val cards: List<SolarTermsCards>? = null,
)
