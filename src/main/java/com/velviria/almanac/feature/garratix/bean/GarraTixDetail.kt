package com.velviria.almanac.feature.garratix.bean

import java.io.Serializable

/**
 * One group of gods: its name and the gods in it.
 */
data class GarraTixDetail(
    val name: String? = null,
    val list: List<GarraTixDetailX>? = null
) : Serializable
