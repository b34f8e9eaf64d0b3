/*
 * Turns the reply to an offering request into a callback of (success, isGift, score, prizescore,
 * message). Scores are read from the response content only when isGift is true. Non-gift successes
 * report 0 and 0. isGift is passed back unchanged in every case, so callers can tell the two kinds
 * of request apart.
 */
package mmc.fortunetelling.pray.qifutai.util

import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import net.melsatia.StringCallback
import net.garberix.ErrorInfoParser
import net.garberix.ApiResult
import org.json.JSONObject

class GongfengResultCallback(private val isGift: Boolean, private val callback: (Boolean, Boolean, Int, Int, String?) -> Unit):StringCallback() {

    override fun onError(response: ApiResult<String>?) {
        super.onError(response)

        val errorInfo = ErrorInfoParser.getErrorInfo(response)
        // Only error code 20022 passes the server's own message through. Every other code, or a
        // null msg, gets the generic offering-error text.
        var msg = if (errorInfo.code == 20022) errorInfo.msg else null
        if (msg == null) {
            msg = getStringForResExt(R.string.qifutai_gongfeng_error)
        }

        callback.invoke(false, isGift, 0, 0, msg)
    }

    override fun onSuccess(response: ApiResult<String>?) {
        val result = QifuOfferUtil.parseQftResponse(response?.body(), false)
        if (result.isSuccess) {
            var score = 0
            var prizescore = 0
            // For non-gift requests, any score fields in the content are ignored and both values
            // stay 0.
            if (isGift) {
                // A JSON parse failure keeps the zeros and still reports success.
                try {
                    val rootdata = JSONObject(result.content)
                    score = rootdata.optInt("score", 0)
                    prizescore = rootdata.optInt("prizescore", 0)
                    // Negative scores are clamped to 0.
                    score = if (score > 0) score else 0
                    prizescore = if (prizescore > 0) prizescore else 0
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            callback.invoke(true, isGift, score, prizescore, null)
        } else {
            callback.invoke(false, isGift, 0, 0, getStringForResExt(R.string.qifutai_gongfeng_error))
        }
    }
}
