/*
 * Pairs a returned user-file record with a message, and either one may be null.
 */
package com.velviria.almanac.user.bean

data class AddUserFileResult(
    val data: AddUserFileResultData?,
    val msg: String?
)
