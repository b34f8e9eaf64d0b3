/*
 * Holds six nullable fields with no defaults, so every constructor call must pass all six.
 */
package com.velviria.almanac.base.bean

data class RangeQuataTor(
    var content: String?,
    var surplusDays: Int?,
    var tag: String?,
    var tagLevel: Int?,
    var title: String?,
    var totalDays: Int?
)
