/*
 * Fetches the shensha explanation for one archive. Only name, birthday and gender are sent, and
 * they are encrypted first. The decrypted data string is then parsed into BzShenShaExplain through
 * ShenShaExplainTypeToken.
 */
package com.velviria.quatator.vm

import com.google.gson.JsonParser
import com.talvavan.pay.http.HttpHeaderFactory
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.quatator.bean.BzShenShaExplain
import app.http.coroutine.httpString
import http.HttpClient
import oms.mmc.util.CryptoUtils

/**
 * 请求神煞解释
 */
suspend fun requestShenShaExplain(archives: RecordModel?): BzShenShaExplain {
    // The header path matches the request URL's path below, so keep the two in step.
    val headerPair = HttpHeaderFactory.genDefaultHeads(
            HttpHeaderFactory.getAppHost(),
            HttpMethod.GET.toString(), "/algorithm/bazi/zhuanye/jieshi"
    )
    val httpParams = HttpParams().apply {
        put("name", archives?.name)
        put("birthday", archives?.birthday)
        put("gender", archives?.gender)
    }
    val encryParameter: HttpParams? = ApiClient.encryptionForHttpParams(httpParams)
    val result = httpString(HttpClient.get<String>("${ApiClient.getApi(ApiClient.fxzHost)}/algorithm/bazi/zhuanye/jieshi"), encryParameter, headerPair, 1)
    // Throws if the response is not a JSON object or its data member is missing or is not a
    // string.
    val resultData = JsonParser().parse(result).asJsonObject["data"].asString
    val detailData = CryptoUtils.decrypt(resultData)
    return GsonUtils.fromJson(detailData, ShenShaExplainTypeToken().type)
}
