package com.velviria.almanac.torranix.bean

/**
 * 某种动物的放生总数
 */
data class FangShengCount(
    var icon_url: String?,
    var count: String?
)
