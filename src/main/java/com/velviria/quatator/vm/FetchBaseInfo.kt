/*
 * Suspends while fetching base info for a record. It builds default headers for one GET path and
 * puts name, birthday and gender into params. It passes those params through the API client's
 * encryption and sends the request with httpString. It then decrypts the string in the response's
 * data field and parses it into BzBaseInfo.
 */
package com.velviria.quatator.vm

import app.http.coroutine.httpString
import com.google.gson.JsonParser
import com.talvavan.pay.http.HttpHeaderFactory
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.quatator.bean.BzBaseInfo
import http.HttpClient
import oms.mmc.util.CryptoUtils

suspend fun fetchBaseInfo(
    archives: RecordModel?
): BzBaseInfo {

    val api = ApiClient

    // The same path string is appended to the request URL further down.
    val headers = HttpHeaderFactory.genDefaultHeads(
        HttpHeaderFactory.getAppHost(),
        HttpMethod.GET.toString(),
        "/algorithm/bazi/zhuanye/base"
    )

    val params = HttpParams()
    // archives may be null; each of the three fields is then put as null.
    params.put("name", archives?.name)
    params.put("birthday", archives?.birthday)
    params.put("gender", archives?.gender)
    val httpParams = api.encryptionForHttpParams(params)

    val request: GetRequest<String> = HttpClient.get<String>(api.getApi(api.fxzHost) + "/algorithm/bazi/zhuanye/base")

    val result = httpString(request, httpParams, headers, 1)
    // Throws when the body is not a JSON object.
    val jsonObject = JsonParser().parse(result).asJsonObject

    // A missing data field makes get return null, so asString throws NullPointerException.
    return GsonUtils.fromJson<BzBaseInfo>(
        CryptoUtils.decrypt(jsonObject.get("data").asString),
        BaseInfoTypeToken().type
    )
}
