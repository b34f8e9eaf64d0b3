package com.velviria.almanac.feature.garratix.bean

import java.io.Serializable

/**
 * One saved stick of the user: the god it was drawn from (type_value), when it was saved, and the
 * stick itself; num and type are the stick's number and god type as they were saved.
 */
data class MyGarraTix(
    val num: Int = 0,
    val type: String? = null,
    val type_value: String? = null,
    val updated_at: String? = null,
    val msg: GarraTixMsg? = null
) : Serializable
