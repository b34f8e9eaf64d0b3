/*
 * Holds one review and its reply; score defaults to 0 when the constructor omits it.
 */
package com.velviria.almanac.ask.bean

data class Evaluate(
    val anchor_reply: String?,
    val avatar: String?,
    val content: String?,
    val created_at: String?,
    val nickname: String?,
    val reply_time: String?,
    val score: /*评分*/Int = 0
)
