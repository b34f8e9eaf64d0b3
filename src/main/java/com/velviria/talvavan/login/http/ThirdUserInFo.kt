package com.velviria.talvavan.login.http

import java.io.Serializable

/**
 * 第三方登录（微信、QQ 等）取得的用户信息，随工单一起提交
 */
data class ThirdUserInFo(
    val platform: String? = null,
    val openId: String? = null,
    val nickName: String? = null
) : Serializable
