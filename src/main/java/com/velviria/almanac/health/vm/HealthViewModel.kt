/*
 * Loads solar-term health content and solar-term details, and exposes them through LiveData.
 * loadHealthData reads JSON from the registered health provider inside an IO block and gives each
 * entry an icon by its id. It then stores the result in healthData and rebuilds itemListData from
 * it. loadTermsDetails runs a blocking GET request inside a cancellable coroutine and posts the
 * returned term to termsDetails. getNextSolarTerms is a separate helper that picks the almanac
 * data for the current or next solar term date.
 */
package com.velviria.almanac.health.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.almanac.util.DateUtils
import app.network.JsonResponseConverter
import app.provider.ProviderRegistry
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.health.R
import com.velviria.almanac.health.bean.HealthBaseItem
import com.velviria.almanac.almanac.bean.SolarTermsDetails as JieQiBean
import com.velviria.almanac.health.bean.JieQiHealth
import com.velviria.almanac.almanac.bean.SolarTermsDetailsData as JieQiHealthData
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.mvp.exception.DataCheckException
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.utils.Utils
import http.HttpClient
import java.util.Calendar
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class HealthViewModel : LoadingViewModel() {

    /**
     * Only a successful loadHealthData sets this, and updateItemList reads it.
     */
    var healthData: JieQiHealth? = null

    /**
     * 卡片列表数据
     */
    val itemListData = MutableLiveData<List<Any>>()

    /**
     * 氣節詳情數據
     */
    val termsDetails = MutableLiveData<JieQiBean>()

    /**
     * 更新卡片列表数据。
     */
    fun updateItemList(cardList: List<HealthBaseItem>?) {
        // Cards keep their given order; with a null cardList the list holds at most the health
        // object.
        val datatList = mutableListOf<Any>()
        if (cardList != null) {
            datatList.addAll(cardList)
        }
        // The whole JieQiHealth is appended as one trailing item, and only when datas has entries.
        healthData?.apply { if (!datas.isNullOrEmpty()) datatList.add(this) }
        // This assigns value rather than posting it, so the call must run on the main thread.
        itemListData.value = datatList
    }

    /**
     * Returns data unchanged when includeNow is set and the day is itself a solar term (jieqi not
     * -1). Otherwise it returns full almanac data for the next term date.
     */
    fun getNextSolarTerms(context: Context, data: AlmanacData, includeNow: Boolean): AlmanacData {
        if (includeNow && data.jieqi != -1) {
            return data
        }
        val nextJieLiCalendar: Calendar
        val calendar = Calendar.getInstance()
        calendar.time = data.solar.time
        // The month's two term dates are checked in order, jieInMonth then qiInMonth; the first
        // one still after this date is used.
        if (DateUtils.compareCalendar(calendar, data.jieInMonth) < 0) {
            nextJieLiCalendar = data.jieInMonth
        } else if (DateUtils.compareCalendar(calendar, data.qiInMonth) < 0) {
            nextJieLiCalendar = data.qiInMonth
        } else {
            // 下个月的第一个节气
            calendar.add(Calendar.MONTH, 1)
            // Calendar months are zero-based, so the index is twice the following month. For
            // example, a date late in December becomes January of the next year, giving month 0
            // and index 0.
            val qiCount = calendar.get(Calendar.MONTH) * 2
            nextJieLiCalendar = Lunar.getSolarTermCalendar(calendar.get(Calendar.YEAR), qiCount)
        }
        // A null result from getFullData throws a NullPointerException here.
        return AlmanacDataProvider.getFullData(context, nextJieLiCalendar)!!
    }

    fun loadHealthData(timeMillis: Long, cardList: List<HealthBaseItem>?) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMillis
        doUILaunch {
            doIOResult {
                // With no health provider registered, null flows on, Gson returns null for a null
                // string, and the !! throws, so the block fails instead of yielding a value.
                ProviderRegistry.getInstance().healthProvider
                    ?.getSolarTermsHealthJson(Utils.getApp(), calendar)
                    .let {
                        val healthType = object : TypeToken<JieQiHealth>() {}.type
                        Gson().fromJson<JieQiHealth>(it, healthType)!!
                    }.also {
                        it.apply {
                            datas?.forEach {
                                // Ids 1 to 4 each get a drawable; any other id gets 0.
                                it.icon = when (it.id) {
                                    1 -> R.drawable.almanac_solar_terms_minsu
                                    2 -> R.drawable.almanac_solar_terms_yinshi
                                    3 -> R.drawable.almanac_solar_terms_qiju
                                    4 -> R.drawable.almanac_solar_terms_fangbing
                                    else -> 0
                                }
                            }
                        }
                    }
            }.onCheckSuccess {
                loadingSuccess()
                // This must be assigned before updateItemList, which appends it to the list.
                healthData = it
                updateItemList(cardList)
            }?.onCheckError {
                loadingError()
            }
        }
    }

    fun loadTermsDetails(mapId: String?) {
        doUILaunch {
            loading()
            checkResult(doIOResult {
                val path = "/fees/lhl/solar/term"
                val httpMethod = HttpMethod.GET
                // The header is built from the same host, method and path as the request. A null
                // header means no extra headers are set.
                val header = HttpHeaderFactory.genDefaultHeads(ApiClient.fxzHost, httpMethod.toString(), path)
                val params = HttpParams().apply {
                    put("map_id", mapId)
                }
                val request = HttpClient.get<BaseBean<JieQiHealthData?>>(ApiClient.getApi(ApiClient.fxzHost) + path)
                // 同步执行请求，取消协程时一并取消请求
                suspendCancellableCoroutine<BaseBean<JieQiHealthData?>> { continuation ->
                    request.params(params)
                    if (header != null) {
                        request.headers(header)
                    }
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<JieQiHealthData?>>() {}))
                    val call = request.adapt()
                    // This is registered before execute, so cancelling the coroutine cancels the
                    // blocking call.
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    // A cancelled continuation is already complete, so nothing is resumed; the
                    // isActive checks allow at most one resume.
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            val e = HttpException(response)
                            if (continuation.isActive) {
                                continuation.resumeWithException(e)
                            }
                        } else {
                            val exception = response?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        }
                    }
                }
            }, dataConsumer { d ->
                d?.term?.let {
                    // A missing payload or term throws DataCheckException with code 1006 instead
                    // of posting null.
                    termsDetails.value = it
                    loadingSuccess()
                } ?: throw DataCheckException(code = 1006)
            }, pullErrorConsumer())
        }
    }


}
