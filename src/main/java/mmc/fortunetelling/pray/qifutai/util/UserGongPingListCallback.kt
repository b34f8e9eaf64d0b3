/*
 * Handles the reply that lists the user's gongping entries. On success the content is parsed with
 * Gson into List<UserGongPing>, and dealThread replaces all stored entries and then reports the
 * same list. A parse failure, an unsuccessful status or a transport error reports a null list with
 * a message. The null list is the failure signal that UserGongPingListContinuation turns into its
 * flag.
 */
package mmc.fortunetelling.pray.qifutai.util

import android.content.Context
import com.velviria.almanac.util.res.GsonUtils
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import net.melsatia.StringCallback
import net.garberix.ErrorInfoParser
import net.garberix.ApiResult
import mmc.fortunetelling.pray.qifutai.dao.UserGongPing

class UserGongPingListCallback(private val context: Context?, private val callback: ((List<UserGongPing>?, String?) -> Unit)?) : StringCallback() {

    /**
     * The server msg is used when present, otherwise the generic data-error string.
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
            callback.invoke(null, errMsg)
        }
    }

    override fun onSuccess(response: ApiResult<String>?) {
        val dataBean = QifuOfferUtil.parseQftResponse(response?.body())
        if (dataBean.isSuccess) {
            // UserGongPingListToken supplies the generic list type that Gson needs after erasure.
            val result = GsonUtils.fromJson<List<UserGongPing>>(dataBean.content, UserGongPingListToken().type)
            // Only a null parse result is a failure. An empty list succeeds and leaves the store
            // empty.
            if (result != null) {
                QifuOfferUtil.dealThread(context, {
                    saveUserGongPings(result)
                }) {
                    notifyUserGongPingsSaved(callback, result, it)
                }
            } else {
                callback?.invoke(null, getStringForResExt(R.string.lingji_data_error))
            }
        } else {
            callback?.invoke(null, getStringForResExt(R.string.lingji_data_error))
        }
    }
    companion object {

        /**
         * Unlike saveUserGods, there is no offer reset before saving.
         */
        private fun saveUserGongPings(result: List<UserGongPing>?) {

            //将老数据清理
            GodDataStore.deleteAllUserGongPing()

            // Deleting first means entries missing from the new list do not stay in the store.
            GodDataStore.saveUserGongPingList(result)
        }

        /**
         * data is the Unit result of the save block and is not used.
         */
        private fun notifyUserGongPingsSaved(callback: ((List<UserGongPing>?, String?) -> Unit)?, result: List<UserGongPing>?, data: Unit) {
            callback?.invoke(result, null)
        }
    }
}
