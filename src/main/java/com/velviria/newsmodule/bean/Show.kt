/*
 * Immutable channel id and name pair with the same shape as Hidden.
 */
package com.velviria.newsmodule.bean

data class Show(
    val channelId: String,
    val name: String
)
