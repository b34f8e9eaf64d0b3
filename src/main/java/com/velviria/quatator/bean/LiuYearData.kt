package com.velviria.quatator.bean

/**
 * 流年运势（解密后的 JSON）：名词解释、总运、神煞、总述、八字分析与各项分析
 */
data class LiuYearData(
    val mingCiJieShi: LiuYearBeanDecList? = null,
    val zongYun: LiuYearZongYun? = null,
    val shenSha: LiuYearDecStr? = null,
    val zongShu: LiuYearDecStr? = null,
    val baZiFenXi: LiuYearBaZiFenXi? = null,
    val caiYun: LiuYearTextPart? = null,
    val shiYe: LiuYearTextPart? = null,
    val jingKang: LiuYearPart? = null,
    val ganQingSingle: LiuYearPart? = null
) {

    /**
     * 分段分析：每段有小标题与多段文字
     */
    data class LiuYearPart(
        val title: String? = null,
        val dec: List<Dec>? = null
    )

    /**
     * 分段分析：每段有小标题与一段文字
     */
    data class LiuYearTextPart(
        val title: String? = null,
        val dec: List<LiuYearDecStr>? = null
    )
}
