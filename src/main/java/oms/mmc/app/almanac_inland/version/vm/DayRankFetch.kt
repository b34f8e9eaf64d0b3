/*
 * Fetches the day ranking as a QiFuRank by sending a GET request with the user id and a number of
 * 1, then running the call synchronously inside a cancellable coroutine. Cancelling the coroutine
 * cancels the underlying call through DayRankCancelHandler. The JSON body is parsed with
 * DayRankTypeToken.
 */
package oms.mmc.app.almanac_inland.version.vm

import account.AccountManager
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.util.SuperNetManager
import app.network.JsonResponseConverter
import http.HttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.app.almanac_inland.bean.QiFuRank
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 平台: Android
 * <br></br>描述: 日排名
 */
suspend inline fun DailyOverviewVM.fetchDayRank(): QiFuRank {
    // When no user info is present, the id sent is "0".
    val userId =
        if (AccountManager.getMsgHandler().userInFo == null) {
            "0"
        } else {
            AccountManager.getMsgHandler().userInFo.userId!!
        }
    val headers = SuperNetManager.addCommonParams()
    val params = HttpParams().apply {
        put("user_id", userId)
        put("number", 1)
    }
    val request =
        HttpClient.get<QiFuRank>("${ApiClient.getApi(ApiClient.BASE_FUDE_URL)}/api/v1/rank/day")
    return suspendCancellableCoroutine {
        request.params(params)
        if (headers != null)
            request.headers(headers)
        request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
        // A cached response younger than two hours (7,200,000 ms) is used instead of a new network
        // request.
        request.cacheTime(TimeUnit.HOURS.toMillis(2))
        request.converter(JsonResponseConverter(DayRankTypeToken()))
        val call = request.adapt()
        it.invokeOnCancellation(DayRankCancelHandler(call))
        // execute() is synchronous, so the caller's thread is blocked until the call finishes or
        // is cancelled.
        val response = call.execute()
        // Each resume is guarded by isActive, so a coroutine cancelled during execute() is never
        // resumed.
        if (!it.isCancelled) {
            if (response?.isSuccessful() == true) {
                if (it.isActive) it.resume(response.body())
            } else if (response?.rawResponse?.body() != null) {
                if (it.isActive) it.resumeWithException(HttpException(response))
            } else {
                if (it.isActive) it.resumeWithException(response?.exception ?: UnknownError())
            }
        }
    }
}
