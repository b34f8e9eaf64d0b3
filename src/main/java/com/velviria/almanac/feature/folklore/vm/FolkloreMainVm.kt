/*
 * Fetches the day's omen list from the remote algorithm endpoint and publishes it to observers of
 * mFolkloreList. loadData starts a UI coroutine and runs a blocking OkGo GET inside doIOResult,
 * turning it into a suspend call with suspendCancellableCoroutine. The wrapped result then goes
 * through checkResult: on success the list is stored and loadingSuccess is called, and on failure
 * the error goes to pullErrorConsumer(true).
 */
package com.velviria.almanac.feature.folklore.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.bean.folklore.OmenData
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.mvvm.LoadingViewModel
import app.network.JsonResponseConverter
import kotlinx.coroutines.suspendCancellableCoroutine
import http.HttpClient
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FolkloreMainVm : LoadingViewModel() {

    /**
     * Only the success branch of loadData sets this, so a failed load leaves the previous list in
     * place.
     */
    val mFolkloreList = MutableLiveData<List<OmenData>>()

    fun loadData() {
        doUILaunch {
            val result = doIOResult {
                val params = HttpParams()
                params.put("encryption", "no")
                val request = HttpClient.get<BaseBean<List<OmenData>>>(ApiClient.getApi(ApiClient.fxzHost) + "/algorithm/omen/day")
                suspendCancellableCoroutine<BaseBean<List<OmenData>>> { continuation ->
                    request.params(params)
                    // Responses may come from the cache while it is still valid for the current
                    // day, so repeated loads on the same day need not reach the network.
                    request.cacheMode(CacheMode.VALID_FOR_TODAY)
                    request.cacheTime(2)
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<List<OmenData>>>() {}))
                    val call = request.adapt()
                    // Cancelling the coroutine aborts the pending request
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    // The blocking call has already returned at this point; these checks prevent a
                    // resume after the coroutine was cancelled (which also cancelled the call) or
                    // was already resumed.
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            val exception = HttpException(response)
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        } else {
                            val exception = response?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        }
                    }
                }
            }
            result.checkResult(dataConsumer { list: List<OmenData>? ->
                mFolkloreList.value = list
                loadingSuccess()
            }, pullErrorConsumer(true))
        }
    }
}
