/*
 * Immutable holder: username is required; birthday and gender are nullable strings.
 */
package com.velviria.quatator.bean.fate

data class DaYunUserInfo(
    val birthday: String?,
    val gender: String?,
    val username: String
) {
}
