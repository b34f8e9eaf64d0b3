/*
 * Pairs a nullable title with nullable text content.
 */
package com.velviria.almanac.feature.handbook.bean

data class HandbookText(
        val title:String?,
        val content:String?,
)
