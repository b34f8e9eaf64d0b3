package mmc.fortunetelling.pray.qifutai.dao

import java.io.Serializable

/**
 * 使用说明的一页：标题（也是页签名）、说明条目与页底的按钮
 */
data class BuddhaUseExplainContent(
    val title: String? = null,
    val data: List<BuddhaUseExplainData>? = null,
    val act: List<Act>? = null
) : Serializable {

    /**
     * 按钮文字与点击后交给 PushActionRouter 的动作
     */
    data class Act(
        val action_title: String? = null,
        val action: String? = null
    ) : Serializable
}
