package com.velviria.quatator.bean

/**
 * 地势秘密：引导语、各人生阶段、开运吉色、霉运凶色、结束语
 */
data class DiShiMiMi(
    val yin_dao_yu: String? = null,
    val you_nian_shi_qi: String? = null,
    val qing_nian_shi_qi: String? = null,
    val zhong_nian_shi_qi: String? = null,
    val wan_nian_shi_qi: String? = null,
    val kai_yun_ji_se: String? = null,
    val mei_yun_xiong_se: String? = null,
    val jie_shu_yu: String? = null
)
