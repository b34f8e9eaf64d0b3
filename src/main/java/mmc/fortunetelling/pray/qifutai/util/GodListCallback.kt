/*
 * Turns a god-list response, from the network or from cache, into a List<God> for the caller,
 * falling back to the local GodDataStore whenever the server reports failure, the content does not
 * parse, or the request errors. A freshly fetched list replaces the stored one before the caller
 * hears of it. A cached list is handed straight back. Each fallback runs QifuOfferUtil.dealThread
 * with a store query and passes its result to a second block. An error string goes out only when
 * that query yields null.
 */
package mmc.fortunetelling.pray.qifutai.util

import android.content.Context
import com.velviria.almanac.util.res.GsonUtils
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import mmc.fortunetelling.pray.qifutai.dao.God
import net.garberix.ErrorInfoParser
import net.melsatia.StringCallback
import net.garberix.ApiResult

internal class GodListCallback(
    private val context: Context?,
    private val callback: ((data: List<God>?, error: String?) -> Unit)?
) : StringCallback() {
    override fun onCacheSuccess(data: ApiResult<String>?) {
        super.onCacheSuccess(data)
        // Cached responses reuse the same parsing path; data.isFromCache is what later stops them
        // from rewriting the store.
        onSuccess(data)
    }

    override fun onSuccess(data: ApiResult<String>?) {
        val baseBean = QifuOfferUtil.parseQftResponse(data?.body())
        // When isSuccess is false the content is ignored and the stored list is returned instead.
        if (baseBean.isSuccess) {
            // The TypeToken carries the List<God> element type that Gson cannot recover from an
            // erased class; a null result sends control to the stored-list fallback.
            val dataContent: List<God>? = GsonUtils.fromJson<List<God>>(baseBean.content, GodListTypeToken().type)
            if (dataContent != null) {
                // Only a live network response rewrites the store; a cached response, or a null
                // data, skips straight to the callback.
                if (data != null && !data.isFromCache) {
                    QifuOfferUtil.dealThread(context, {
                        // 先清空本地数据，再保存最新列表
                        GodDataStore.deleteAllGod()
                        GodDataStore.saveGodList(dataContent)
                    }){
                        // The callback gets the parsed list itself, not a re-read of the store,
                        // and runs only after the delete-and-save block.
                        callback?.invoke(dataContent, null)
                    }
                }else{
                    callback?.invoke(dataContent, null)
                }
            } else {
                QifuOfferUtil.dealThread(context, { GodDataStore.queryAllGod() }) {
                    var errorMsg: String? = null
                    // An empty stored list is not null, so it comes back with no error; only a
                    // null query result adds the generic error text.
                    if (it == null) {
                        errorMsg = getStringForResExt(R.string.lingji_data_error)
                    }
                    callback?.invoke(it, errorMsg)
                }
            }
        } else {
            QifuOfferUtil.dealThread(context, { GodDataStore.queryAllGod() }) {
                var errorMsg: String? = null
                if (it == null) {
                    errorMsg = getStringForResExt(R.string.lingji_data_error)
                }
                callback?.invoke(it, errorMsg)
            }
        }
    }

    override fun onError(data: ApiResult<String>) {
        super.onError(data)
        QifuOfferUtil.dealThread(context, { GodDataStore.queryAllGod() }) {
            var errorMsg: String? = null
            if (it == null) {
                // The error body's own message is preferred, and the generic resource string is
                // used only when none can be parsed.
                val errorInfo = ErrorInfoParser.getErrorInfo(data)
                errorMsg = errorInfo?.msg ?: getStringForResExt(R.string.lingji_data_error)
            }
            callback?.invoke(it, errorMsg)
        }
    }
}
