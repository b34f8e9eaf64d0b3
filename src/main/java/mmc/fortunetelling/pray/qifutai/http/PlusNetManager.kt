/*
 * Builds and sends the HTTP calls for prayer-table features such as gods, offerings, gift packs,
 * prize cups, broadcasts and user score or fude records. Every request method except
 * requestQiFuTaiDaXian first calls addCommonParams for a fresh set of mmc-* headers. Most POST
 * bodies add the logged-in user id, the device serial and a fixed set of key fields. Callback
 * methods hand an async OkGo POST to the caller's StringCallback or JsonCallback. The suspend
 * inline reified methods run the request synchronously and wrap the outcome in a
 * CoroutineResultBean. The object holds no state of its own: login data, locale and version are
 * read again on each call.
 */
package mmc.fortunetelling.pray.qifutai.http

import android.os.LocaleList

import app.base.service.AppConstants as ApiUrl
import net.melsatia.JsonCallback
import net.melsatia.StringCallback
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.R
import com.velviria.almanac.base.ext.CoroutineResultBean
import com.velviria.almanac.base.ext.JsonResponseConverter as JsonConverter
import com.velviria.almanac.base.ext.getStringForResExt
import ad.block.AdBlockClickListener as AdClickListener
import account.AccountManager as LoginHelper
import http.HttpClient as RequestFactory
import net.garberix.ErrorInfoParser

import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.util.AppVersionUtil
import oms.mmc.util.AndroidVersionUtils
import qifu.QiFuRequest as WishHttpClient
import oms.mmc.util.LogUtil

object PlusNetManager {

    /**
     * Builds a new HttpHeaders on every call, so a locale change, a login change or an app update
     * shows up in the next request without any cache to clear. The inline suspend methods below
     * call it from their inlined bodies, so it has to stay public.
     */
    fun addCommonParams(): HttpHeaders {
        val headers = HttpHeaders()
        headers.put("mmc-channel", WishHttpClient.getChannel())
        headers.put("mmc-appid", "YOUR_APP_ID")
        // Takes the first entry of the system default LocaleList, which is the user's most
        // preferred language. LocaleList needs API level 24 or higher.
        val locale = LocaleList.getDefault().get(0)!!
        // Joins language and country with an underscore. For example, English in the US gives
        // "en_US", and a locale with no country such as plain French gives "fr_".
        val lang: String = "${locale.language}_${locale.country}"
        // Only the exact value "zh_CN" is rewritten to lower case "zh_cn". Every other value, for
        // example "zh_TW" or "en_US", is sent exactly as built above.
        if ("zh_CN" == lang) {
            headers.put("mmc-lang", "zh_cn")
        } else {
            headers.put("mmc-lang", lang)
        }
        headers.put("mmc-platform", "Android")
        // The same device serial is also sent as the devicesn body field by most of the POST
        // methods below.
        headers.put("mmc-devicesn", AndroidVersionUtils.getUUID(AlmanacApplication.getContext()))
        // mmc-code-tag and the mmc-operate-tag header on the next line both carry the same app
        // version name.
        headers.put("mmc-code-tag", AppVersionUtil.getVersionName(AlmanacApplication.getContext()))
        headers.put("mmc-operate-tag", AppVersionUtil.getVersionName(AlmanacApplication.getContext()))
        // Reads the PackageInfo of the app's own package with flags 0. Only its packageName is
        // used, in the header on the next line.
        val packageInfo = AlmanacApplication.getContext().let { it.packageManager.getPackageInfo(it.packageName, 0) }
        headers.put("mmc-package", packageInfo?.packageName)
        return headers
    }

    /**
     * Returns a header set that holds only access-token when getAccessToken yields a non-empty
     * value, and null otherwise. Callers must handle the null case before attaching it to a
     * request.
     */
    fun addTokenParams(): HttpHeaders? {
        return if (getAccessToken().isNotEmpty()) {
            HttpHeaders().apply {
                put("access-token", getAccessToken())
            }
        } else {
            null
        }
    }

    /**
     * 获取用户accessToken
     */
    fun getAccessToken(): String {
        // A token is returned only when the login handler reports a logged-in state and also holds
        // a non-null token. If either check fails, the result is the empty string, never null.
        val isLogin =
            LoginHelper.getMsgHandler().isLogin()
        val loginInFo =
            LoginHelper.getMsgHandler().token

        return if (isLogin && loginInFo != null) {
            loginInFo
        } else {
            ""
        }
    }

