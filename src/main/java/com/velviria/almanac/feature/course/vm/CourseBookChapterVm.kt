/*
 * Loads a book's chapter catalog and a single chapter's article over HTTP, and publishes the
 * results to the UI through LiveData. Each loader starts on the UI coroutine and runs its request
 * inside doIOResult. The blocking call is wrapped in suspendCancellableCoroutine, so cancelling
 * the coroutine also cancels the call. The result goes to onCheckSuccess, whose consumer updates
 * LiveData and calls loadingSuccess; failures go to pullErrorConsumer.
 */
package com.velviria.almanac.feature.course.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.feature.course.bean.Article
import com.velviria.almanac.feature.course.bean.BookChapterData
import com.velviria.almanac.feature.course.bean.ChapterList
import com.velviria.almanac.mvvm.LoadingViewModel
import app.network.JsonResponseConverter
import http.HttpClient
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class CourseBookChapterVm : LoadingViewModel() {
    /**
     * Holds the whole ChapterList from the last successful catalog load.
     */
    val bookData = MutableLiveData<ChapterList>()
    /**
     * Flat list for display: the catalog entry first, if present, then every chapter entry; it
     * stays null until the first catalog load succeeds.
     */
    val items = MutableLiveData<List<Any>?>()
    /**
     * Holds only the article part of the last successfully loaded chapter.
     */
    val chapterData = MutableLiveData<Article>()
    /**
     * bookId goes straight into the path through a string template, so a null id becomes the text
     * "null".
     */
    fun loadBookChapterList(bookId: String?) {
        doUILaunch {
            val coroutineResult = doIOResult {
                val api = "/fees/lhl/guji/catalog/$bookId"
                val params = HttpParams()
                // The headers are computed from the host, the method and the relative path, so
                // they must be built from the same api string that is appended to the URL below.
                val headers = HttpHeaderFactory.genDefaultHeads(ApiClient.fxzHost, HttpMethod.GET.toString(), api)
                val request = HttpClient.get<BaseBean<ChapterList>>(ApiClient.getApi(ApiClient.fxzHost) + api)
                suspendCancellableCoroutine<BaseBean<ChapterList>?> { continuation ->
                    request.params(params)
                    if (headers != null) {
                        request.headers(headers)
                    }
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<ChapterList>>() {}))
                    val call = request.adapt()
                    // Registered before execute so that cancelling the coroutine aborts the
                    // in-flight call instead of waiting for it to finish.
                    continuation.invokeOnCancellation { call.cancel() }
                    // Blocking request; the result is handed back to the suspended caller
                    val response = call.execute()
                    // There are three outcomes. A successful response resumes with its body, which
                    // may be null. A failed response that still has a raw body becomes an
                    // HttpException. Otherwise the response's own exception is thrown, or
                    // UnknownError if there is none. The isActive checks keep a cancelled
                    // continuation from being resumed.
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else if (response?.rawResponse?.body() != null) {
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
                }!!
            }
            onCheckSuccess(
                coroutineResult,
                dataConsumer {
                    val newValue =
                        ((items.value ?: arrayListOf()) as MutableList<Any>).apply {
                            clear()
                            if (it.catalog != null) add(it.catalog!!)
                            if (it.list != null) addAll(it.list!!)
                        }
                    // Observers are still notified even though the same instance may be set again,
                    // because setValue always dispatches.
                    items.value = newValue
                    bookData.value = it
                    loadingSuccess()
                }
            )?.onCheckError(pullErrorConsumer())
        }
    }

    fun loadBookChapterContent(chapterId: String?, isTradition: Boolean = false) {
        doUILaunch {
            val coroutineResult = doIOResult {
                val api = "/fees/lhl/guji/article/$chapterId"
                val params = HttpParams()
                // The language is sent both as a query parameter and as the mmc-lang header: zh_tw
                // when isTradition is true, otherwise zh_cn.
                params.put("mmc_lang", if (isTradition) "zh_tw" else "zh_cn")
                val headers = HttpHeaderFactory.genDefaultHeads(ApiClient.fxzHost, HttpMethod.GET.toString(), api)
                // Without a null check, this line assumes genDefaultHeads returned a non-null map.
                headers.put("mmc-lang", if (isTradition) "zh_tw" else "zh_cn")
                val request = HttpClient.get<BaseBean<BookChapterData>>(ApiClient.getApi(ApiClient.fxzHost) + api)
                suspendCancellableCoroutine<BaseBean<BookChapterData>?> { continuation ->
                    request.params(params)
                    request.headers(headers)
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<BookChapterData>>() {}))
                    val call = request.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
                    // Blocking request; the result is handed back to the suspended caller
                    val response = call.execute()
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else if (response?.rawResponse?.body() != null) {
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
                }!!
            }
            onCheckSuccess(
                coroutineResult,
                dataConsumer {
                    // Only the article is published; anything else in BookChapterData is dropped.
                    chapterData.value = it.article
                    loadingSuccess()
                }
            )?.onCheckError(pullErrorConsumer())
        }
    }
}
