/*
 * Builds and sends the app's HTTP calls for almanac, fortune, archive, prayer and festival
 * features through HttpClient request builders. Most calls combine two sets of headers: the device
 * and app headers from addCommonParams, and the headers that HttpHeaderFactory.genDefaultHeads
 * derives from a host, an HTTP method and a path. Callback-style methods hand the built request to
 * execute(callback) and return at once. Suspend methods follow one of two paths. getHttpNewModel,
 * postHttpNewModel and putHttpNewModel move to Dispatchers.IO and funnel into httpNewModel, which
 * returns a Response holding a body or an exception. The CoroutineResultBean methods run a
 * blocking execute inside suspendCoroutine on the caller's dispatcher and report success or
 * failure as flags, messages and codes.
 */
package com.velviria.almanac.base.util

import android.content.Context
import android.os.LocaleList
import app.config.HostConfig as AppConfig
import almanac.appext.UrlUtils
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.convert.Converter
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request
import com.velviria.almanac.base.R
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean as BaseRespBean
import com.velviria.almanac.base.enum_.FestivalType
import com.velviria.almanac.base.ext.CoroutineResultBean
import com.velviria.almanac.base.ext.JsonResponseConverter
import app.common.ext.getStringForResExt
import com.velviria.almanac.modelnterface.module.calendar.QuatatorContacts
import com.velviria.almanac.util.alc.LocaleManager
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.utils.Utils
import http.HttpClient
import account.AccountManager
import net.garberix.ErrorInfoParser
import net.melsatia.JsonCallback
import net.melsatia.StringCallback
import oms.mmc.fast.vm.model.Response
import oms.mmc.util.AlbumUtils
import oms.mmc.util.AndroidVersionUtils
import oms.mmc.util.AppVersionUtil
import app.device.DeviceIdHelper as DeviceUtils
import analytics.Analytics
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object SuperNetManager {
    var TEST_DEVICES_ID = "0c3c8efae723cde4"

    /**
     * 测试的userFileId
     */
    var TEST_USER_FILE_ID = "528644160906797057"

    /**
     * Used as the query key for the vip flag in requestQifuTribute. Because it is a var,
     * reassigning it changes the key that every later call sends.
     */
    var ISVIP = "is_vip"

    /**
     * 公共请求头
     *
     *
     * 1.mmc-channel:渠道标识
     * 2.mmc-lang:分辨语言
     * 3.mmc-appid:内部标识
     * 4.mmc_v3_id / mmc-v3-id:接口管理ID
     * 5.mmc-platform:客户端ID
     * 6.mmc-devicesn:设备标识
     * 7.mmc-code-tag / mmc-operate-tag:客户端软件版本号
     * 8.mmc-package:客户端软件包名
     * 9.mmc-market-id:客户端分发标识
     */
    fun addCommonParams(): HttpHeaders {
        // A new HttpHeaders is built on each call, so callers can merge signed headers into the
        // result without affecting other requests.
        val common = HttpHeaders()
        common.put("mmc-channel", "shunli_cn")
        common.put("mmc-appid", "1002")
        // This ID is written under both the underscore key and the hyphen key mmc-v3-id (set
        // further down), with the same value.
        common.put("mmc_v3_id", "10049")
        // Only the first locale in the default list counts. Language and country are joined with
        // an underscore, so zh_CN is sent as zh_cn, while en_US or zh_TW go out unchanged.
        val locale = LocaleList.getDefault()[0]
        val language = locale.language + "_" + locale.country
        if ("zh_CN" == language) {
            common.put("mmc-lang", "zh_cn")
        } else {
            common.put("mmc-lang", language)
        }
        common.put("mmc-platform", "Android")
        common.put("mmc-devicesn", AndroidVersionUtils.getUUID(Utils.getApp()))
        // The version name fills both mmc-code-tag and mmc-operate-tag.
        common.put("mmc-code-tag", AppVersionUtil.getVersionName(Utils.getApp()))
        common.put("mmc-operate-tag", AppVersionUtil.getVersionName(Utils.getApp()))
        common.put("mmc-package", Utils.getApp().packageName)
        common.put("mmc-market-id", Analytics.getUmengChannel(Utils.getApp()))
        common.put("mmc-v3-id", "10049")
        return common
    }

    /**
     * Returns only one of two values: zh_cn for zh_CN, and zh_tw for every other locale, including
     * en_US. The fortune and archive requests send it as the mmc_lang parameter.
     */
    fun getLanguage(): String {
        val locale = LocaleList.getDefault()[0]
        val language = locale.language + "_" + locale.country
        return if ("zh_CN" == language) {
            "zh_cn"
        } else {
            "zh_tw"
        }
    }

    /**
     * 兑换福币
     */
    fun exchangeFuBi(callback: JsonCallback<BaseRespBean<String>>) {
        // The path passed here must match the path appended to the URL below, because the
        // generated headers are derived from host, method and path.
        val hc = HttpHeaderFactory.genDefaultHeads(
            ApiClient.getFxzHost(),
            HttpMethod.POST.toString(),
            "/app_component/welfare/receive"
        )
        val application = Utils.getApp()
        // The market ID is looked up in three steps: app properties first, then manifest metadata
        // when the property is null or empty, and finally the literal 2 when the metadata is null
        // as well.
        var appDefChannelId = AlbumUtils.getAppProperties(application, "MARKET_ID")
        if (appDefChannelId == null || appDefChannelId.isEmpty()) {
            appDefChannelId = AlbumUtils.getMetaData(application, "MARKET_ID") ?: "2"
        }
        // These channel fields use underscore keys and are added directly, without
        // addCommonParams, so this request carries none of the hyphenated common headers.
        hc.put("mmc_channel", "shunli")
        hc.put("mmc_appid", "1002")
        hc.put("mmc_platform", "Android")
        hc.put("mmc_operate_tag", AppVersionUtil.getVersionName(application))
        hc.put("mmc_market_id", appDefChannelId)
        hc.put("mmc-v3-id", "10049")
        hc.put("mmc_devicesn", DeviceUtils.getUtdid(application))
        val msgHandler = AccountManager.getMsgHandler()
        // The access token is added only when both the message handler and its token are non-null;
        // otherwise the request is sent without it.
        if (msgHandler != null) {
            val token = msgHandler.token
            if (token != null) {
                hc.put("access-token", token)
            }
        }
        val params = HttpParams()
        params.put("identification", "give_fubi_500")
        HttpClient.post<BaseRespBean<String>>(ApiClient.getApi(ApiClient.getFxzHost()) + "/app_component/welfare/receive")
            .params(params)
            .headers(hc)
            .execute(callback)
    }

    suspend inline fun <reified T> festivalSubscribe(
        isAdd: Boolean,
        festivalType: FestivalType,
        festivalId: String,
        subStartTime: String,
        themeId: String
    ): CoroutineResultBean<T> {
        // isAdd picks the endpoint, and the same path is used both for the signed headers and for
        // the URL.
        val api = if (isAdd) {
            UrlUtils.FESTIVAL_SUBSCRIBE
        } else {
            UrlUtils.FESTIVAL_SUBSCRIBE_CANCEL
        }
        // The signed headers are computed for the Wenzhang host, while the request itself goes to
        // getBashHost() plus the path.
        val hc = HttpHeaderFactory.genDefaultHeads(
            UrlUtils.getWenzhangHost(),
            HttpMethod.POST.toString(),
            api
        )
        val common = addCommonParams()
        // Merges the signed headers into the common set, so a single headers() call sends both.
        common.put(hc)
        val param = HttpParams()
        param.put("type", festivalType.status)//订阅节日类型
        param.put("festival", festivalId)//节日的id
        // subStartTime must be a millisecond timestamp in decimal. For example, 1700000000123
        // becomes 1700000000 seconds, and a negative value such as -5000 is clamped to 0. A
        // non-numeric string throws NumberFormatException here, before the try block below, so the
        // exception reaches the caller.
        param.put("day", max(subStartTime.toLong() / 1000, 0L))//时间戳，单位秒
        param.put("map_id", themeId)
        val request = HttpClient.post<T>(UrlUtils.getBashHost() + api)
        // The continuation is resumed exactly once on every branch. Because execute() blocks and
        // there is no withContext, the call occupies the caller's thread until the network
        // returns.
        return suspendCoroutine { continuation ->
            val type = object : TypeToken<T>() {}.type
            request.params(param)
            request.headers(common)
            request.converter(JsonResponseConverter<T>(type))
            try {
                val response = request.adapt().execute()
                if (response != null) {
                    // Success requires both a successful status and a non-null body. A successful
                    // response with an empty body takes the ErrorInfoParser branch instead.
                    if (response.isSuccessful && response.body() != null) {
                        continuation.resume(CoroutineResultBean(response.body(), true))
                    } else {
                        val errorInfo = ErrorInfoParser.getErrorInfo(response)
                        continuation.resume(CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code))
                    }
                } else {
                    // A null response and any thrown Exception produce the same result: the
                    // localized alc_data_error text with code -1.
                    continuation.resume(
                        CoroutineResultBean(null, false, getStringForResExt(R.string.alc_data_error), -1)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                continuation.resume(
                    CoroutineResultBean(null, false, getStringForResExt(R.string.alc_data_error), -1)
                )
            }
        }
    }

    /**
     * The whole call runs on Dispatchers.IO. The url and the params form the cache key. The headers default
     * is evaluated on each call, and passing null sends no extra headers.
     */
    suspend inline fun <reified T> getHttpNewModel(
        url: String,
        params: HttpParams? = null,
        headers: HttpHeaders? = addCommonParams(),
        isCache: Boolean = false
    ): Response<T> {
        return withContext(Dispatchers.IO) {
            // The cache key is the URL followed by the string form of the param map. The same URL
            // with different params therefore gets its own cache entry, and without params the key
            // is the bare URL.
            httpNewModel(url + (params?.urlParamsMap ?: ""), HttpClient.get<T>(url), params, headers, isCache)
        }
    }

    /**
     * The caller must create the request with the HTTP method it wants. This function only
     * attaches params, headers, cache settings and a converter, then executes synchronously on
     * whatever thread it runs on. Failures are not thrown: every Throwable ends up inside the
     * returned Response.
     */
    suspend inline fun <reified T> httpNewModel(
        cacheKey: String,
        request: Request<T, *>,
        params: HttpParams? = null,
        headers: HttpHeaders? = null,
        isCache: Boolean = false
    ): Response<T> = suspendCancellableCoroutine { continuation ->
        val type = object : TypeToken<T>() {}.type
        params?.let {
            request.params(it)
        }
        headers?.let {
            request.headers(it)
        }
        // Caching is set up only when isCache is true. It reads the cache first and goes to the
        // network only on a miss, and entries live for 2 hours (7,200,000 ms). With isCache false,
        // cacheKey is ignored.
        if (isCache) {
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            request.cacheKey(cacheKey)
            request.cacheTime(TimeUnit.HOURS.toMillis(2))
        }

        // String is detected by comparing the type's text with java.lang.String's class name. Only
        // an exact String type takes the raw-body branch, while List<String> or a bean goes
        // through JSON conversion.
        if (type.toString() != "class java.lang.String") {
            request.converter(JsonResponseConverter<T>(type))
        } else {
            // 字符串类型直接返回响应体
            request.converter(object : Converter<T> {
                @Suppress("UNCHECKED_CAST")
                override fun convertResponse(response: okhttp3.Response): T {
                    // Returns the body text unparsed, or null when the response has no body.
                    return response.body()?.string() as T
                }
            })
        }

        try {
            val response = request.adapt().execute()
            // Body and exception are copied as they are, so a response can have a null body
            // together with a non-null exception.
            continuation.resume(Response(response.body(), response.exception))
        } catch (e: Throwable) {
            e.printStackTrace()
            continuation.resume(Response(null, e))
        }
    }

    /**
     * Unlike the GET and PUT helpers, headers default to null here, so callers get no common
     * headers unless they pass them. The cache key is the URL alone, because params are not
     * appended.
     */
    suspend inline fun <reified T> postHttpNewModel(
        url: String,
        params: HttpParams? = null,
        headers: HttpHeaders? = null,
        json: String? = null,
        isCache: Boolean = false
    ): Response<T> {
        return withContext(Dispatchers.IO) {
            val request = HttpClient.post<T>(url)
            // When json is given, upJson sets it as the request body; form params, if any, are
            // still attached afterwards in httpNewModel.
            if (json != null) {
                request.upJson(json)
            }
            httpNewModel(url, request, params, headers, isCache)
        }
    }

    /**
     * Headers default to a fresh addCommonParams() set. Passing null sends the request with no
     * headers added.
     */
    suspend inline fun <reified T> putHttpNewModel(
        url: String,
        params: HttpParams? = null,
        headers: HttpHeaders? = addCommonParams(),
        isCache: Boolean = false
    ): Response<T> {
        return withContext(Dispatchers.IO) {
            httpNewModel(url, HttpClient.put<T>(url), params, headers, isCache)
        }
    }

    /**
     * 算一算接口
     */
    suspend inline fun <reified T> requestJingSuan(productId: String, fileUserId: String): Response<T> {
        // mmc_lang comes from getLanguage, so only zh_cn or zh_tw is ever sent.
        val param = HttpParams()
        param.put("product_id", productId)//产品类型id
        param.put("file_user_id", fileUserId)
        param.put("mmc_lang", getLanguage())

        val common = addCommonParams()
        // The signature uses a lowercase "get" and the HOST_JINGSUAN host, while the URL is built
        // from HOST_JINGSUAN_PATH. Both use the same /api/app/algorithm/show path.
        val headers = HttpHeaderFactory.genDefaultHeads(
            AppConfig.HOST_JINGSUAN,
            "get",
            "/api/app/algorithm/show"
        )
        common.put(headers)

        val url = AppConfig.HOST_JINGSUAN_PATH + "/api/app/algorithm/show"
        // isCache is false, so every call goes to the network.
        return getHttpNewModel<T>(url, param, common, false)
    }

    /**
     * 今日运势, 流年新数据接口
     */
    suspend fun requestFortuneData(
        name: String,
        time: String,
        gender: Int,
        stamp: String,
        optionalList: Boolean,
    ): Response<String> {
        // processTime is passed through as the caller's stamp string, without any conversion.
        val param = HttpParams()
        param.put("name", name)
        param.put("birthday", time)
        param.put("gender", gender)
        param.put("processTime", stamp)
        // homePlace is always this fixed value, whatever the caller's data says.
        param.put("homePlace", "北京市-北京市-北京市")
        param.put("optionalList", if (optionalList) 1 else 0)
        param.put("mmc_lang", getLanguage())

        val common = addCommonParams()
        val headers = HttpHeaderFactory.genDefaultHeads(
            HttpHeaderFactory.getAppHost(),
            "get",
            "/algorithm/v1/newyunshi"
        )
        common.put(headers)

        val url = HttpHeaderFactory.genUrl("/algorithm/v1/newyunshi")
        // With T fixed to String, httpNewModel takes the raw-body converter branch, so the caller
        // receives the response text without JSON parsing. The result is not cached.
        return getHttpNewModel<String>(url, param, common, false)
    }

    /**
     * 今日运势, 流年新数据接口
     */
    fun requestFortuneNewData(
        name: String?, birthday: String?, processTimestamp: String?,
        gender: Int, optionalList: Boolean, callback: StringCallback
    ) {
        // This callback variant of requestFortuneData sends neither addCommonParams headers nor
        // mmc_lang, and it caches the result.
        val GET = HttpClient.get<String>(
            HttpHeaderFactory.genUrl(
                "/algorithm/v1/newyunshi"
            )
        )
        // Taking the method from the request object keeps the signature in step with the actual
        // HTTP method.
        val hc = HttpHeaderFactory.genDefaultHeads(
            HttpHeaderFactory.getAppHost(),
            GET.method.toString(),
            "/algorithm/v1/newyunshi"
        )
        GET.headers(hc)
            .params("name", name)
            .params("birthday", birthday)
            .params("homePlace", "北京市-北京市-北京市")
            .apply {
                // optionalList is sent as 1 or 0, the same encoding used by requestFortuneData.
                if (optionalList) {
                    params("optionalList", 1)
                } else {
                    params("optionalList", 0)
                }
            }
            .params("gender", gender)
            .params("processTime", processTimestamp)
            .cacheTime(TimeUnit.HOURS.toMillis(6))
            .cacheMode(CacheMode.VALID_FOR_TODAY)
            .execute(callback)
    }

    /**
     * 今日运势 - 单日吉凶接口
     */
    suspend inline fun <reified T> requestJingsuanDay(
        name: String,
        time: String,
        gender: String,
        today: String
    ): Response<T> {
        val param = HttpParams()
        param.put("name", name)
        param.put("birthday", time)
        param.put("gender", gender)
        param.put("time", today)
        param.put("mmc_lang", getLanguage())

        val common = addCommonParams()
        val headers = HttpHeaderFactory.genDefaultHeads(
            AppConfig.HOST_JINGSUAN,
            "get",
            "/api/app/quatator/meiRi"
        )
        common.put(headers)

        val url = AppConfig.HOST_JINGSUAN_PATH + "/api/app/quatator/meiRi"
        // Cached for 2 hours, keyed by the URL and params, via httpNewModel.
        return getHttpNewModel<T>(url, param, common, true)
    }

    /**
     * 流月运势说明
     */
    suspend inline fun <reified T> requestJingsuanMonthDesc(
        name: String,
        time: String,
        gender: String,
        today: String,
        flowId: Int
    ): Response<T> {
        // Same fields as requestJingsuanDay, plus flowId sent as questionId. The result is cached
        // for 2 hours under the URL and params.
        val param = HttpParams()
        param.put("name", name)
        param.put("birthday", time)
        param.put("gender", gender)
        param.put("time", today)
        param.put("questionId", flowId)
        param.put("mmc_lang", getLanguage())

        val common = addCommonParams()
        val headers = HttpHeaderFactory.genDefaultHeads(
            AppConfig.HOST_JINGSUAN,
            "get",
            "/api/app/qu/liuYue"
        )
        common.put(headers)

        val url = AppConfig.HOST_JINGSUAN_PATH + "/api/app/qu/liuYue"
        return getHttpNewModel<T>(url, param, common, true)
    }

    /**
     * 流月吉凶接口
     */
    suspend inline fun <reified T> requestJingsuanMonth(
        name: String,
        time: String,
        gender: String,
        today: String,
        type: String
    ): Response<T> {
        val param = HttpParams()
        param.put("name", name)
        param.put("birthday", time)
        param.put("gender", gender)
        param.put("time", today)
        // The type argument is sent under the key date, not type.
        param.put("date", type)
        param.put("mmc_lang", getLanguage())

        val common = addCommonParams()
        val headers = HttpHeaderFactory.genDefaultHeads(
            AppConfig.HOST_JINGSUAN,
            "get",
            "/api/app/quatator/liuYue"
        )
        common.put(headers)

        val url = AppConfig.HOST_JINGSUAN_PATH + "/api/app/quatator/liuYue"

        // Cached for 2 hours like the other quatator calls, so a change to any parameter produces
        // a different cache key.
        return getHttpNewModel<T>(url, param, common, true)
    }

    /**
     * 今日十问接口
     */
    suspend inline fun <reified T> requestTenQuestion(
        birthday: String,
        gender: Int,
        name: String,
        homePlace: String,
        qId: Int
    ): Response<T> {
        val param = HttpParams()
        param.put("birthday", birthday)
        // Only 0 maps to female; any other value, including 1 or 2, is sent as male.
        param.put("gender", if (gender == 0) "female" else "male")
        param.put("name", name)
        // The homePlace argument is sent under the key time.
        param.put("time", homePlace)
        param.put("questionId", qId)
        param.put("mmc_lang", getLanguage())

        val common = addCommonParams()
        val headers = HttpHeaderFactory.genDefaultHeads(
            AppConfig.HOST_JINGSUAN,
            "get",
            "/api/app/qu/meiRi"
        )
        common.put(headers)

        val url = AppConfig.HOST_JINGSUAN_PATH + "/api/app/qu/meiRi"
        return getHttpNewModel<T>(url, param, common, true)
    }


    /**
     * 档案管理相关接口 --------------------------------------------------------------------------
     */

    /**
     * 算一算 - 档案列表接口
     */
    fun <T> requestUserFileList(context: Context?, callback: JsonCallback<T>) {
        // Device ID and user ID go as query params; no common or signed headers are attached. If
        // userInFo is null, a null user_id is passed to params.
        val udi = DeviceUtils.getUtdid(context)
        HttpClient.get<T>(AppConfig.HOST_JINGSUAN_PATH + "/api/app/archives")
            .params(
                "user_id",
                AccountManager.getMsgHandler().userInFo?.userId
            )//当前用户ID
            .params(
                "mmc_devicesn",
                udi
            )//当前设备标识
            .execute(callback)
    }

    /**
     * 算一算 - 档案刷新接口
     */
    fun <T> requestUpdateUserFileList(context: Context?, callback: JsonCallback<T>) {
        val udi = DeviceUtils.getUtdid(context)
        // Same identity params as requestUserFileList, but sent as a POST to the update path.
        HttpClient.post<T>(AppConfig.HOST_JINGSUAN_PATH + "/api/app/archives/update/user")
            .params(
                "user_id",
                AccountManager.getMsgHandler().userInFo?.userId
            )//当前用户ID
            .params("mmc_devicesn", udi)//当前设备标识
            .execute(callback)
    }

    /**
     * 算一算 - 档案详情接口
     */
    suspend inline fun <reified T> requestUserChange(fileUserId: String): Response<T> {
        // The params are empty, so the cache key built in getHttpNewModel depends on the URL,
        // which includes the file ID.
        val param = HttpParams()

        val common = addCommonParams()
        // The signature covers the base path /api/app/archives/file, while the URL below has the
        // file ID appended as an extra segment.
        val headers = HttpHeaderFactory.genDefaultHeads(
            AppConfig.HOST_JINGSUAN,
            "get",
            "/api/app/archives/file"
        )
        common.put(headers)

        var url = AppConfig.HOST_JINGSUAN_PATH + "/api/app/archives/file"
        // fileUserId becomes a path segment as it is. An ID that contains a slash would change the
        // path.
        url = "$url/$fileUserId"
        return getHttpNewModel<T>(url, param, common, true)
    }

    /**
     * 算一算 - 档案编辑接口
     */
    suspend inline fun <reified T> requestUserEdit(fileUserId: String, map: HashMap<String, String>): Response<T> {
        val param = HttpParams()
        // Every entry of the caller's map becomes a form param; no keys are added or checked here.
        param.put(map)

        val common = addCommonParams()
        val headers = HttpHeaderFactory.genDefaultHeads(
            AppConfig.HOST_JINGSUAN,
            "put",
            "/api/app/archives"
        )
        common.put(headers)

        var url = AppConfig.HOST_JINGSUAN_PATH + "/api/app/archives"
        url = "$url/$fileUserId"
        // Uses PUT, matching the "put" used in the signature. The result is not cached.
        return putHttpNewModel<T>(url, param, common, false)
    }

    /**
     * 算一算 - 档案解锁接口
     */
    fun requestUnlockUserFile(userFileId: String, callback: StringCallback) {
        // This callback overload sends a bare PUT with no headers or params; the suspend overload
        // below adds common and signed headers.
        HttpClient
            .put<String>(AppConfig.HOST_JINGSUAN_PATH + "/api/app/archives/update/" + userFileId)
            .execute(callback)
    }

    /**
     * 算一算 - 档案解锁接口
     */
    suspend inline fun <reified T> requestUnlockUserFile(fileUserId: String): Response<T> {
        val param = HttpParams()
        val common = addCommonParams()
        val headers = HttpHeaderFactory.genDefaultHeads(
            AppConfig.HOST_JINGSUAN,
            "put",
            "/api/app/archives/update"
        )
        common.put(headers)
        // As in requestUserChange, the signature covers the path without the trailing file ID.
        var url = AppConfig.HOST_JINGSUAN_PATH + "/api/app/archives/update"
        url = "$url/$fileUserId"
        return putHttpNewModel<T>(url, param, common, false)
    }

    /**
     * 今日运势 - 新建用户详情接口
     */
    fun <T> requestAddUserFile(
        name: String, birthday: String, isSolar: Int, gender: Int,
        clearHour: Int, context: Context?, callback: JsonCallback<T>
    ) {
        val udi = DeviceUtils.getUtdid(context)
        // Creates a new archive record by POSTing to the same path that requestUserFileList reads
        // with GET.
        HttpClient.post<T>(AppConfig.HOST_JINGSUAN_PATH + "/api/app/archives")
            .params(
                "user_id",
                AccountManager.getMsgHandler().userInFo?.userId
            )//当前用户ID
            .params("mmc_devicesn", udi)//当前设备标识
            .params("username", name)//用户名
            .params("gender", gender)
            .params("is_solar", isSolar)
            .params("birthday", birthday)
            .params("clear_hour", clearHour)
            .execute(callback)
    }


    /**
     * Unlike exchangeFuBi, the channel and app fields go as form params instead of headers, and
     * the headers come from ApiClient.getTokenHeader().
     */
    fun getTaskReward(taskId: String?, callback: JsonCallback<BaseRespBean<String>>) {
        // getMsgHandler() is dereferenced without a null check here, unlike in exchangeFuBi.
        val userId = AccountManager.getMsgHandler().userId
        val common = ApiClient.getTokenHeader()
        val params = HttpParams()
        val application = Utils.getApp()
        // Same three-step market ID fallback as in exchangeFuBi, ending in 2.
        var appDefChannelId = AlbumUtils.getAppProperties(application, "MARKET_ID")
        if (appDefChannelId == null || appDefChannelId.isEmpty()) {
            appDefChannelId = AlbumUtils.getMetaData(application, "MARKET_ID") ?: "2"
        }
        params.put("mmc_channel", "shunli")
        params.put("mmc_appid", "1002")
        params.put("mmc_platform", "Android")
        params.put("mmc_operate_tag", AppVersionUtil.getVersionName(application))
        params.put("mmc_market_id", appDefChannelId)
        params.put("user_id", userId)
        params.put("task_id", taskId)
        HttpClient.post<BaseRespBean<String>>(ApiClient.getApi(ApiClient.getFxzHost()) + "/vip/weal/send/task")
            .params(params)
            .headers(common)
            .execute(callback)
    }

    /**
     * 请求老接口的运势数据
     */
    fun <T> requestOldQuatator(contacts: QuatatorContacts, date: Long, listener: JsonCallback<T>) {
        val params = HttpParams()
        params.put("name", contacts.name)
        // Appending an empty string forces the string form, so the birth and date values are sent
        // as decimal text.
        params.put("bir", contacts.birth.toString() + "")
        params.put("date", date.toString() + "")
        // Booleans are encoded as the strings 1 and 0.
        params.put("sex", if (contacts.sex) "1" else "0")
        params.put("islunar", if (contacts.islunar) "1" else "0")
        // This call goes to a fixed absolute URL and uses neither host helper nor any headers.
        HttpClient.get<T>("https://legacy-almanac.example/api/v1/haul.json")
            .params(params)
            .cacheMode(CacheMode.VALID_FOR_TODAY)
            .cacheTime(TimeUnit.HOURS.toMillis(2))
            .execute(listener)
    }


    /**
     * Every prayer call below follows this pattern: common headers are added first, then headers
     * signed with getAppHost and the matching method and path. The URL itself uses getBashHost.
     */
    fun <T> requestQifuGod(callback: JsonCallback<T>) {
        HttpClient.get<T>(UrlUtils.getBashHost() + "/fees/pray/get/god")
            .headers(addCommonParams())
            .headers(
                HttpHeaderFactory.genDefaultHeads(
                    HttpHeaderFactory.getAppHost(),
                    HttpMethod.GET.toString(),
                    "/fees/pray/get/god"
                )
            )
            .execute(callback)
    }

    fun <T> requestQifuIncenseState(callback: JsonCallback<T>) {
        // GET and POST on /fees/pray/lit/incense share one path; only the method in the URL and in
        // the signature tells the two calls apart.
        HttpClient.get<T>(UrlUtils.getBashHost() + "/fees/pray/lit/incense")
            .headers(addCommonParams())
            .headers(
                HttpHeaderFactory.genDefaultHeads(
                    HttpHeaderFactory.getAppHost(),
                    HttpMethod.GET.toString(),
                    "/fees/pray/lit/incense"
                )
            )
            .execute(callback)
    }

    fun <T> requestQifuIncense(callback: JsonCallback<T>) {
        HttpClient.post<T>(UrlUtils.getBashHost() + "/fees/pray/lit/incense")
            .headers(addCommonParams())
            .headers(
                HttpHeaderFactory.genDefaultHeads(
                    HttpHeaderFactory.getAppHost(),
                    HttpMethod.POST.toString(),
                    "/fees/pray/lit/incense"
                )
            )
            .execute(callback)
    }

    fun <T> requestQifuVotive(wishid: String, callback: JsonCallback<T>) {
        // The signature method POST must match the HttpClient.post used here; wishid is the only
        // form param.
        HttpClient.post<T>(UrlUtils.getBashHost() + "/fees/pray/user/votive")
            .headers(addCommonParams())
            .headers(
                HttpHeaderFactory.genDefaultHeads(
                    HttpHeaderFactory.getAppHost(),
                    HttpMethod.POST.toString(),
                    "/fees/pray/user/votive"
                )
            )
            .params("wishid", wishid)
            .execute(callback)
    }

    /**
     * isvip is sent as a query param under the key held in ISVIP.
     */
    fun <T> requestQifuTribute(isvip: Int, callback: JsonCallback<T>) {
        HttpClient.get<T>(UrlUtils.getBashHost() + "/fees/pray/worship/goods")
            .headers(addCommonParams())
            .headers(
                HttpHeaderFactory.genDefaultHeads(
                    HttpHeaderFactory.getAppHost(),
                    HttpMethod.GET.toString(),
                    "/fees/pray/worship/goods"
                )
            )
            .params(ISVIP, isvip)
            .execute(callback)
    }

    fun <T> requestQifuAddTribut(
        type: String, id: String,
        pay_id: String,
        name: String,
        image: String,
        end_time: String,
        callback: JsonCallback<T>
    ) {
        // All six fields are sent as form params on a POST to the same path that
        // requestQifuTribute reads with GET.
        HttpClient.post<T>(UrlUtils.getBashHost() + "/fees/pray/worship/goods")
            .headers(addCommonParams())
            .headers(
                HttpHeaderFactory.genDefaultHeads(
                    HttpHeaderFactory.getAppHost(),
                    HttpMethod.POST.toString(),
                    "/fees/pray/worship/goods"
                )
            )
            .params("type", type)
            .params("name", name)
            .params("image", image)
            .params("id", id)
            .params("pay_id", pay_id)
            .params("end_time", end_time)
            .execute(callback)
    }

    fun <T> requestQifuWishContent(callback: JsonCallback<T>) {
        HttpClient.get<T>(UrlUtils.getBashHost() + "/fees/pray/user/wish")
            .headers(addCommonParams())
            .headers(
                HttpHeaderFactory.genDefaultHeads(
                    HttpHeaderFactory.getAppHost(),
                    HttpMethod.GET.toString(),
                    "/fees/pray/user/wish"
                )
            )
            .execute(callback)
    }

    fun <T> requestQifuAddWish(content: String, callback: JsonCallback<T>) {
        // The wish text in content is sent as it is, with no length or blank check here.
        HttpClient.post<T>(UrlUtils.getBashHost() + "/fees/pray/user/wish")
            .headers(addCommonParams())
            .headers(
                HttpHeaderFactory.genDefaultHeads(
                    HttpHeaderFactory.getAppHost(),
                    HttpMethod.POST.toString(),
                    "/fees/pray/user/wish"
                )
            )
            .params("content", content)
            .execute(callback)
    }

    /**
     * Uses the same blocking suspendCoroutine pattern as festivalSubscribe: a POST with no params,
     * signed against the Wenzhang host but sent to getBashHost.
     */
    suspend inline fun <reified T> requestTodayPic(): CoroutineResultBean<T> {
        val param = HttpParams()
        val hc = HttpHeaderFactory.genDefaultHeads(
            UrlUtils.getWenzhangHost(),
            HttpMethod.POST.toString(),
            UrlUtils.URL_LUCK_PIC
        )
        val common = addCommonParams()
        common.put(hc)
        val request = HttpClient.post<T>(UrlUtils.getBashHost() + UrlUtils.URL_LUCK_PIC)
        // Outcomes match festivalSubscribe: the body on success, the parsed error message and code
        // on failure, and alc_data_error with -1 for a null response or an exception.
        return suspendCoroutine { continuation ->
            val type = object : TypeToken<T>() {}.type
            request.params(param)
            request.headers(common)
            request.converter(JsonResponseConverter<T>(type))
            try {
                val response = request.adapt().execute()
                if (response != null) {
                    if (response.isSuccessful && response.body() != null) {
                        continuation.resume(CoroutineResultBean(response.body(), true))
                    } else {
                        val errorInfo = ErrorInfoParser.getErrorInfo(response)
                        continuation.resume(CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code))
                    }
                } else {
                    continuation.resume(
                        CoroutineResultBean(null, false, getStringForResExt(R.string.alc_data_error), -1)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                continuation.resume(
                    CoroutineResultBean(null, false, getStringForResExt(R.string.alc_data_error), -1)
                )
            }
        }
    }


    /**
     * The GET counterpart of requestTodayPic for the picture list, with the same result handling
     * and no params.
     */
    suspend inline fun <reified T> requestTodayPicList(): CoroutineResultBean<T> {
        val param = HttpParams()
        val hc = HttpHeaderFactory.genDefaultHeads(
            UrlUtils.getWenzhangHost(),
            HttpMethod.GET.toString(),
            UrlUtils.URL_LUCK_PIC_LIST
        )
        val common = addCommonParams()
        common.put(hc)
        val request = HttpClient.get<T>(UrlUtils.getBashHost() + UrlUtils.URL_LUCK_PIC_LIST)
        return suspendCoroutine { continuation ->
            val type = object : TypeToken<T>() {}.type
            request.params(param)
            request.headers(common)
            request.converter(JsonResponseConverter<T>(type))
            try {
                val response = request.adapt().execute()
                if (response != null) {
                    if (response.isSuccessful && response.body() != null) {
                        continuation.resume(CoroutineResultBean(response.body(), true))
                    } else {
                        val errorInfo = ErrorInfoParser.getErrorInfo(response)
                        continuation.resume(CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code))
                    }
                } else {
                    continuation.resume(
                        CoroutineResultBean(null, false, getStringForResExt(R.string.alc_data_error), -1)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                continuation.resume(
                    CoroutineResultBean(null, false, getStringForResExt(R.string.alc_data_error), -1)
                )
            }
        }
    }

    suspend inline fun <reified T> requestRecommendFestivalList(): CoroutineResultBean<T> {
        val param = HttpParams()
        // The saved region preference is resolved through LocaleManager. A null or blank result is
        // sent as other, so the region param is always present.
        val region = LocaleManager.getRegion(AlmanacPreferences.getRegion(Utils.getApp()))
        if (!region.isNullOrBlank()) {
            param.put("region", region)
        } else {
            param.put("region", "other")
        }

        val hc = HttpHeaderFactory.genDefaultHeads(
            UrlUtils.getWenzhangHost(),
            HttpMethod.GET.toString(),
            UrlUtils.FESTIVAL_RECOMMEND
        )
        val common = addCommonParams()
        common.put(hc)

        val request = HttpClient.get<T>(UrlUtils.getBashHost() + UrlUtils.FESTIVAL_RECOMMEND)
        return suspendCoroutine { continuation ->
            val type = object : TypeToken<T>() {}.type
            request.params(param)
            request.headers(common)
            request.converter(JsonResponseConverter<T>(type))
            try {
                val response = request.adapt().execute()
                if (response != null) {
                    if (response.isSuccessful && response.body() != null) {
                        continuation.resume(CoroutineResultBean(response.body(), true))
                    } else {
                        val errorInfo = ErrorInfoParser.getErrorInfo(response)
                        continuation.resume(CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code))
                    }
                } else {
                    continuation.resume(
                        CoroutineResultBean(null, false, getStringForResExt(R.string.alc_data_error), -1)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                continuation.resume(
                    CoroutineResultBean(null, false, getStringForResExt(R.string.alc_data_error), -1)
                )
            }
        }
    }

    /**
     * Fetches the current subscriptions with a GET and no params; identity comes only from the
     * headers.
     */
    suspend inline fun <reified T> requestMySubscribedFestivalList(): CoroutineResultBean<T> {
        val param = HttpParams()
        val hc = HttpHeaderFactory.genDefaultHeads(
            UrlUtils.getWenzhangHost(),
            HttpMethod.GET.toString(),
            UrlUtils.URL_SUBSCRITION
        )
        val common = addCommonParams()
        common.put(hc)

        val request = HttpClient.get<T>(UrlUtils.getBashHost() + UrlUtils.URL_SUBSCRITION)
        return suspendCoroutine { continuation ->
            val type = object : TypeToken<T>() {}.type
            request.params(param)
            request.headers(common)
            request.converter(JsonResponseConverter<T>(type))
            try {
                val response = request.adapt().execute()
                if (response != null) {
                    if (response.isSuccessful && response.body() != null) {
                        continuation.resume(CoroutineResultBean(response.body(), true))
                    } else {
                        val errorInfo = ErrorInfoParser.getErrorInfo(response)
                        continuation.resume(CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code))
                    }
                } else {
                    continuation.resume(
                        CoroutineResultBean(null, false, getStringForResExt(R.string.alc_data_error), -1)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                continuation.resume(
                    CoroutineResultBean(null, false, getStringForResExt(R.string.alc_data_error), -1)
                )
            }
        }
    }

    /**
     * Only the signed headers are attached here, not addCommonParams, so none of the mmc- device
     * or version headers are sent.
     */
    fun <T> requestCancelOrOpenSubscription(type: Int, status: Int, callback: JsonCallback<T>) {
        val param = HttpParams()
        // type and status are sent as given; their meanings are not checked here.
        param.put("type", type)
        param.put("status", status)
        val hc = HttpHeaderFactory.genDefaultHeads(
            UrlUtils.getWenzhangHost(),
            HttpMethod.POST.toString(),
            "/fees/festival/cancel"
        )
        HttpClient.post<T>(UrlUtils.getBashHost() + "/fees/festival/cancel")
            .params(param)
            .headers(hc)
            .execute(callback)
    }
}
