/*
 * Mutable holder pairing a nullable integer dec with a nullable title.
 */
package com.velviria.quatator.bean.fate

data class DecScore(
    var dec: Int?,
    var title: String?,
) {
}
