/*
 * Describes one master as nullable strings, with hasVideo deciding whether a playable video
 * exists.
 */
package com.velviria.almanac.ask.bean

/**
 * 其中一个大师信息
 */
data class Anchor(
    val avatar: String?,
    val consult_num: String?,
    val id: String?,
    val introduction: String?,
    val label: List<String>?,
    val mike_price: String?,
    val nickname: String?,
    val status: String?,
    val user_id: String?,
    val video_length: String?,
    val video_url: String?
) {
    /**
     * 是否有视频
     */
    fun hasVideo(): Boolean {
        if (video_url.isNullOrEmpty()) {
            return false
        }

        // The length must parse as a positive integer: "30" passes, while "0", "abc" or null fail.
        if (video_length?.toIntOrNull()?.takeIf { it > 0 } == null) {
            return false
        }
        return true
    }
}
