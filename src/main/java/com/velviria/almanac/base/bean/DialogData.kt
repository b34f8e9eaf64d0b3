/*
 * Holds a serializable image, content type and content, each defaulting to null.
 */
package com.velviria.almanac.base.bean

import java.io.Serializable

data class DialogData(
        val img: String? = null,
        val contentType: String? = null,
        val content: String? = null) : Serializable
