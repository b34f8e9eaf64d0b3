/*
 * Holds the state for a fortune-slip decode screen: it fetches one slip's detail and the full slip
 * list from the app's v3 API and publishes both through LiveData. decodeGarraTix starts loadGods
 * and then requests the detail. Each request wraps a blocking HTTP call inside doIOResult in a
 * cancellable coroutine, so cancelling the coroutine also cancels the call. Results pass through
 * checkResult or onCheckSuccess into the LiveData fields. isUnLock starts true when no video ad is
 * needed, and showVideo sets it true once the full-screen video is dismissed.
 */
package com.velviria.almanac.feature.garratix.vm

import app.almanac.ad.AlmanacAdCodes
import app.player.DelegatingVideoListener
import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.util.AdDisplayManager
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.garratix.bean.GarraTixData
import com.velviria.almanac.feature.garratix.bean.GarraTixDetailX
import com.velviria.almanac.feature.garratix.bean.GarraTixDetails
import com.velviria.almanac.manager.AdManager2
import com.velviria.almanac.manager.AppManager
import com.velviria.almanac.mvvm.LoadingViewModel
import app.network.JsonResponseConverter
import http.HttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import app.almanac.util3.ToastUtils
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class GarraTixDecodeVm : LoadingViewModel() {
    //解锁判断
    val isUnLock = MutableLiveData(!AdDisplayManager.isNeedVideoAd())

    //靈籤列表
    val godsList = MutableLiveData<List<GarraTixDetailX>>()

    //詳情
    val garratixDetails: MutableLiveData<GarraTixDetails> = MutableLiveData()

    //等級
    val qianLevel = MutableLiveData<List<String>>()
    /**
     * Four VIP intro strings, resolved from resources once when the ViewModel is created.
     */
    val garraTixVipIntro = MutableLiveData(
        mutableListOf(
            ToastUtils.getResString(R.string.garratix_decode_vip_intro_1),
            ToastUtils.getResString(R.string.garratix_decode_vip_intro_2),
            ToastUtils.getResString(R.string.garratix_decode_vip_intro_3),
            ToastUtils.getResString(R.string.garratix_decode_vip_intro_4)
        )
    )

    /**
     * 请求詳情
     */
    fun decodeGarraTix(
        number: Int,
        type: String?
    ) {
        // The list request runs as its own launch, separate from the detail request below. Its
        // errors are dropped by the empty onCheckError, so a list failure never reaches the
        // loading state.
        loadGods()
        doUILaunch {
            val listResult = doIOResult {
                val params = HttpParams()
                // For "caishen" the server's draw index is one higher than number, so number 5
                // sends draw=6. Any other type, including null, sends number unchanged.
                params.put("draw", if (type == "caishen") number + 1 else number)
                params.put("product_id", type)
                val request =
                    HttpClient.get<BaseBean<GarraTixDetails>>(ApiClient.appV3Api + "/garratix/detail")
                suspendCancellableCoroutine<BaseBean<GarraTixDetails>> {
                    request.params(params)
                    request.converter(
                        JsonResponseConverter(
                            object : TypeToken<BaseBean<GarraTixDetails>>() {}
                        )
                    )
                    val call = request.adapt()
                    // Registering cancellation before execute lets a cancelled coroutine cancel
                    // the in-flight call.
                    it.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    // These checks keep a cancelled continuation from being resumed after the
                    // blocking execute returns.
                    if (!it.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            if (it.isActive) {
                                it.resume(response.body())
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            //服务端有返回内容时按 HTTP 错误处理
                            val exception = HttpException(response)
                            if (it.isActive) {
                                it.resumeWithException(exception)
                            }
                        } else {
                            // When there is no body to build an HttpException from, the response's
                            // own exception is resumed. If neither a response nor an exception
                            // exists, UnknownError is used.
                            val exception = response?.exception ?: UnknownError()
                            if (it.isActive) {
                                it.resumeWithException(exception)
                            }
                        }
                    }
                }
            }
            // A failure is routed to pullErrorConsumer. loadingSuccess below runs only on the
            // success path.
            listResult.checkResult(
                dataConsumer<GarraTixDetails> {
                    garratixDetails.value = it
                    val levels = mutableListOf<String>()
                    // Spaces are stripped and each remaining character becomes one level, so "A B
                    // C" gives ["A","B","C"]. A null property publishes an empty list.
                    it.property?.let {
                        it.replace(" ", "").toCharArray()
                            .forEach { level -> levels.add(level.toString()) }
                    }
                    qianLevel.value = levels
                    loadingSuccess()
                },
                pullErrorConsumer()
            )
        }
    }

    /**
     * Can be called on its own, and decodeGarraTix also calls it each time, so a repeat decode
     * refetches the list.
     */
    fun loadGods() {
        doUILaunch {
            doIOResult {
                val params = HttpParams()
                params.put("version", "v2")
                val request =
                    HttpClient.get<BaseBean<GarraTixData>>(ApiClient.appV3Api + "/garratix/list")
                suspendCancellableCoroutine<BaseBean<GarraTixData>> {
                    request.params(params)
                    request.converter(
                        JsonResponseConverter(
                            object : TypeToken<BaseBean<GarraTixData>>() {}
                        )
                    )
                    val call = request.adapt()
                    it.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    if (!it.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            if (it.isActive) {
                                it.resume(response.body())
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            //服务端有返回内容时按 HTTP 错误处理
                            val exception = HttpException(response)
                            if (it.isActive) {
                                it.resumeWithException(exception)
                            }
                        } else {
                            val exception = response?.exception ?: UnknownError()
                            if (it.isActive) {
                                it.resumeWithException(exception)
                            }
                        }
                    }
                }
            }.onCheckSuccess(
                dataConsumer<GarraTixData> { data ->
                    val arrayList: MutableList<GarraTixDetailX> = ArrayList()
                    // isInstallOfDay(3) picks the xin groups instead of the lao groups. The list
                    // items of every chosen group are flattened into one list, and null groups or
                    // null lists are skipped.
                    if (AppManager.isInstallOfDay(3)) {
                        data.xin?.forEach { detail ->
                            detail.list?.let { it1 -> arrayList.addAll(it1) }
                        }
                    } else {
                        data.lao?.forEach { detail ->
                            detail.list?.let { it1 -> arrayList.addAll(it1) }
                        }
                    }
                    // Replaces the whole list. It is empty when the chosen groups are missing or
                    // hold no items.
                    godsList.value = arrayList
                }
            ).onCheckError { }
        }
    }

    fun showVideo(context: Activity) {
        AdManager2.showFullVideo(
            context,
            AlmanacAdCodes.getVideoGarraTixCode(),
            object : DelegatingVideoListener() {
                override fun onAdDismiss() {
                    // Only the dismiss callback unlocks. isUnLock stays unchanged on any other ad
                    // outcome.
                    isUnLock.setValue(true)
                }
            }, true, true
        )
    }
}
