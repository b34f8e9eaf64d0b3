package mmc.fortunetelling.pray.qifutai.dao

import java.io.Serializable

/**
 * 套餐里的一件供品：供品 id 与其类别（"1" 鲜花、"2" 果盘……）
 */
data class BuddhaPropPackage(
    val offerid: String? = null,
    val type: String? = null
) : Serializable
