package com.velviria.quatator.bean

/**
 * 命宫详解：命宫解析、宫位秘密、宫横星耀
 */
data class MingGongXiangJie(
    val ming_gong_jie_xi: String? = null,
    val gong_wei_mi_mi: String? = null,
    val gong_heng_xing_yao: String? = null
)
