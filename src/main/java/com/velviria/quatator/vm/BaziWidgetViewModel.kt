/*
 * Fetches fortune data for one record from the newyunshi endpoint and publishes it through
 * baziData. The record's name, gender and birthday become query params, which ApiClient encrypts
 * and sends with headers built for the same host, GET method and path. The reply's "data" string
 * is decrypted with CryptoUtils and parsed by Gson into BaseBean<FortuneData>. The network and
 * parsing work runs inside doIOResult, and only a successful result reaches baziData.
 */
package com.velviria.quatator.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.FortuneData
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.GsonUtils
import app.http.coroutine.httpString
import http.HttpClient
import oms.mmc.util.CryptoUtils
import app.almanac.util3.DateFormatUtil
import java.util.Calendar

class BaziWidgetViewModel : LoadingViewModel() {
    val baziData = MutableLiveData<FortuneData>()

    fun getBaZiQuataTorData(record: RecordModel?) {
        // A null record and a record with isMale false both send "0".
        val gender = if (record?.isMale == true) "1" else "0"
        // Re-parses the stored yyyyMMddHHmmss string and formats it as yyyy-MM-dd HH:mm:ss; a null
        // record or birthday sends a null birthday.
        val birthday = record?.birthday?.let { DateFormatUtil.toCalendar(it, "yyyyMMddHHmmss") }?.time?.let {
            DateFormatUtil.format(it, "yyyy-MM-dd HH:mm:ss")
        }
        doUILaunch {
            val result = doIOResult {
                val name = record?.name
                val calendar = Calendar.getInstance()
                val headers = HttpHeaderFactory.genDefaultHeads(
                    ApiClient.fxzHost,
                    HttpMethod.GET.toString(),
                    "/algorithm/v1/newyunshi"
                )
                val params = HttpParams()
                params.put("name", name)
                params.put("gender", gender)
                params.put("birthday", birthday)
                // Sends today's date with the time fixed at 23:59:59, whatever the current hour.
                params.put("processTime", DateFormatUtil.dateFormat(calendar.time, "yyyy-MM-dd 23:59:59"))
                params.put("homePlace", "\u5317\u4eac\u5e02-\u5317\u4eac\u5e02-\u5317\u4eac\u5e02")
                params.put("optionalList", 0)
                val encryptedParams = ApiClient.encryptionForHttpParams(params)
                val request: GetRequest<String> =
                    HttpClient.get(ApiClient.getApi(ApiClient.fxzHost) + "/algorithm/v1/newyunshi")
                // The request URL and the headers at the top of this block use the same path
                // string, so a change to one must go into the other.
                val json = httpString(request, encryptedParams, headers, 2)
                // The response's "data" field holds the encrypted payload
                GsonUtils.fromJson<BaseBean<FortuneData>>(
                    CryptoUtils.decrypt(JsonParser().parse(json).asJsonObject.get("data").asString),
                    object : TypeToken<BaseBean<FortuneData>>() {}.type
                )
            }
            result.onCheckSuccess(dataConsumer { data ->
                baziData.postValue(data)
            }).onCheckError {

            }
        }
    }
}
