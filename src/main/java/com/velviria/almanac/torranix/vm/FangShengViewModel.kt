/*
 * Loads the release-animal catalogue and the user's paged records, syncs server and local records,
 * and starts payment orders. Each loader runs a request inside doUILaunch and doIOResult. The
 * request is built with generated headers and HttpParams, and its blocking execute call is wrapped
 * in suspendCancellableCoroutine so that cancelling the coroutine cancels the call. Successful
 * results are written to the two LiveData fields, and failures go to pullErrorConsumer().
 * payAnimal sends nothing itself: it builds PayParams and passes them, with the caller's listener,
 * to ServicePayManager.goToPay.
 */
package com.velviria.almanac.torranix.vm

import account.AccountManager
import activityresult.IntentResultLauncher
import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.network.JsonResponseConverter
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.torranix.bean.AnimalConfig
import com.velviria.almanac.torranix.bean.AnimalPay
import com.velviria.almanac.torranix.bean.FangSheng
import com.velviria.almanac.torranix.bean.FangShengRecords
import com.velviria.almanac.utils.Utils
import http.HttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.util.AndroidVersionUtils
import pay.BraraTraLauncher
import pay.PayOrderListener
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * <pre>
 *     desc  : 顺丽公-磕放生 首页
 * </pre>
 */
class FangShengViewModel : LoadingViewModel() {


    /**
     * Written only by loadAnimalData, from the response's list, on the success path.
     */
    val animalList = MutableLiveData<List<AnimalConfig>>()
    /**
     * Holds the whole response for the most recently loaded page; each loadRecords call replaces
     * it rather than adding to it.
     */
    val recordBean = MutableLiveData<FangShengRecords>()

