/*
 * Serializable response holding a nullable status code and optional order content.
 */
package mmc.fortunetelling.pray.qifutai.dao

import java.io.Serializable

data class BuddhaPayOrderBean(
    val content: BuddhaPayOrderContent? = null,
    val status: Int? = null
): Serializable
