/*
 * Single entry point for the app's HTTP calls. It builds service base URLs through getApi and
 * attaches login, signature or yiqiwen token headers. Requests go out either as callback-driven
 * calls through HttpClient or as suspend calls through getHttpModel, postHttpModel and
 * deleteHttpModel. Most suspend calls wrap the result in requireNotNull, so a null result reaches
 * the caller as an IllegalArgumentException, while the callback methods report failures as an
 * ApiError. Account state is read from AccountManager on every call, and the object itself keeps
 * no mutable state.
 */
package com.velviria.almanac.base.api

import account.AccountManager
import android.content.Context
import android.net.Uri
import ad.network.AdDataRepository
import app.api.endpoints.ApiEndpoints
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.velviria.almanac.base.bean.Ask
import com.velviria.almanac.base.bean.Conversation
import com.velviria.almanac.base.bean.Topic
import com.velviria.almanac.base.bean.Album
import com.velviria.almanac.base.bean.AlbumCommentData
import com.velviria.almanac.base.bean.AlbumDetails
import com.velviria.almanac.base.bean.Audio
import com.velviria.almanac.base.bean.CommentData
import com.velviria.almanac.base.bean.Room
import com.velviria.almanac.base.bean.TeacherDetails
import app.ui.common.YqwTokenManager
import com.velviria.almanac.base.bean.AudioSource
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.PageBean
import com.velviria.almanac.base.bean.SubscribedFestivalBean
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.base.bean.QuestionData
import com.velviria.almanac.base.bean.UserChart
import com.velviria.almanac.base.bean.YiQiWenToken
import com.velviria.almanac.base.bean.WidgetRule
import com.velviria.almanac.base.enum_.FestivalType
import com.velviria.almanac.bean.jiaju.BrineRenDetailData
import com.velviria.almanac.http.deleteHttpModel
import com.velviria.almanac.http.get
import com.velviria.almanac.http.getHttpModel
import com.velviria.almanac.http.postHttpModel
import com.velviria.almanac.modelnterface.module.http.AbsHttpCallback
import com.velviria.almanac.utils.Utils
import com.talvavan.pay.http.HttpHeaderFactory
import com.talvavan.pay.model.RecordModel
import com.talvavan.pay.model.ResultModel
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import http.HttpClient
import app.http.coroutine.httpString
import httperror.ApiError
import net.garberix.ApiResult
import net.melsatia.JsonCallback
import net.melsatia.ResponseCallback
import net.melsatia.StringCallback
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdDataModel
import oms.mmc.util.CryptoUtils
import oms.mmc.util.VisitorIdManager

/**
 * 服务端地址与公共请求
 *
 * 各服务的地址由设置给出：系统属性 almanac.api.base（或环境变量 ALMANAC_API_BASE）设了时，所有服务都指向它，
 * 否则为 https://主机名
 */
object ApiClient {

    /**
     * getApi reads this property on every call, so setting it at run time redirects the next
     * request.
     */
    const val API_BASE_SETTING = "almanac.api.base"

    /**
     * 主服务的主机名
     */
    @JvmStatic
    val fxzHost: String
        @JvmName("fxzHost") get() = "api.example"

    /**
     * 福德服务的主机名
     */
    const val BASE_FUDE_URL = "fude.example"

    /**
     * 星座运势服务的主机名
     */
    @JvmStatic
    val talvaVanApi: String
        get() = "talvavan.example"

    /**
     * 罗盘服务的地址
     */
    @JvmStatic
    val luoPanApi: String
        /**
         * Goes through getApi, so this is a full base URL with a scheme, and it honours the
         * override setting.
         */
        @JvmName("luoPanApi") get() = getApi("luopan.example")

    /**
     * 天气服务的地址
     */
    @JvmStatic
    val weatherApi: String
        get() = getApi("weather.example")

