/*
 * Fetches the prayer icon data with one blocking HTTP GET and returns the outcome as a
 * CoroutineResultBean instead of throwing. Query parameters and the PlusNetManager common headers
 * go on the request, the body is parsed by a JSON converter built from BuddhaMainIconTypeToken,
 * and IF_NONE_CACHE_REQUEST serves a cached copy younger than two hours in place of the network.
 * Each outcome, including exceptions, maps to a result with a success flag.
 */
package oms.mmc.app.almanac_inland.version.vm

import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.R
import com.velviria.almanac.base.ext.CoroutineResultBean
import com.velviria.almanac.base.ext.JsonResponseConverter
import com.velviria.almanac.base.ext.getStringForResExt
import app.base.service.AppConstants
import mmc.fortunetelling.pray.qifutai.dao.BuddhaMainIconBean
import net.garberix.ErrorInfoParser
import http.HttpClient
import mmc.fortunetelling.pray.qifutai.http.PlusNetManager
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun fetchBuddhaIcon(): CoroutineResultBean<BuddhaMainIconBean> {
    val params = HttpParams()
    params.put("ak", "YOUR_APP_KEY")
    params.put("ar", "YOUR_APP_REALM")
    params.put("as", "YOUR_APP_SECRET")
    params.put("app_type", "1")

    // The header map may be null, and the apply block below then leaves the request without extra
    // headers.
    val headers = PlusNetManager.addCommonParams()
    val type: Type = BuddhaMainIconTypeToken().type

    val request =
        HttpClient.get<BuddhaMainIconBean>(AppConstants.QIFU_PRAY_ICON)
            .params(params)
            .apply { headers?.let { headers(it) } }
            .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            .cacheTime(TimeUnit.HOURS.toMillis(2))
            .converter(JsonResponseConverter(type))

    // No cancellation handler is registered here, so the request runs to the end and resume is
    // called once with the try or catch result.
    return suspendCoroutine { cont ->
        val result: CoroutineResultBean<BuddhaMainIconBean> = try {
            val call = request.adapt()
            val apiResult = call.execute()      // 阻塞执行

            when {
                // A null result is treated like an exception: a data-error message with code -1.
                apiResult == null -> CoroutineResultBean(
                    null,
                    false,
                    getStringForResExt(R.string.alc_data_error),
                    -1
                )

                // Success needs both a successful status and a non-null body, and a successful
                // empty response falls to the else branch.
                apiResult.isSuccessful && apiResult.body() != null -> CoroutineResultBean(
                    apiResult.body(),
                    true
                )

                else -> {
                    val ei = ErrorInfoParser.getErrorInfo(apiResult)
                    CoroutineResultBean(
                        null,
                        false,
                        ei.msg,
                        ei.code
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CoroutineResultBean(
                null,
                false,
                getStringForResExt(R.string.alc_data_error),
                -1
            )
        }
        cont.resume(result)
    }
}
