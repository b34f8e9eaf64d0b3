/*
 * Receives the outcome of the offer request. On success it stores the offering and leaves
 * completion to OfferPropFinishCallback. On failure it forwards false, the flag p2 and the message
 * p5 with zero scores. p2 is passed on as isUpdate, and p3 and p4 are the score and prize score.
 */
package mmc.fortunetelling.pray.qifutai.util

import android.content.Context
import com.velviria.almanac.base.bean.qifu.UserGod
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropData

internal class OfferPropResultCallback constructor(
    private val propData: BuddhaPropData?,
    private val context: Context?,
    private val type: Int,
    private val buddhaPropData: BuddhaPropData,
    private val mGod: UserGod,
    private val callback: (Boolean, Boolean, Int, Int, Int, String?) -> Unit
) : (Boolean, Boolean, Int, Int, String?) -> Unit {

    override fun invoke(
        p1: Boolean,
        p2: Boolean,
        p3: Int,
        p4: Int,
        p5: String?
    ) {
        kotlin.run {
            if (p1) {
                val i =
                    propData?.grant_score_num?.toIntOrNull() ?: 0
                // The total is the item's grant_score_num plus p3 and p4, for example "8" + 12 + 3
                // = 23. A null propData or unparsable text counts as 0.
                val allNeedAddScore = i + p3 + p4
                // The nullable propData supplies the grant score and the stored item, while the
                // non-null buddhaPropData supplies the id (0 if null) and is later passed to
                // finishOfferTask.
                BuddhaDataManage.addPropGodToDB(
                    context,
                    propData,
                    type,
                    buddhaPropData.id ?: 0,
                    mGod,
                    p2,
                    OfferPropFinishCallback(
                        buddhaPropData,
                        callback,
                        p2,
                        allNeedAddScore,
                        p3,
                        p4
                    )
                )
            } else {
                callback(
                    false, p2,
                    0, 0, 0,
                    p5
                )
            }
        }
    }
}
