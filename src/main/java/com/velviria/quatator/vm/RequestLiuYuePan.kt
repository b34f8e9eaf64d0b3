/*
 * Fetches a liuyue result for one archive. It follows the same steps as requestLiuShiPan, but it
 * sends only daYunIndex and liuNianIndex, with no month or day index. The decrypted data is parsed
 * into PaiPanTotalDataBean.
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
 * 请求流月盘
 */
suspend fun requestLiuYuePan(
        archives: RecordModel?, daYunIndex: Int,
        liuNianIndex: Int
): PaiPanTotalDataBean {
    // This path must match the path in the request URL below. A change to one needs the same
    // change to the other.
    val headerPair = HttpHeaderFactory.genDefaultHeads(
            HttpHeaderFactory.getAppHost(),
            HttpMethod.GET.toString(),
            "/algorithm/bazi/zhuanye/yun/liuyue"
    )
    val httpParams = HttpParams().apply {
        put("name", archives?.name)
        put("birthday", archives?.birthday)
        put("gender", archives?.gender)
        put("daYunIndex", daYunIndex)
        put("liuNianIndex", liuNianIndex)
    }
    val encryParameter: HttpParams? = ApiClient.encryptionForHttpParams(httpParams)
    val result = httpString(HttpClient.get<String>("${ApiClient.getApi(ApiClient.fxzHost)}/algorithm/bazi/zhuanye/yun/liuyue"), encryParameter, headerPair, 1)
    // Throws if the response is not a JSON object whose data member is a string.
    val resultData = JsonParser().parse(result).asJsonObject["data"].asString
    val detailData = CryptoUtils.decrypt(resultData)
    return GsonUtils.fromJson(detailData, LiuYuePanTypeToken().type)
}
