/*
 * Pairs an image address with the text that goes alongside it.
 */
package com.velviria.almanac.base.bean

data class ImageView1(
        val imageUrl: String,
        val content: String
)
