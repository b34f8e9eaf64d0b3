package com.velviria.talvavan.login.http

import java.io.Serializable

/**
 *
 * 协议注脚
 */
data class AgreementFoot(
    val title: String,
    val desc: String,
    val url: String,
) : Serializable
