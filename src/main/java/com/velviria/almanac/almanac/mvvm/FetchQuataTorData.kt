/*
 * Builds a GET request to the /algorithm/v1/newyunshi endpoint from a RecordModel's name, gender
 * and birthday, then sends it and returns the decoded reply. The parameters are encrypted, headers
 * come from HttpHeaderFactory, and the reply's "data" string is decrypted and parsed into
 * BaseBean<QuataTorData>.
 */
package com.velviria.almanac.almanac.mvvm

import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.QuataTorData
import app.almanac.util3.DateFormatUtil
import app.http.coroutine.httpString
import java.util.Calendar

suspend fun fetchQuataTorData(archives: RecordModel): BaseBean<QuataTorData> {
    val gender = if (archives.isMale) "1" else "0"
    // The stored birthday is read as yyyyMMddHHmmss and rewritten as yyyy-MM-dd HH:mm:ss, so
    // "19900102030405" becomes "1990-01-02 03:04:05". A null birthday leaves menberBirthday null.
    val menberDate = archives.birthday?.let {
        DateFormatUtil.toCalendar(it, "yyyyMMddHHmmss")
    }?.time
    val menberBirthday =
        menberDate?.let { DateFormatUtil.dateFormat(menberDate, "yyyy-MM-dd HH:mm:ss") }
    val apiPath = "/algorithm/v1/newyunshi"
    val fxzHost = ApiClient.fxzHost
    val name = archives.name
    val processDate = Calendar.getInstance()
    val HttpHeaders =
        HttpHeaderFactory.genDefaultHeads(fxzHost, HttpMethod.GET.toString(), apiPath)
    val content = HttpParams()
    content.put("name", name)
    content.put("gender", gender)
    content.put("birthday", menberBirthday)
    // The time part is a literal in the pattern, so any moment today gives today's date followed
    // by 23:59:59.
    content.put("processTime", DateFormatUtil.dateFormat(processDate.time, "yyyy-MM-dd 23:59:59"))
    content.put("homePlace", "北京市-北京市-北京市")
    content.put("optionalList", 0)

    // Encryption runs after every put, so values added to content later are not sent.
    val httpParams = ApiClient.encryptionForHttpParams(content)

    val request = http.HttpClient.get<String>(ApiClient.getApi(fxzHost) + apiPath)

    val result = httpString(request, httpParams, HttpHeaders, 2)
    val jr = JsonParser().parse(result)
    // The reply must be a JSON object whose "data" field is a string, or these calls throw out of
    // this suspend function.
    val asString = jr.asJsonObject.get("data").asString
    val decrypt = oms.mmc.util.CryptoUtils.decrypt(asString)
    val type = object : TypeToken<BaseBean<QuataTorData>>() {}.type
    return com.velviria.almanac.util.res.GsonUtils.fromJson(decrypt, type)
}
