/*
 * Fetches two kinds of chart data for a birth record from the same host and publishes them through
 * LiveData. loadData fetches the paipan result into bzppData, and loadReport fetches the report
 * into reportData. Each builds default headers for the GET path and encrypts name, birthday,
 * gender, year and a fixed type. It then runs a blocking OkGo call wrapped in a cancellable
 * coroutine inside doIOResult, and decrypts and Gson-parses the string payload. A null, empty or
 * unparseable payload becomes a DataCheckException with the server message and code 1006.
 */
package com.velviria.quatator.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.mvp.exception.DataCheckException
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.quatator.bean.BzReportData
import com.velviria.quatator.bean.QuataTorPaiPanData
import http.HttpClient
import app.network.JsonResponseConverter
import com.velviria.almanac.expansion.dateFormat
import com.velviria.almanac.expansion.toDate
import oms.mmc.util.CryptoUtils
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * View model for the explanation screen. Only loadData reports through the inherited loading
 * states.
 */
class ShiShenExplainVm : LoadingViewModel() {
    /**
     * Receives the parsed paipan result when loadData succeeds.
     */
    val bzppData = MutableLiveData<QuataTorPaiPanData>()
    /**
     * Receives the parsed report. loadReport sets it to null before each request.
     */
    val reportData = MutableLiveData<BzReportData>()
    fun loadData(record: RecordModel) {
        doUILaunch {
            // The screen enters the loading state first. It leaves it through loadingSuccess on
            // success or through pullErrorConsumer on failure.
            loading()
            doIOResult {

                val year = Calendar.getInstance().get(Calendar.YEAR)
                // Reparses the stored birthday and drops its last two digits, so a 14-character
                // value becomes 12 characters. A null birthday stays null and is still put into
                // the params.
                val birthday = record.birthday?.toDate("yyyyMMddHHmmss")?.dateFormat("yyyyMMddHHmm")
                val name = record.name
                val gender = record.gender
                // The current calendar year is sent as text in the year parameter.
                val target = "" + year
                // The path given to the header factory is the same as the request path below, so
                // headers and URL stay in step.
                val header = HttpHeaderFactory.genDefaultHeads(
                    HttpHeaderFactory.getAppHost(),
                    HttpMethod.GET.toString() + "",
                    "/algorithm/v1/bazi/paipan"
                )

                // The plain params are handed to ApiClient for encryption. A null result means the
                // request goes out with no params at all.
                val encryptionHttpParams = ApiClient.encryptionForHttpParams(
                    HttpParams().apply {
                        put("name", name)
                        put("birthday", birthday)
                        put("gender", gender)
                        put("year", target)
                        put("type", "All")
                    }
                )
                val request =
                    HttpClient.get<BaseBean<String>>(ApiClient.getApi(ApiClient.fxzHost) + "/algorithm/v1/bazi/paipan")
                // Executes the request synchronously and resumes with the body or the failure
                val bean = suspendCancellableCoroutine<BaseBean<String>> { continuation ->
                    if (encryptionHttpParams != null) {
                        // Attached inside the coroutine block, just before the call is built.
                        request.params(encryptionHttpParams)
                    }
                    if (header != null) {
                        request.headers(header)
                    }
                    // A cached response is served when one exists; otherwise the network is hit.
                    // Entries are kept for 2 hours, which is 7,200,000 ms.
                    request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                    request.cacheTime(TimeUnit.HOURS.toMillis(2))
                    // The converter maps the raw JSON to BaseBean<String>, whose data field still
                    // holds the encrypted payload.
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<String>>() {}))
                    val call = request.adapt()
                    // Cancelling the coroutine cancels the OkGo call.
                    continuation.invokeOnCancellation { call.cancel() }
                    // execute blocks the current thread until the response or failure arrives.
                    val response = call.execute()
                    // Nothing is resumed after cancellation, and each branch checks isActive so
                    // the continuation resumes at most once.
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            if (continuation.isActive) {
                                continuation.resume(response.body())
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            if (continuation.isActive) {
                                continuation.resumeWithException(HttpException(response))
                            }
                        } else {
                            // Any other failure rethrows the response's own exception. If no
                            // exception exists, it falls back to UnknownError.
                            val exception = response?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        }
                    }
                }

                // Decrypts the data field. A null or empty result, or a parse that returns null,
                // throws DataCheckException with the message, or an empty string, and code 1006.
                CryptoUtils.decrypt(bean.data)?.takeIf { it.isNotEmpty() }
                    ?.let {
                        try {
                            Gson().fromJson<QuataTorPaiPanData?>(it, object : TypeToken<QuataTorPaiPanData>() {
                            }.type)
                        } catch (e: Exception) {
                            // A parse error is only printed. It then yields null, which leads to
                            // the DataCheckException.
                            e.printStackTrace()
                            null
                        }
                    }
                    ?: throw DataCheckException(bean.msg ?: "", 1006)
            }.onCheckSuccess {
                // Runs after doIOResult returns with a success result, and publishes the parsed
                // data.
                bzppData.value = it
                loadingSuccess()
            }?.onCheckError(pullErrorConsumer())
        }
    }


    fun loadReport(record: RecordModel) {
        doUILaunch {
            // Clears the previous report so observers see null while the new request runs. No
            // loading state is shown here.
            reportData.value = null
            doIOResult {
                val birthday = record.birthday?.toDate("yyyyMMddHHmmss")?.dateFormat("yyyyMMddHHmm")
                val name = record.name
                val gender = record.gender
                val year = Calendar.getInstance().get(Calendar.YEAR)
                val header = HttpHeaderFactory.genDefaultHeads(
                    HttpHeaderFactory.getAppHost(),
                    HttpMethod.GET.toString() + "",
                    "/algorithm/v2/bzdjp/bazi/index"
                )

                val encryptionHttpParams = ApiClient.encryptionForHttpParams(
                    HttpParams().apply {
                        put("name", name)
                        put("birthday", birthday)
                        put("gender", gender)
                        // The year goes in as an Int here, while loadData sends it as text.
                        put("year", year)
                        put("type", "All")
                    }
                )
                // Same host, headers, cache and decrypt flow as loadData, but against the v2 index
                // path and parsed into BzReportData.
                val request =
                    HttpClient.get<BaseBean<String>>(ApiClient.getApi(ApiClient.fxzHost) + "/algorithm/v2/bzdjp/bazi/index")
                // Executes the request synchronously and resumes with the body or the failure
                val bean = suspendCancellableCoroutine<BaseBean<String>> { continuation ->
                    if (encryptionHttpParams != null) {
                        request.params(encryptionHttpParams)
                    }
                    if (header != null) {
                        request.headers(header)
                    }
                    request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                    request.cacheTime(TimeUnit.HOURS.toMillis(2))
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<String>>() {}))
                    val call = request.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            if (continuation.isActive) {
                                continuation.resume(response.body())
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            if (continuation.isActive) {
                                continuation.resumeWithException(HttpException(response))
                            }
                        } else {
                            val exception = response?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        }
                    }
                }

                CryptoUtils.decrypt(bean.data)?.takeIf { it.isNotEmpty() }
                    ?.let {
                        try {
                            Gson().fromJson<BzReportData?>(it, object : TypeToken<BzReportData>() {
                            }.type)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                    ?: throw DataCheckException(bean.msg ?: "", 1006)
            }.onCheckSuccess {
                // The error handler below is empty, so after a failure reportData stays null and
                // nothing is reported.
                reportData.value = it
            }?.onCheckError { reason ->

            }
        }
    }


}
