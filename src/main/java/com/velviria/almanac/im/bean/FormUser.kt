/*
 * Serializable user id, name and avatar; each field defaults to null.
 */
package com.velviria.almanac.im.bean

data class FormUser(
    val userId:String? = null,
    val userName:String? = null,
    val userAvatar:String? = null
):java.io.Serializable
