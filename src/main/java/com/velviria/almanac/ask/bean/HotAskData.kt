/*
 * Pairs a category and question text with its HotAsk entries, all nullable.
 */
package com.velviria.almanac.ask.bean

data class HotAskData(
    val cate: String?,
    val list: List<HotAsk>?,
    val question: String?
)
