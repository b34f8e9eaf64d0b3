/*
 * Builds, but does not execute, an OkGo GET request for ElreVan data through a single lazily
 * created shared instance. The caller runs the returned request, and cancel drops in-flight
 * requests by the same tag. Headers are signed for a fixed path, and the query parameters are
 * encrypted as a whole before being attached.
 */
package oms.mmc.fortunetelling.independent.elrevan.net

import android.text.TextUtils
import com.talvavan.pay.http.HttpHeaderFactory
import com.velviria.almanac.base.api.ApiClient
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import com.velviria.almanac.utils.Utils
import http.HttpClient as RequestFactory
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDataBean
import oms.mmc.fortunetelling.independent.elrevan.data.ElreVanCoreRequestUrl

class ElreVanCoreRequestManager {

    fun cancel(tag: Any?) {
        RequestFactory.getInstance().cancelTag(tag)
    }

    companion object {
        @JvmStatic
        val instance: ElreVanCoreRequestManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ElreVanCoreRequestManager()
        }
    }

    fun requestElrevanData(name: String?, birthday: String?, gender: String?, year: Int, month: Int, day: String, filter: String?, tag: Any?): GetRequest<ElreVanDataBean> {
        val host = ElreVanCoreRequestUrl.HOST
        val request = RequestFactory.get<ElreVanDataBean>(ElreVanCoreRequestUrl.ELREVAN_CORE_URL)
        // The default headers are derived from host, HTTP method and this fixed path, so changing
        // the endpoint path also means changing this string.
        val headers = HttpHeaderFactory.genDefaultHeads(host, request.method.toString(), "/algorithm/v1/elrevan/doushu")
        val httpParams = HttpParams().apply {
            put("birthday", birthday)
            put("gender", gender)
            put("filter", filter)
            put("name", name)
            // A year of 0, a month of -1 and an empty day act as "not set" and leave the key out.
            // For example, year=0, month=3 and day="" send only "months".
            if (year != 0) put("year", year)
            if (month != -1) put("months", month)
            if (!TextUtils.isEmpty(day)) put("quatator_time", day)
        }
        // Encryption runs after every key is added, so any parameter put after this line would not
        // be included.
        val params = ApiClient.encryptionForHttpParams(httpParams)
        request.tag(tag)
        request.headers(headers)
        request.headers(HttpHeaderFactory.genOtherHeaders(Utils.getApp()))
        request.params(params)
        // Responses are cached for the current day, and a failed call is retried up to 3 times.
        request.cacheMode(CacheMode.VALID_FOR_TODAY)
        request.retryCount(3)

        return request
    }

}
