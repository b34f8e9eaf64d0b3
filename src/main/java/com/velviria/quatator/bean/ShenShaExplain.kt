package com.velviria.quatator.bean

/**
 * 命盘里的一个神煞：名称、它的解释（没有时为 null）、年月日时四柱上是否有它
 */
data class ShenShaExplain(
    val value: String,
    val explain: SingleExplain?,
    val exist: List<Boolean>?
)