    /**
     * Builds a BCPageConfig for the given page id, with an optional click listener that is passed
     * through unchanged.
     */
    fun getCSBCPageConfig(nPageId: String, bcPageListener: AdClickListener? = null): BCPageConfig {
        return BCPageConfig().apply {
            pageId = nPageId
            // Caching is off when LogUtil.Debug is true, so debug runs do not reuse cached page
            // data.
            isCache = !LogUtil.Debug
            // The token is supplied as a lambda, so the page config reads it each time it invokes
            // the lambda. A user who logs in or out after the config is built is therefore seen on
            // later reads.
            accessToken = {
                PlusNetManager.getAccessToken()
            }
            listener = bcPageListener
        }
    }

    /**
     * 获取广播数据
     */
    suspend inline fun <reified T> requestQFNotify(): CoroutineResultBean<T> {
        // Fetches broadcast data with type=votive from the QIFU_BASE_URL broadcast endpoint. This
        // and every other suspend method here is inline with a reified T. That lets the TypeToken
        // below capture the caller's full generic type, and the body is copied into each call
        // site, so callers must be rebuilt after any change.
        val params = HttpParams().apply {
            put("type", "votive")
        }
        val headers = addCommonParams()
        // RequestFactory.get returns a typed OkGo Request. The URL, params, headers and converter
        // are then set on that same object before it is executed.
        val request: Request<T, *> =
            RequestFactory.get<T>(ApiUrl.QIFU_BASE_URL + "/api/v4/broadcast/show")
        // The anonymous TypeToken subclass keeps the generic arguments of T. For example, if T is
        // List<Foo>, this Type describes List<Foo> and not a raw List, so JsonConverter can build
        // Foo elements.
        val newnum_type: Type = object : TypeToken<T>() {}.type
        request.params(params)
        if (headers != null) {
            request.headers(headers)
        }
        // The converter must be set before adapt().execute(), because the response body is parsed
        // into T through it.
        request.converter(JsonConverter<T>(newnum_type))

        try {
            // adapt().execute() performs the call synchronously and blocks the thread the
            // coroutine is running on until a response or an exception arrives.
            val body = request.adapt().execute()
            if (body != null) {
                // A result counts as success only when the response reports success and its body
                // is non-null. A successful response with an empty body is handled by the error
                // branch.
                if (body.isSuccessful && body.body() != null) {
                    return CoroutineResultBean(body.body(), true)
                } else {
                    // The error message and code come from ErrorInfoParser for this response, so
                    // the caller sees the parser's code and not -1.
                    val error = ErrorInfoParser.getErrorInfo(body)
                    return CoroutineResultBean(null, false, error.msg, error.code)
                }
            }else {
                // Code -1 together with the alc_data_error string marks "no response at all". The
                // same pair is returned after an exception.
                return CoroutineResultBean(null, false, getStringForResExt(R.string.alc_data_error), -1)
            }
        } catch (e: Exception) {
            // Exceptions are printed and then absorbed. Control falls through to the final return,
            // so the caller always gets a CoroutineResultBean and never a thrown error.
            e.printStackTrace()
        }
        return CoroutineResultBean(null, false, getStringForResExt(R.string.alc_data_error), -1)
    }