    /**
     * 应用v3接口的地址
     */
    @JvmStatic
    val appV3Api: String
        /**
         * The getter is renamed for the same reason as fxzHost: getAppV3Api is declared separately
         * below.
         */
        @JvmName("appV3Api") get() = getApi("appv3.example")

    /**
     * 应用接口的地址
     */
    @JvmStatic
    val appApi: String
        get() = getApi(fxzHost)

    /**
     * Java-facing functions that return the same values as the properties above.
     */
    @JvmStatic
    fun getFxzHost(): String = fxzHost

    @JvmStatic
    fun getLuoPanApi(): String = luoPanApi

    @JvmStatic
    fun getAppV3Api(): String = appV3Api

    /**
     * 配置后台页面pageId的内容块，失败时回调null；登录时带上用户的access-token
     */
    @JvmStatic
    fun getPageData(pageId: String, callback: (AdDataModel?) -> Unit) {
        // The token is sent only for a logged-in account; otherwise null is passed and the page is
        // requested without a token.
        val account = AccountManager.getMsgHandler()
        val token = if (account.isLogin) account.token else null
        AdDataRepository.getBCData(BCPageConfig.IS_TEST, pageId, token, callback = callback)
    }

    /**
     * 主机对应的服务地址，设置了 [API_BASE_SETTING] 时为设置的地址
     */
    @JvmStatic
    fun getApi(host: String): String {
        // The system property wins; the environment variable is read only when the property is
        // absent. An empty property still counts as present, so it hides the variable and the
        // https fallback is used.
        val base = System.getProperty(API_BASE_SETTING) ?: System.getenv("ALMANAC_API_BASE")
        if (!base.isNullOrEmpty()) {
            // Trailing slashes are dropped because callers append paths that start with a slash.
            // With the setting in place, every host maps to that one base, so all services go to
            // the same server.
            return base.trimEnd('/')
        }
        return "https://$host"
    }

    /**
     * 登录用户的 access-token 请求头；未登录或没有 token 时为 null
     */
    @JvmStatic
    val tokenHeader: HttpHeaders?
        @JvmName("tokenHeader") get() {
            val account = AccountManager.getMsgHandler()
            val token = account.token
            // Both checks are needed: a logged-in account with a null or empty token also gets no
            // header.
            if (!account.isLogin || token.isNullOrEmpty()) {
                return null
            }
            // A new HttpHeaders is made each time, so callers may add to it without affecting
            // later requests.
            return HttpHeaders().apply { put("access-token", token) }
        }

    @JvmStatic
    fun getTokenHeader(): HttpHeaders? = tokenHeader

    /**
     * 算法接口另带的请求头：登录用户的 access-token，未登录时为空
     */
    @JvmStatic
    val otherHeader: HttpHeaders
        get() = tokenHeader ?: HttpHeaders()

    /**
     * 登录用户的用户中心id，未登录时为游客id（还没有游客id时为空串）
     */
    @JvmStatic
    fun getUserOrVisitorId(): String {
        // Falls back to the visitor id also when user info exists but its userCenterId is null.
        val userInfo = AccountManager.getMsgHandler().userInFo
        return userInfo?.userCenterId ?: VisitorIdManager.getInstance().getVisitorId(Utils.getApp()).orEmpty()
    }

    /**
     * 用户的祈福入口状态；请求以接口路径为tag，可用它取消
     */
    @JvmStatic
    fun <T> getUserPrayStatus(userId: String, callback: JsonCallback<T>) {
        // The same path string serves as the URL suffix, the request tag and the signature input,
        // so cancelHttp with this path cancels the request.
        val path = "/fees/pray/index/config"
        HttpClient.get<T>(getApi(fxzHost) + path)
            .tag(path)
            .params("user_id", userId)
            .headers(HttpHeaderFactory.genDefaultHeads(fxzHost, "GET", path))
            .execute(callback)
    }

