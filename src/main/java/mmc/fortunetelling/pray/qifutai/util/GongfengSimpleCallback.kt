/*
 * Reports a request's outcome as five values, of which only the first and last vary: success with
 * a null message, or failure with a message.
 */
package mmc.fortunetelling.pray.qifutai.util

import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import net.garberix.ErrorInfoParser
import net.melsatia.StringCallback as TextCallback
import net.garberix.ApiResult as HttpResponse

internal class GongfengSimpleCallback(private val callback: (Boolean, Boolean, Int, Int, String?) -> Unit) : TextCallback() {
    override fun onError(response: HttpResponse<String>?) {
        super.onError(response)
        val errorInfo = ErrorInfoParser.getErrorInfo(response)
        // Only error code 20022 passes the server message through; every other code shows the
        // generic gongfeng error.
        val data = if (errorInfo.code == 20022) errorInfo.msg else null
        callback.invoke(false, false, 0, 0, data ?: getStringForResExt(R.string.qifutai_gongfeng_error))
    }

    override fun onSuccess(response: HttpResponse<String>?) {
        // Success is judged from the parsed body here, not from the HTTP status.
        val result = BuddhaDataManage.parseResponse(response?.body())
        if (result.isSuccess) {
            callback.invoke(true, false, 0, 0, null)
        } else {
            callback.invoke(false, false, 0, 0, getStringForResExt(R.string.qifutai_gongfeng_error))
        }
    }
}
