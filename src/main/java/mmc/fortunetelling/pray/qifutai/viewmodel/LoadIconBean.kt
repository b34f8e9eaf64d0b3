/*
 * Fetches the altar home-page icon data with an OkGo GET request and turns the outcome into a
 * CoroutineResultBean. The request carries query params and common headers and is cached. A
 * JsonResponseConverter parses the body into BuddhaMainIconBean.
 */
package mmc.fortunetelling.pray.qifutai.viewmodel

import com.google.gson.reflect.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.R
import com.velviria.almanac.base.ext.CoroutineResultBean
import com.velviria.almanac.base.ext.JsonResponseConverter
import app.common.ext.getStringForResExt
import app.base.service.AppConstants
import http.HttpClient
import net.garberix.ErrorInfoParser
import mmc.fortunetelling.pray.qifutai.dao.BuddhaMainIconBean
import mmc.fortunetelling.pray.qifutai.http.PlusNetManager
import java.util.concurrent.TimeUnit

/**
 * 请求祈福台首页图标数据，结果缓存两小时
 *
 */
suspend fun BuddhaVM.loadIconBean(): CoroutineResultBean<BuddhaMainIconBean> {
    val httpParams = HttpParams()
    //自己写入需要提交的参数
    httpParams.put("ak", "YOUR_APP_KEY")
    httpParams.put("ar", "YOUR_APP_NAME")
    httpParams.put("as", "YOUR_APP_SECRET")
    httpParams.put("app_type", "1")
    val headers = PlusNetManager.addCommonParams()
    val url = AppConstants.QIFU_PRAY_ICON
    val postRequest = HttpClient.get<BuddhaMainIconBean>(url)

    postRequest.params(httpParams)
    headers?.let {
        postRequest.headers(it)
    }
    // IF_NONE_CACHE_REQUEST serves a cached copy when one exists and otherwise goes to the
    // network. The cache lives TimeUnit.HOURS.toMillis(2), which is 7,200,000 ms.
    postRequest.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
        .cacheTime(TimeUnit.HOURS.toMillis(2))


    postRequest.converter(JsonResponseConverter(object : TypeToken<BuddhaMainIconBean>() {}.type))
    return try {
        val ktxPostRequest = postRequest.adapt()
        val response = ktxPostRequest.execute()
        response?.let {
            // Success needs both a successful HTTP status and a non-null body. Otherwise
            // ErrorInfoParser supplies the message and code.
            if (it.isSuccessful && it.body() != null) {
                CoroutineResultBean(it.body(), true)
            } else {
                val errorInfo = ErrorInfoParser.getErrorInfo(response)
                CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code)
            }
        } ?: CoroutineResultBean(null, false, R.string.alc_data_error.getStringForResExt(), -1)

    } catch (e: Exception) {
        e.printStackTrace()
        CoroutineResultBean(null, false, R.string.alc_data_error.getStringForResExt(), -1)
    }

}
