package com.talvavan.elrevan.lib.system.bean

import java.io.Serializable

/**
 * 课程的一节：标题与正文。Serializable, because the detail page gets it through the Intent.
 */
class ContentArray(val title: String? = null, val content: String? = null) : Serializable
