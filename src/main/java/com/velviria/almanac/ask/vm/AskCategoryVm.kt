/*
 * Fetches question category data from the server and publishes it through LiveData.
 * loadAskCategory calls loading() and then sends a GET with empty parameters and no token header.
 * The request runs synchronously inside a cancellable continuation within doIOResult. On success
 * the category data replaces any earlier value and loadingSuccess is called; errors go to
 * pullErrorConsumer.
 */
package com.velviria.almanac.ask.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.ask.bean.AskCategoryData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import http.HttpClient
import app.network.JsonResponseConverter
import kotlinx.coroutines.suspendCancellableCoroutine

class AskCategoryVm : LoadingViewModel() {

    /**
     * Each successful load replaces the whole value; nothing is merged.
     */
    private val askCategoryData: MutableLiveData<AskCategoryData> = MutableLiveData()

    fun getCategoryListData(): MutableLiveData<AskCategoryData> {
        return askCategoryData
    }

    fun loadAskCategory() {
        doUILaunch {
            // loading() is called on every call here, because there is no refresh or pull flag to
            // tell loads apart.
            loading()
            val result = doIOResult {
                // The params are left empty, so no query parameters are sent.
                val params = HttpParams()
                val request = HttpClient.get<BaseBean<AskCategoryData>>(
                    ApiClient.getApi(ApiClient.getFxzHost()) + "/live/wenwen/question/cate"
                )
                suspendCancellableCoroutine<BaseBean<AskCategoryData>> { continuation ->
                    request.params(params)
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<AskCategoryData>>() {}))
                    val call = request.adapt()
                    // Cancelling the coroutine also cancels the underlying call.
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    // Every resume below is guarded by isActive, so a cancelled continuation is
                    // not resumed.
                    if (!continuation.isCancelled) {
                        // There are three outcomes: a successful body, an error status with a raw
                        // body that becomes HttpException, or the call's own exception, falling
                        // back to UnknownError.
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (continuation.isActive) {
                                continuation.resumeWith(Result.success(body))
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            // Server answered with an error status
                            val e = HttpException(response)
                            if (continuation.isActive) {
                                continuation.resumeWith(Result.failure(e))
                            }
                        } else {
                            val exception = response?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWith(Result.failure(exception))
                            }
                        }
                    }
                }
            }
            // The value is set before loadingSuccess is called.
            result.onCheckSuccess(dataConsumer { data: AskCategoryData ->
                getCategoryListData().value = data
                loadingSuccess()
            })?.onCheckError(pullErrorConsumer())
        }
    }

}
