/*
 * Fetches the constellation fortune for a chosen moment and publishes its todayQuataTor to
 * selectData. loadData starts on the UI side, builds an OkGo GET inside doIOResult, and bridges
 * that blocking call into a cancellable coroutine. The parsed response goes through checkResult to
 * the dataConsumer block, which rejects a missing data field before setting the LiveData. Failures
 * go to errorConsumer with showToast set to false. A current archive whose birthday parses with
 * yyyyMMddHHmmss must exist before loadData is called.
 */
package com.velviria.almanac.feature.xingzuo.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory as HeaderHelper
import com.lzy.okgo.OkGo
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
import com.velviria.almanac.manager.ArchiveManager as ArchivesManager
import com.velviria.almanac.mvp.exception.DataCheckException
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.AstroUtil
import app.network.JsonResponseConverter as ResponseConverter
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class XingZuoQuataTorVm : LoadingViewModel() {

    /**
     * Set only inside loadData's dataConsumer block, so observers receive each successfully
     * checked fortune.
     */
    val selectData = MutableLiveData<ConstellationDayQuataTor>()

    fun loadData(targetCalendar: Calendar) {
        doUILaunch {
            checkResult(doIOResult {
                // Both !! calls here throw when no archive is current or when the birthday does
                // not parse with the given pattern.
                val archives = ArchivesManager.currentArchives.value!!
                val date = archives.birthday.toDate("yyyyMMddHHmmss")
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = date!!.time
                // The constellation comes from the archive's birthday; targetCalendar only sets
                // quatatorTime.
                val id = AstroUtil.getAstroIdCalendar(calendar)
                // Headers are generated for the same method and path that the request below uses.
                // If this helper returns null, the request is sent without them.
                val headers = HeaderHelper.genDefaultHeads(ApiClient.talvaVanApi,
                    HttpMethod.GET.toString(),
                    "/algorithm/v1/xingzuoyunshi")
                val params = HttpParams()
                params.put("encryption", "no")
                params.put("constellation", id)
                params.put("quatatorTime", targetCalendar.timeInMillis.timeInMillisFormat("yyyy-MM-dd HH:mm:ss"))
                val request = OkGo.get<BaseBean<BaseBean<ConstellationData>>>(
                    ApiClient.getApi(ApiClient.talvaVanApi) + "/algorithm/v1/xingzuoyunshi")
                // Executes the request synchronously and resumes with its body or the failure
                suspendCancellableCoroutine<BaseBean<BaseBean<ConstellationData>>> { cont ->
                    request.params(params)
                    if (headers != null) {
                        request.headers(headers)
                    }
                    request.cacheMode(CacheMode.VALID_FOR_TODAY)
                    request.cacheTime(2L)
                    request.converter(ResponseConverter(object : TypeToken<BaseBean<BaseBean<ConstellationData>>>() {}))
                    val call = request.adapt()
                    // This is registered before the blocking execute, so cancelling the coroutine
                    // aborts the in-flight call.
                    cont.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    // A cancelled continuation is never resumed. Each resume also checks isActive,
                    // so the continuation is resumed at most once.
                    if (!cont.isCancelled) {
                        // On success the coroutine resumes with the parsed body. A failed response
                        // that still has a raw body resumes with HttpException. Otherwise it
                        // resumes with the response's own exception, or with UnknownError when
                        // there is none or the response is null.
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (cont.isActive) {
                                cont.resume(body)
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            val error = HttpException(response)
                            if (cont.isActive) {
                                cont.resumeWithException(error)
                            }
                        } else {
                            val error = response?.exception ?: UnknownError()
                            if (cont.isActive) {
                                cont.resumeWithException(error)
                            }
                        }
                    }
                }
            }, dataConsumer {
                // A null data field becomes DataCheckException with code 1006. Its message is the
                // server's msg, or an empty string when msg is null.
                if (it.data == null) throw DataCheckException(it.msg ?: "", 1006)
                selectData.value = it.data!!.todayQuataTor
            }, errorConsumer(showToast = false))
        }
    }
}