    /**
     * 首页弹窗广告：按兴趣标签请求；成功时把未解析的应答交给callback，失败时交给它应答的状态码与说明
     */
    @JvmStatic
    fun getHomeAdData(context: Context, tags: String?, callback: AbsHttpCallback) {
        // Unlike rawCallback, this callback never calls onFinish, so onFinish is not reached
        // through this request.
        val path = "/app_component/ad/home_dialog"
        HttpClient.get<String>(getApi(fxzHost) + path)
            .params("interest_tags", tags)
            .headers(HttpHeaderFactory.genDefaultHeads(fxzHost, "GET", path))
            .execute(object : StringCallback() {
                override fun onSuccess(response: ApiResult<String>) {
                    callback.onSuccess(response.body())
                }

                override fun onError(response: ApiResult<String>) {
                    // The base class handler runs first, then the caller receives the HTTP status
                    // code and message.
                    super.onError(response)
                    callback.onError(ApiError().apply {
                        code = response.code()
                        msg = response.message()
                    })
                }
            })
    }

    /**
     * 择日(结婚)：按事项、日期范围与男女出生时间(0 为不用)向服务端要一页吉日；成功时把未解析的应答交给callback，
     * 失败时交给它应答的状态码与说明；两种情况最后都调 onFinish
     */
    @JvmStatic
    fun pickday(
        context: Context?, type: String?, typeId: Int, start: Long, end: Long,
        maleTime: Long, femaleTime: Long, page: Int, callback: AbsHttpCallback
    ) {
        // Only the host and path are taken from ApiEndpoints.HOST_ZERI, and getApi supplies the
        // scheme. host!! throws NullPointerException when the endpoint has no host.
        val zeri = Uri.parse(ApiEndpoints.HOST_ZERI)
        // All four times are milliseconds turned into whole seconds by integer division, so 0
        // stays 0 and 1500, for example, becomes 1.
        HttpClient.get<String>(getApi(zeri.host!!) + zeri.path)
            .params("type", type)
            .params("type_id", typeId)
            .params("start", start / 1000)
            .params("end", end / 1000)
            .params("male", maleTime / 1000)
            .params("female", femaleTime / 1000)
            .params("page", page)
            .execute(rawCallback(callback))
    }

    /**
     * 系统消息列表（设置模块的消息）：成功时把未解析的应答交给callback，失败时交给它应答的状态码与说明；两种情况最后都调 onFinish
     */
    @JvmStatic
    fun getMessgeList(context: Context, callback: AbsHttpCallback) {
        // Signed with default headers built from fxzHost, GET and the endpoint path, the same
        // three inputs used by the other signed calls.
        val path = ApiEndpoints.GET_MESSAGE_CONTENT
        HttpClient.get<String>(getApi(fxzHost) + path)
            .headers(HttpHeaderFactory.genDefaultHeads(fxzHost, "GET", path))
            .execute(rawCallback(callback))
    }

    /**
     * 节日详情：按本地节日编号向节日详情服务([ApiEndpoints.HOST_FEST])要各节日的内容；成功时把未解析的应答交给callback，
     * 失败时交给它应答的状态码与说明；两种情况最后都调 onFinish。路径 festival.json 与参数名 ids 为猜测
     */
    @JvmStatic
    fun feastDetails(context: Context?, callback: AbsHttpCallback, vararg ids: String) {
        val fest = Uri.parse(ApiEndpoints.HOST_FEST)
        // ids are joined with commas, so "12" and "34" give "12,34"; with no ids the parameter is
        // an empty string.
        HttpClient.get<String>(getApi(fest.host!!) + fest.path + "/festival.json")
            .params("ids", ids.joinToString(","))
            .execute(rawCallback(callback))
    }

