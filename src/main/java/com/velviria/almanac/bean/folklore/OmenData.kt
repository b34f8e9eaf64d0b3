package com.velviria.almanac.bean.folklore

import java.io.Serializable

/**
 * 一条民俗征兆：征兆omen、它的解释omen_result和化解方法adjust_method
 */
data class OmenData(
    val id: String? = null,
    val omen: String? = null,
    val omen_result: String? = null,
    val adjust_method: String? = null
) : Serializable
