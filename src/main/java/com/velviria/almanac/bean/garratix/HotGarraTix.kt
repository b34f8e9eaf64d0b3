/*
 * Holds one serializable record whose fields are all nullable strings defaulting to null, so any
 * missing value stays null.
 */
package com.velviria.almanac.bean.garratix

import java.io.Serializable

data class HotGarraTix(
    val id: String? = null,
    val name: String? = null,
    val created_at: String? = null,
    val updated_at: String? = null,
    val product_id: String? = null,
    val lay_out: String? = null,
    val sort: String? = null,
    val app_id: String? = null
) : Serializable
