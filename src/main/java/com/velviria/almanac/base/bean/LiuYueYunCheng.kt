/*
 * Holds an optional title and an optional list of description strings.
 */
package com.velviria.almanac.base.bean

data class LiuYueYunCheng(
    var dec: List<String>?,
    var title: String?
)
