/*
 * Mutable holder pairing a nullable day string with a nullable list of Obj.
 */
package com.velviria.quatator.bean.fate

data class FateWeekTag(
    var day: String?,
    var obj: List<Obj>?
) {
}
