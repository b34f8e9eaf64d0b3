/*
 * Runs after an offering has been stored. It calls BuddhaDataManage.finishOfferTask with false,
 * then reports success to the callback with the isUpdate flag and the three score values fixed at
 * construction.
 */
package mmc.fortunetelling.pray.qifutai.util

import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropData

internal class OfferPropFinishCallback constructor(
    private val buddhaPropData: BuddhaPropData,
    private val callback: (Boolean, Boolean, Int, Int, Int, String?) -> Unit,
    private val isUpdate: Boolean,
    private val allNeedAddScore: Int,
    private val finishOfferAddScore: Int,
    private val finishOfferAddPrizeScore: Int
) : () -> Unit {

    override fun invoke() {
        BuddhaDataManage.finishOfferTask(buddhaPropData, false)
        callback(
            true, isUpdate,
            allNeedAddScore, finishOfferAddScore, finishOfferAddPrizeScore,
            null
        )
    }

}
