/*
 * Wraps one detail result, which defaults to null when it is absent.
 */
package com.velviria.almanac.feature.handbook.bean

data class HandbookDetailsData(
    val result: HandbookDetailsResult? = null
)
