package com.velviria.almanac.event

/**
 * 切换八字排盘页的标签：[tab] 为页（0 命盘、1 解读、2 运势），[subIndex] 为该页里的子标签
 */
class SwitchTabEvent(val tab: Int, val subIndex: Int)
