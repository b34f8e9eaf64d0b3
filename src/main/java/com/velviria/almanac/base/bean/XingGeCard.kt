package com.velviria.almanac.base.bean

/**
 * 性格卡片：标题（总体/男/女性格）与该部分的性格分析，卡片取第一项展示
 */
class XingGeCard(
    val title: String?,
    val list: List<Any?>
)
