/*
 * Fetches the garratix list from the v3 API and publishes it in two forms: the parsed data goes to
 * garraTixData, then a flattened list of its detail items goes to garraTixOldData. loadData drives
 * the flow by running the blocking fetch through doIOResult and handing the result to checkResult.
 * On success it updates both LiveData fields in that order and then calls loadingSuccess; on
 * failure it calls pullErrorConsumer. garraTixOldData is set here only from the current
 * garraTixData value.
 */
package com.velviria.almanac.feature.garratix.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.feature.garratix.bean.GarraTixData
import com.velviria.almanac.feature.garratix.bean.GarraTixDetailX
import com.velviria.almanac.mvvm.LoadingViewModel
import app.network.JsonResponseConverter
import http.HttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 灵签
 */
class GarraTixMainViewModel : LoadingViewModel() {

    val garraTixData = MutableLiveData<GarraTixData>()
    val garraTixOldData = MutableLiveData<List<GarraTixDetailX>>()

    fun loadData() {
        doUILaunch {
            val result = doIOResult { fetchGarraTixList() }
            result.checkResult(
                dataConsumer {
                    garraTixData.value = it
                    // Runs after the assignment above because it reads garraTixData.value.
                    buildOldDataList()
                    loadingSuccess()
                }, pullErrorConsumer()
            )
        }
    }

    /**
     * Wraps a blocking OkGo call in a cancellable continuation, so it must not run on the main
     * thread; loadData only calls it through doIOResult.
     */
    private suspend fun fetchGarraTixList() = suspendCancellableCoroutine<BaseBean<GarraTixData>> {
        val call = HttpClient.get<BaseBean<GarraTixData>>("${ApiClient.appV3Api}/garratix/list")
            .params(HttpParams().apply { put("version", "v2") })
            .converter(JsonResponseConverter<BaseBean<GarraTixData>>(object : TypeToken<BaseBean<GarraTixData>>() {}))
            .adapt()
        // If the coroutine is cancelled, the in-flight HTTP call is cancelled too, so the blocking
        // execute can stop early.
        it.invokeOnCancellation {
            call.cancel()
        }
        val response = call.execute()
        // Every resume checks isActive, so a continuation cancelled while execute was blocking is
        // never resumed.
        if (!it.isCancelled) {
            if (response != null && response.isSuccessful) {
                if (it.isActive) it.resume(response.body())
            } else {
                // Without a raw body, the exception stored on the response is forwarded, or
                // UnknownError if there is none; a failed response that has a body is wrapped in
                // HttpException.
                if (response?.rawResponse?.body() == null) {
                    if (it.isActive) it.resumeWithException(response?.exception ?: UnknownError())
                } else {
                    if (it.isActive) it.resumeWithException(HttpException(response))
                }
            }
        }
    }

    // Flattens all detail groups into one list, tagging each item with its group's name
    fun buildOldDataList() {
        // If garraTixData or its lao is null, an empty list is still published. For example, two
        // groups with 3 and 2 items yield 5 entries.
        val list = mutableListOf<GarraTixDetailX>()
        garraTixData.value?.lao?.forEach {
            it.list?.forEach { item ->
                item.parentType = it.name
                list.add(item)
            }
        }
        garraTixOldData.value = list
    }
}
