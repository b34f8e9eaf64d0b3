/*
 * Holds a nullable title and description; equality compares references, not contents.
 */
package com.velviria.almanac.ask.bean

class TabAskHotExtend(
    val title: String?,
    val desc: String?
)
