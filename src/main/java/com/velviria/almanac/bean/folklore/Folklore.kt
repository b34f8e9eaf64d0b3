package com.velviria.almanac.bean.folklore

import java.io.Serializable

/**
 * 时辰民俗的一项：模块名module、模块说明module_desc与内容content
 */
data class Folklore(
    val module: String? = null,
    val module_desc: String? = null,
    val content: String? = null
) : Serializable
