package com.velviria.almanac.base.bean

import java.io.Serializable

/**
 * Every field defaults to null, so NewQuatatorBean() builds with no arguments.
 */
data class NewQuatatorBean(val data: QuataTorData? = null,
                         val msg: String? = null,
                         val ret: Int? = null,
                         val subCode: String? = null,
                         val subMsg: String? = null) : Serializable
