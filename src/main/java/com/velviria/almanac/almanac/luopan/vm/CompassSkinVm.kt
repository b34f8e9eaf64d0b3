/*
 * Holds the selected compass skin and the downloaded skin catalogue as LiveData for the UI. On
 * creation it restores the saved selection from MMKV JSON. loadCompassData wraps a blocking OkGo
 * request in a coroutine, sorts the result by type and then by sort, and splits type "3" into the
 * HD list and everything else into the common list. onPickerCompass changes the selection and can
 * persist it under the key the init block reads, then broadcast the change.
 */
package com.velviria.almanac.almanac.luopan.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.Compass
import com.velviria.almanac.broadcast.BroadcastManager
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.expansion.JsonUtils
import com.velviria.almanac.mvvm.LoadingViewModel
import app.almanac.util2.MmkvSettings
import network.RequestFactory
import converter.ResponseConverter
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CompassSkinVm: LoadingViewModel() {

    val currentCompassData = MutableLiveData<Compass>()

    val commonCompassList = MutableLiveData<List<Compass>>()
    val hdCompassList = MutableLiveData<List<Compass>>()

    init {
        // Restore the last picked compass skin from local storage
        val data = MmkvSettings.getStringData("COMPASS_THEME")?.let { json ->
            var compass: Compass? = null
            // An empty string is skipped, and malformed JSON is caught and logged, so compass
            // stays null in both cases.
            if (json.isNotEmpty()) {
                try {
                    compass = Gson().fromJson<Compass>(json, object : TypeToken<Compass>() {}.type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            compass
        }
        // The value is only assigned when parsing produced a compass, so a fresh install leaves
        // currentCompassData without a value.
        data?.run { currentCompassData.value = this }
    }

    /**
     * Matches by tag only, so a null compass with no current selection also returns true, because
     * null equals null.
     */
    fun isPickerCompass(compass: Compass?) = compass?.tag == currentCompassData.value?.tag

    fun loadCompassData(isRefresh: Boolean, isPull: Boolean) {
        doUILaunch {
            // Only a non-pull refresh shows the loading state; pull and load-more calls skip it.
            if (isRefresh && !isPull) {
                loading()
            }
            val result = doIOResult {
                val params = HttpParams().apply {
                    put("channel", "5")
                    put("is_need_all", "1")
                }
                val request = RequestFactory.get<BaseBean<List<Compass>>>("${ApiClient.luoPanApi}/luopan/pic")
                // Bridges the callback-free OkGo call into a suspend function, and cancelling the
                // coroutine cancels the HTTP call.
                suspendCancellableCoroutine<BaseBean<List<Compass>>> { continuation ->
                    request.params(params)
                    request.cacheMode(CacheMode.VALID_FOR_TODAY)
                    request.cacheTime(2L)
                    request.converter(ResponseConverter(object : TypeToken<BaseBean<List<Compass>>>() {}))
                    val call = request.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
                    // execute() is synchronous and blocks this thread until the response or its
                    // cached copy is available.
                    val response = call.execute()
                    // Nothing is resumed after cancellation, and the isActive checks stop a late
                    // response from resuming twice.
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
                            val error: Throwable = response?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWithException(error)
                            }
                        }
                    }
                }
            }
            checkResult(result, dataConsumer {list->
                val hdCompass = ArrayList<Compass>()
                val commonCompass = ArrayList<Compass>()
                // Example: type "1" with sort "9" comes before type "3" with sort "1", and a null
                // or non-numeric sort counts as 0.
                val comparator = TypeComparator().then(Comparator<Compass> { o1, o2 ->
                    val sort1 = o1.sort?.toIntOrNull() ?: 0
                    val sort2 = o2.sort?.toIntOrNull() ?: 0
                    sort1.compareTo(sort2)
                })
                // parse() runs on each item after sorting, so both lists keep the sorted order.
                list.sortedWith(comparator).forEach {
                    it.parse()
                    when (it.type) {
                        "3" -> hdCompass.add(it)
                        else -> commonCompass.add(it)
                    }
                }
                hdCompassList.value = hdCompass
                commonCompassList.value = commonCompass
                pullSuccess(isRefresh, isPull, false)
            }, pullErrorConsumer())
        }
    }

    fun onPickerCompass(compass: Compass, ota: Boolean = true) {
        currentCompassData.value = compass
        if (ota) {
            // This saves under the same key the init block reads, so the choice is restored on the
            // next launch.
            MmkvSettings.saveData("COMPASS_THEME", JsonUtils.toJson(compass))
            BroadcastManager.sendCompassChangeBroadcast(compass)
        }
    }
}
