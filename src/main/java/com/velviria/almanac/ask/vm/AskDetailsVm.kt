/*
 * Loads a question's details by id, publishes them to askDetailsData, and only then fetches the
 * first anchor page into anchorListData. Each request wraps a blocking OkGo call inside
 * suspendCancellableCoroutine within doIOResult. Cancelling the coroutine cancels the call, and
 * failed responses become exceptions. The detail request drives the loading state, while
 * anchor-list failures are dropped. Audio playback goes through a lazily built AudioPlayer, and a
 * second start on the path already playing acts as a stop.
 */
package com.velviria.almanac.ask.vm

import androidx.core.util.Consumer
import androidx.lifecycle.MutableLiveData
import app.almanac.util2.AudioPlayer
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.ask.bean.Anchor
import com.velviria.almanac.ask.bean.AnchorListData
import com.velviria.almanac.ask.bean.AskDetailsData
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

class AskDetailsVm : LoadingViewModel() {

    val askDetailsData = MutableLiveData<AskDetailsData>()

    val anchorListData = MutableLiveData<List<Anchor>>()

    /**
     * Built on first use, so a screen that never plays or checks audio never creates a player.
     */
    private val player: AudioPlayer by lazy {
        createPlayer()
    }

    private fun createPlayer() = AudioPlayer()

    /**
     * A null path is never reported as playing, even if the player's playingPath is itself null.
     */
    fun isPlaying(path: String?): Boolean {
        if (path == null) {
            return false
        }
        return player.playingPath == path
    }

    /**
     * Shows loading, then fetches the question for id. On success it stores the data, marks
     * loading done and starts the anchor request. On failure it hands the error to
     * pullErrorConsumer.
     */
    fun loadData(id: String?) {
        doUILaunch {
            loading()
            val result = doIOResult {
                val tokenHeader = ApiClient.getTokenHeader()
                val params = HttpParams()
                params.put("id", id)
                val request = HttpClient.get<BaseBean<AskDetailsData>>(
                    ApiClient.getApi(ApiClient.getFxzHost()) + "/live/wenwen/user/question"
                )
                // Bridges the synchronous execute() into a suspending result, so the body or an
                // exception comes back to doIOResult.
                suspendCancellableCoroutine<BaseBean<AskDetailsData>> { continuation ->
                    request.params(params)
                    if (tokenHeader != null) {
                        request.headers(tokenHeader)
                    }
                    request.converter(JsonResponseConverter(AskDetailsTypeToken()))
                    val call = request.adapt()
                    // Registered before execute() so that cancelling the coroutine also cancels
                    // the in-flight HTTP call.
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    // Once cancelled, the response is dropped without resuming, since cancellation
                    // already finished the coroutine.
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            // Guards against resuming a continuation that stopped being active
                            // while the call ran.
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else {
                            // A response with a body is an HTTP error, otherwise a transport failure
                            val rawBody = response?.rawResponse?.body()
                            if (rawBody != null) {
                                val exception = HttpException(response)
                                if (continuation.isActive) {
                                    continuation.resumeWithException(exception)
                                }
                            } else {
                                // With no response, or no recorded exception, an UnknownError is
                                // used so the coroutine still fails rather than hanging.
                                val exception = response?.exception ?: UnknownError()
                                if (continuation.isActive) {
                                    continuation.resumeWithException(exception)
                                }
                            }
                        }
                    }
                }
            }
            // Storing details before loadRecommendList means the anchor list is only requested
            // after a successful detail fetch, never after a failed one.
            result.onCheckSuccess(dataConsumer { data: AskDetailsData ->
                askDetailsData.value = data
                loadingSuccess()
                // 加载主播信息
                loadRecommendList()
            })?.onCheckError(pullErrorConsumer())
        }
    }

    /**
     * Always requests page 1 with size 20, so at most one fixed page of anchors is fetched per
     * detail load.
     */
    private fun loadRecommendList() {
        doUILaunch {
            val result = doIOResult {
                val tokenHeader = ApiClient.getTokenHeader()
                val params = HttpParams()
                params.put("page", 1)
                params.put("size", 20)
                val request = HttpClient.get<BaseBean<AnchorListData>>(
                    ApiClient.getApi(ApiClient.getFxzHost()) + "/live/connect/anchor/spec/list"
                )
                suspendCancellableCoroutine<BaseBean<AnchorListData>> { continuation ->
                    request.params(params)
                    if (tokenHeader != null) {
                        request.headers(tokenHeader)
                    }
                    request.converter(JsonResponseConverter(AnchorListTypeToken()))
                    val call = request.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else {
                            // A response with a body is an HTTP error, otherwise a transport failure
                            val rawBody = response?.rawResponse?.body()
                            if (rawBody != null) {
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
            }
            result.onCheckSuccess(dataConsumer { data: AnchorListData ->
                val list = data.list ?: arrayListOf()
                anchorListData.value = list
            })?.onCheckError(Consumer<Throwable> { })
        }
    }

    /**
     * Acts as a toggle. A first call with url A starts A with callback, a second call with A stops
     * it, and a call with another url B starts B.
     */
    fun startPlaying(url: String?, callback: AudioPlayer.PlayerListener) {
        if (isPlaying(url)) {
            onStop()
        } else {
            player.startPlaying(url, callback)
        }
    }

    /**
     * Stops through the shared lazy player, so calling it before any playback creates the player
     * first.
     */
    fun onStop() {
        player.stopPlaying()
    }
}
