/*
 * Keeps track of the compass skin the user has chosen and the list of skins that can be picked.
 * When the view model is created, it restores the last chosen skin from JSON stored under
 * "COMPASS_THEME". loadCompassData fetches the skins from the server, sorts them, and splits them
 * into an HD list and a common list, reporting loading and pull state through the base view model.
 * onPickerCompass replaces the current skin and, by default, saves it under the same key and
 * broadcasts it, so later instances restore it.
 */
package com.velviria.almanac.luopan.vm

import androidx.lifecycle.MutableLiveData
import app.almanac.util2.MmkvSettings
import app.almanac.util2.JsonUtils
import app.network.JsonResponseConverter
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
import com.velviria.almanac.mvvm.LoadingViewModel
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import http.HttpClient

class CompassSkinVm : LoadingViewModel() {

    val currentCompassData = MutableLiveData<Compass>()
    val commonCompassList = MutableLiveData<MutableList<Compass>>()
    val hdCompassList = MutableLiveData<MutableList<Compass>>()

    init {
        val json = MmkvSettings.getStringData(key = "COMPASS_THEME")
        var currentCompass: Compass? = null
        // If the stored value is missing or empty, or its JSON fails to parse, currentCompassData
        // is simply left without a value; it is never set to null.
        if (json.isNullOrEmpty().not()) {
            try {
                val type =
                    object : TypeToken<Compass>() {}.type
                currentCompass = Gson().fromJson(json, type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (currentCompass != null) {
            currentCompassData.value = currentCompass
        }
    }

    fun isPickerCompass(compass: Compass?): Boolean {
        // Skins are matched by tag alone. If the given compass or its tag is null and no skin is
        // current, or both tags are null, this returns true.
        return compass?.tag == currentCompassData.value?.tag
    }

    fun loadCompassData(isRefresh: Boolean, isPull: Boolean) {
        doUILaunch {
            // The loading state appears only for a refresh that did not come from a pull gesture.
            if (isRefresh && isPull.not()) {
                loading()
            }
            val response = doIOResult {
                val path = ApiClient.getLuoPanApi() + "/luopan/pic"
                val params = HttpParams()
                params.put("channel", "5")
                params.put("is_need_all", "1")
                val request = HttpClient.get<BaseBean<MutableList<Compass>>>(path).apply {
                    this.params(params)
                    cacheMode(CacheMode.VALID_FOR_TODAY)
                    cacheTime(2)
                    converter(JsonResponseConverter(object :
                        TypeToken<BaseBean<MutableList<Compass>>>() {}))
                }
                suspendCancellableCoroutine<BaseBean<MutableList<Compass>>> { continuation ->
                    val call = request.adapt()
                    // Cancelling the coroutine also cancels the HTTP call, because execute() below
                    // blocks until the call finishes.
                    continuation.invokeOnCancellation { call.cancel() }
                    val result = call.execute()
                    if (!continuation.isCancelled) {
                        // A successful response resumes with its body. An unsuccessful one with a
                        // raw body becomes an HttpException. Otherwise the call's own exception is
                        // thrown, or UnknownError when there is none.
                        if (result != null && result.isSuccessful) {
                            if (continuation.isActive) {
                                continuation.resume(result.body())
                            }
                        } else if (result?.rawResponse?.body() != null) {
                            // The server answered, but not successfully
                            if (continuation.isActive) {
                                continuation.resumeWithException(HttpException(result))
                            }
                        } else {
                            val exception = result?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        }
                    }
                }
            }
            checkResult(response, dataConsumer<MutableList<Compass>> {
                // Sorting is by numeric type, then numeric sort, and a null or non-numeric value
                // counts as 0. For example, (type "1", sort "2"), (type "3", sort "x") and (type
                // "1", sort "1") end up ordered (1,1), (1,2), (3,x).
                val data = it.sortedWith(compareBy<Compass> {
                    it.type?.toIntOrNull() ?: 0
                }.then { left, right ->
                    (left.sort?.toIntOrNull() ?: 0).let { sort1 ->
                        (right.sort?.toIntOrNull() ?: 0).let { sort2 ->
                            sort1.compareTo(sort2)
                        }
                    }
                })
                val hdList = arrayListOf<Compass>()
                val commonList = arrayListOf<Compass>()
                data.forEach { compass ->
                    val currentData = "type: " +
                            "${compass.type}, " +
                            "sort:${compass.sort}, ${compass.title}"
                    compass.parse()
                    // Only type "3" goes to the HD list; any other type, including null, goes to
                    // the common list. Each list keeps the sorted order.
                    if (compass.type == "3") {
                        hdList.add(compass)
                    } else {
                        commonList.add(compass)
                    }
                }
                hdCompassList.value = hdList
                commonCompassList.value = commonList
                pullSuccess(isRefresh, isPull, false)
            }, pullErrorConsumer())
        }
    }

    fun onPickerCompass(compass: Compass, sendBroadcast: Boolean = true) {
        currentCompassData.value = compass
        // When sendBroadcast is false, the choice exists only in this instance: it is neither
        // saved nor broadcast.
        if (sendBroadcast) {
            //保存记录
            MmkvSettings.saveData("COMPASS_THEME", JsonUtils.toJson(compass))
            BroadcastManager.sendCompassChangeBroadcast(compass)
        }
    }
}
