/*
 * A closed set of almanac display modes, each a singleton holding the string used to store it in
 * cache and a VIP flag; only ClassicMode and TraditionalMode leave isVip at its false default.
 */
package com.velviria.almanac.almanac

import java.io.Serializable

/**
 * Lookup in AlmanacModeKt matches on cacheValue, so each value must stay unique and unchanged once
 * stored.
 */
sealed class AlmanacMode(val cacheValue: String, val isVip: Boolean = false) : Serializable {

    /**
     * 大模式
     */
    object BigMode : AlmanacMode("BigMode", true)

    /**
     * 大道模式
     */
    object DaoMode : AlmanacMode("DaoMode", true)

    /**
     * 佛模式
     */
    object FoMode : AlmanacMode("FoMode", true)

    object ZeRiMode : AlmanacMode("ZeRiMode", true)

    /**
     * 经典模式
     */
    object ClassicMode : AlmanacMode("ClassicMode")

    /**
     * 详细模式
     */
    object DetailedMode : AlmanacMode("DetailedMode", true)

    /**
     * 简洁模式
     */
    object QuickMode : AlmanacMode("QuickMode", true)

    /**
     * 传统风模式
     */
    object TraditionalMode : AlmanacMode("TraditionalMode")
}
