package com.velviria.quatator.bean

/**
 * 八字命盘里各名词的解释（按名称查找）
 */
data class BzShenShaExplain(
    val explain: Explain? = null
) {
    /**
     * 纳音、神煞、十神、长生各自的解释列表
     */
    data class Explain(
        val naYin: ArrayList<SingleExplain>? = null,
        val shenSha: ArrayList<SingleExplain>? = null,
        val shiShen: ArrayList<SingleExplain>? = null,
        val changShen: ArrayList<SingleExplain>? = null
    )
}
