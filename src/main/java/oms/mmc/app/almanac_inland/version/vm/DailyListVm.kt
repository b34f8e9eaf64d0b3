/*
 * Fetches a fortune result for the currently selected archive and publishes it through
 * fortuneData. loadFateData starts in a UI coroutine and reads the archive, then in an IO block
 * builds headers and query parameters and encrypts the parameters. It sends the GET request,
 * decrypts the response's data field and parses it into a BaseBean. On success the consumer
 * assigns the received value to fortuneData.
 */
package oms.mmc.app.almanac_inland.version.vm

import androidx.lifecycle.MutableLiveData
import app.almanac.util3.DateFormatUtil
import app.http.coroutine.httpString
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.QuataTorData
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.GsonUtils
import http.HttpClient
import java.util.Calendar
import oms.mmc.util.CryptoUtils

class DailyListVm: LoadingViewModel() {

    /**
     * Observers read the parsed fortune result here; it stays unset until a request succeeds.
     */
    val fortuneData = MutableLiveData<QuataTorData>()
    fun loadFateData() {
        doUILaunch {
            // An archive must be selected before calling: the !! throws if none is set, and the
            // cast below throws if it is not a RecordModel.
            val currentArchives = ArchiveManager.currentArchives.value!!
            val fateModel = currentArchives as RecordModel
            doIOResult {
                val gender = if (fateModel.isMale) "1" else "0"
                // The stored birthday is read as yyyyMMddHHmmss and rewritten, so 19900102030405
                // becomes 1990-01-02 03:04:05; a null or unparsable birthday leaves this null.
                val birthday = fateModel.birthday?.let {
                    val parseTime = DateFormatUtil.toCalendar(it, "yyyyMMddHHmmss")
                    parseTime?.time?.let { date ->
                        DateFormatUtil.dateFormat(
                            date,
                            "yyyy-MM-dd HH:mm:ss"
                        )
                    }
                }
                val time = Calendar.getInstance()
                val string = ApiClient.fxzHost
                val urlPath = "/algorithm/v1/newyunshi"
                val method = HttpMethod.GET.toString()
                // The headers are built from the same host, method and path as the request on the
                // GET line, so any change to the URL must be made in both places.
                val headers: HttpHeaders = HttpHeaderFactory.genDefaultHeads(string, method, urlPath)
                val httpParams = HttpParams()
                httpParams.put("name", fateModel.name)
                // 0 女 1 男
                httpParams.put("gender", gender)
                httpParams.put("birthday", birthday)
                // The current day is sent with the time fixed at 23:59:59, whatever the actual
                // hour.
                httpParams.put(
                    "processTime",
                    DateFormatUtil.dateFormat(time.time, "yyyy-MM-dd 23:59:59")
                )
                httpParams.put("homePlace", "\u5317\u4eac\u5e02-\u5317\u4eac\u5e02-\u5317\u4eac\u5e02")
                httpParams.put("optionalList", 0)
                val jsonRequestBody =
                    ApiClient.encryptionForHttpParams(httpParams)
                val get: GetRequest<String> = HttpClient.get(ApiClient.getApi(ApiClient.fxzHost) + urlPath)
                val newFateResult =
                    httpString(get, jsonRequestBody, headers, 2)

                // The response's "data" field is an encrypted string, so it is decrypted before
                // Gson parses it into BaseBean<QuataTorData>.
                val dataStr = JsonParser().parse(newFateResult).asJsonObject["data"].asString
                val newFateData =
                    GsonUtils.fromJson<BaseBean<QuataTorData>>(
                        CryptoUtils.decrypt(dataStr),
                        object : TypeToken<BaseBean<QuataTorData>>() {}.type
                    )
                newFateData
            }.onCheckSuccess(dataConsumer {

                // LiveData.setValue must run on the main thread.
                fortuneData.value = it

            })
        }


    }


}