    /**
     * 黄历解释弹窗的广告数据([ApiEndpoints.BELNETOR_JIESHI_DETAIL_AD])；成功时把未解析的应答交给callback，
     * 失败时交给它应答的状态码与说明；两种情况最后都调 onFinish
     */
    @JvmStatic
    fun getBelnetorJieShiAdData(context: Context?, callback: AbsHttpCallback) {
        val ad = Uri.parse(ApiEndpoints.BELNETOR_JIESHI_DETAIL_AD)
        // Sent with no extra headers; the result goes through rawCallback, as in pickday.
        HttpClient.get<String>(getApi(ad.host!!) + ad.path)
            .execute(rawCallback(callback))
    }

    /**
     * 成功时把未解析的应答交给callback，失败时交给它应答的状态码与说明；两种情况最后都调 onFinish
     */
    private fun rawCallback(callback: AbsHttpCallback) = object : StringCallback() {
        // onFinish follows onSuccess or onError on both paths. If onSuccess throws, onFinish is
        // skipped.
        override fun onSuccess(response: ApiResult<String>) {
            callback.onSuccess(response.body())
            callback.onFinish()
        }

        override fun onError(response: ApiResult<String>) {
            // Same order as in getHomeAdData: the base handler first, then an ApiError with the
            // code and message.
            super.onError(response)
            callback.onError(ApiError().apply {
                code = response.code()
                msg = response.message()
            })
            callback.onFinish()
        }
    }

    /**
     * 参数转成JSON加密后，作为一个data参数发送；加密失败时为null
     */
    @JvmStatic
    fun encryptionForHttpParams(params: HttpParams): HttpParams? {
        val json = JsonObject()
        // Only the first value of each key is kept, and keys with no values are dropped. For
        // example, name=[a, b] with an empty age gives {"name":"a"}. Values stay JSON strings even
        // when they are numeric.
        params.urlParamsMap.forEach { (key, values) ->
            if (values.isNotEmpty()) {
                json.addProperty(key, values[0])
            }
        }
        // The result carries only the encrypted data parameter; the plain values are not sent
        // alongside it.
        val data = CryptoUtils.encrypt(json.toString()) ?: return null
        return HttpParams().apply {
            put("data", data)
        }
    }

    /**
     * 生肖运势数据
     * @param animalsIndex 生肖序号
     * @param types 要取的数据类型，可多个
     * @param animalsYear 出生年（本命年运势用）
     * @param itsAnimalsIndex 配对的另一个生肖序号
     * @param constellation 星座序号
     * @param bloodType 血型
     */
    suspend fun getShengXiaoData(
        animalsIndex: Int,
        year: Int,
        types: Array<Int>,
        animalsYear: Int? = null,
        month: Int? = null,
        itsAnimalsIndex: Int? = null,
        constellation: Int? = null,
        bloodType: Int? = null
    ): BaseBean<ShengXiaoQuataTor> {
        // Optional parameters are left out when null rather than sent empty. types arrayOf(1, 3)
        // becomes "1,3".
        val params = HttpParams().apply {
            put("animals", animalsIndex)
            put("year", year)
            put("type", types.joinToString(","))
            animalsYear?.let { put("animals_year", it) }
            month?.let { put("month", it) }
            itsAnimalsIndex?.let { put("its_animals", it) }
            constellation?.let { put("constellation", it) }
            bloodType?.let { put("blood_type", it) }
        }
        // requireNotNull throws IllegalArgumentException when getHttpModel gives null, so the
        // caller receives either a bean or an exception.
        return requireNotNull(getHttpModel<BaseBean<ShengXiaoQuataTor>>(getApi(fxzHost) + "/algorithm/v1/shengxiao", params))
    }

    /**
     * 一类小组件配置（sign 如 bjys 底色、wzys 文字颜色）的可选项
     */
    suspend fun getWidgetConfig(sign: String): BaseBean<List<WidgetRule>> {
        val params = HttpParams().apply {
            put("sign", sign)
        }
        // Same pattern as above: no headers are sent, and a null response becomes an exception.
        return requireNotNull(getHttpModel<BaseBean<List<WidgetRule>>>(getApi(fxzHost) + "/app_component/widget/config", params))
    }

