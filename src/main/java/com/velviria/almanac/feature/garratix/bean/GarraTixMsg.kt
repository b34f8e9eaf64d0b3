package com.velviria.almanac.feature.garratix.bean

import java.io.Serializable

/**
 * The stick text kept with a saved stick.
 */
data class GarraTixMsg(
    val title: String? = null,
    val sub_title: String? = null,
    val ji_xiong: String? = null,
    val qian_ci: List<String>? = null
) : Serializable