    /**
     * 新数字总量接口
     */
    suspend inline fun <reified T> requestQFNumber(): CoroutineResultBean<T> {
        // Same flow as requestQFNotify, but it sends type=pray to the statistics endpoint. The
        // caller reads the total from the T it supplies.
        val params = HttpParams().apply {
            put("type", "pray")
        }
        val headers = addCommonParams()
        val request: Request<T, *> =
            RequestFactory.get<T>(ApiUrl.QIFU_BASE_URL + "/api/v4/statistics/show")
        val newnum_type: Type = object : TypeToken<T>() {}.type
        request.params(params)
        if (headers != null) {
            request.headers(headers)
        }
        request.converter(JsonConverter<T>(newnum_type))

        try {
            val body = request.adapt().execute()
            if (body != null) {
                if (body.isSuccessful && body.body() != null) {
                    return CoroutineResultBean(body.body(), true)
                } else {
                    val error = ErrorInfoParser.getErrorInfo(body)
                    return CoroutineResultBean(null, false, error.msg, error.code)
                }
            }else {
                return CoroutineResultBean(null, false, getStringForResExt(R.string.alc_data_error), -1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return CoroutineResultBean(null, false, getStringForResExt(R.string.alc_data_error), -1)
    }

    /**
     * 福德数量
     */
    suspend inline fun <reified T> requestFDNumber(
        userId: String
    ): CoroutineResultBean<T> {
        // The user id comes from the caller's argument, not from the login handler, and is sent as
        // user_id. The endpoint is on RANK_BASE_URL rather than QIFU_BASE_URL.
        val params = HttpParams().apply {
            put("user_id", userId)
        }
        val headers = addCommonParams()
        val request: Request<T, *> = RequestFactory.get<T>(ApiUrl.RANK_BASE_URL + "/api/v1/user/fude/total")
        val newnum_type: Type = object : TypeToken<T>() {}.type
        request.params(params)
        if (headers != null) {
            request.headers(headers)
        }
        request.converter(JsonConverter<T>(newnum_type))

        try {
            val body = request.adapt().execute()
            if (body != null) {
                if (body.isSuccessful && body.body() != null) {
                    return CoroutineResultBean(body.body(), true)
                } else {
                    val error = ErrorInfoParser.getErrorInfo(body)
                    return CoroutineResultBean(null, false, error.msg, error.code)
                }
            }else {
                return CoroutineResultBean(null, false, getStringForResExt(R.string.alc_data_error), -1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return CoroutineResultBean(null, false, getStringForResExt(R.string.alc_data_error), -1)
    }

    /// <summary>
    ///  祈福台 用户消耗福德接口
    /// </summary>
    fun requestQFTOfferGift(
        userGodId: String?,
        godId: String?,
        wishId: String?,
        offerId: String?,
        stringCallback: StringCallback
    ) {
        // Sends an async POST to QIFU_USE_ONEEXPEND, and the raw response string goes to
        // stringCallback. The userid field is added only when the login handler has user info, so
        // a logged-out call carries just the device serial as identity.
        val params = HttpParams().apply {
            val msgHandler =
                LoginHelper.getMsgHandler()
            val userInFo = msgHandler.userInFo
            if (userInFo != null) {
                put("userid", LoginHelper.getMsgHandler().userInFo.id)
            }
            put("devicesn", AndroidVersionUtils.getUUID(AlmanacApplication.getContext()))
            put("flag", "v8")
            put("ak", "YOUR_APP_KEY")
            put("ar", "YOUR_APP_NAME")
            put("as", "YOUR_APP_SECRET")
            put("app_type", "1")
            put("offerid", offerId)
            put("godid", godId)
            put("wishid", wishId)
            put("usergodid",userGodId)
        }
        val headers = addCommonParams()
        // The request is queued by OkGo and the method returns at once. Success and failure both
        // reach stringCallback on OkGo's callback path.
        RequestFactory.post<String>(ApiUrl.QIFU_USE_ONEEXPEND)
            .headers(headers)
            .params(params)
            .execute(stringCallback)
    }

    /// <summary>
    ///  祈福台 用户祈福 点祈福
    /// </summary>
    fun requestQFTOfferPropClear(
        userGodId:String?,
        godId: String?,
        wishId: String?,
        offerId: String?,
        isPray: Boolean,
        stringCallback: StringCallback,
    ) {
        // Posts to QIFU_NEW_GONGFENG. It differs from requestQFTOfferGift in two ways: the wish id
        // is filtered, and an explicit pray flag is added.
        val params = HttpParams().apply {
            val msgHandler =
                LoginHelper.getMsgHandler()
            val userInFo = msgHandler.userInFo
            if (userInFo != null) {
                put("userid", LoginHelper.getMsgHandler().userInFo.id)
            }
            put("devicesn", AndroidVersionUtils.getUUID(AlmanacApplication.getContext()))
            put("flag", "v8")
            put("ak", "YOUR_APP_KEY")
            put("ar", "YOUR_APP_NAME")
            put("as", "YOUR_APP_SECRET")
            put("app_type", "1")
            put("offerid", offerId);
            put("godid", godId);
            // wishid is left out when it is null, "" or "0". For example, wishId "12" is sent,
            // while wishId "0" sends no wishid field at all.
            if (!wishId.isNullOrEmpty() && wishId != "0") {
                put("wishid", wishId);
            }
            put("usergodid", userGodId);
            // The boolean becomes an integer field: isPray=true sends pray=1, and false sends
            // pray=0.
            if (isPray) {
                put("pray", 1);
            } else {
                put("pray", 0);
            }
        }
        val headers = addCommonParams()
        RequestFactory.post<String>(ApiUrl.QIFU_NEW_GONGFENG)
            .headers(headers)
            .params(params)
            .execute(stringCallback)
    }

    /// <summary>
    ///       使用祈福台供品
    /// </summary>
    fun requestQFTOfferPropNotClear(
        userGodId:String?,
        godId: String?,
        usedOfferId: String?,
        wishId: String?,
        holdOfferId: String?,
        stringCallback: StringCallback,
    ) {
        // Posts to QIFU_USE_GONGPING_RETURN. The parameter order is userGodId, godId, usedOfferId,
        // wishId, holdOfferId, so positional callers must keep the used offer third and the held
        // offer fifth.
        val params = HttpParams().apply {
            val msgHandler =
                LoginHelper.getMsgHandler()
            val userInFo = msgHandler.userInFo
            if (userInFo != null) {
                put("userid", LoginHelper.getMsgHandler().userInFo.id)
            }
            put("devicesn", AndroidVersionUtils.getUUID(AlmanacApplication.getContext()))
            put("flag", "v8")
            put("ak", "YOUR_APP_KEY")
            put("ar", "YOUR_APP_NAME")
            put("as", "YOUR_APP_SECRET")
            put("app_type", "1")
            put("offerid", holdOfferId);    //下一个供品id
            put("backofferid", usedOfferId);    //回馈供品id
            put("godid", godId);
            // Unlike requestQFTOfferPropClear, the wish id is put here without any check, so a
            // value of "0" is sent as it is.
            put("wishid", wishId);
            put("usergodid", userGodId);
        }
        val headers = addCommonParams()
        RequestFactory.post<String>(ApiUrl.QIFU_USE_GONGPING_RETURN)
            .headers(headers)
            .params(params)
            .execute(stringCallback)
    }

    /// <summary>
    ///  祈福台 获取祈福参数图片
    /// </summary>
    suspend inline fun <reified T> requestQFTPrayIcon(
    ): CoroutineResultBean<T> {
        // Sends no user-specific fields, only the fixed key fields and app_type=1. That lets one
        // cached response serve every user.
        val params = HttpParams().apply {
            put("ak", "YOUR_APP_KEY")
            put("ar", "YOUR_APP_NAME")
            put("as", "YOUR_APP_SECRET")
            put("app_type", "1")
        }
        val headers = addCommonParams()
        val request: Request<T, *> = RequestFactory.get<T>(ApiUrl.QIFU_PRAY_ICON)
        val newnum_type: Type = object : TypeToken<T>() {}.type
        request.params(params)
        if (headers != null) {
            request.headers(headers)
        }
        request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST) // 先用缓存, 没有走网络并缓存
        // TimeUnit.HOURS.toMillis(2) works out to 7,200,000 milliseconds.
        request.cacheTime(TimeUnit.HOURS.toMillis(2)) // 缓存时间2个小时
        request.converter(JsonConverter<T>(newnum_type))

        try {
            val body = request.adapt().execute()
            if (body != null) {
                if (body.isSuccessful && body.body() != null) {
                    return CoroutineResultBean(body.body(), true)
                } else {
                    val error = ErrorInfoParser.getErrorInfo(body)
                    return CoroutineResultBean(null, false, error.msg, error.code)
                }
            }else {
                return CoroutineResultBean(null, false, getStringForResExt(R.string.alc_data_error), -1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return CoroutineResultBean(null, false, getStringForResExt(R.string.alc_data_error), -1)
    }

    /// <summary>
    ///  祈福台 领取奖杯
    /// </summary>
    fun requestQFTPrizeCup(
        godId: String,
        userGodId: String,
        stringCallback: StringCallback
    ) {
        // Posts to QIFU_PRIZE_GETCUP. Here godId and userGodId are non-null Strings, unlike the
        // nullable ids taken by the offering methods.
        val params = HttpParams().apply {
            val msgHandler =
                LoginHelper.getMsgHandler()
            val userInFo = msgHandler.userInFo
            if (userInFo != null) {
                put("userid", LoginHelper.getMsgHandler().userInFo.id)
            }
            put("devicesn", AndroidVersionUtils.getUUID(AlmanacApplication.getContext()))
            put("flag", "v8")
            put("ak", "YOUR_APP_KEY")
            put("ar", "YOUR_APP_NAME")
            put("as", "YOUR_APP_SECRET")
            put("godid", godId)
            put("usergodid", userGodId)
            put("app_type", "1")
        }
        val headers = addCommonParams()
        RequestFactory.post<String>(ApiUrl.QIFU_PRIZE_GETCUP)
            .headers(headers)
            .params(params)
            .execute(stringCallback)
    }

    // 获取供品数据
    fun requestQFTPropData(
        type: Int? = null,
        stringCallback: StringCallback
    ) {
        // Posts to QIFU_GONGPING_LIST. The type field is added only when a type is given, so
        // calling with the default null requests the list with no type filter.
        val params = HttpParams().apply {
            put("ak", "YOUR_APP_KEY")
            put("ar", "YOUR_APP_NAME")
            put("as", "YOUR_APP_SECRET")
            if (type != null) {
                put("type", type)
            }
            put("flag", "v8")
            put("app_type", "1")
        }
        val headers = addCommonParams()
        // The cache key includes the type through a string template. For example, type 3 gives
        // "requestQFTPropData3", and a null type gives "requestQFTPropDatanull", so each type
        // keeps a separate cache entry.
        RequestFactory.post<String>(ApiUrl.QIFU_GONGPING_LIST)
            .headers(headers)
            .params(params)
            .cacheKey("requestQFTPropData$type")
            .execute(stringCallback)
    }

    //========================================================================================================================//
    suspend inline fun <reified T> requestQFTPropDataForType(
        type: Int? = null,
    ): CoroutineResultBean<T> {
        // The suspend form of requestQFTPropData. It sends the same fields to the same URL, but it
        // parses into T through JsonConverter and sets no cache key.
        val params = HttpParams().apply {
            put("ak", "YOUR_APP_KEY")
            put("ar", "YOUR_APP_NAME")
            put("as", "YOUR_APP_SECRET")
            if (type != null) {
                put("type", type)
            }
            put("flag", "v8")
            put("app_type", "1")
        }
        val headers = addCommonParams()
        // This is a POST, but the request is built and checked the same way as the GET methods
        // above.
        val request: Request<T, *> = RequestFactory.post<T>(ApiUrl.QIFU_GONGPING_LIST)
        val newnum_type: Type = object : TypeToken<T>() {}.type
        request.params(params)
        if (headers != null) {
            request.headers(headers)
        }
        request.converter(JsonConverter<T>(newnum_type))

        try {
            val body = request.adapt().execute()
            if (body != null) {
                if (body.isSuccessful && body.body() != null) {
                    return CoroutineResultBean(body.body(), true)
                } else {
                    val error = ErrorInfoParser.getErrorInfo(body)
                    return CoroutineResultBean(null, false, error.msg, error.code)
                }
            }else {
                return CoroutineResultBean(null, false, getStringForResExt(R.string.alc_data_error), -1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return CoroutineResultBean(null, false, getStringForResExt(R.string.alc_data_error), -1)
    }

    // 获取用户供品列表
    fun requestQFTUserPropData(
        stringCallback: StringCallback
    ) {
        // Posts to QIFU_USER_GONGPING to list the offerings the user holds. Only the user id,
        // which is present when logged in, and the device serial identify whose list is returned.
        val params = HttpParams().apply {
            val msgHandler =
                LoginHelper.getMsgHandler()
            val userInFo = msgHandler.userInFo
            if (userInFo != null) {
                put("userid", LoginHelper.getMsgHandler().userInFo.id)
            }
            put("devicesn", AndroidVersionUtils.getUUID(AlmanacApplication.getContext()))
            put("flag", "v8")
            put("ak", "YOUR_APP_KEY")
            put("ar", "YOUR_APP_NAME")
            put("as", "YOUR_APP_SECRET")
            put("app_type", "1")
        }
        val headers = addCommonParams()
        RequestFactory.post<String>(ApiUrl.QIFU_USER_GONGPING)
            .headers(headers)
            .params(params)
            .execute(stringCallback)
    }

    // 购买供品接口
    fun requestQFTBuyProp(
        couponOfferId: Int,
        stringCallback: StringCallback,
    ) {
        // Posts to QIFU_BUY_GONGPING. The offer id is an Int here, while the other methods take
        // offer ids as Strings.
        val params = HttpParams().apply {
            val msgHandler =
                LoginHelper.getMsgHandler()
            val userInFo = msgHandler.userInFo
            if (userInFo != null) {
                put("userid", LoginHelper.getMsgHandler().userInFo.id)
            }
            put("devicesn", AndroidVersionUtils.getUUID(AlmanacApplication.getContext()))
            put("flag", "v8")
            put("ak", "YOUR_APP_KEY")
            put("ar", "YOUR_APP_NAME")
            put("as", "YOUR_APP_SECRET")
            put("app_type", "1")
            put("offerid", couponOfferId)
        }
        val headers = addCommonParams()
        RequestFactory.post<String>(ApiUrl.QIFU_BUY_GONGPING)
            .headers(headers)
            .params(params)
            .execute(stringCallback)
    }

    // 购买礼包
    fun requestQFTBuyGiftProp(
        shareCouponId: String?,
        offerId:String?,
        stringCallback: StringCallback,
    ) {
        // Posts to QIFU_BUY_PACKAGE. shareCouponId is sent under the key nums. This body has no
        // flag field and none of the ak, ar or as fields.
        val params = HttpParams().apply {
            val msgHandler =
                LoginHelper.getMsgHandler()
            val userInFo = msgHandler.userInFo
            if (userInFo != null) {
                put("userid", LoginHelper.getMsgHandler().userInFo.id)
            }
            put("devicesn", AndroidVersionUtils.getUUID(AlmanacApplication.getContext()))
            put("app_type", "1")
            put("nums", shareCouponId)
            put("offerid", offerId)
        }
        val headers = addCommonParams()
        RequestFactory.post<String>(ApiUrl.QIFU_BUY_PACKAGE)
            .headers(headers)
            .params(params)
            .execute(stringCallback)
    }


    //========================================================================================================================//
    /// <summary>
    ///  祈福台 送走用户单个菩萨
    /// </summary>
    fun requestQFTSendBuddhaData(
        godId: Int,
        userGodId: Long,
        stringCallback: StringCallback
    ) {
        // Posts to QIFU_GOD_DELETE. godId is an Int and userGodId a Long, and both are put as
        // numbers.
        val params = HttpParams().apply {
            val msgHandler =
                LoginHelper.getMsgHandler()
            val userInFo = msgHandler.userInFo
            if (userInFo != null) {
                put("userid", LoginHelper.getMsgHandler().userInFo.id)
            }
            put("devicesn", AndroidVersionUtils.getUUID(AlmanacApplication.getContext()))
            put("flag", "v8")
            put("app_type", "1")
            put("ak", "YOUR_APP_KEY")
            put("ar", "YOUR_APP_NAME")
            put("as", "YOUR_APP_SECRET")
            put("godid", godId)
            put("app_type", "1")
            put("usergodid", userGodId)
        }
        val headers = addCommonParams()
        RequestFactory.post<String>(ApiUrl.QIFU_GOD_DELETE)
            .headers(headers)
            .params(params)
            .execute(stringCallback)
    }

    //========================================================================================================================//

    // 购买礼包商品
    fun <T> requestQFTBuyGift(
        payId: String,
        selfPoint: String,
        jsonCallback: JsonCallback<T>,
    ) {
        // Posts to QIFU_BUY_MONEY_GIFT with the pay id sent as id and selfPoint sent as
        // self_point.
        val params = HttpParams().apply {
            val msgHandler =
                LoginHelper.getMsgHandler()
            val userInFo = msgHandler.userInFo
            if (userInFo != null) {
                put("userid", LoginHelper.getMsgHandler().userInFo.id)
            }
            put("devicesn", AndroidVersionUtils.getUUID(AlmanacApplication.getContext()))
            put("app_type", "1")
            put("id", payId)
            put("self_point", selfPoint)
        }
        val headers = addCommonParams()
        // post<T> matches the type of the JsonCallback<T>, so the callback receives a parsed T
        // instead of a raw string.
        RequestFactory.post<T>(ApiUrl.QIFU_BUY_MONEY_GIFT)
            .headers(headers)
            .params(params)
            .execute(jsonCallback)
    }

    // 礼包订单回调接口
    fun requestQFTBuyGiftCall(
        orderNumber: String?,
        stringCallback: StringCallback,
    ) {
        // Posts to QIFU_BUY_MONEY_GIFT_ORDER_CALL with just order_sn and app_type. No user id or
        // device serial is added to this body.
        val params = HttpParams().apply {
            put("order_sn", orderNumber)
            put("app_type", "1")
        }
        val headers = addCommonParams()
        RequestFactory.post<String>(ApiUrl.QIFU_BUY_MONEY_GIFT_ORDER_CALL)
            .headers(headers)
            .params(params)
            .execute(stringCallback)
    }

    //========================================================================================================================//

    // 祈福台 获取赠送礼包商品信息
    suspend inline fun <reified T> requestQFTGiftDetail(
        propId: String,
    ): CoroutineResultBean<T> {
        // Fetches gift-pack details from QIFU_PRAY_GIFT_DETAIL, with propId sent as offer_id. It
        // uses the same 2-hour cache-first mode as requestQFTPrayIcon.
        val params = HttpParams().apply {
            put("offer_id", propId)
        }
        val headers = addCommonParams()
        val request: Request<T, *> = RequestFactory.get<T>(ApiUrl.QIFU_PRAY_GIFT_DETAIL)
        val newnum_type: Type = object : TypeToken<T>() {}.type
        request.params(params)
        if (headers != null) {
            request.headers(headers)
        }
        request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST) // 先用缓存, 没有走网络并缓存
        request.cacheTime(TimeUnit.HOURS.toMillis(2)) // 缓存时间2个小时
        request.converter(JsonConverter<T>(newnum_type))

        try {
            val body = request.adapt().execute()
            if (body != null) {
                if (body.isSuccessful && body.body() != null) {
                    return CoroutineResultBean(body.body(), true)
                } else {
                    val error = ErrorInfoParser.getErrorInfo(body)
                    return CoroutineResultBean(null, false, error.msg, error.code)
                }
            }else {
                return CoroutineResultBean(null, false, getStringForResExt(R.string.alc_data_error), -1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return CoroutineResultBean(null, false, getStringForResExt(R.string.alc_data_error), -1)
    }

    //========================================================================================================================//
    // 取菩萨大仙

    /// <summary>
    ///  祈福台 用户菩萨列表
    /// </summary>
    fun <T> requestQiFuTaiDaXian(userId: String?, callback: StringCallback) {
        // Posts to QIFU_USER_GODS with flag v4 and attaches no common headers. The type parameter
        // T is not used in the body. userid is added only when it is non-empty, so null and ""
        // both send no userid field.
        val params = HttpParams().apply {
            put("ak", "YOUR_APP_KEY")
            put("ar", "YOUR_APP_NAME")
            put("as", "YOUR_APP_SECRET")
            if (!userId.isNullOrEmpty()) {
                put("userid", userId)
            }
            put("devicesn", AndroidVersionUtils.getUUID(AlmanacApplication.getContext()))
            put("flag", "v4")
        }
        // This hits the same URL as requestQFTUserBuddhaData. That method sends flag v8, the
        // common headers and the user id from the login handler instead of one passed in.
        RequestFactory.post<String>(ApiUrl.QIFU_USER_GODS)
            .params(params)
            .execute(callback)
    }

    // 获取菩萨数据
    fun requestQFTBuddhaData(stringCallback: StringCallback) {
        // Posts to QIFU_GOD_LIST with version=0 and no user fields. The god list is therefore
        // cached for every user under the cache mode set below.
        val params = HttpParams().apply {
            put("ak", "YOUR_APP_KEY")
            put("ar", "YOUR_APP_NAME")
            put("as", "YOUR_APP_SECRET")
            put("flag", "v8")
            put("version", "0")
            put("app_type", "1")
            put("app_type", "1")
        }
        val headers = addCommonParams()
        RequestFactory.post<String>(ApiUrl.QIFU_GOD_LIST)
            .headers(headers)
            .params(params)
            .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST) // 先用缓存, 没有走网络并缓存
            .cacheTime(TimeUnit.HOURS.toMillis(2)) // 缓存时间2个小时
            .execute(stringCallback)
    }
    // 获取用户菩萨数据
    fun requestQFTUserBuddhaData(
        stringCallback: StringCallback
    ) {
        // Posts to QIFU_USER_GODS to list the current user's gods. The user id is taken from the
        // login handler rather than from an argument.
        val params = HttpParams().apply {
            val msgHandler =
                LoginHelper.getMsgHandler()
            val userInFo = msgHandler.userInFo
            if (userInFo != null) {
                put("userid", LoginHelper.getMsgHandler().userInFo.id)
            }
            put("devicesn", AndroidVersionUtils.getUUID(AlmanacApplication.getContext()))
            put("flag", "v8")
            put("ak", "YOUR_APP_KEY")
            put("ar", "YOUR_APP_NAME")
            put("as", "YOUR_APP_SECRET")
            put("app_type", "1")
        }
        val headers = addCommonParams()
        RequestFactory.post<String>(ApiUrl.QIFU_USER_GODS)
            .headers(headers)
            .params(params)
            .execute(stringCallback)
    }

    //========================================================================================================================//
    // 用户积分记录, action 为 1 或 2 时按其筛选

    suspend inline fun <reified T> requestUserScoreRecord(
        action: Int,
        page: Int,
        pageSize: Int
    ): CoroutineResultBean<T> {
        // Fetches currency records for the user with a GET to BASE_URL_CHAT + "/v3/user/currency".
        // The user id is read from the login handler at call time.
        val params = HttpParams().apply {
            val msgHandler =
                LoginHelper.getMsgHandler()
            put("user_id", msgHandler?.userId)
            // The action filter is sent only for 1 or 2. For example, action=2 adds action=2,
            // while action=0 or 3 sends no action field, so the request is unfiltered.
            if (action == 1 || action == 2) {
                put("action", action)
            }
            // Paging is passed straight through. For example, page=2 and pageSize=20 send page=2
            // and per_page=20 as query parameters.
            put("page", page)
            put("per_page", pageSize)
        }
        val headers = addCommonParams()
        val request: Request<T, *> =
            RequestFactory.get<T>(ApiUrl.BASE_URL_CHAT + "/v3/user/currency")
        val newnum_type: Type = object : TypeToken<T>() {}.type
        request.params(params)
        if (headers != null) {
            request.headers(headers)
        }
        request.converter(JsonConverter<T>(newnum_type))

        try {
            val body = request.adapt().execute()
            if (body != null) {
                if (body.isSuccessful && body.body() != null) {
                    return CoroutineResultBean(body.body(), true)
                } else {
                    val error = ErrorInfoParser.getErrorInfo(body)
                    return CoroutineResultBean(null, false, error.msg, error.code)
                }
            }else {
                return CoroutineResultBean(null, false, getStringForResExt(R.string.alc_data_error), -1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return CoroutineResultBean(null, false, getStringForResExt(R.string.alc_data_error), -1)
    }

    //========================================================================================================================//
    // 用户福德记录
    suspend inline fun <reified T> requestQFTUserFDRecord(
        page: Int,
        pageSize: Int
    ): CoroutineResultBean<T> {
        // Fetches fude records with a GET to BASE_URL_CHAT + "/v3/user/fude". It takes the same
        // user_id, page and per_page fields as requestUserScoreRecord, but has no action filter.
        val params = HttpParams().apply {
            val msgHandler =
                LoginHelper.getMsgHandler()
            put("user_id", msgHandler?.userId)
            put("page", page)
            put("per_page", pageSize)
        }
        val headers = addCommonParams()

        val request: Request<T, *> =
            RequestFactory.get<T>(ApiUrl.BASE_URL_CHAT + "/v3/user/fude")
        val newnum_type: Type = object : TypeToken<T>() {}.type
        request.params(params)
        if (headers != null) {
            request.headers(headers)
        }
        request.converter(JsonConverter<T>(newnum_type))

        try {

            val body = request.adapt().execute()
            if (body != null) {
                if (body.isSuccessful && body.body() != null) {
                    return CoroutineResultBean(body.body(), true)
                } else {
                    val error = ErrorInfoParser.getErrorInfo(body)
                    return CoroutineResultBean(null, false, error.msg, error.code)
                }
            }else {
                return CoroutineResultBean(null, false, getStringForResExt(R.string.alc_data_error), -1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The catch block returns on its own, so this method has no return after the try. The
            // result is the same -1 and alc_data_error pair used by the other methods.
            return CoroutineResultBean<T>(null, false, getStringForResExt(R.string.alc_data_error), -1)
        }
    }


}
