/*
 * Turns the HTTP reply of a prize cup prop claim into a (success, message) callback.
 */
package mmc.fortunetelling.pray.qifutai.util

import android.content.Context
import app.model.BaseData as ApiResult
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import net.melsatia.StringCallback as HttpCallback
import net.garberix.ErrorInfoParser
import net.garberix.ApiResult as HttpResponse

/**
 * Handles the response of claiming the prize cup prop.
 */
class PrizeCupPropCallback(private val context: Context?, private val propId: Int, private val callback: (Boolean, String?) -> Unit) : HttpCallback() {

    override fun onError(response: HttpResponse<String>?) {
        super.onError(response)
        // Falls back to the generic data error text when the parsed error info or its msg is null.
        val error = ErrorInfoParser.getErrorInfo(response)
        callback(false, error?.msg ?: getStringForResExt(R.string.lingji_data_error))
    }

    override fun onSuccess(response: HttpResponse<String>?) {
        val apiResult: ApiResult = BuddhaDataManage.parseResponse(response?.body())
        // 处理结果
        when (apiResult.status) {
            1 -> {
                // Status 1 does not report directly. The callback fires only when
                // addUserPropNumToDB calls its finishCallback, a PrizeCupPropSuccessCallback.
                BuddhaDataManage.addUserPropNumToDB(context, propId, finishCallback = PrizeCupPropSuccessCallback(callback))
            }
            // Statuses 50005 and 50004 each map to their own message. Any other status, including
            // a failed parse, yields the generic data error.
            50005 -> {
                callback(false, getStringForResExt(R.string.qifu_gongping_fuzhou_text2))
            }
            50004 -> {
                callback(false, getStringForResExt(R.string.qifu_gongping_fuzhou_text3))
            }
            else -> {
                callback(false, getStringForResExt(R.string.lingji_data_error))
            }
        }
    }
}
