package com.velviria.quatator.bean

/**
 * 星运：十二长生（长生、自坐）
 */
data class XingYun(
    val value: String?
)
