/*
 * Loads the wallpaper list from the server for the widget screens. requestWallPaperList runs a
 * signed GET inside doIOResult, turning the blocking OkGo call into a suspending one with
 * cancellation support. On success the list is posted to wallPaperList and loading is marked done;
 * failures go to the shared error consumer.
 */
package com.velviria.almanac.widget.vm

import androidx.lifecycle.MutableLiveData

import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.WallPaperListBean
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel

import http.HttpClient

import app.network.JsonResponseConverter

import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class WallPaperViewModel : LoadingViewModel() {
    // 壁纸
    val wallPaperList = MutableLiveData<List<WallPaperListBean>>()
    val itemList = MutableLiveData<List<Any>>()

    fun requestWallPaperList() {
        doUILaunch {
            doIOResult {
                // Headers are generated from the same host and path as the request URL, so the two
                // must change together.
                val headers = HttpHeaderFactory.genDefaultHeads(
                    ApiClient.getFxzHost(),
                    HttpMethod.GET.toString(),
                    "/app_component/wallpaper/list/v2"
                )
                val params = HttpParams()
                val request = HttpClient.get<BaseBean<List<WallPaperListBean>>>(
                    ApiClient.getApi(ApiClient.getFxzHost()) + "/app_component/wallpaper/list/v2"
                )
                // 同步执行请求，协程取消时一并取消请求
                suspendCancellableCoroutine<BaseBean<List<WallPaperListBean>>> { cont ->
                    request.params(params)
                    // Headers are only attached when the factory produced some.
                    if (headers != null) {
                        request.headers(headers)
                    }
                    // The converter parses the body into BaseBean wrapping the list, the same type
                    // the request was declared with.
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<List<WallPaperListBean>>>() {}))
                    val call = request.adapt()
                    // Registered before execute, so cancelling the coroutine while the call blocks
                    // also cancels the HTTP call.
                    cont.invokeOnCancellation { call.cancel() }
                    // execute blocks the current thread until a response or failure arrives.
                    val response = call.execute()
                    // After cancellation nothing is resumed; the isActive checks below also stop a
                    // finished continuation from being resumed again.
                    if (!cont.isCancelled) {
                        // A successful response resumes with the parsed body, which may be null.
                        if (response != null && response.isSuccessful()) {
                            val data = response.body()
                            if (cont.isActive) {
                                cont.resume(data)
                            }
                        } else {
                            // A failed response that has a raw body becomes an HttpException;
                            // otherwise the call's own exception is raised, or UnknownError when
                            // there is none.
                            val body = response?.rawResponse?.body()
                            if (body != null) {
                                val e = HttpException(response)
                                if (cont.isActive) {
                                    cont.resumeWithException(e)
                                }
                            } else {
                                val exception: Throwable = response?.exception ?: UnknownError()
                                if (cont.isActive) {
                                    cont.resumeWithException(exception)
                                }
                            }
                        }
                    }
                }
            }.onCheckSuccess(dataConsumer {
                // postValue lets the list be delivered from any thread; loadingSuccess then
                // reports the finished load.
                wallPaperList.postValue(it)
                loadingSuccess()
            })?.onCheckError(pullErrorConsumer())
        }
    }
}
