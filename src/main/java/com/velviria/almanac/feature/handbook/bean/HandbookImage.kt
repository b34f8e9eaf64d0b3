/*
 * Pairs a nullable title with a nullable image URL.
 */
package com.velviria.almanac.feature.handbook.bean

data class HandbookImage(
     val title:String?,
     val url:String?,
)
