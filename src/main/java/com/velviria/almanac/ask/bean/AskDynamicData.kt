package com.velviria.almanac.ask.bean

/**
 * 提问动态数据
 */

data class AskDynamicData(
    val current_page: String?,
    val list: List<AskDynamic>?,
    val total: String?,
)
