package com.velviria.quatator.bean

/**
 * 八字排盘的一步大运
 */
data class BzppDaYun(
    /** 这步大运里的流年 */
    val liuNian: List<BzppLiuNian>? = null
)
