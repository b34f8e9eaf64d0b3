package com.velviria.almanac.feature.garratix.bean

import java.io.Serializable

/**
 * The god list of /garratix/list: xin holds the groups shown to new users, lao those shown to old
 * users. Either list may be null rather than empty.
 */
data class GarraTixData(
    val xin: List<GarraTixDetail>? = null,
    val lao: List<GarraTixDetail>? = null
) : Serializable
