package com.velviria.almanac.ask.bean

/**
 * 介绍
 */
data class AskIntroData(
    val anchor_icon: String?,
    val describe: String?,
    val explain: String?,
    val process: String?,
    val question: String?,
    val reply: String?
)
