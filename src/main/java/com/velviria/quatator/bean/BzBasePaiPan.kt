package com.velviria.quatator.bean

/**
 * 八字基本排盘接口的数据
 */
data class BzBasePaiPan(
    val paiPan: PaiPan?
)
