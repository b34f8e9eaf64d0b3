/*
 * Handles the reply to adding `number` props for the user. A status of 1 stores the count through
 * QifuOfferUtil.addUserPropNumToDB and then reports success. Other statuses map to specific or
 * generic failure texts. Transport errors use the server message when one exists.
 */
package mmc.fortunetelling.pray.qifutai.util

import android.content.Context
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import net.melsatia.StringCallback
import net.garberix.ErrorInfoParser
import net.garberix.ApiResult

class PropNumCallback(private val context: Context?, private val number:Int,
                      private val callback: (isSuc: Boolean, errorMsg: String?) -> Unit) : StringCallback() {

    override fun onError(response: ApiResult<String>?) {
        super.onError(response)

        val error = ErrorInfoParser.getErrorInfo(response)
        // A null error or a null msg falls back to the generic data-error string.
        callback.invoke(false, error?.msg ?: getStringForResExt(R.string.lingji_data_error))
    }

    override fun onSuccess(response: ApiResult<String>?) {
        val result = QifuOfferUtil.parseQftResponse(response?.body())
        // Success is judged by status == 1 rather than isSuccess, because the failure branch needs
        // the exact status code.
        if (result.status == 1) {
            QifuOfferUtil.addUserPropNumToDB(context, number){
                notifyPropAdded(callback, it)
            }

        } else {
            when (result.status) {
                // 5_0005 is the literal 50005 with a digit separator. It and 50004 each have their
                // own message, and any other status gets the generic one.
                5_0005 -> {
                    callback.invoke(false, getStringForResExt(R.string.qifu_gongping_fuzhou_text2))
                }
                50004 -> {
                    callback.invoke(false, getStringForResExt(R.string.qifu_gongping_fuzhou_text3))
                }
                else -> {
                    callback.invoke(false, getStringForResExt(R.string.lingji_data_error))
                }
            }
        }
    }

    companion object {
        /**
         * On success the errorMsg slot still carries the text1 string, so callers must test isSuc
         * rather than a null message. prop is not used.
         */
        private fun notifyPropAdded( callback: (isSuc: Boolean, errorMsg: String?) -> Unit, prop: Int) {
            val errorMsg = getStringForResExt(R.string.qifu_gongping_fuzhou_text1)
            callback.invoke(true, errorMsg)
        }
    }
}
