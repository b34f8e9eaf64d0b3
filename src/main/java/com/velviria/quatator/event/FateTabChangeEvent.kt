package com.velviria.quatator.event

/**
 * 切换Tab页面的事件
 */
data class FateTabChangeEvent(val index: Int)
