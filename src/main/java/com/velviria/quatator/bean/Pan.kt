package com.velviria.quatator.bean

/**
 * 命盘：四柱，大运、小运，以及天干、地支关系
 */
data class Pan(
    val siZhu: List<SiZhu>?,
    val daYun: List<PaiPanDataDaYunXiaoYunBean>?,
    val xiaoYun: List<PaiPanDataDaYunXiaoYunBean>?,
    val tianGanRelation: List<String>?,
    val diZhiRelation: List<String>?
) {
    /**
     * 一柱（年、月、日、时）
     */
    data class SiZhu(
        val shiShen: ShiShen?,
        val zhiShen: List<ZhiShen>?,
        val naYin: NaYin?,
        val changSheng: XingYun?,
        val ziZuo: XingYun?,
        val shenSha: List<ShenSha>?
    )
}
