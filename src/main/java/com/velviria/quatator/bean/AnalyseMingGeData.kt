/*
 * Models the destiny-pattern data, reusing the shared ColorBaZiPan, MgShiYi, MgMingCiShiYi,
 * MgDaYun, MingPanJieDu and MgBaZiMingGeShiShen beans rather than nesting its own copies; every
 * property is nullable and defaults to null.
 */
package com.velviria.quatator.bean

/**
 * 八字命格分析：彩色排盘、先天格局与性格、先天命盘（含起大运）、命盘解读、八字命格十神
 */
data class AnalyseMingGeData(
    val colorBaZiPan: ColorBaZiPan? = null,
    val xianTianGeJu: XianTianGeJu? = null,
    val xianTianMingPan: XianTianMingPan? = null,
    val mingPanJieDu: MingPanJieDu? = null,
    val baZiMingGeShiShen: MgBaZiMingGeShiShen? = null
) {
    data class XianTianGeJu(val xianTianXingGe: XianTianXingGe? = null)

    /**
     * 性格优点、缺点：各段文字，第一段为概括
     */
    data class XianTianXingGe(val xingGeYouDian: MgShiYi? = null, val xingGeQueDian: MgShiYi? = null)

    data class XianTianMingPan(val mingCiShiYi: MgMingCiShiYi? = null, val qiDaYun: QiDaYun? = null)

    /**
     * Has its own mingCiShiYi, separate from the one on XianTianMingPan.
     */
    data class QiDaYun(val mingCiShiYi: MgMingCiShiYi? = null, val daYun: List<MgDaYun>? = null)
}
