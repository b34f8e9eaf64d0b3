/*
 * Nullable response holder whose counts sit at content.total, with prayed and votive both kept as
 * strings, so each level needs a null check.
 */
package mmc.wish.main.bean

import java.io.Serializable

/**
 * 祈福、还愿总量的返回（/api/v4/statistics/show）；数量为字符串
 */
data class QFNumBean(
    val content: Content? = null
) : Serializable {

    data class Content(
        val total: Total? = null
    ) : Serializable

    data class Total(
        val prayed: String? = null,
        val votive: String? = null
    ) : Serializable
}
