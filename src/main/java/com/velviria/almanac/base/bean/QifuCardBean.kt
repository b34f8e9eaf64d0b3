/*
 * Bundles one Banner with ImageView1, ImageView2 and ImageView3; all four are required and
 * non-null.
 */
package com.velviria.almanac.base.bean

data class QifuCardBean(
        val banner: Banner,
        val imageView1: ImageView1,
        val imageView2: ImageView2,
        val imageView3: ImageView3
)
