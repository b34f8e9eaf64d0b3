/*
 * Wraps the nullable list of handbook categories under a result field.
 */
package com.velviria.almanac.feature.handbook.bean

data class HandbookData(
    val result: List<Handbook>?
)
