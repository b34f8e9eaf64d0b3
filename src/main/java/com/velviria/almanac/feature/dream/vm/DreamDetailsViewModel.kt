/*
 * Loads one dream's details by id from a remote endpoint and publishes them through dreamData,
 * then marks loading as done. It also tracks whether the full text is unlocked: isUnLock starts
 * from the VIP state, and getLockLines sizes a TextView from that state. showVideo plays a
 * full-screen video ad and unlocks the text when the ad is dismissed. Failures go to the error
 * consumer that LoadingViewModel provides.
 */
package com.velviria.almanac.feature.dream.vm

import android.app.Activity
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.bean.dream.Dream
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.manager.AdManager2
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.mvvm.LoadingViewModel
import app.almanac.ad.AlmanacAdCodes
import app.network.JsonResponseConverter
import app.player.DelegatingVideoListener
import http.HttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class DreamDetailsViewModel : LoadingViewModel() {
    /**
     * Reads VIP_UNLOCK once when the view model is built; later changes to it are not picked up
     * here.
     */
    val isUnLock = MutableLiveData(ServicePayManager.VIP_UNLOCK.value == true)
    val maxLines = MutableLiveData(Int.MAX_VALUE)
    val dreamData = MutableLiveData<Dream>()

    /**
     * When locked, a text of 10 lines is capped at 3, while a text of 3 lines or fewer gets 0.
     */
    fun getLockLines(tv: TextView) = if (isUnLock.value == true) Int.MAX_VALUE else {
        if (tv.lineCount <= 3) 0 else 3
    }

    fun loadData(id: String?) {
        doUILaunch {
            val result = doIOResult {
                val params = HttpParams()
                // A null id is sent as an empty string.
                params.put("id", id ?: "")
                params.put("encryption", "no")
                val request = HttpClient.get<BaseBean<Dream>>(
                    ApiClient.getApi(ApiClient.fxzHost) + "/algorithm/tool/jiemeng/info"
                )
                // Runs the request synchronously and hands its outcome to the coroutine
                suspendCancellableCoroutine<BaseBean<Dream>> { continuation ->
                    request.params(params)
                    // The anonymous TypeToken keeps the generic BaseBean<Dream> type for the JSON
                    // converter.
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<Dream>>() {}))
                    val call = request.adapt()
                    // Cancelling the coroutine cancels the HTTP call.
                    continuation.invokeOnCancellation { call.cancel() }
                    // execute blocks the current thread until the response arrives.
                    val response = call.execute()
                    // After cancellation nothing is resumed, and the isActive checks keep the
                    // continuation from resuming twice.
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            // A failed response that still has a raw body becomes an
                            // HttpException. Otherwise the response's own exception is used, or
                            // UnknownError when there is none.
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
            }
            // checkResult sends a success to the data consumer and a failure to pullErrorConsumer.
            checkResult(result, dataConsumer {
                // Turns "&nbsp;" entities into plain spaces; a null description stays null.
                it.description = it.description?.replace("&nbsp;", " ")
                dreamData.value = it
                // Called only after dreamData holds the cleaned dream.
                loadingSuccess()
            }, pullErrorConsumer())
        }
    }

    fun showVideo(context: Activity) {
        AdManager2.showFullVideo(
            context,
            AlmanacAdCodes.getVideoDreamCode(),
            object : DelegatingVideoListener() {
                override fun onAdDismiss() {
                    // Unlocking happens only when the ad is dismissed.
                    unlockData()
                }
            },
            true,
            true
        )
    }

    /**
     * Also resets maxLines so bound views show every line.
     */
    fun unlockData() {
        isUnLock.value = true
        maxLines.value = Int.MAX_VALUE
    }

}
