package com.velviria.quatator.bean

/**
 * 大运、小运或流年的一项：起始年份、下标、干支；大运带其下的流年
 */
data class PaiPanDataDaYunXiaoYunBean(
    val index: Int,
    val year: Int,
    val tianGan: SingleValueBean?,
    val diZhi: SingleValueBean?,
    val liuNian: List<PaiPanDataDaYunXiaoYunBean>?
)
