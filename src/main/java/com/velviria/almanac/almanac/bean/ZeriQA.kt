package com.velviria.almanac.almanac.bean

import java.io.Serializable

/**
 * 一个择日事项的小知识: 事项 id, 注意事项(tips)与若干条小知识(标题与内容)
 */
data class ZeriQA(
    val id: Int = 0,
    val tips: String? = null,
    val note: List<Explain>? = null,
) : Serializable
