/*
 * Holds one optional Explain per almanac topic; parse clears those of the three 飞星 entries that
 * have no content.
 */
package com.velviria.almanac.almanac.bean

/**
 * 黄历各项的详解: 宜忌、冲煞、胎神、吉神凶煞、四柱、二十八宿、纳音五行、黄道黑道、建除十二神、
 * 彭祖百忌、金符经、日禄、六曜、物候, 以及飞星的 关于飞星、九宫格局、九星歌诀
 */
data class BelneTorExplain(
    var yj: Explain? = null,
    var csxh: Explain? = null,
    var ts: Explain? = null,
    var jsxs: Explain? = null,
    var sz: Explain? = null,
    var ebxx: Explain? = null,
    var nywx: Explain? = null,
    var hdhd: Explain? = null,
    var jcses: Explain? = null,
    var pzbj: Explain? = null,
    var jfj: Explain? = null,
    var rl: Explain? = null,
    var ly: Explain? = null,
    var wh: Explain? = null,
    var gyfx: Explain? = null,
    var gyjg: Explain? = null,
    var jxgj: Explain? = null,
) {
    /**
     * 没有内容的飞星详解置空, 列表中不显示
     */
    fun parse() {
        // A null Explain and an Explain with null or empty content both count as empty here, so
        // afterwards each of these three fields is either null or holds text.
        if (gyfx?.content.isNullOrEmpty()) gyfx = null
        if (gyjg?.content.isNullOrEmpty()) gyjg = null
        if (jxgj?.content.isNullOrEmpty()) jxgj = null
    }
}
