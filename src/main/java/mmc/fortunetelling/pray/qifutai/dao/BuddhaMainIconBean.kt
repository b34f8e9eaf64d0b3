/*
 * Serializable response holding a nullable status code and optional icon content.
 */
package mmc.fortunetelling.pray.qifutai.dao

import java.io.Serializable

data class BuddhaMainIconBean(
    val content: BuddhaMainIconContent? = null,
    val status: Int? = null
) : Serializable
