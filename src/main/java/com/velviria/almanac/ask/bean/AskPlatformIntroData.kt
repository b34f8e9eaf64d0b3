package com.velviria.almanac.ask.bean

/**
 * 平台介绍
 */

data class AskPlatformIntroData(
    val list: List<PlatformIntro>?,
    val title: String?
)
