package com.velviria.almanac.feature.garratix.bean

import java.io.Serializable

/**
 * The decode of one drawn stick (/garratix/detail): its number, its poem lines, the analysis lines
 * and property, whose characters are the stick's levels.
 */
data class GarraTixDetails(
    val num: String? = null,
    val poem: List<String>? = null,
    val analysisText: List<String>? = null,
    val property: String? = null
) : Serializable
