/*
 * Handles the reply that lists the user's gods. On success the content is parsed with Gson into
 * List<UserGod>, and dealThread resets the gods' offers, replaces all stored gods and then reports
 * the same list. A parse failure, an unsuccessful status or a transport error reports a null list
 * with a message. The null list is the failure signal that UserGodListContinuation turns into its
 * success flag.
 */
package mmc.fortunetelling.pray.qifutai.util

import android.content.Context
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.base.bean.qifu.UserGod
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import net.melsatia.StringCallback
import net.garberix.ErrorInfoParser
import net.garberix.ApiResult

class UserGodListCallback(private val context: Context?, private val callback: ((List<UserGod>?, String?) -> Unit)?) : StringCallback() {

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
            // UserGodListToken carries the generic list type past erasure so Gson can build
            // UserGod elements.
            val result = GsonUtils.fromJson<List<UserGod>>(dataBean.content, UserGodListToken().type)
            // Only a null parse result counts as failure. An empty list is a success and clears
            // every stored god.
            if (result != null) {
                QifuOfferUtil.dealThread(context, {
                    saveUserGods(result)
                }) {
                    notifyUserGodsSaved(callback, result, it)
                }
            } else {
                callback?.invoke(null, getStringForResExt(R.string.lingji_data_error))
            }
        } else {
            callback?.invoke(null, getStringForResExt(R.string.lingji_data_error))
        }
    }
    companion object {

        private fun saveUserGods(result: List<UserGod>?) {
            // The !! relies on onSuccess passing only a non-null list. Offers are reset before
            // anything is saved.
            QifuOfferUtil.resetUserGodOffers(result!!)

            //将老数据清理
            GodDataStore.deleteAllUserGod()

            GodDataStore.saveUserGodList(result)
        }

        /**
         * data is the Unit result of the save block and is not used.
         */
        private fun notifyUserGodsSaved(callback: ((List<UserGod>?, String?) -> Unit)?, result: List<UserGod>?, data: Unit) {
            callback?.invoke(result, null)
        }
    }
}
