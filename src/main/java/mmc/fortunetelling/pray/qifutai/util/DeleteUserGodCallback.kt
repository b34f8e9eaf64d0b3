/*
 * Handles the server reply to a request that deletes one of the user's gods. On success it removes
 * that god and its wish from GodDataStore inside QifuOfferUtil.dealThread, then reports (true,
 * null). Any failure reports false with a message. The callback is optional: with a null callback
 * the local deletion still runs, but no one is told.
 */
package mmc.fortunetelling.pray.qifutai.util

import android.content.Context
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import net.melsatia.StringCallback
import net.garberix.ErrorInfoParser
import net.garberix.ApiResult

class DeleteUserGodCallback(private val context: Context, private val callback: ((Boolean, String?) -> Unit)?, private val godId: Long) : StringCallback() {

    /**
     * The message prefers the msg parsed from the server error and falls back to the generic
     * data-error string.
     */
    override fun onError(response: ApiResult<String>?) {
        super.onError(response)
        if (callback != null) {
            var errMsg: String? = null
            val errorInfo = ErrorInfoParser.getErrorInfo(response)
            if (errorInfo != null) {
                errMsg = errorInfo.msg
            }
            if (errMsg == null) {
                errMsg = getStringForResExt(R.string.lingji_data_error)
            }

            callback.invoke(false, errMsg)
        }
    }

    override fun onSuccess(response: ApiResult<String>?) {
        val dataBean = QifuOfferUtil.parseQftResponse(response?.body())
        // An unsuccessful body leaves local data untouched and gives only the generic message.
        if (dataBean.isSuccess) {
            // The deletion block is handed to dealThread first and the notification second, so
            // callers hear of success only through the completion block.
            QifuOfferUtil.dealThread(context, {
                deleteUserGodAndWish(godId)
            }) {
                notifyDeleted(callback, it)
            }
        } else {
            callback?.invoke(false, getStringForResExt(R.string.lingji_data_error))
        }
    }

    companion object {

        /**
         * Both records are keyed by the same godId, so the god and its wish are removed together.
         */
        private fun deleteUserGodAndWish(godId: Long) {
            GodDataStore.deleteUserGod(godId)
            GodDataStore.deleteWish(godId)
        }

        /**
         * data is the Unit result of the deletion block and is not used; success never carries a
         * message.
         */
        private fun notifyDeleted(callback: ((Boolean, String?) -> Unit)?, data: Unit) {
            callback?.invoke(true, null)
        }
    }
}
