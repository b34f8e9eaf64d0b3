package com.velviria.talvavan.login.http

/**
 * 登录令牌
 */
data class TokenModel(val accessToken: String? = null)
