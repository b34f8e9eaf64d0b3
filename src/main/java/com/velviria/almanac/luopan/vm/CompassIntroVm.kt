/*
 * A view model that holds the selected compass and derives three LiveData values from it: its
 * unlock state, intro data fetched over HTTP, and a decoded bitmap. setCompass is the entry point.
 * It stores the compass first because onVipPay and loadCompassIntroData read the tag back from
 * currentCompass, then starts two background loads that run independently and may finish in either
 * order. onChangeClick reads the same currentCompass and isUnLock to either save the choice and
 * close the screen or open the VIP page.
 */
package com.velviria.almanac.luopan.vm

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
import com.velviria.almanac.coroutine.result.IResult
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.utils.Utils
import app.network.JsonResponseConverter
import http.HttpClient
import almanac.alc.push.AlmanacRouter
import app.almanac.util2.MmkvSettings
import app.almanac.util2.JsonUtils
import app.almanac.util3.ViewUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CompassIntroVm : LoadingViewModel() {
    /**
     * Shared state for every method here; it must be set before the other methods run, or they see
     * a null compass.
     */
    val currentCompass: MutableLiveData<Compass?> = MutableLiveData()
    val currentCompassBitmap: MutableLiveData<Bitmap?> = MutableLiveData()
    val compassIntroData: MutableLiveData<CompassIntroData?> = MutableLiveData()
    val isUnLock: MutableLiveData<Boolean?> = MutableLiveData()

    /**
     * 加载指南针介绍数据
     */
    fun loadCompassIntroData() {
        // The tag is read before the coroutine starts, and a null tag is still sent as the "name"
        // parameter.
        val tag: String? = currentCompass.value?.tag
        doUILaunch {
            loading()
            val iResult: IResult<BaseBean<CompassIntroData>> = doIOResult {
                val url = ApiClient.luoPanApi + "/luopan/clear/desc"
                val params = HttpParams()
                params.put("name", tag)
                val request = HttpClient.get<BaseBean<CompassIntroData>>(url)
                // Turns the blocking request into a suspending one: the call is configured,
                // executed synchronously inside this block, and its outcome resumes the coroutine
                // once.
                suspendCancellableCoroutine<BaseBean<CompassIntroData>> { continuation ->
                    request.params(params)
                    request.cacheMode(CacheMode.VALID_FOR_TODAY)
                    request.cacheTime(2L)
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<CompassIntroData>>() {}))
                    val call = request.adapt()
                    // Cancelling the coroutine cancels the underlying call, so the request does
                    // not outlive the caller.
                    continuation.invokeOnCancellation { call.cancel() }
                    //同步执行请求,结果交给挂起的协程
                    val response = call.execute()
                    // Every resume is guarded because resuming a cancelled or already resumed
                    // continuation would throw.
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
                            val exception: Throwable = response?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        }
                    }
                }
            }
            // On success the data is published and the loading state cleared, and failures go to
            // pullErrorConsumer.
            iResult.onCheckSuccess(dataConsumer { result: CompassIntroData ->
                compassIntroData.setValue(result)
                loadingSuccess()
            })?.onCheckError(pullErrorConsumer())
        }
    }

    /**
     *  更换指南针
     */
    fun onChangeClick(view: View) {
        val compass: Compass? = currentCompass.value
        if (compass == null) {
            return
        }
        // A null isUnLock counts as locked, so the VIP page opens until onVipPay has set it to
        // true.
        if (isUnLock.value == true) {
            MmkvSettings.saveData(
                "COMPASS_THEME",
                JsonUtils.toJson(compass)
            )
            // The choice is persisted as JSON first, then broadcast, then the hosting activity is
            // finished.
            BroadcastManager.sendCompassChangeBroadcast(compass)
            ViewUtils.getActivity(view)?.finish()
        } else {
            AlmanacRouter.openVipIntroPage(view.getContext())
        }
    }

    /**
     *  判断当前指南针是否被解锁
     */
    fun onVipPay() {
        // The unlock state is looked up again on every call, so calling this again refreshes
        // isUnLock.
        isUnLock.setValue(ServicePayManager.isUnLockCompass(currentCompass.value?.tag))
    }

    /**
     *  加载指南针资源图片
     */
    fun loadCompassBitmap(compass: Compass) {
        // The compass is stored here too, so calling this method alone still updates the
        // selection.
        currentCompass.value = compass
        doUILaunch {
            val result: IResult<Bitmap> = doIOResult {
                // submit().get() blocks until the image is decoded, which is why it runs inside
                // doIOResult.
                Glide.with(Utils.getApp())
                    .asBitmap()
                    .load(compass.img ?: "")
                    .submit()
                    .get()
            }

            // Only success is handled, so a failed load leaves the previous bitmap in place.
            result.onCheckSuccess { bitmap: Bitmap ->
                currentCompassBitmap.setValue(bitmap)
            }
        }
    }

    /**
     *  设置指南针数据
     */
    fun setCompass(compass: Compass) {
        // The compass is set before the calls below because they read it back from currentCompass.
        currentCompass.setValue(compass)
        onVipPay()
        loadCompassIntroData()
        loadCompassBitmap(compass)
    }
}
