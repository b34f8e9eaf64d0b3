/*
 * One page of records: its items, a has-more flag and the total count as text.
 */
package mmc.fortunetelling.pray.qifutai.dao

import java.io.Serializable

data class BuddhaNumRecordBean(
    val has_more: Boolean? = null,
    val items: List<BuddhaNumRecordItem>? = null,
    val total_count: String? = null
): Serializable
