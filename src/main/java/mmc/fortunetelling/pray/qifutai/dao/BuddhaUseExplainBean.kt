package mmc.fortunetelling.pray.qifutai.dao

import java.io.Serializable

/**
 * 道具使用说明的返回，每一项是一页
 */
data class BuddhaUseExplainBean(
    val content: MutableList<BuddhaUseExplainContent>? = null
) : Serializable
