/*
 * Checks a piece of text against a remote filter endpoint before letting the caller go on.
 * sensitiveFilter shows a loading dialog, then runs a blocking GET inside a cancellable coroutine
 * within doIOResult and turns the call's outcome into either a resumed value or a thrown
 * exception. A successful response whose httpCheck passes runs the caller's block; otherwise the
 * server message is toasted, and raised errors go to the inherited error consumer.
 */
package com.velviria.almanac.note.mvvm

import androidx.core.util.Consumer
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import app.network.JsonResponseConverter
import http.HttpClient
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import app.almanac.util3.ToastUtils

class AddRiChengVm : LoadingViewModel() {
    /**
     * 字符串过滤 SensitiveWordFilter
     */
    fun sensitiveFilter(text: String, block: () -> Unit) {
        doUILaunch {
            showLoadingDialog()
            val result = doIOResult {
                suspendCancellableCoroutine<BaseBean<Any>> {
                    val request: Request<BaseBean<Any>, *>
                    val params = HttpParams().apply {
                        put("text", text)
                    }
                    val httpParams = ApiClient.encryptionForHttpParams(params)
                    request = HttpClient.get<BaseBean<Any>>(ApiClient.getApi(ApiClient.fxzHost) + "/app_component/filter")
                    if (httpParams != null) {
                        request.params(httpParams)
                    }
                    request.converter(JsonResponseConverter(
                        object : TypeToken<BaseBean<Any>>() {}
                    ))
                    val call = request.adapt()
                    // Cancelling the coroutine also cancels the network call made by execute
                    // below.
                    it.invokeOnCancellation {
                        call.cancel()
                    }
                    val result = call.execute()
                    // Once cancelled, no resume is attempted; the isActive checks keep a finished
                    // continuation from being resumed again.
                    if (!it.isCancelled) {
                        val body = result?.rawResponse?.body()
                        val exception: Throwable
                        // There are three outcomes: success resumes with the parsed body, which
                        // may be null; a failed response that still has a raw body becomes an
                        // HttpException; otherwise the call's own exception is thrown, or
                        // UnknownError when there is none.
                        if (result != null && result.isSuccessful) {
                            val content = result.body()
                            if (it.isActive) it.resume(content)
                        } else if (body != null) {
                            val httpException = HttpException(result)
                            exception = httpException
                            if (it.isActive) it.resumeWithException(exception)
                        } else {
                            exception = result?.exception ?: UnknownError()
                            if (it.isActive) it.resumeWithException(exception)
                        }
                    }
                }
            }.onCheckSuccess(Consumer {
                dismissLoadingDialog()
                // httpCheck is a check on the decoded bean itself, so a transport success can
                // still end in a toast; a null msg shows as an empty string.
                if (it.httpCheck()) {
                    block()
                } else {
                    ToastUtils.showToast(it.msg ?: "")
                }
            })
            // Exceptions from the coroutine are passed to errorConsumer; this is skipped when
            // result is null.
            result?.onCheckError(errorConsumer())
        }
    }
}
