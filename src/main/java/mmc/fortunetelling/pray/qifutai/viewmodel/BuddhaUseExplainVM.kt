/*
 * Fetches the usage explanation for one prop id and passes its content list to a callback.
 * requestData awaits the HTTP GET inside an IO block, wraps the outcome in a CoroutineResultBean,
 * and then invokes the callback with the bean's content, or null when anything failed.
 */
package mmc.fortunetelling.pray.qifutai.viewmodel

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.R
import com.velviria.almanac.base.basemvp.BaseSuperXViewModel
import com.velviria.almanac.base.ext.CoroutineResultBean
import com.velviria.almanac.base.ext.JsonResponseConverter
import app.common.ext.getStringForResExt
import app.base.service.AppConstants
import net.garberix.ErrorInfoParser
import http.HttpClient
import mmc.fortunetelling.pray.qifutai.dao.BuddhaUseExplainBean
import mmc.fortunetelling.pray.qifutai.dao.BuddhaUseExplainContent
import mmc.fortunetelling.pray.qifutai.http.PlusNetManager
import java.util.concurrent.TimeUnit

class BuddhaUseExplainVM : BaseSuperXViewModel(){

    fun requestData(propId : String?, callback : (List<BuddhaUseExplainContent>?) -> Unit){
        doUILaunchX {
            val data = doIOAsyncAndAwaitX {
                val params = HttpParams()
                params.put("offer_id", propId)
                val headers = PlusNetManager.addCommonParams()
                // The TypeToken keeps the generic type so JsonResponseConverter can parse the body
                // into BuddhaUseExplainBean.
                val types = object : TypeToken<BuddhaUseExplainBean>() {}.type

                HttpClient.get<BuddhaUseExplainBean>(AppConstants.QIFU_PRAY_GIFT_DETAIL)
                        .params(params)
                        .apply {
                            // Common headers are attached only when PlusNetManager supplies any.
                            if (headers != null) headers(headers)
                        }
                        .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                        .cacheTime(TimeUnit.HOURS.toMillis(2)) //缓存2个小时
                        .converter(JsonResponseConverter<BuddhaUseExplainBean>(types))
                        .let {
                            try {
                                val response = it.adapt().execute()
                                if (response != null) {
                                    // Success needs both an HTTP success status and a non-null
                                    // body; otherwise the message and code come from
                                    // ErrorInfoParser.
                                    if (response.isSuccessful && response.body() != null) {
                                        CoroutineResultBean(response.body(), true)
                                    } else {
                                        val errorInfo = ErrorInfoParser.getErrorInfo(response)
                                        CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code)
                                    }
                                } else {
                                    // A null response and a thrown exception both produce the same
                                    // generic data-error message with code -1.
                                    CoroutineResultBean(null, false, getStringForResExt(R.string.alc_data_error), -1)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                CoroutineResultBean(null, false, getStringForResExt(R.string.alc_data_error), -1)
                            }
                    }
            }
            // Callers must handle null, which arrives on any failure or when the body has no
            // content.
            callback.invoke(data.bean?.content)
        }
    }
}
