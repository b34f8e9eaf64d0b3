/*
 * One banner entry: the address of its image and its accompanying text.
 */
package com.velviria.almanac.base.bean

data class Banner(
        val imageUrl: String,
        val content: String
)
