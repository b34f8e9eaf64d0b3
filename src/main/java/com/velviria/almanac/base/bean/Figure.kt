/*
 * Holds curve data, labels and scores with best and worst titles and tips, as one Serializable
 * value.
 */
package com.velviria.almanac.base.bean

import java.io.Serializable

/**
 * All fields except current may be null, so callers must check lists and text.
 */
data class Figure(
    val bestTip: String?,//有利方位xxx
    val bestTitle: String?,//本月最佳
    val current: Int,//40
    val labels: List<String>?,
    val scores: List<Int>?,//30,40,50
    val title: String?,//运势曲线
    val worstTip: String?,//需要留意什么xxx
    val worstTitle: String?,//本月最差
) : Serializable
