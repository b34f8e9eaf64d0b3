/*
 * Requests WuXing data for the current minute with default signed headers. It then decrypts the
 * response's "data" string and parses the result into WuXingResp. Network, JSON and decryption
 * failures reach the caller, because nothing here catches them.
 */
package com.velviria.almanac.almanac.mvvm

import com.google.gson.JsonParser
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.ext.formatTime
import com.velviria.almanac.dress.bean.WuXingResp
import com.velviria.almanac.util.res.GsonUtils
import http.HttpClient
import app.http.coroutine.httpString
import oms.mmc.util.CryptoUtils
import java.util.Calendar

@Suppress("UNCHECKED_CAST")
internal suspend fun loadWuXingData(): WuXingResp {
    val format = "yyyyMMddHHmm"
    val time = Calendar.getInstance().formatTime(format)
    val baseUrl = ApiClient.getFxzHost()
    val path = "/algorithm/v2/bazi/belnetor"
    // Headers are built from host, method and path, so the path must equal the one appended to the
    // request URL below.
    val header = HttpHeaderFactory.genDefaultHeads(baseUrl, HttpMethod.GET.toString(), path)
    val httpParam = HttpParams()
    httpParam.put("quatator_time", time)
    httpParam.put("optional_list", "7")
    val api = ApiClient.getApi(ApiClient.getFxzHost())
    val response = httpString(HttpClient.get<String>("$api$path"), httpParam, header, 1)
    // Expects "data" to be a JSON string; a missing or non-string value makes this line throw.
    val result = JsonParser().parse(response).asJsonObject.get("data").asString
    val jsonResult = CryptoUtils.decrypt(result)
    return GsonUtils.fromJson(jsonResult, WuXingTypeToken().type)
}
