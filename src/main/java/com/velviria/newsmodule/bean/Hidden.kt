/*
 * Immutable pair of a channel id and a name, and equality compares both.
 */
package com.velviria.newsmodule.bean

data class Hidden(
    val channelId: String,
    val name: String
)
