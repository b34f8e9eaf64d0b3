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
) : Serializable {
    /**
     * desc 逐条换行连成的文字；desc 为 null 时为 null
     */
    val descStr: String?
        get() = desc?.joinToString("\n")
}
