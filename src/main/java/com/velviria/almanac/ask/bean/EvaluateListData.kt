/*
 * Holds one page of Evaluate entries, with its paging counts kept as nullable strings.
 */
package com.velviria.almanac.ask.bean

data class EvaluateListData(
    val current_page: String?,
    val list: List<Evaluate>?,
    val num: String?,
    val total: String?
)