    /**
     * 易起问页面的地址
     */
    @JvmStatic
    val yqwWebApi: String
        get() = getApi("yiqiwen.example")

    /**
     * 易起问与老师私聊的页面
     * @param roomId 会话id
     * @param fromUid 对方的用户id
     */
    @JvmStatic
    fun getYqwChatUrl(roomId: String?, fromUid: String?): String {
        // Null ids become empty values. For example, (null, "7") gives the yiqiwen base followed
        // by /chat?room_id=&from_uid=7.
        return yqwWebApi + "/chat?room_id=" + (roomId ?: "") + "&from_uid=" + (fromUid ?: "")
    }

    /**
     * 易起问咨询问题的详情页面
     * @param askId 问题id
     */
    @JvmStatic
    fun getYqwAskUrl(askId: String?): String {
        // Built the same way as getYqwChatUrl; a null askId gives ask_id with an empty value.
        return yqwWebApi + "/ask?ask_id=" + (askId ?: "")
    }

    /**
     * 用登录用户的access-token换取易起问的token
     * @param tag 请求的tag，用于取消请求
     */
    @JvmStatic
    fun requestYqwToken(tag: Any, callback: JsonCallback<BaseBean<YiQiWenToken>>) {
        // A POST that carries the access-token header only when tokenHeader is non-null; tag lets
        // cancelHttp stop it.
        HttpClient.post<BaseBean<YiQiWenToken>>(getApi(fxzHost) + "/yiqiwen/v1/token")
            .tag(tag)
            .apply { tokenHeader?.let { headers(it) } }
            .execute(callback)
    }

    /**
     * 八宅宫位详解：大门方位door与宫位position（英文方位，如 north、southwest）
     */
    @JvmStatic
    fun requestBrineRenDetail(door: String, position: String, callback: ResponseCallback<BrineRenDetailData>) {
        val path = "/jiaju/brineren/detail"
        // Built on luoPanApi rather than getApi(fxzHost), and sent with no signature or token
        // headers.
        HttpClient.get<BrineRenDetailData>(luoPanApi + path)
            .params("door", door)
            .params("position", position)
            .execute(callback)
    }

    /**
     * 取消tag对应的请求
     */
    @JvmStatic
    fun cancelHttp(tag: Any) {
        // Cancels every request that OkGo holds under that tag, such as the path tag used by
        // getUserPrayStatus.
        OkGo.getInstance().cancelTag(tag)
    }

    /**
     * FM 音频列表，一页 [pageSize] 条
     */
    suspend fun getFMAudioListKT(page: Int, pageSize: Int): BaseBean<PageBean<Audio>> {
        // This list pages with per_page, unlike getHotQuestion, which uses page_size.
        val params = HttpParams().apply {
            put("page", page)
            put("per_page", pageSize)
        }
        return requireNotNull(getHttpModel<BaseBean<PageBean<Audio>>>(getApi(fxzHost) + ApiEndpoints.FM_AUDIO_LIST, params))
    }

    /**
     * 各工具页（罗盘、命理等，以 [type] 区分）推荐的 FM 音频列表
     */
    @JvmStatic
    fun getFMList(type: Int): GetRequest<BaseBean<ArrayList<AudioSource>>> {
        // Returns the request unsent; the caller still has to execute it with a callback.
        return HttpClient.get<BaseBean<ArrayList<AudioSource>>>(getApi(fxzHost) + ApiEndpoints.FM_LIST_OTHER)
            .params("type", type)
    }

    /**
     * 黄历页的节日配图（全网图片），返回服务端的原始JSON
     */
    suspend fun getBelneTorPicture(): String {
        return httpString(HttpClient.get<String>(getApi(fxzHost) + ApiEndpoints.FESTIVAL_PICTURE))
    }

