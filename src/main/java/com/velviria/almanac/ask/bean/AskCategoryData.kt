package com.velviria.almanac.ask.bean

/**
 * 一级咨询分类
 */
data class AskCategoryData(
    val list: List<AskCategory>?,
    val portrait: String?,
    val question: String?
)
