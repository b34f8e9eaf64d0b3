/*
 * Holds the state for a compass-theme intro screen: the chosen compass, its decoded image, its
 * description data and whether it is unlocked. setCompass is the entry point. It stores the
 * compass, computes the unlock flag, then starts the description request and the image load, and
 * both of these read the compass stored first. The description request wraps a blocking network
 * call in a cancellable suspension and publishes the result or passes the failure to error
 * consumers. onChangeClick either applies the compass or opens the VIP page, depending on the
 * unlock flag that onVipPay can refresh.
 */
package com.velviria.almanac.almanac.luopan.vm

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.almanac.bean.CompassIntroData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.Compass
import com.velviria.almanac.broadcast.BroadcastManager
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.expansion.JsonUtils
import com.velviria.almanac.expansion.getActivity
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.mvvm.LoadingViewModel
import app.almanac.util2.MmkvSettings
import com.velviria.almanac.utils.Utils
import converter.ResponseConverter
import http.RequestFactory
import kotlinx.coroutines.suspendCancellableCoroutine
import router.AlmanacRouter
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CompassIntroVm : LoadingViewModel() {

    val currentCompass = MutableLiveData<Compass>()
    val currentCompassBitmap = MutableLiveData<Bitmap>()
    val compassIntroData = MutableLiveData<CompassIntroData>()
    val isUnLock = MutableLiveData<Boolean>()

    fun loadCompassBitmap(compass: Compass) {
        // Stored again here so a direct call outside setCompass keeps currentCompass in sync with
        // the image shown.
        currentCompass.value = compass
        doUILaunch {
            // submit().get() blocks until Glide finishes, so it runs inside the IO block. A null
            // img is passed as an empty string, and on any failure currentCompassBitmap keeps its
            // previous value.
            val result = doIOResult {
                Glide.with(Utils.getApp())
                    .asBitmap()
                    .load(compass.img ?: "")
                    .submit()
                    .get()
            }

            onCheckSuccess(result) {
                currentCompassBitmap.value = it
            }
        }
    }

    fun loadCompassIntroData() {
        // The tag is read before launching, so the request uses whatever compass is set at call
        // time; setCompass stores the compass before calling this.
        val tag = currentCompass.value?.tag
        doUILaunch {
            loading()
            val result = doIOResult {
                val url = ApiClient.luoPanApi + "/luopan/clear/desc"
                val params = HttpParams()
                params.put("name", tag)
                val request = RequestFactory.get<BaseBean<CompassIntroData>>(url)
                // 将同步请求包装为可取消的挂起调用
                suspendCancellableCoroutine<BaseBean<CompassIntroData>> { continuation ->
                    request.params(params)
                    request.cacheMode(CacheMode.VALID_FOR_TODAY)
                    request.cacheTime(2L)
                    request.converter(ResponseConverter(object : TypeToken<BaseBean<CompassIntroData>>() {}))
                    val call = request.adapt()
                    // Cancelling the coroutine cancels the underlying call, so the blocked
                    // execute() can return.
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    // Once cancelled, the response is dropped, and each resume is guarded by
                    // isActive so the continuation is never resumed after it finishes.
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else {
                            // A failed response that still has a raw body becomes an
                            // HttpException. Otherwise the call's own exception is used, or
                            // UnknownError when there is none, including when the response is
                            // null.
                            val rawBody = response?.rawResponse?.body()
                            if (rawBody != null) {
                                val error = HttpException(response)
                                if (continuation.isActive) {
                                    continuation.resumeWithException(error)
                                }
                            } else {
                                val error = response?.exception ?: UnknownError()
                                if (continuation.isActive) {
                                    continuation.resumeWithException(error)
                                }
                            }
                        }
                    }
                }
            }
            // A non-null return from onCheckSuccess is the error, which is then passed to the
            // pull-error consumer.
            onCheckSuccess(result, dataConsumer {
                compassIntroData.value = it
                loadingSuccess()
            })?.let { err -> onCheckError(err, pullErrorConsumer()) }
        }
    }

    fun onChangeClick(v: View) {
        // Nothing happens until a compass is set.
        if (null != currentCompass.value) {
            if (isUnLock.value == true) {
                // The compass is saved as JSON and then broadcast before the activity closes.
                MmkvSettings.saveData(
                    "COMPASS_THEME",
                    JsonUtils.toJson(currentCompass.value!!)
                )
                BroadcastManager.sendCompassChangeBroadcast(currentCompass.value!!)
                getActivity(v)?.finish()
            } else {
                AlmanacRouter.openVipIntroPage(v.context)
            }
        }
    }

    fun onVipPay() {
        // Re-reads the unlock status for the current tag, for example after a payment flow, so the
        // next change click takes the right branch.
        isUnLock.value = ServicePayManager.isUnLockCompass(currentCompass.value?.tag)
    }

    fun setCompass(compass: Compass) {
        currentCompass.value = compass
        // Computed before the loads start, so onChangeClick sees an up-to-date flag for the new
        // compass.
        isUnLock.value = ServicePayManager.isUnLockCompass(currentCompass.value?.tag)
        loadCompassIntroData()
        loadCompassBitmap(compass)
    }

}