    /**
     * 已预约的节日列表；登录时带上用户的access-token
     */
    suspend fun getSubscribedFestivalList(): BaseBean<List<SubscribedFestivalBean>> {
        val params = HttpParams().apply {
            // When logged out, the visitor id is sent and tokenHeader is null, so the request goes
            // out without a token.
            put("user_center_id", getUserOrVisitorId())
        }
        return requireNotNull(getHttpModel<BaseBean<List<SubscribedFestivalBean>>>(getApi(fxzHost) + ApiEndpoints.SUBSCRIBED_FESTIVAL_LIST, params, tokenHeader))
    }

    /**
     * 预约（[enable] 为 true）或取消预约一个节日；成功时返回服务端记下的预约
     */
    suspend fun festivalSubscribe(enable: Boolean, type: FestivalType, festival: String?, day: String, mapId: String): BaseBean<SubscribedFestivalBean> {
        val params = HttpParams().apply {
            put("user_center_id", getUserOrVisitorId())
            put("festival", festival)
            put("type", type.status)
            put("day", day)
            put("map_id", mapId)
        }
        // Both endpoints receive the same five parameters, and festival is put even when it is
        // null.
        val api = if (enable) ApiEndpoints.FESTIVAL_SUBSCRIBE else ApiEndpoints.FESTIVAL_SUBSCRIBE_CANCEL
        return requireNotNull(postHttpModel<BaseBean<SubscribedFestivalBean>>(getApi(fxzHost) + api, params, tokenHeader))
    }

    /**
     * 运势页的热门问题，第 [page] 页（从 1 起），一页 [pageSize] 条
     */
    suspend fun getHotQuestion(page: Int, pageSize: Int): BaseBean<QuestionData> {
        val params = HttpParams().apply {
            put("page", page)
            put("page_size", pageSize)
        }
        return requireNotNull(getHttpModel<BaseBean<QuestionData>>(getApi(fxzHost) + "/fortune/hot_questions", params))
    }

    /**
     * 档案的命主特点（标签列表）；参数加密后发送
     */
    suspend fun getChartData(name: String?, gender: String?, birthday: String?): BaseBean<UserChart> {
        // The plain path is reused for the signature headers while the parameters travel
        // encrypted. If encryption fails, null params are passed on to getHttpModel.
        val path = "/algorithm/v2/bzdjp/mingzhutedian"
        val params = HttpParams().apply {
            put("name", name)
            put("gender", gender)
            put("birthday", birthday)
        }
        return requireNotNull(getHttpModel<BaseBean<UserChart>>(getApi(fxzHost) + path,
            encryptionForHttpParams(params), HttpHeaderFactory.genDefaultHeads(fxzHost, "GET", path)))
    }

    /**
     * 用户的个人档案，一页 [pageSize] 条
     */
    suspend fun getRecordModelList(page: Int, pageSize: Int): ResultModel<RecordModel> =
        getRecordList("/archives/user", page, pageSize)

    /**
     * 用户的合婚档案，一页 [pageSize] 条
     */
    suspend fun getMarriageRecordList(page: Int, pageSize: Int): ResultModel<RecordModel> =
        getRecordList("/archives/marriage", page, pageSize)

    /**
     * 新增个人档案，返回服务端存下的档案（带 id）
     */
    suspend fun addUserProfile(record: RecordModel): RecordModel = addRecord("/archives/user", record)

    /**
     * 新增合婚档案，返回服务端存下的档案（带 id）
     */
    suspend fun addMarriageRecord(record: RecordModel): RecordModel = addRecord("/archives/marriage", record)

    /**
     * 删除档案，服务端确认删除时为 true
     */
    suspend fun deleteUserProfile(id: String): Boolean {
        // Unlike the other suspend calls, this one never throws on a null response: a missing bean
        // and a failed httpCheck both give false.
        val bean = deleteHttpModel<BaseBean<Any>>(getApi(fxzHost) + "/archives/user/" + id, null, tokenHeader)
        return bean?.httpCheck() == true
    }

