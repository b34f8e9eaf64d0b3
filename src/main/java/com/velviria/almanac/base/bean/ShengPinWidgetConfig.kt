/*
 * Mutable widget settings: optional id, goods id, light and star images with ids, and background
 * colour.
 */
package com.velviria.almanac.base.bean

data class ShengPinWidgetConfig(
    var id: Int? = null,
    var userGoodsId: Int = -1,
    var lightImage: String? = null,
    var lightId: Int = -1,
    var starImage: String? = null,
    var starId: Int = -1,
    var bgColor: Int = -2//背景颜色
)
