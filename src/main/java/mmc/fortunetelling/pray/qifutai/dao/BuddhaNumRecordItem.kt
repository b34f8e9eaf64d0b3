/*
 * One serializable record entry whose fields, including counts, ids and the creation time, are all
 * nullable strings.
 */
package mmc.fortunetelling.pray.qifutai.dao

import java.io.Serializable

data class BuddhaNumRecordItem(
    val action: String? = null,
    val before: String? = null,
    val content: String? = null,
    val current: String? = null,
    val device_id: String? = null,
    val nums: String? = null,
    val user_id: String? = null,
    val created_at: String? = null
): Serializable
