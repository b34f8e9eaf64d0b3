/*
 * Fetches chart data and daily fortune data for the current archive entry and publishes them
 * through two LiveData fields. Both load methods call loading() and then run fetchData inside
 * doUILaunch. fetchData wraps the callback-based ElreVanDataApi request in a cancellable
 * coroutine. It resumes with the response's DataBean, or cancels when there is no current archive,
 * the request fails, or the body or its data is null. The request callback, not the load methods,
 * ends the loading state through loadingSuccess or loadingError.
 */
package com.talvavan.elrevan.lib.system.viewmodel

import androidx.lifecycle.MutableLiveData
import app.almanac.util3.DateFormatUtil
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.mvvm.LoadingViewModel
import app.elrevan.network.ElreVanDataApi
import java.util.Calendar
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import net.garberix.ApiResult
import oms.mmc.fortunetelling.independent.elrevan.bean.DataBean
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDailyYunChengBean
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDataBean
import oms.mmc.fortunetelling.independent.elrevan.net.ElreVanRequestType
import net.melsatia.JsonCallback as ResponseCallback

class ElreVanMingPanViewModel : LoadingViewModel() {

    val elreVanData = MutableLiveData<DataBean>()

    val dailyData = MutableLiveData<List<ElreVanDailyYunChengBean>>()

    /**
     * Publishes today's entry first and the next day's second. A day whose dailyYunCheng is null
     * is skipped, so the list can hold zero, one or two items. If either fetch cancels, dailyData
     * is not set.
     */
    fun loadDailyYun(currentDate: Calendar) {
        loading()
        doUILaunch {
            val date = DateFormatUtil.format(currentDate, "yyyyMMdd")

            // This changes the caller's Calendar, which afterwards points one day later than it
            // did on entry.
            currentDate.add(Calendar.DAY_OF_MONTH, 1)

            val date2 = DateFormatUtil.format(currentDate, "yyyyMMdd")

            // Awaiting right after async makes the two requests run one after another rather than
            // in parallel.
            val data = async {
                fetchData(ElreVanRequestType.dailyYunCheng.toString(), 0, -1, date)
            }.await()

            val data2 = async {
                fetchData(ElreVanRequestType.dailyYunCheng.toString(), 0, -1, date2)
            }.await()

            val list = arrayListOf<ElreVanDailyYunChengBean>()

            if (data.dailyYunCheng != null) {
                list.add(data.dailyYunCheng!!)
            }
            if (data2.dailyYunCheng != null) {
                list.add(data2.dailyYunCheng!!)
            }

            dailyData.value = list
        }
    }

    /**
     * The defaults 0 and -1 are the same year and months values that loadDailyYun passes for daily
     * requests.
     */
    fun loadData(type: String, year: Int = 0, months: Int = -1, quatatorTime: String = "") {
        loading()
        doUILaunch {
            val data = async {
                fetchData(type, year, months, quatatorTime)
            }.await()

            elreVanData.value = data

        }
    }

    suspend fun fetchData(
        type: String,
        year: Int,
        months: Int,
        quatatorTime: String
    ): DataBean =
        suspendCancellableCoroutine { continuation ->
            ArchiveManager.currentArchives.value.let {
                if (it == null) continuation.cancel()
                it?.run {
                    // Birthday must be non-null and at least four characters long. The last four
                    // characters are dropped, so a twelve-character value sends its first eight.
                    val fullBirthday = birthday!!
                    val birth = fullBirthday.substring(0, fullBirthday.length - 4)
                    ElreVanDataApi.instance.requestElrevanData(
                        name,
                        birth,
                        gender,
                        year,
                        months,
                        quatatorTime,
                        type,
                        ElreVanMingPanViewModel::class.java.name
                    ).execute(object : ResponseCallback<ElreVanDataBean>() {
                        // Cached responses take the same path as network responses.
                        override fun onCacheSuccess(response: ApiResult<ElreVanDataBean>) {
                            super.onCacheSuccess(response)
                            onSuccess(response)
                        }

                        override fun onError(response: ApiResult<ElreVanDataBean>) {
                            super.onError(response)
                            // An error ends the loading state and cancels the awaiting coroutine,
                            // so the caller's launch stops before it assigns any LiveData.
                            loadingError()
                            continuation.cancel()
                        }

                        // Resumes only when both the body and its data are non-null. If data is
                        // null, the inner run yields null, and the elvis branch cancels just as it
                        // does for a null body.
                        override fun onSuccess(response: ApiResult<*>) {
                            loadingSuccess()
                            val body = response.body() as ElreVanDataBean?
                            body?.run {
                                data?.run {
                                    continuation.resume(this)
                                }
                            } ?: continuation.cancel()
                        }

                    })
                }
            }
        }
}
