/*
 * Defines the two flying-star modes as singletons, so modes compare by identity and each maps to
 * one stored string; only IndependentMode passes true for the flag that isVip returns.
 */
package com.velviria.almanac.setting

import java.io.Serializable

/**
 * 飞星的显示模式。cacheValue 是保存的字符串，getFeiXingModeOfNull 按它读回
 */
sealed class FeiXingMode(val cacheValue: String, private val vip: Boolean = false) : Serializable {

    /**
     * 传统飞星
     */
    object TraditionalMode : FeiXingMode("TraditionalMode")

    /**
     * 九宫飞星（VIP）
     */
    object IndependentMode : FeiXingMode("IndependentMode", true)

    fun isVip(): Boolean = vip
}

/**
 * 查询不到则返回空
 */
fun getFeiXingModeOfNull(cacheValue: String?): FeiXingMode? = when (cacheValue) {
    // The string match is exact and case-sensitive; null matches no branch and gives null.
    FeiXingMode.TraditionalMode.cacheValue -> FeiXingMode.TraditionalMode
    FeiXingMode.IndependentMode.cacheValue -> FeiXingMode.IndependentMode
    else -> null
}

object FeiXingModeHelper {

    /**
     * 根据缓存的字符串查询飞星模式，查询不到则返回传统飞星
     */
    fun getFeiXingMode(cacheValue: String?): FeiXingMode =
        getFeiXingModeOfNull(cacheValue) ?: FeiXingMode.TraditionalMode
}
