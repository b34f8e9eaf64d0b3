/*
 * Handles the HTTP reply to a gift offering. A failed request, or a response that parseResponse
 * marks unsuccessful, reports false with zero scores and the qifutai_gongfeng_error text. On
 * success, the score and prizescore fields are read from the content and summed with the item's
 * grant_score_num. The record is then written through addPropGiftGodToDB, whose
 * OfferPropGiftFinishCallback reports the final result.
 */
package mmc.fortunetelling.pray.qifutai.util

import android.content.Context
import com.velviria.almanac.base.bean.qifu.UserGod
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropData
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import net.garberix.ApiResult
import net.melsatia.StringCallback

class OfferPropGiftHttpCallback constructor(
    private val propData: BuddhaPropData,
    private val context: Context?,
    private val userGod: UserGod,
    private val callback: (Boolean, Int, Int, Int, String?) -> Unit
) : StringCallback() {

    override fun onError(response: ApiResult<String>?) {
        super.onError(response)
        callback(false, 0, 0, 0, getStringForResExt(R.string.qifutai_gongfeng_error))
    }

    override fun onSuccess(response: ApiResult<String>?) {
        val str = response?.body()
        val result = BuddhaDataManage.parseResponse(str, false)
        if (result.isSuccess) {
            // 供奉成功，可能返回积分和奖励积分
            val addScore = Ref.IntRef()
            val addPrize = Ref.IntRef()
            // Content that is not a valid JSON object is caught and logged, leaving both scores at
            // 0 instead of failing the offering.
            try {
                val json = JSONObject(result.content)
                val sc = json.optInt("score", 0)
                val prizeSc = json.optInt("prizescore", 0)
                // Zero or negative values are clamped to 0, so a reply with score -5 adds nothing.
                addScore.element = if (sc > 0) sc else 0
                addPrize.element = if (prizeSc > 0) prizeSc else 0
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val i = propData.grant_score_num?.toIntOrNull() ?: 0
            // Example: grant_score_num "10", score 20 and prizescore 5 give 35; a missing or
            // non-numeric grant_score_num counts as 0.
            val allNeedAddScore = i + addScore.element + addPrize.element

            BuddhaDataManage.addPropGiftGodToDB(
                context,
                userGod,
                propData,
                OfferPropGiftFinishCallback(
                    propData, callback, allNeedAddScore, addScore, addPrize
                )
            )
        } else {
            callback(false, 0, 0, 0, getStringForResExt(R.string.qifutai_gongfeng_error))
        }
    }
}
