package com.velviria.quatator.bean

/**
 * 运势排盘数据：各年的流月运程、地势秘密、命宫详解、十神详解
 */
data class QuataTorPaiPanData(
    val liu_yue_yun_cheng: List<LiuYueYunCheng>? = null,
    val di_shi_mi_mi: DiShiMiMi? = null,
    val ming_gong_xiang_jie: MingGongXiangJie? = null,
    val shi_shen_xiang_jie: ShiShenXiangJie? = null
)
