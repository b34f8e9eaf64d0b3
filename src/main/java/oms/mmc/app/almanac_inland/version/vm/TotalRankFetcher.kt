/*
 * Loads the total prayer ranking with user_id and number=10 and resumes the caller with a
 * QiFuRank, or with an exception. It uses the same blocking execute, cancel-on-cancellation and
 * error mapping as fetchTaskList. It also caches the response for two hours under
 * IF_NONE_CACHE_REQUEST.
 */
package oms.mmc.app.almanac_inland.version.vm

import account.AccountManager
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.util.SuperNetManager
import app.network.JsonResponseConverter
import kotlinx.coroutines.suspendCancellableCoroutine
import http.HttpClient
import oms.mmc.app.almanac_inland.bean.QiFuRank
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

suspend fun fetchTotalRank(): QiFuRank = suspendCancellableCoroutine { cont ->
        val userId = if (AccountManager.getMsgHandler().userInFo == null) {
            "0"
        } else {
            AccountManager.getMsgHandler().userInFo.userId!!
        }
        val headers = SuperNetManager.addCommonParams()
        val params = HttpParams().apply {
            put("user_id", userId)
            put("number", 10)
        }

        val request =
            HttpClient.get<QiFuRank>(ApiClient.getApi(ApiClient.BASE_FUDE_URL) + "/api/v1/rank/total")
                .params(params)
                .apply { headers?.let { headers(it) } }
                .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                .cacheTime(TimeUnit.HOURS.toMillis(2))
                .converter(JsonResponseConverter(object : TypeToken<QiFuRank>() {}))

        val call = request.adapt()

        // 取消时同步终止
        cont.invokeOnCancellation {
            call.cancel()
        }

        val apiResult = call.execute()

        // A cancellation during execute has already completed the continuation, so nothing is
        // resumed.
        if (cont.isCancelled) return@suspendCancellableCoroutine

        if (apiResult?.isSuccessful == true) {
            val body = apiResult.body()
            if (cont.isActive) {
                cont.resume(body)
            }
        } else {
            val resp = apiResult?.rawResponse
            // A response with a body becomes an HttpException. Otherwise the stored request
            // exception is used, then UnknownError if apiResult is null or holds no exception.
            val httpEx = if (resp?.body() != null) HttpException(apiResult) else null
            val throwable = httpEx ?: apiResult?.getException() ?: UnknownError()
            if (cont.isActive) {
                cont.resumeWithException(throwable)
            }
        }
    }
