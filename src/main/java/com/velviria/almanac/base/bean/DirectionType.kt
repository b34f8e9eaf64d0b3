package com.velviria.almanac.base.bean

/**
 * 罗盘指向的吉神方位。ordinal 经 Intent 传递（CompassActivity 的 directionIndex），顺序即罗盘上的序号：
 * 阴贵、阳贵、喜神、生门、财神。
 */
enum class DirectionType {
    Yin, Yang, Xi, Sheng, Cai
}
