package com.velviria.quatator.bean

/**
 * 流月、流日或流时的一项：下标、干支、十神与支神，以及两行时间文字
 */
data class PaiPanDataLiuYueOrDayItemBean(
    val index: Int,
    val tianGan: SingleValueBean,
    val diZhi: SingleValueBean,
    val shiShen: SingleValueBean?,
    val zhiShen: List<SingleValueBean>?,
    val timeValue1: String? = null,
    val timeValue2: String? = null
)
