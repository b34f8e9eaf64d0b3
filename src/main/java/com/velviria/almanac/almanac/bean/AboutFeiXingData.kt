/*
 * Holds a nullable title and content, both defaulting to null.
 */
package com.velviria.almanac.almanac.bean

data class AboutFeiXingData(
    val title: String? = null,
    val content: String? = null,
)