    /**
     * 获取 动物列表
     */
    fun loadAnimalData() {
        doUILaunch {
            doIOResult {
                // The host, method and path given here must match the request URL below. A null
                // result is allowed, and the request is then sent without these headers.
                val headers = HttpHeaderFactory.genDefaultHeads(
                    "api.example", HttpMethod.GET.toString(), "/api/v3/animals"
                )
                val params = HttpParams()
                params.put("app_id", "1002")
                val request = HttpClient.get<FangSheng>(ApiClient.getApi("api.example") + "/api/v3/animals")
                // execute() blocks the thread doIOResult runs on until a response arrives. The
                // cancellation hook is registered before it so that a cancel during the wait
                // aborts the call.
                suspendCancellableCoroutine<FangSheng> { continuation ->
                    request.params(params)
                    headers?.let {
                        request.headers(it)
                    }
                    request.converter(JsonResponseConverter(object : TypeToken<FangSheng>() {}))
                    val call = request.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    // If the coroutine was cancelled while the call ran, the continuation is left
                    // unresumed and the response is dropped.
                    if (!continuation.isCancelled) {
                        // There are three outcomes: a successful response resumes with its body; a
                        // failed response that still has a raw body becomes an HttpException;
                        // anything else resumes with the response's own exception, or UnknownError
                        // when there is no response or no exception.
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            // Checked again right before resuming, since cancellation can happen
                            // after the outer check.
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
                }
            }.onCheckSuccess {
                it.let {
                    animalList.value = it.list
                }
            }
                .onCheckError(pullErrorConsumer())
        }
    }

    /**
     * 获取 记录信息
     */
    fun loadRecords(page: Int) {
        // Read on the calling thread before launching. The non-null assertion where it is sent
        // throws if getUUID returned null.
        val deviceId = AndroidVersionUtils.getUUID(Utils.getApp())
        doUILaunch {
            doIOResult {
                val uid = AccountManager.getMsgHandler().getUserId()
                val headers = HttpHeaderFactory.genDefaultHeads(
                    "api.example", HttpMethod.GET.toString(), "/api/v3/animals/log"
                )
                val params = HttpParams()
                params.put("app_id", "1002")
                // Page size is fixed at 10, and the caller's page is sent unchanged as
                // current_page.
                params.put("per_page", 10)
                params.put("current_page", page)
                // The user id and device id are both sent, so records are requested for this
                // account and this device together.
                params.put("user_id", uid)
                params.put("device_id", deviceId!!)
                val request = HttpClient.get<FangShengRecords>(ApiClient.getApi("api.example") + "/api/v3/animals/log")
                suspendCancellableCoroutine<FangShengRecords> { continuation ->
                    request.params(params)
                    headers?.let {
                        request.headers(it)
                    }
                    request.converter(JsonResponseConverter(object : TypeToken<FangShengRecords>() {}))
                    val call = request.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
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
                }
            }.onCheckSuccess {
                it.let {
                    recordBean.value = it
                }
                // Only this loader signals loadingSuccess; the animal list load does not.
                loadingSuccess()
            }
                .onCheckError(pullErrorConsumer())
        }
    }

    /**
     * 同步 服务端记录和本地记录。
     */
    fun asyncRecords() {
        // When no user is logged in, nothing is sent and nothing is reported.
        if (AccountManager.getMsgHandler().isLogin()) {
            val deviceId = AndroidVersionUtils.getUUID(Utils.getApp())
            doUILaunch {
                doIOResult {
                    val uid = AccountManager.getMsgHandler().getUserId()
                    val headers = HttpHeaderFactory.genDefaultHeads(
                        "api.example", HttpMethod.POST.toString(), "/api/v1/log/sync"
                    )
                    val params = HttpParams()
                    params.put("user_id", uid)
                    params.put("device_id", deviceId!!)
                    // The body is typed Any and discarded: success does nothing, and only errors
                    // reach the error consumer.
                    val request = HttpClient.post<Any>(ApiClient.getApi("api.example") + "/api/v1/log/sync")
                    suspendCancellableCoroutine<Any> { continuation ->
                        request.params(params)
                        headers?.let {
                            request.headers(it)
                        }
                        request.converter(JsonResponseConverter(object : TypeToken<Any>() {}))
                        val call = request.adapt()
                        continuation.invokeOnCancellation { call.cancel() }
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
                    }
                }.onCheckSuccess {

                }
                    .onCheckError(pullErrorConsumer())
            }
        }
    }

    /**
     * 支付下单
     */
    fun payAnimal(
        activity: Activity, launcher: IntentResultLauncher,
        animalConfig: AnimalConfig?, animalPay: AnimalPay?,
        callback: PayOrderListener
    ) {
        // The order holds exactly one product, built from the chosen animal and its pay option.
        val item = PayParams.Products()
        val parameters = JsonObject()

        // Becomes null when animalPay is null.
        item.id = animalPay?.pay_id
        // Order number is "FS" plus BraraTraLauncher.getNeedTime of now pushed 10 to 100 seconds
        // ahead (Math.random()*9+1 lies in [1,10), times 10000 ms). For example, a random value of
        // 0.5 gives 5.5 * 10000 = 55000 ms added.
        val timeStr =
            "FS" + BraraTraLauncher.getNeedTime((System.currentTimeMillis() + (Math.random() * 9 + 1) * 10000L).toLong())
        // The same string is used as the order's list_id and as the RecordModel id, which links
        // the payment to its record.
        parameters.addProperty("list_id", timeStr)
        // The safe call inside toString() produces the text "null" when animalConfig is null,
        // rather than a missing property.
        parameters.addProperty("animal_id", animalConfig?.id.toString())
        // Defaults to a count of 1 when animalPay or its animal_num is null.
        parameters.addProperty("animal_num", animalPay?.animal_num ?: 1)
        item.parameters = parameters

        val recordModel = RecordModel()
        recordModel.id = timeStr

        // The non-null assertion passed to goToPay throws if genPayParams returns null.
        val params = PayParams.genPayParams(
            activity, "10049", "fangshengchi", "unique",
            recordModel, listOf(item)
        )
        // userId is filled in only when user info is present; otherwise it keeps whatever value
        // genPayParams gave it.
        if (AccountManager.getMsgHandler().getUserInFo() != null) {
            params.userId = AccountManager.getMsgHandler().getUserInFo().id
        }
        // 跳转到支付界面中
        ServicePayManager.goToPay(launcher, params!!, callback)
    }

}
