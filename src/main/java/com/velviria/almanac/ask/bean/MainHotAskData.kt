/*
 * Groups HotAsk entries under a category sign and its name, all nullable.
 */
package com.velviria.almanac.ask.bean

data class MainHotAskData(
    val cate_sign: String?,
    val cate_name: String?,//：标题
    val list: List<HotAsk>?
)
