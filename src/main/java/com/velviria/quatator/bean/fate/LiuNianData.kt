/*
 * Models the decrypted yearly-fortune data. No property has a default; most are nullable, but
 * zongYun, ganQingSingle and ganQingBoth are declared as non-null types. ZongYunDec.dec is typed
 * Any, so a reader must check its runtime type before using it.
 */
package com.velviria.quatator.bean.fate

/**
 * 流年运势（解密后的 JSON）：八字分析、名词解释、总述、神煞、总运、财运、事业、感情与家居布局
 */
data class LiuNianData(
    val baZiFenXi: LiuNianBaZiFenXi?,
    val mingCiJieShi: LiuNianMingCiJieShi?,
    val zongShu: LiuNianZongShu?,
    val shenSha: LiuNianShenSha?,
    val zongYun: ZongYun,
    val caiYun: LiuNianCaiYun?,
    val shiYe: LiuNianShiYe?,
    val ganQingSingle: GanQingSingle,
    val ganQingBoth: GanQingBoth,
    val liuNianJiaJuBuJu: JiaJuBuJu?
) {

    /**
     * 总运：第一段为标签，第二段为评分，第三段为解说；每段的 dec 形状不同
     */
    data class ZongYun(
        val title: String?,
        val dec: List<ZongYunDec>?
    )

    data class ZongYunDec(
        val dec: Any?
    )

    /**
     * 感情（单身）
     */
    data class GanQingSingle(
        val title: String?,
        val dec: List<LiuNianDecXX>?
    )

    /**
     * 感情（有伴侣）
     */
    data class GanQingBoth(
        val title: String?,
        val dec: List<LiuNianGangQingDec>?
    )

    /**
     * 家居布局：说明、各条内容与九宫方位图
     */
    data class JiaJuBuJu(
        val title: String?,
        val remark: MutableList<String>?,
        val contentList: List<LiuNianContent>?,
        val fangXiangTuList: List<FangXiangTu>?
    )

    /**
     * 方位图的一格：吉凶、方向与飞星
     */
    data class FangXiangTu(
        val jiXiong: String?,
        val fangXiang: String?,
        val xing: String?
    )
}
