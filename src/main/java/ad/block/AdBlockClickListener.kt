/*
 * Single-method functional interface, implementable by a lambda, receiving an ad block, a position
 * and optional content.
 */
package ad.block

import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel

fun interface AdBlockClickListener {
    fun onClick(adModel: AdBlockModel, position: Int, contentModel: AdContentModel?)
}
