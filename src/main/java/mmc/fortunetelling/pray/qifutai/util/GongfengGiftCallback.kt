/*
 * Handles the server reply to offering a gift prop to a god. On success it reads score and
 * prizescore from the response content and adds the prop's grant_score_num to them. It then stores
 * the gift through QifuOfferUtil.addPropGiftGodToDB, marks the offer task finished and reports the
 * totals. Any failure reports false, zero scores and a fixed offering-error message.
 */
package mmc.fortunetelling.pray.qifutai.util

import android.content.Context
import com.velviria.almanac.base.bean.qifu.UserGod
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import net.melsatia.StringCallback
import net.garberix.ApiResult
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPropData
import org.json.JSONObject

class GongfengGiftCallback(private val data:BuddhaPropData,
                           private val context: Context?,
                           private val god: UserGod,
                           private val callback: (isSuccess: Boolean, totalOffer: Int, offerScore: Int, prizeScore: Int, errMsg: String?) -> Unit) : StringCallback() {

    /**
     * Server error details are ignored here, so every transport error gives the same message.
     */
    override fun onError(response: ApiResult<String>?) {
        super.onError(response)

        callback.invoke(false, 0, 0, 0, getStringForResExt(R.string.qifutai_gongfeng_error))
    }

    override fun onSuccess(response: ApiResult<String>?) {
        val result = QifuOfferUtil.parseQftResponse(response?.body(), false)
        if (result.isSuccess) {
            var score = 0
            var prizescore = 0
            // If the content is not valid JSON, both scores stay 0 but the offering still counts
            // as a success.
            try {
                val rootdata = JSONObject(result.content)
                score = rootdata.optInt("score", 0)
                prizescore = rootdata.optInt("prizescore", 0)
                // Negative values from the server are clamped to 0.
                score = if (score > 0) score else 0
                prizescore = if (prizescore > 0) prizescore else 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // grant_score_num is a string, and a null or non-numeric value counts as 0. For
            // example, "10" with score 5 and prizescore 3 gives totalOffer 18.
            val testScore = data.grant_score_num?.toIntOrNull() ?: 0
            val totalOffer = testScore + score + prizescore

            // finishOfferTask and the success callback run only inside the completion block of the
            // database write, in that order.
            QifuOfferUtil.addPropGiftGodToDB(context, god, data){
                QifuOfferUtil.finishOfferTask(data, true)
                callback.invoke(true, totalOffer, score, prizescore, null)
            }
        } else {
            callback.invoke(false, 0, 0, 0, getStringForResExt(R.string.qifutai_gongfeng_error))
        }
    }
}
