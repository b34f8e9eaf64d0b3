/*
 * Fetches the daily content list for the device's locale and time zone, then publishes the entry
 * flagged as today through todayMotto. loadData turns a blocking OkGo call into a cancellable
 * coroutine inside doIOResult and hands the outcome to checkResult. If the coroutine is cancelled,
 * CancelOnAbortHandler receives the call. Every resume is guarded, so the continuation completes
 * at most once.
 */
package com.velviria.almanac.main.dailog.vm

import androidx.lifecycle.MutableLiveData
import app.network.JsonResponseConverter
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyBean
import com.velviria.almanac.modelnterface.module.daily.data.BelneTorDailyList
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.alc.LocaleManager
import com.velviria.almanac.main.vm.CancelOnAbortHandler
import com.velviria.almanac.utils.Utils
import http.HttpClient
import java.util.TimeZone
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class TodayMottoDialogVm : LoadingViewModel() {

    val todayMotto = MutableLiveData<BelneTorDailyBean>()

    fun loadData() {
        doUILaunch {
            val response = doIOResult {
                val params = HttpParams()
                params.put("lang", LocaleManager.getLocaleParam(Utils.getApp()))
                // The default time zone is sent by its ID, for example "Europe/Berlin", next to
                // the app's locale parameter.
                params.put("timezone", TimeZone.getDefault().id)
                val request: Request<BelneTorDailyList, *> = HttpClient.get("https://daily.example/api/v3/daily/contents")
                // Runs the request synchronously and resumes with its body or its failure
                suspendCancellableCoroutine<BelneTorDailyList> { continuation ->
                    request.params(params)
                    request.cacheMode(CacheMode.VALID_FOR_TODAY)
                    request.cacheTime(2L)
                    request.converter(JsonResponseConverter<BelneTorDailyList>(DailyListTypeToken()))
                    val call = request.adapt()
                    // This is registered before execute, so a cancellation that arrives while
                    // execute blocks still reaches the call.
                    continuation.invokeOnCancellation(CancelOnAbortHandler(call))
                    val result = call.execute()
                    // If the coroutine was cancelled during execute, the result is dropped. The
                    // isActive checks below also stop a second resume from throwing
                    // IllegalStateException.
                    if (!continuation.isCancelled) {
                        if (result != null && result.isSuccessful) {
                            val body = result.body()
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else {
                            // A failure that has a raw response body becomes an HttpException
                            // built from the result. Otherwise the result's own exception is used,
                            // or UnknownError when the result is null or carries no exception.
                            val rawBody = result?.rawResponse?.body()
                            if (rawBody != null) {
                                val exception = HttpException(result)
                                if (continuation.isActive) {
                                    continuation.resumeWithException(exception)
                                }
                            } else {
                                val exception = result?.exception ?: UnknownError()
                                if (continuation.isActive) {
                                    continuation.resumeWithException(exception)
                                }
                            }
                        }
                    }
                }
            }
            // Each entry whose isToday is 1 is written in turn, so if two match, the later one
            // stays. With no match or null data, todayMotto keeps its previous value.
            response.checkResult({ dailys ->
                dailys.data?.forEach { bean ->
                    if (1 == bean.isToday) {
                        todayMotto.value = bean
                    }
                }
            }, { })
        }
    }
}
