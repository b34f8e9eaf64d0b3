/*
 * Builds the GET request for the core chart data and offers one shared instance plus cancellation
 * by tag. requestElrevanData adds birthday, gender, filter and name, adds year, month and day only
 * when they are set, and encrypts all of them through ApiClient. It then attaches the signed
 * default headers and the app's other headers. The caller executes the returned request and can
 * later cancel it by passing the same tag to cancel.
 */
package app.elrevan.network

import android.text.TextUtils
import http.HttpClient
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.utils.Utils
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDataBean
import oms.mmc.fortunetelling.independent.elrevan.data.ElreVanCoreRequestUrl

class ElreVanDataApi {
    fun cancel(tag: Any?) {
        HttpClient.getInstance().cancelTag(tag)
    }

    /**
     * get
     *
     * @param birthday 生辰
     * @param gender   性别
     */
    fun requestElrevanData(name: String?, birthday: String?, gender: String?, year: Int, month: Int, day: String, filter: String?, tag: Any?): GetRequest<ElreVanDataBean> {
        val host = ElreVanCoreRequestUrl.HOST
        val request: GetRequest<ElreVanDataBean> = HttpClient.get(ElreVanCoreRequestUrl.ELREVAN_CORE_URL)
        val headers = HttpHeaderFactory.genDefaultHeads(host, request.method.toString(), "/algorithm/v1/elrevan/doushu")
        val params = HttpParams()
        params.put("birthday", birthday)
        params.put("gender", gender)
        params.put("filter", filter)
        params.put("name", name)
        if (year != 0) {
            params.put("year", year) // 当前年
        }
        // Month uses -1 to mean "not set", so month 0 is still sent, while year uses 0 as its
        // unset value.
        if (month != -1) {
            params.put("months", month) // 当前月
        }
        if (!TextUtils.isEmpty(day)) {
            params.put("quatator_time", day) // 当前天
        }
        // Encryption runs after every optional param is added, so year, months and quatator_time
        // are part of the encrypted set.
        val params1 = ApiClient.encryptionForHttpParams(params)
        request.tag(tag)
        request.headers(headers)
        request.headers(HttpHeaderFactory.genOtherHeaders(Utils.getApp()))
        request.params(params1)
        // A cached response is reused for the rest of the day, and a failed call is retried up to
        // 3 times.
        request.cacheMode(CacheMode.VALID_FOR_TODAY)
        request.retryCount(3)
        return request
    }

    companion object {
        /**
         * The instance is created on first access, and the SYNCHRONIZED mode stops concurrent
         * first calls from making two instances.
         */
        private val lazyInstance = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED, initializer = { createInstance() })
        private fun createInstance(): ElreVanDataApi {
            return ElreVanDataApi()
        }

        @JvmStatic
        val instance: ElreVanDataApi
            get() {
                return lazyInstance.value
            }
    }
}
