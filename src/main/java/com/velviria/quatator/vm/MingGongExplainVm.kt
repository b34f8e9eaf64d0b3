/*
 * A ViewModel that fetches two data sets for a birth record: a chart into bzppData through
 * loadData, and a report into reportData through loadReport. Each method builds encrypted query
 * parameters and signed headers, then runs a blocking GET with two-hour caching inside the block
 * given to doIOResult. It decrypts the string payload and parses it with Gson. The result is
 * handed to onCheckSuccess; if that returns an error, the error goes to onCheckError. Only
 * loadData drives the loading and success states.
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
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import http.HttpClient
import app.almanac.util3.DateFormatUtil
import app.network.JsonResponseConverter
import oms.mmc.util.CryptoUtils

class MingGongExplainVm : LoadingViewModel() {
    /** 八字命盘数据 */
    val bzppData = MutableLiveData<QuataTorPaiPanData?>()

    /** 八字报告数据 */
    val reportData = MutableLiveData<BzReportData?>()

    fun loadData(record: RecordModel) {
        doUILaunch {
            loading()

            val resultData = doIOResult {
                // The birthday is parsed as yyyyMMddHHmmss and cut to hour precision, so
                // "19900101083015" becomes "1990010108". A null birthday, or one that toDate
                // cannot parse, sends a null birthday parameter.
                val birthday = record.birthday?.let { DateFormatUtil.toDate(it, "yyyyMMddHHmmss") }?.let {
                    DateFormatUtil.dateFormat(it, "yyyyMMddHH")
                }
                val httpParams =
                    HttpParams()
                        .apply {
                            put("name", record.name)
                            put("birthday", birthday)
                            put("gender", record.gender)
                            // The year is always the current calendar year, taken when the request
                            // is built.
                            put("year", Calendar.getInstance().get(Calendar.YEAR).toString())
                            put("type", "All")
                        }
                        .run(ApiClient::encryptionForHttpParams)
                val headers = HttpHeaderFactory.genDefaultHeads(
                    HttpHeaderFactory.getAppHost(),
                    HttpMethod.GET.toString(),
                    "/algorithm/v1/bazi/paipan"
                )

                val request = HttpClient.get<BaseBean<String>>(ApiClient.getApi(ApiClient.fxzHost) + "/algorithm/v1/bazi/paipan")
                val bean: BaseBean<String> = suspendCancellableCoroutine { continuation ->
                    if (httpParams != null) {
                        request.params(httpParams)
                    }
                    if (headers != null) {
                        request.headers(headers)
                    }
                    // With IF_NONE_CACHE_REQUEST, a cached response is used while it exists, and
                    // the network is hit only otherwise. The cache lifetime is 2 hours, which is
                    // 7,200,000 ms.
                    request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                    request.cacheTime(TimeUnit.HOURS.toMillis(2))
                    request.converter(
                        JsonResponseConverter(object : TypeToken<BaseBean<String>>() {})
                    )
                    val call = request.adapt()
                    // Registered before the blocking execute, so cancelling the coroutine cancels
                    // the underlying call.
                    continuation.invokeOnCancellation { call.cancel() }
                    // execute is synchronous and runs on whatever thread executes this suspend
                    // block.
                    val response = call.execute()
                    // There are three outcomes: success resumes with the body, a failure with a
                    // raw body becomes an HttpException, and anything else rethrows the call's own
                    // exception.
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            // The isActive checks stop a resume after cancellation, because a
                            // continuation may be resumed only once.
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            // 有响应体的失败按 HTTP 错误处理
                            val error = HttpException(response)
                            if (continuation.isActive) {
                                continuation.resumeWithException(error)
                            }
                        } else {
                            // If there is no response, or a failed response carries no exception,
                            // an UnknownError is thrown instead.
                            val exception = response?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        }
                    }
                }

                // The server's data field holds an encrypted string, which must be decrypted
                // before any JSON parsing.
                val data = CryptoUtils.decrypt(bean.data)

                var details: QuataTorPaiPanData? = null
                if (!data.isNullOrEmpty()) {
                    try {
                        val type = object : TypeToken<QuataTorPaiPanData>() {}.type
                        details = Gson().fromJson(data, type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                if (details == null) {
                    // An empty payload and an unparseable payload both end here as error code
                    // 1006, carrying the server's msg or an empty string.
                    throw DataCheckException(bean.msg ?: "", 1006)
                }

                details
            }

            // On success the chart is published first and the loading state is then marked done.
            // On failure the error goes to the consumer from pullErrorConsumer.
            onCheckSuccess(resultData) {
                bzppData.value = it
                loadingSuccess()
            }?.run {
                onCheckError(this, pullErrorConsumer())
            }
        }
    }

    fun loadReport(record: RecordModel) {
        doUILaunch {
            // Clearing the old report first means observers never see a stale report while the new
            // one loads or after it fails.
            reportData.value = null
            val resultData = doIOResult {
                // Unlike loadData, the birthday keeps minute precision: "19900101083015" becomes
                // "199001010830".
                val birthday = record.birthday?.let { DateFormatUtil.toDate(it, "yyyyMMddHHmmss") }?.let {
                    DateFormatUtil.dateFormat(it, "yyyyMMddHHmm")
                }
                val httpParams =
                    HttpParams()
                        .apply {
                            put("name", record.name)
                            put("birthday", birthday)
                            put("gender", record.gender)
                            put("year", Calendar.getInstance().get(Calendar.YEAR))
                            put("type", "All")
                        }
                        .run(ApiClient::encryptionForHttpParams)
                val headers = HttpHeaderFactory.genDefaultHeads(
                    HttpHeaderFactory.getAppHost(),
                    HttpMethod.GET.toString(),
                    "/algorithm/v2/bzdjp/bazi/index"
                )

                val request = HttpClient.get<BaseBean<String>>(ApiClient.getApi(ApiClient.fxzHost) + "/algorithm/v2/bzdjp/bazi/index")
                val bean: BaseBean<String> = suspendCancellableCoroutine { continuation ->
                    if (httpParams != null) {
                        request.params(httpParams)
                    }
                    if (headers != null) {
                        request.headers(headers)
                    }
                    request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                    request.cacheTime(TimeUnit.HOURS.toMillis(2))
                    request.converter(
                        JsonResponseConverter(object : TypeToken<BaseBean<String>>() {})
                    )
                    val call = request.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            // 有响应体的失败按 HTTP 错误处理
                            val error = HttpException(response)
                            if (continuation.isActive) {
                                continuation.resumeWithException(error)
                            }
                        } else {
                            val exception = response?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        }
                    }
                }

                val data = CryptoUtils.decrypt(bean.data)

                var details: BzReportData? = null
                if (!data.isNullOrEmpty()) {
                    try {
                        val type = object : TypeToken<BzReportData>() {}.type
                        details = Gson().fromJson(data, type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                if (details == null) {
                    throw DataCheckException(bean.msg ?: "", 1006)
                }

                details
            }

            onCheckSuccess(resultData) {
                reportData.value = it
            }?.run {
                // Errors are handed to an empty handler, so a failed report leaves reportData null
                // and no loading state changes.
                onCheckError(this) {}
            }
        }
    }
}
