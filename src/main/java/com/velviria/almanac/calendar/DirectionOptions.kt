/*
 * Lists four direction options, each paired with its Chinese display text.
 */
package com.velviria.almanac.calendar

enum class DirectionOptions(val text: String) {
    XiShen("喜神"), CaiShen("财神"), GuiShen("贵神"), ShengMen("生门");
}
