/*
 * Groups a detail page's text blocks and image list, both nullable.
 */
package com.velviria.almanac.feature.handbook.bean

data class HandbookDetailsContent(
    val list: List<HandbookText>?,
    val imageList: List<HandbookImage>?
)
