/*
 * Fetches a liushi result for one archive and four index values. It builds default headers for the
 * path, puts the archive fields and indexes into params, and encrypts the params. It then sends a
 * GET, decrypts the response's data string and parses it with Gson into PaiPanTotalDataBean.
 */
package com.velviria.quatator.vm

import com.google.gson.JsonParser
import com.talvavan.pay.http.HttpHeaderFactory
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.quatator.bean.PaiPanTotalDataBean
import app.http.coroutine.httpString
import http.HttpClient
import oms.mmc.util.CryptoUtils

/**
 * 请求流时盘
 */
suspend fun requestLiuShiPan(
    archives: RecordModel?, daYunIndex: Int,
    liuNianIndex: Int,
    liuYueIndex: Int,
    liuRiIndex: Int
): PaiPanTotalDataBean {
    // The header factory gets the same path as the request URL below, so change both together.
    val headerPair = HttpHeaderFactory.genDefaultHeads(
        HttpHeaderFactory.getAppHost(),
        HttpMethod.GET.toString(),
        "/algorithm/bazi/zhuanye/yun/liushi"
    )
    val httpParams = HttpParams().apply {
        put("name", archives?.name)
        put("birthday", archives?.birthday)
        put("gender", archives?.gender)
        put("daYunIndex", daYunIndex)
        put("liuNianIndex", liuNianIndex)
        put("liuYueIndex", liuYueIndex)
        put("liuRiIndex", liuRiIndex)
    }
    val encryParameter: HttpParams? = ApiClient.encryptionForHttpParams(httpParams)
    val result = httpString(HttpClient.get<String>("${ApiClient.getApi(ApiClient.fxzHost)}/algorithm/bazi/zhuanye/yun/liushi"), encryParameter, headerPair, 1)
    // Throws if the response is not a JSON object, or if its data member is missing or is not a
    // string.
    val resultData = JsonParser().parse(result).asJsonObject["data"].asString
    val detailData = CryptoUtils.decrypt(resultData)
    return GsonUtils.fromJson(detailData, LiuShiPanTypeToken().type)
}
