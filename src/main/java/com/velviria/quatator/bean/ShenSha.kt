package com.velviria.quatator.bean

/**
 * 神煞名称
 */
data class ShenSha(
    val value: String
)
