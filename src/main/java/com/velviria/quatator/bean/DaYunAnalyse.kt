package com.velviria.quatator.bean

/**
 * 大运分析列表的一项：一步大运的分析、是否已解锁与简介
 */
data class DaYunAnalyse(
    @get:JvmName("isUnLock")
    val unLock: Boolean = false,
    val pName: String? = null,
    val value: DaYunData.DaYunYearDec? = null,
    val intro: String? = null
)
