/*
 * Offering (GongPing) list counterpart of the god-list handler. It parses the content with
 * JsonUtil, clears and saves a fresh network list into GodDataStore before answering, and hands a
 * cached list straight back. Otherwise it falls back to the stored offerings. The server error
 * message, or a generic resource string, goes with the fallback only when the store also returns
 * null.
 */
package mmc.fortunetelling.pray.qifutai.util

import android.content.Context
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import mmc.fortunetelling.pray.qifutai.dao.GongPing
import net.garberix.ErrorInfoParser
import net.melsatia.StringCallback
import net.garberix.ApiResult

/**
 * 供品列表请求回调，失败时回退到本地数据
 */
internal class GongPingListCallback(
    private val context: Context?,
    private val callback: ((data: List<GongPing>?, error: String?) -> Unit)?
) : StringCallback()  {

    override fun onCacheSuccess(data: ApiResult<String>?) {
        super.onCacheSuccess(data)
        // Cached data takes the same route as network data; isFromCache keeps it from overwriting
        // the store.
        onSuccess(data)
    }

    override fun onSuccess(data: ApiResult<String>?) {
        val baseBean = QifuOfferUtil.parseQftResponse(data?.body())
        if (baseBean.isSuccess) {
            val jsonList = baseBean.content
            // A null parse result, not an empty list, is what triggers the stored-list fallback.
            val gongpingListBly = JsonUtil.getInstance().jsonGongPingToList(jsonList)
            if (gongpingListBly != null) {
                // A null data, or a cached response, skips the rewrite and answers at once.
                if (data != null && !data.isFromCache) {
                    QifuOfferUtil.dealThread(context, {
                        // 先清空本地数据，再保存最新列表
                        GodDataStore.deleteAllGongPing()
                        GodDataStore.saveGongPingList(gongpingListBly)
                    }){
                        // Answers with the parsed list after the store has been replaced, so later
                        // store reads match it.
                        callback?.invoke(gongpingListBly, null)
                    }
                }else{
                    callback?.invoke(gongpingListBly, null)
                }
            } else {
                QifuOfferUtil.dealThread(context, { GodDataStore.queryAllGongPing() }) {
                    var errorMsg: String? = null
                    // An empty stored list counts as a result; only null adds the error text.
                    if (it == null) {
                        errorMsg = getStringForResExt(R.string.lingji_data_error)
                    }
                    callback?.invoke(it, errorMsg)
                }
            }
        } else {
            QifuOfferUtil.dealThread(context, { GodDataStore.queryAllGongPing() }) {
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
        QifuOfferUtil.dealThread(context, { GodDataStore.queryAllGongPing() }) {
            var errorMsg: String? = null
            if (it == null) {
                // Server-supplied error text takes priority; the resource string covers responses
                // without a parsable message.
                val errorInfo = ErrorInfoParser.getErrorInfo(data)
                errorMsg = errorInfo?.msg ?: getStringForResExt(R.string.lingji_data_error)
            }
            callback?.invoke(it, errorMsg)
        }
    }
}
