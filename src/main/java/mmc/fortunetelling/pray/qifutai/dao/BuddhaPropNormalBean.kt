/*
 * hasCount is mutable, starts at 0, and is left out of equals and hashCode.
 */
package mmc.fortunetelling.pray.qifutai.dao

import java.io.Serializable

/**
 * 一件道具与用户拥有的数量
 */
data class BuddhaPropNormalBean(
    val propData: BuddhaPropData
) : Serializable {
    var hasCount: Int = 0
}
