package com.velviria.quatator.bean

import java.io.Serializable

/**
 * 一个名词（纳音、神煞、十神、长生）的解释：名称与各段解释
 */
data class SingleExplain(
    val title: String? = null,
    val dec: ArrayList<Dec>? = null
) : Serializable
