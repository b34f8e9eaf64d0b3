/*
 * Mutable widget settings: animal index, background and text colours, each defaulting to 0.
 */
package com.velviria.almanac.base.bean

data class ShengXiaoWidgetConfig(
    var animalIndex: Int = 0,   //属相
    var bgColor: Int = 0,       //背景图片颜色
    var textColor: Int = 0       //文字颜色
)
