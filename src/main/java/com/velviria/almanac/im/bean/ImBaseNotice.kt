/*
 * Holds one optional notice text, null by default, as a Serializable value.
 */
package com.velviria.almanac.im.bean

import java.io.Serializable

data class ImBaseNotice(val msg: String? = null) : Serializable
