/*
 * Reports the result of an offering in the same five-value shape as GongfengResultCallback. isGift
 * is always false and both scores are always 0, so only the success flag and the message vary.
 */
package mmc.fortunetelling.pray.qifutai.util

import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import net.melsatia.StringCallback
import net.garberix.ErrorInfoParser
import net.garberix.ApiResult

class SimpleGongfengCallback(private val callback: (Boolean, Boolean, Int, Int, String?) -> Unit):StringCallback() {

    override fun onError(response: ApiResult<String>?) {
        super.onError(response)

        val errorInfo = ErrorInfoParser.getErrorInfo(response)
        // Only error code 20022 shows the server's message. Every other case uses the generic
        // offering-error text.
        var msg = if (errorInfo.code == 20022) errorInfo.msg else null
        if (msg == null) {
            msg = getStringForResExt(R.string.qifutai_gongfeng_error)
        }

        callback.invoke(false, false, 0, 0, msg)
    }

    override fun onSuccess(response: ApiResult<String>?) {
        // parseQftResponse is called with one argument here, while the gift-aware callbacks pass
        // false as a second one.
        val result = QifuOfferUtil.parseQftResponse(response?.body())
        if (result.isSuccess) {

            callback.invoke(true, false, 0, 0, null)
        } else {
            callback.invoke(false, false, 0, 0, getStringForResExt(R.string.qifutai_gongfeng_error))
        }
    }
}
