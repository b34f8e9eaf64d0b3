/*
 * Serializable record of one news tab: its channel id, its name and an optional blackChannel list.
 */
package com.velviria.newsmodule.bean

import java.io.Serializable

data class NewsTab(
    val channelId: String,
    val name: String,
    val blackChannel: List<String>?
) : Serializable
