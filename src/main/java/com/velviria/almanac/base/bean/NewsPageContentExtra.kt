/*
 * Serializable subtitle-and-content pair whose fields both default to null.
 */
package com.velviria.almanac.base.bean

import java.io.Serializable

data class NewsPageContentExtra(val subTitle: String? = null,
                                val content: String? = null) : Serializable
