/*
 * Serializable record of nullable id, url, desc and name values.
 */
package com.velviria.almanac.almanac.bean

import java.io.Serializable

data class CompassIntroData(
    val id: String?,
    val url: String?,
    val desc: String?,
    val name: String?
): Serializable {

}
