/*
 * Presenter that turns three comment actions on an audio item (liking, posting, and paging through
 * the comment list) into background requests and reports the results to the attached view. Each
 * method starts a UI-side coroutine, runs the network call inside doIOResult, then calls a view
 * callback on success or hands off to an error consumer from the base presenter. Like and post
 * pass their job to the view's loading dialog and dismiss it on success. List loading shows no
 * dialog and reports paging state instead.
 */
package com.velviria.almanac.player.mvp.presenter

import app.album.CommentPresenter2
import app.album.CommentView
import app.network.JsonResponseConverter
import app.api.endpoints.ApiEndpoints
import app.ui.common.YqwTokenManager
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.mvp.base.BasePresenter
import http.HttpClient
import kotlinx.coroutines.suspendCancellableCoroutine

class CommentPresenter : BasePresenter<CommentView>(), CommentPresenter2 {
    override fun commentLike(audioId: String?, commentId: String?) {
        val job = doUILaunch {
            doIOResult {
                ApiClient.audioCommentLike(audioId, commentId)
            }.checkResult(
                checkConsumer { data ->
                    mRootView?.run {
                        dismissLoadingDialog()
                        onLike(commentId)
                    }
                },
                errorConsumer()
            )
        }
        mRootView?.showLoadingDialog(job)
    }

    override fun commentPost(audioId: String?, content: String, popup_time: Long) {
        val job = doUILaunch {
            doIOResult {
                val headers = HttpHeaderFactory.genDefaultHeads(
                    ApiClient.fxzHost,
                    HttpMethod.POST.toString(),
                    ApiEndpoints.FM_AUDIO_COMMENT_POST
                )
                headers.put("yqw-token", YqwTokenManager.getYqwToken())
                val params = HttpParams()
                params.put("id", audioId)
                params.put("content", content)
                // The server always receives 0 for the popup time
                params.put("popup_time", 0)
                val encryptedParams = ApiClient.encryptionForHttpParams(params)
                val request = HttpClient.post<Any>(ApiClient.getApi(ApiClient.fxzHost) + ApiEndpoints.FM_AUDIO_COMMENT_POST)
                // execute() runs the call synchronously inside this block, and
                // invokeOnCancellation cancels the underlying call if the coroutine is cancelled
                // first.
                suspendCancellableCoroutine<Any> { cont ->
                    if (encryptedParams != null) {
                        request.params(encryptedParams)
                    }
                    request.headers(headers)
                    request.converter(JsonResponseConverter(object : TypeToken<Any>() {}))
                    val call = request.adapt()
                    cont.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    // There are three outcomes. A successful response resumes with its body. A
                    // failed response that still has a raw body becomes an HttpException. Anything
                    // else resumes with the response's own exception, or with UnknownError when
                    // there is none.
                    if (!cont.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            // The isActive checks keep a continuation that was cancelled during
                            // execute() from being resumed.
                            if (cont.isActive) {
                                cont.resumeWith(Result.success(body))
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            val error = HttpException(response)
                            if (cont.isActive) {
                                cont.resumeWith(Result.failure(error))
                            }
                        } else {
                            val error = response?.exception ?: UnknownError()
                            if (cont.isActive) {
                                cont.resumeWith(Result.failure(error))
                            }
                        }
                    }
                }
            }.onCheckSuccess { data ->
                mRootView?.run {
                    dismissLoadingDialog()
                    onCommentPost()
                }
            }.onCheckError(
                pullErrorConsumer()
            )
        }
        mRootView?.showLoadingDialog(job)
    }

    override fun loadCommentList(isRefresh: Boolean, id: String?, page: Int, size: Int) {
        doUILaunch {
            doIOResult {
                ApiClient.getAudioCommentList(id, page, size)
            }.checkResult(
                checkConsumer { bean ->
                    mRootView?.run {
                        onCommentList(isRefresh, id, bean)
                        // A null bean or pager counts as having no next page, so paging stops
                        // rather than failing.
                        pullSuccess(isRefresh, bean?.pager?.hasNext() ?: false)
                    }
                },
                pullErrorConsumer()
            )
        }
    }
}
