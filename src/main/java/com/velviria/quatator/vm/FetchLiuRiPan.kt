/*
 * Suspends while fetching the daily (liuri) chart for a record at a chosen position. That position
 * is given by a da yun index, a liu nian index and a liu yue index. It adds these indices to name,
 * birthday and gender, encrypts the params and sends a signed GET. It then decrypts the data field
 * and parses the whole PaiPanTotalDataBean.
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
import com.velviria.quatator.bean.PaiPanTotalDataBean
import http.HttpClient
import oms.mmc.util.CryptoUtils

suspend fun fetchLiuRiPan(
    archives: RecordModel?,
    yunIndex: Int,
    nianIndex: Int,
    yueIndex: Int
): PaiPanTotalDataBean {

    val api = ApiClient

    // daYunPath holds the liuri path and serves as both the header path and the URL suffix, so the
    // two stay equal.
    val daYunPath = "/algorithm/bazi/zhuanye/yun/liuri"
    val headers = HttpHeaderFactory.genDefaultHeads(
        HttpHeaderFactory.getAppHost(),
        HttpMethod.GET.toString(),
        daYunPath
    )
    val params = HttpParams()
    params.put("name", archives?.name)
    params.put("birthday", archives?.birthday)
    params.put("gender", archives?.gender)
    // The three indices are sent as given, with no range check here; yunIndex goes under
    // daYunIndex, nianIndex under liuNianIndex and yueIndex under liuYueIndex.
    params.put("daYunIndex", yunIndex)
    params.put("liuNianIndex", nianIndex)
    params.put("liuYueIndex", yueIndex)

    val httpParams = api.encryptionForHttpParams(params)

    val request: GetRequest<String> = HttpClient.get<String>(api.getApi(api.fxzHost) + daYunPath)
    val result = httpString(request, httpParams, headers, 1)
    // Throws if the response body is not a JSON object.
    val jsonObject = JsonParser().parse(result).asJsonObject

    // A missing data field makes asString throw NullPointerException.
    return GsonUtils.fromJson<PaiPanTotalDataBean>(
        CryptoUtils.decrypt(jsonObject.get("data").asString),
        LiuRiPanTypeToken().type
    )
}
