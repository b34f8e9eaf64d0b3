package mmc.fortunetelling.pray.qifutai.dao

import java.io.Serializable

/**
 * 福币使用记录
 */
data class UserScoreRecordBean(
    val list: List<UserScoreRecordListBean>? = null
): Serializable
