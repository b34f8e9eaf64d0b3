/*
 * Fetches and decodes a WuXingResp by requesting the path with the current minute and a fixed
 * optional_list. It reads the response's "data" field as a string, decrypts it with CryptoUtils
 * and parses the plaintext with Gson using WuXingTypeToken. Each step feeds the next through the
 * let chain.
 */
package oms.mmc.app.almanac_inland.version.vm

import com.google.gson.JsonParser
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.ext.formatTime
import com.velviria.almanac.dress.bean.WuXingResp
import com.velviria.almanac.util.res.GsonUtils
import app.http.coroutine.httpString
import http.HttpClient
import oms.mmc.util.CryptoUtils
import java.util.Calendar

suspend inline fun DailyOverviewVM.fetchWuXingResp(): WuXingResp {
    // Twelve digits at minute precision, so every call within the same minute sends the same
    // quatator_time.
    val time = Calendar.getInstance().formatTime("yyyyMMddHHmm")
    // The headers are built for the same host, method and path as the request URL below, so these
    // must change together.
    val headers = HttpHeaderFactory.genDefaultHeads(
        ApiClient.fxzHost,
        HttpMethod.GET.toString(),
        "/algorithm/v2/bazi/belnetor"
    )
    val params = HttpParams().apply {
        put("quatator_time", time)
        put("optional_list", "7")
    }
    val request =
        HttpClient.get<String>("${ApiClient.getApi(ApiClient.fxzHost)}/algorithm/v2/bazi/belnetor")
    // If the body lacks a string "data" field, the JsonParser step throws instead of returning a
    // value, and the exception ends this call.
    return httpString(request, params, headers, 1).let { resultStr ->
        JsonParser().parse(resultStr).asJsonObject.get("data").asString
    }.let { data ->
        CryptoUtils.decrypt(data)
    }.let { data ->
        GsonUtils.fromJson(
            data,
            WuXingTypeToken().type
        )
    }
}