    private suspend fun getRecordList(api: String, page: Int, pageSize: Int): ResultModel<RecordModel> {
        val params = HttpParams().apply {
            put("page", page)
            put("per_page", pageSize)
        }
        val bean = getHttpModel<BaseBean<ResultModel<RecordModel>>>(getApi(fxzHost) + api, params, tokenHeader)
        // Throws IllegalArgumentException when the response or its data is null, so an empty page
        // has to come back as a data object to be accepted.
        return requireNotNull(bean?.data)
    }

    private suspend fun addRecord(api: String, record: RecordModel): RecordModel {
        // The record is sent as a Gson JSON body. Without a login an empty header set is used, and
        // the request still goes out.
        val bean = HttpClient.post<BaseBean<RecordModel>>(getApi(fxzHost) + api)
            .headers(tokenHeader ?: HttpHeaders()).upJson(Gson().toJson(record)).get()
        return requireNotNull(bean?.data)
    }

    // ---- 易学FM（播放器、专辑、收藏、评论）----

    /** 带易起问token的请求头：收藏、点赞、评论都按易起问用户记 */
    private fun yqwHeaders(): HttpHeaders = HttpHeaders().apply {
        // put(it) copies every entry of the token header. The yiqiwen token is added whether or
        // not the account is logged in.
        tokenHeader?.let { put(it) }
        put("yqw-token", YqwTokenManager.getYqwToken())
    }

    /**
     * Inline with a reified T, so the full generic bean type reaches getHttpModel; shared by all
     * the yiqiwen GET calls below.
     */
    private suspend inline fun <reified T> fmGet(path: String, params: HttpParams): T =
        requireNotNull(getHttpModel<T>(getApi(fxzHost) + path, params, yqwHeaders()))

    /**
     * POST counterpart of fmGet, with the same headers and the same null check.
     */
    private suspend inline fun <reified T> fmPost(path: String, params: HttpParams): T =
        requireNotNull(postHttpModel<T>(getApi(fxzHost) + path, params, yqwHeaders()))

    /** 老师主页 */
    @JvmStatic
    fun getYqwTeacherHomeUrl(teacherUid: String?): String = yqwWebApi + "/teacher?uid=" + (teacherUid ?: "")

    /** 专辑详情与其音频；[type] 为 AlbumEnum 的 type（用户收藏专辑时 id 为用户），[sort] asc/desc */
    suspend fun getAlbumInfo(id: String?, type: String?, sort: String): BaseBean<AlbumDetails?> =
        fmGet(ApiEndpoints.FM_ALBUM_INFO, HttpParams().apply {
            // id is put even when it is null, while type is left out when it is null.
            put("id", id)
            type?.let { put("type", it) }
            put("sort", sort)
        })

    /** 订阅或取消订阅专辑 */
    suspend fun albumCollect(id: String?, isCollect: Boolean): BaseBean<Any?> =
        fmPost(ApiEndpoints.FM_ALBUM_COLLECT, HttpParams().apply {
            put("id", id)
            // The boolean is sent as 1 to collect and 0 to cancel; audioLike uses the same
            // mapping.
            put("is_favorite", if (isCollect) 1 else 0)
        })

    /** 收藏或取消收藏音频 */
    suspend fun audioLike(id: String?, isLike: Boolean): BaseBean<Any?> =
        fmPost(ApiEndpoints.FM_AUDIO_LIKE, HttpParams().apply {
            put("id", id)
            put("is_favorite", if (isLike) 1 else 0)
        })

    /** 记一次播放 */
    suspend fun audioPlaying(albumId: String?, audioId: String?, albumType: String?): BaseBean<Any?> =
        fmPost(ApiEndpoints.FM_AUDIO_PLAYING, HttpParams().apply {
            // All three ids are put as given, nulls included.
            put("album_id", albumId)
            put("audio_id", audioId)
            put("album_type", albumType)
        })

