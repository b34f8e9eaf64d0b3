/*
 * Pairs an id with a label name, both null by default.
 */
package com.velviria.almanac.user.bean

/**
 * This is a plain class rather than a data class, so equals compares identity, not fields.
 */
class EvaluateLabelData(
        val id: String? = null,
        val label_name: String? = null
)
