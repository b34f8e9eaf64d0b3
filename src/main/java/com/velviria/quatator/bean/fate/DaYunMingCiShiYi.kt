package com.velviria.quatator.bean.fate

/**
 * 名词释义：dec 中以 "*" 开头的条目是补充说明
 */
data class DaYunMingCiShiYi(
    val dec: List<String>?,
    val title: String?
)
