/*
 * Models the wealth-analysis data as a tree of data classes rooted at AnalyseCaiYunData. Every
 * property is nullable and defaults to null, so a missing section leaves that branch null instead
 * of failing construction, and a reader must null-check each level. levelId, scores and level_id
 * hold numbers as text, which must be parsed before they can be compared or drawn.
 */
package com.velviria.quatator.bean

/**
 * 八字财运分析：财富格局、财运总述、理财方式、生财之道、先天财运指数、人生财富起伏
 */
data class AnalyseCaiYunData(
    val caiFuGeJu: CaiFuGeJu? = null,
    val caiYunZongShu: CaiYunZongShu? = null,
    val liCaiFangShi: LiCaiFangShi? = null,
    val shenCaiZhiDao: ShenCaiZhiDao? = null,
    val xianTianCaiFu: XianTianCaiFu? = null,
    val renShenCaiFu: RenShenCaiFu? = null
) {
    /**
     * Pairs the pattern verdict with its summary; the summary type, ZongShu, is also used by
     * LiCaiFangShi.
     */
    data class CaiFuGeJu(val geJu: GeJu? = null, val zongShu: ZongShu? = null)

    /**
     * levelId 为格局等级（"1" 起），文字数字
     */
    data class GeJu(val title: String? = null, val analysis: String? = null, val levelId: String? = null)

    /**
     * Shared by CaiFuGeJu and LiCaiFangShi, so any change to its fields affects both sections.
     */
    data class ZongShu(val title: String? = null, val dec: String? = null)

    data class CaiYunZongShu(val title: String? = null, val dec: String? = null)

    data class LiCaiFangShi(
        val title: String? = null,
        val zongShu: ZongShu? = null,
        val shiHeFangShi: ShiHeFangShi? = null,
        val buJianYiFangShi: BuJianYiFangShi? = null
    )

    /**
     * Has the same shape as BuJianYiFangShi; both hold lists of Dec name-and-image pairs.
     */
    data class ShiHeFangShi(val title: String? = null, val dec: List<Dec>? = null)

    data class BuJianYiFangShi(val title: String? = null, val dec: List<Dec>? = null)

    data class Dec(val name: String? = null, val img: String? = null)

    data class ShenCaiZhiDao(val title: String? = null, val dec: List<String>? = null)

    /**
     * Only wraps the index; content and scores in CaiYunZhiShu are separate lists matched by
     * position, and nothing here makes their lengths equal.
     */
    data class XianTianCaiFu(val caiYunZhiShu: CaiYunZhiShu? = null)

    /**
     * content 为各项说明，scores 为对应分数（文字数字）
     */
    data class CaiYunZhiShu(val content: List<String>? = null, val scores: List<String>? = null)

    /**
     * caiFuRiQi、poCaiRiQi 的 level_id 为各步大运的高低（文字数字）
     */
    data class RenShenCaiFu(
        val caiFuRiQi: RiQi? = null,
        val poCaiRiQi: RiQi? = null,
        val colorBaZiPan: ColorBaZiPan? = null
    )

    /**
     * Serves both caiFuRiQi and poCaiRiQi; each level_id entry is text that must be parsed before
     * levels can be compared.
     */
    data class RiQi(val level_id: List<String>? = null)
}
