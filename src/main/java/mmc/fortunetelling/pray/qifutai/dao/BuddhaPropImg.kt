package mmc.fortunetelling.pray.qifutai.dao

import java.io.Serializable

/**
 * 道具的一张图及其宽高
 */
data class BuddhaPropImg(
    val image_url: String? = null,
    val width: String? = null,
    val height: String? = null
) : Serializable
