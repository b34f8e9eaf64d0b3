/*
 * A nested nullable wrapper: the prop list sits at content.data, and either level may be null.
 */
package mmc.fortunetelling.pray.qifutai.dao

import java.io.Serializable

/**
 * 道具列表的返回
 */
data class BuddhaPropBean(
    val content: Content? = null
) : Serializable {

    data class Content(
        val data: List<BuddhaPropData>? = null
    ) : Serializable
}
