/*
 * Holds an image address and its text, in the same shape as ImageView1.
 */
package com.velviria.almanac.base.bean

data class ImageView2(
        val imageUrl: String,
        val content: String
)
