/*
 * Groups two channel lists, one of Hidden entries and one of Show entries.
 */
package com.velviria.newsmodule.bean

data class NewsTabBean(
    val hidden: List<Hidden>,
    val show: List<Show>
)
