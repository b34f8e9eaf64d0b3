/*
 * Loads the daily constellation fortune for the current archive's birth sign and publishes the
 * selected day's result through selectData. setSelectCalendar records the chosen day and serves it
 * from dayCache, or calls loadData to fetch it. loadData runs an HTTP request in a coroutine,
 * caches each non-null result under its target calendar, and publishes it only if that day is
 * still the selected one. onArchivesChange clears the cache and reloads, because the sign comes
 * from the archive's birthday.
 */
package com.velviria.almanac.feature.xingzuo.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.bean.constellation.ConstellationData
import com.velviria.almanac.bean.constellation.ConstellationDayQuataTor
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.expansion.timeInMillisFormat
import com.velviria.almanac.expansion.toDate
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.mvp.exception.DataCheckException
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.AstroUtil
import com.lzy.okgo.convert.Converter
import com.velviria.almanac.expansion.offsetDays
import http.HttpClient
import app.network.JsonResponseConverter
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class XingZuoMainVm : LoadingViewModel() {
    val selectData = MutableLiveData<ConstellationDayQuataTor>()

    /**
     * Keys are the Calendar objects passed in, so a hit needs a calendar equal to the stored one
     * (same instant and settings), not just the same day.
     */
    private var dayCache: HashMap<Calendar, ConstellationDayQuataTor> = hashMapOf()

    private var selectedCalendar: Calendar = Calendar.getInstance()

    fun onArchivesChange() {
        //刷新运势数据
        dayCache.clear()
        // Observers see null first, so a result for the old archive is not shown while the reload
        // runs.
        selectData.value = null
        loadData(selectedCalendar)
    }

    fun loadData(targetCalendar: Calendar) {
       doUILaunch{
           val resultResponse = doIOResult {
               // Precondition: a current archive must exist and its birthday must parse as
               // yyyyMMddHHmmss; otherwise a `!!` throws inside the IO block.
               val current = ArchiveManager.currentArchives.value!!
               val date = current.birthday.toDate("yyyyMMddHHmmss")
               val birthCalendar = Calendar.getInstance()
               birthCalendar.timeInMillis = date!!.time
               //查询数据
               val astroId: Int = AstroUtil.getAstroIdCalendar(birthCalendar)
               val params = HttpParams().apply {
                   put("encryption", "no")
                   put("constellation", astroId)
                   put(
                       "quatatorTime",
                       targetCalendar.timeInMillis.timeInMillisFormat("yyyy-MM-dd HH:mm:ss")
                   )
               }
               val api = ApiClient.talvaVanApi
               val url: String = ApiClient.getApi(ApiClient.talvaVanApi)
               val path = "/algorithm/v1/xingzuoyunshi"
               val headers = HttpHeaderFactory.genDefaultHeads(api, HttpMethod.GET.toString(), path)
               // Wraps the blocking execute call in a coroutine. Cancelling the coroutine cancels
               // the request, and the continuation is resumed only while still active, with the
               // body on success or an exception on failure.
               suspendCancellableCoroutine<BaseBean<BaseBean<ConstellationData>>> { continuation ->

                   val request =
                       HttpClient.get<BaseBean<BaseBean<ConstellationData>>>("$url$path")
                           .params(params).apply {
                               if (headers != null) {
                                   headers(headers)
                               }
                               this.cacheMode(CacheMode.VALID_FOR_TODAY)
                               this.cacheTime(2L)
                           }
                           .converter(JsonResponseConverter(object : TypeToken<BaseBean<BaseBean<ConstellationData>>>() {}))
                           .adapt()
                   continuation.invokeOnCancellation {
                       request.cancel()
                   }
                   val response = request.execute()
                   if (!continuation.isCancelled) {
                       if (response != null && response.isSuccessful) {
                           continuation.apply { if (isActive) resume(response.body())}
                       } else {
                           val body = response?.rawResponse?.body()
                           // If a raw body came back, the failure becomes an HttpException.
                           // Otherwise the request's own exception is used, falling back to
                           // UnknownError.
                           val e = if (body != null) HttpException(response) else {
                               response?.exception ?: UnknownError()
                           }
                           continuation.apply { if (isActive) resumeWithException(e)}
                       }
                   }
               }
           }

           checkResult(resultResponse, dataConsumer {
               // When the inner data is missing, the result is turned into a DataCheckException
               // with code 1006 and the server message, or an empty message.
               if (it.data == null) {
                   throw DataCheckException(it.msg ?: "", 1006)
               }
               val todayQuataTor: ConstellationDayQuataTor? = it.data!!.todayQuataTor

               // A null day result is neither cached nor published, so selectData keeps its
               // previous value.
               if (todayQuataTor != null) {
                   dayCache[targetCalendar] = todayQuataTor
               }
               if (todayQuataTor != null) {
                   postDataChange(targetCalendar, todayQuataTor)
               }
           }, errorConsumer(showToast = false))
       }
    }

    fun postDataChange(targetCalendar: Calendar, shi: ConstellationDayQuataTor?) {
        // Late responses are dropped this way: if day A is selected and the user then picks day B
        // before A's fetch returns, A's result is cached but only shown when offsetDays between
        // the selected and target calendars is 0.
        if (selectedCalendar.offsetDays(targetCalendar) == 0) {
            selectData.value = shi
        }
    }

    fun setSelectCalendar(calendar: Calendar) {
        // The selection is stored before loading, so postDataChange can later compare each
        // arriving result against it.
        selectedCalendar = calendar
        val cache = dayCache[calendar]
        if (cache != null) {
            selectData.value = cache
        } else {
            loadData(calendar)
        }
    }
}
