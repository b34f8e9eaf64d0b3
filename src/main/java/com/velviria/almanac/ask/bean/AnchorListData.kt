package com.velviria.almanac.ask.bean

/**
 * 大师列表
 */
data class AnchorListData(
    val current_page: Int?,
    val list: List<Anchor>?,
    val total: Int?
)
