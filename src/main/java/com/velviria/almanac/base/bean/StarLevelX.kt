/*
 * Pairs a nullable integer dec with a nullable title string.
 */
package com.velviria.almanac.base.bean

data class StarLevelX(
    var dec: Int?,
    var title: String?
)
