package com.velviria.quatator.bean.fate

/**
 * 流年排盘：各柱的天干、地支、藏干、纳音与十神，每一项带显示颜色
 */
data class LiuNianDec(
    val tianGan: List<LiuNianTianGan>?,
    val diZhi: List<LiuNianDiZhi>?,
    val zangGan: List<List<LiuNianTianGan>>?,
    val naYin: List<LiuNianTianGan>?,
    val shiShen: List<LiuNianTianGan>?
)
