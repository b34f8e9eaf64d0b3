package com.velviria.quatator.bean

/**
 * 一份八字报告：标题、问题、说明、图标、是否免费、是否显示标签与点击后的动作
 */
data class BzReport(
    val title: String? = null,
    val question: String? = null,
    val desc: String? = null,
    val icon: String? = null,
    val isFree: Boolean = false,
    val isShowTag: Boolean = false,
    val action: String? = null
)
