/*
 * Wraps a response code and message around an optional config payload; nested types are
 * Serializable too, as Java serialization requires.
 */
package com.velviria.almanac.base.bean.qifu

import java.io.Serializable

data class SuperShieldConfigBean(
    val code: String,
    val data: SuperShieldConfigData?,
    val msg: String
) : Serializable
