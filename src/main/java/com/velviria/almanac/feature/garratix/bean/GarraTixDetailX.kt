package com.velviria.almanac.feature.garratix.bean

import java.io.Serializable

/**
 * One god whose sticks can be drawn, numbered min to max. product_id names it in requests;
 * parentType is not sent by the server, the old list fills it with the name of the god's group.
 */
data class GarraTixDetailX(
    val id: String? = null,
    val product_id: String? = null,
    val title: String? = null,
    val icon: String? = null,
    val dec: String? = null,
    val bg_head: String? = null,
    val bg_foot: String? = null,
    val gong_pin: String? = null,
    val shen_xiang: String? = null,
    val xiang: String? = null,
    val biao_ti: String? = null,
    val tong: String? = null,
    val hua: String? = null,
    val min: Int? = null,
    val max: Int? = null,
    var parentType: String? = null
) : Serializable
