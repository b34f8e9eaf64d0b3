/*
 * Holds the health-analysis data: a coloured chart with element-relation lines, plus a titled
 * summary; every property is nullable and defaults to null.
 */
package com.velviria.quatator.bean

/**
 * 八字健康分析：彩色排盘与五行生克关系、健康总述
 */
data class AnalyseHealthData(
    val healthAnalysis: HealthAnalysis? = null,
    val jianKangZongShu: JianKangZongShu? = null
) {
    /**
     * wuXingRelation 每项为一行五行关系说明
     */
    data class HealthAnalysis(
        val colorBaZiPan: ColorBaZiPan? = null,
        val wuXingRelation: List<String>? = null
    )

    data class JianKangZongShu(val title: String? = null, val dec: List<String>? = null)
}
