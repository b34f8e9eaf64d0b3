/*
 * Builds a GET request from a record's name, gender and birthday, with a fixed home place and a
 * processTime of today. The params are encrypted and sent with default headers for the host,
 * method and path. The function suspends while the request runs. The response's data string is
 * then decrypted and parsed into a BaseBean of QuataTorData through QuataTorTypeToken.
 */
package oms.mmc.app.almanac_inland.version.vm

import app.almanac.util3.DateFormatUtil
import app.http.coroutine.httpString
import com.google.gson.JsonParser
import com.talvavan.pay.http.HttpHeaderFactory
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.QuataTorData
import com.velviria.almanac.util.res.GsonUtils
import http.HttpClient
import java.util.Calendar
import oms.mmc.util.CryptoUtils

suspend fun fetchQuataTor(archives: RecordModel): BaseBean<QuataTorData>? {
    // Gender is sent as "1" for male and as "0" in every other case.
    val sexCode = if (archives.isMale) "1" else "0"
    val birthday = archives.birthday
    // A null birthday leaves both calendar and date null. Otherwise the two patterns turn
    // 19900102030405 into 1990-01-02 03:04:05.
    val calendar = birthday?.let {
        DateFormatUtil.toCalendar(it, "yyyyMMddHHmmss")
    }
    val date = calendar?.time?.let { DateFormatUtil.dateFormat(it, "yyyy-MM-dd HH:mm:ss") }
    val name = archives.name
    val cityCalendar = Calendar.getInstance()
    val cityStr = "北京市-北京市-北京市"
    val method = HttpMethod.GET
    val host = ApiClient.getFxzHost()
    val apiPath = "/algorithm/v1/newyunshi"
    val headers = HttpHeaderFactory.genDefaultHeads(host, method.toString(), apiPath)

    val params = HttpParams().apply {
        put("name", name)
        put("gender", sexCode)
        put("birthday", date)
        // The digits in the pattern are literal, so this gives today's date with the time fixed at
        // 23:59:59.
        put("processTime", DateFormatUtil.dateFormat(cityCalendar.time, "yyyy-MM-dd 23:59:59"))
        put("homePlace", cityStr)
        put("optionalList", 0)
    }
    // Only the encrypted copy p goes out with the request. The plain params are never sent.
    val p = ApiClient.encryptionForHttpParams(params)
    val request = HttpClient.get<String>(ApiClient.getApi(ApiClient.getFxzHost()) + apiPath)
    val dataStr= httpString(request, params = p, headers = headers, type = 2)
    // The data field must be a JSON string. It is decrypted before Gson parses it.
    return JsonParser().parse(dataStr).asJsonObject.get("data").asString.let {
        GsonUtils.fromJson(CryptoUtils.decrypt(it), QuataTorTypeToken().type)
    }
}
