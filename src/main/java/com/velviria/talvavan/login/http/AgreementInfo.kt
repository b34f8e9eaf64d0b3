package com.velviria.talvavan.login.http

import java.io.Serializable

/**
 *
 * 协议项
 */
data class AgreementInfo(
    val content: List<String>,
    val foot: AgreementFoot,
) : Serializable
