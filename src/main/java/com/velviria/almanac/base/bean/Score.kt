package com.velviria.almanac.base.bean

import java.io.Serializable

/**
 * Being Serializable, every field value, including the desc list instance, must itself be
 * serializable.
 */
data class Score(
    val desc: List<String>?,
    val score: Int,
    val title: String?
) : Serializable
