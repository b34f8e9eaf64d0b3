/*
 * Bundles two nullable HotGarraTix lists, lao and xin, each defaulting to null.
 */
package com.velviria.almanac.bean.garratix

import java.io.Serializable

data class HotGarraTixData(
    val lao: List<HotGarraTix>? = null,
    val xin: List<HotGarraTix>? = null
) : Serializable
