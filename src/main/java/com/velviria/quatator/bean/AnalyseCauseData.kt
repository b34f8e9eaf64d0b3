/*
 * Models the career-analysis data: the four-pillar chart in Pan, pattern and reading text under
 * BaZi, favourable and unfavourable elements in Career, and helpful versus harmful people in
 * ShiYeGuiRen. Every property is nullable and defaults to null, so any section can be absent.
 * Pan's flat lists hold one cell per pillar, while zangGan and zhiShen hold a nested list per
 * pillar, and Tgdz is reused for every cell. Scores here are Double ratios, while the level values
 * are Int.
 */
package com.velviria.quatator.bean

/**
 * 八字事业分析：四柱排盘、八字格局与解读、先天五行、后天十神、事业分段、喜忌用神、贵人小人
 */
data class AnalyseCauseData(
    val pan: Pan? = null,
    val baZi: BaZi? = null,
    val career: Career? = null,
    val shiYeGuiRen: ShiYeGuiRen? = null
) {
    /**
     * 四柱：每柱一项；藏干、支神每柱可有多项
     */
    data class Pan(
        val tianGan: List<Tgdz>? = null,
        val diZhi: List<Tgdz>? = null,
        val shiShen: List<Tgdz>? = null,
        val zangGan: List<List<Tgdz>>? = null,
        val zhiShen: List<List<Tgdz>>? = null
    )

    /**
     * 干支等一项：文字、显示颜色（"#RRGGBB"）、标签
     */
    data class Tgdz(val value: String? = null, val color: String? = null, val tag: String? = null, val mark: String? = null)

    data class BaZi(
        val geJu: GeJu? = null,
        val jieDu: JieDu? = null,
        val shiYe: ShiYe? = null,
        val xianTian: XianTian? = null,
        val houTian: HouTian? = null
    )

    /**
     * Carries two ratings, CaiFuLevel and DiWeiLevel, whose levelNum is an Int rather than the
     * text digits used in other analysis beans.
     */
    data class GeJu(
        val title: String? = null,
        val dec: List<String>? = null,
        val zongShu: ZongShu? = null,
        val caiFuLevel: CaiFuLevel? = null,
        val diWeiLevel: DiWeiLevel? = null
    )

    /**
     * CaiFuLevel and DiWeiLevel have the same shape but are kept as separate types.
     */
    data class CaiFuLevel(val title: String? = null, val levelNum: Int? = null)

    data class DiWeiLevel(val title: String? = null, val levelNum: Int? = null)

    data class ZongShu(val title: String? = null, val dec: List<String>? = null)

    data class JieDu(val title: String? = null, val dec: List<String>? = null)

    data class ShiYe(val dec: List<ShiYeDec>? = null)

    /**
     * 一段事业解读：标题与段落（以 "*" 开头的段落为附注）
     */
    data class ShiYeDec(val title: String? = null, val dec: List<String>? = null)

    data class XianTian(val wuXing: List<WuXing>? = null)

    /**
     * 先天五行：score 为 0 到 1 的比例，percent 为显示用的百分比文字
     */
    data class WuXing(
        val title: String? = null,
        val mean: String? = null,
        val img: String? = null,
        val percent: String? = null,
        val score: Double? = null,
        val color: String? = null
    )

    /**
     * Holds two lists that share the name shiShen but differ in type: baZi.shiShen holds the
     * scored ability bars (ShiShenScore), and shiShen holds the plain meanings (ShiShen).
     */
    data class HouTian(val baZi: HouTianBaZi? = null, val shiShen: List<ShiShen>? = null)

    data class HouTianBaZi(val shiShen: List<ShiShenScore>? = null)

    /**
     * 后天十神能力一栏：标题分行，score 为 0 到 1 的比例
     */
    data class ShiShenScore(val title: List<String>? = null, val score: Double? = null)

    data class ShiShen(val title: String? = null, val mean: String? = null)

    data class Career(val baZi: CareerBaZi? = null)

    data class CareerBaZi(val yongShen: String? = null, val jiSheng: String? = null)

    data class ShiYeGuiRen(val title: String? = null, val guiRen: GuiRen? = null, val xiaoRen: XiaoRen? = null)

    /**
     * GuiRen and XiaoRen share one shape; in each Img entry, dec holds the picture address, not a
     * description.
     */
    data class GuiRen(val title: String? = null, val dec: List<String>? = null, val img: List<Img>? = null)

    data class XiaoRen(val title: String? = null, val dec: List<String>? = null, val img: List<Img>? = null)

    /**
     * 图示一项：dec 为图片地址，title 为说明
     */
    data class Img(val title: String? = null, val dec: String? = null)
}
