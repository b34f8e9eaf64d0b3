/*
 * Serializable holder for a single nullable unique_id string, defaulting to null.
 */
package mmc.fortunetelling.pray.qifutai.dao

import java.io.Serializable

data class BuddhaPayOrderContent(
    val unique_id: String? = null
): Serializable
