package com.velviria.almanac.almanac.bean

import com.google.gson.annotations.SerializedName

/**罗盘/罗经配置项
 */
data class CompassParseData(
    var title: String,
    var step: Float,
    var start: Float, // 起始值
    @SerializedName("is_vip")
    var isVip: Int,
    var rule: String,
    var identifier: String,
    var range: List<Float>,
    var range_items: List<String>,
    var items: List<String>,
    var itemPos: String?,
    var itemLoc: String?
)
