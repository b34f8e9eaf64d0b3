package com.velviria.quatator.bean

/**
 * 排盘：命盘与古籍参考
 */
data class PaiPan(
    val pan: Pan?,
    val guJi: List<GuJi>?
)
