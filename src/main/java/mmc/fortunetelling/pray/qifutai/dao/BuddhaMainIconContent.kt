/*
 * Serializable holder for two nullable strings, package and xiang, defaulting to null.
 */
package mmc.fortunetelling.pray.qifutai.dao

import java.io.Serializable

data class BuddhaMainIconContent(
    val `package`: String? = null,
    val xiang: String? = null
) : Serializable
