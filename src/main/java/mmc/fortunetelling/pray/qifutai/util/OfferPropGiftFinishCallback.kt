/*
 * Finishing step for a gift offering. It calls finishOfferTask with true, then reports success
 * with the total and the two scores read from shared Ref.IntRef holders.
 */
package mmc.fortunetelling.pray.qifutai.util

import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropData
import kotlin.jvm.internal.Ref

internal class OfferPropGiftFinishCallback constructor(
    private val propData: BuddhaPropData,
    private val callback: (Boolean, Int, Int, Int, String?) -> Unit,
    private val allNeedAddScore: Int,
    private val addScore: Ref.IntRef,
    private val addPrize: Ref.IntRef
) : () -> Unit {

    override fun invoke() {
        BuddhaDataManage.finishOfferTask(propData, true)
        // The refs are read at invoke time, so they carry whatever values were last set in them.
        callback(true, allNeedAddScore, addScore.element, addPrize.element, null)
    }

}
