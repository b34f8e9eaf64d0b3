/*
 * Holds one entry of a UserScoreRecordBean list as nullable strings, and is Serializable like that
 * holder.
 */
package mmc.fortunetelling.pray.qifutai.dao

import java.io.Serializable

/**
 * Every field defaults to null, so an instance can be built with no arguments.
 */
data class UserScoreRecordListBean(
    val action: String? = null,
    val action_type: String? = null,
    val amount: String? = null,
    val appid: String? = null,
    val channel: String? = null,
    val content: String? = null,
    val created_at: String? = null,
    val current: String? = null,
    val id: String? = null,
    val last: String? = null,
    val order_no: String? = null,
    val status: String? = null,
    val title: String? = null,
    val type: String? = null,
    val user_id: String? = null
): Serializable