    suspend fun getAlbumCommentList(id: String?, page: Int, size: Int): BaseBean<PageBean<AlbumCommentData>?> =
        fmGet(ApiEndpoints.FM_ALBUM_COMMENT_LIST, HttpParams().apply {
            // The album and audio comment lists share id, page and per_page; only the endpoint and
            // the result type differ.
            put("id", id)
            put("page", page)
            put("per_page", size)
        })

    suspend fun getAudioCommentList(id: String?, page: Int, size: Int): BaseBean<PageBean<CommentData>> =
        fmGet(ApiEndpoints.FM_AUDIO_COMMENT_LIST, HttpParams().apply {
            put("id", id)
            put("page", page)
            put("per_page", size)
        })

    /** 评论点赞 */
    suspend fun audioCommentLike(audioId: String?, commentId: String?): BaseBean<Any?> =
        fmPost(ApiEndpoints.FM_AUDIO_COMMENT_LIKE, HttpParams().apply {
            // The audio id goes under id, and the comment's id under comment_id.
            put("id", audioId)
            put("comment_id", commentId)
        })

    suspend fun getFavoriteAlbumList(page: Int, size: Int): BaseBean<PageBean<Album>> =
        fmGet(ApiEndpoints.FM_FAVORITE_ALBUM_LIST, HttpParams().apply {
            put("page", page)
            put("per_page", size)
        })

    suspend fun getFavoriteAudioList(page: Int, size: Int): BaseBean<PageBean<Audio>> =
        fmGet(ApiEndpoints.FM_FAVORITE_AUDIO_LIST, HttpParams().apply {
            put("page", page)
            put("per_page", size)
        })

    /** 情感心理的话题，按页 */
    suspend fun getEmotionTopicList(page: Int, size: Int): BaseBean<PageBean<Topic>> =
        requireNotNull(getHttpModel<BaseBean<PageBean<Topic>>>(getApi(fxzHost) + "/api/v1/emotion/topics", HttpParams().apply {
            // Built without fmGet, so no headers at all are sent, not even the access token.
            put("page", page)
            put("per_page", size)
        }))

    // ---- 易起问的咨询与私聊（AdvisoryMessageUI 的两页）----

    /** 我问过的问题，按页 */
    suspend fun getAskList(page: Int, size: Int): BaseBean<PageBean<Ask>> =
        fmGet("/yiqiwen/v1/ask/list", HttpParams().apply {
            // Paged with per_page like the FM lists, and sent with the yiqiwen headers.
            put("page", page)
            put("per_page", size)
        })

    /** 删除一个（过期或被拒的）问题 */
    suspend fun askDelete(id: String?): BaseBean<Any?> =
        fmPost("/yiqiwen/v1/ask/delete", HttpParams().apply { put("id", id) })

    /** 提醒老师回答 */
    suspend fun askRemind(id: String?): BaseBean<Any?> =
        fmPost("/yiqiwen/v1/ask/remind", HttpParams().apply { put("id", id) })

    /** 与老师的私聊会话，按页 */
    suspend fun getConversationList(page: Int, size: Int): BaseBean<PageBean<Conversation>> =
        fmGet("/yiqiwen/v1/conversation/list", HttpParams().apply {
            put("page", page)
            put("per_page", size)
        })

    /** 与老师私聊的房间 */
    suspend fun getTeacherRoom(teacherUid: String?): BaseBean<Room> =
        fmPost(ApiEndpoints.TEACHER_ROOM, HttpParams().apply { put("teacher_uid", teacherUid) })

    /**
     * Looks the teacher up by uid through a GET, whereas getTeacherRoom POSTs teacher_uid.
     */
    suspend fun loadTeacherInfo(teacherUid: String?): BaseBean<TeacherDetails> =
        fmGet(ApiEndpoints.TEACHER_INFO, HttpParams().apply { put("uid", teacherUid) })
}
