/*
 * Handles the HTTP reply after sending buddha data for one user god, reporting to an optional
 * (success, message) callback.
 */
package mmc.fortunetelling.pray.qifutai.util

import android.content.Context
import app.model.BaseData as ApiResult
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import net.melsatia.StringCallback as HttpCallback
import net.garberix.ErrorInfoParser
import net.garberix.ApiResult as HttpResponse

class SendBuddhaDataCallback(private val context: Context?, private val callback: ((Boolean, String?) -> Unit)?, private val userGodId: Long) : HttpCallback() {

    override fun onError(response: HttpResponse<String>?) {
        super.onError(response)
        // With no callback supplied, errors are dropped without notice.
        callback?.invoke(false, ErrorInfoParser.getErrorInfo(response)?.msg ?: getStringForResExt(R.string.lingji_data_error))
    }

    override fun onSuccess(response: HttpResponse<String>?) {
        val apiResult: ApiResult = BuddhaDataManage.parseResponse(response?.body())
        // 处理结果
        if (apiResult.isSuccess) {
            // On success, DeleteUserGodAction goes to dealThread together with
            // SendSuccessCallback. The caller therefore hears success only once that completion
            // callback runs.
            BuddhaDataManage.dealThread(context, DeleteUserGodAction(userGodId), SendSuccessCallback(callback))
        } else {
            val errorMessage = getStringForResExt(R.string.lingji_data_error)
            callback?.invoke(false, errorMessage)
        }
    }
}
