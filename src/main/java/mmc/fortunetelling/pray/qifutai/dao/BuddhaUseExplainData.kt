package mmc.fortunetelling.pray.qifutai.dao

import java.io.Serializable

/**
 * 使用说明中的一条：标题与内容
 */
data class BuddhaUseExplainData(
    val title: String? = null,
    val content: String? = null
) : Serializable
