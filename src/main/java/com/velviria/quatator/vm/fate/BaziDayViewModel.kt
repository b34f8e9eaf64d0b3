/*
 * Loads one person's daily fortune for a chosen date and turns it into display items published
 * through dayContentList. requestDayQuataTor runs three requests inside doIOResult: the encrypted
 * newyunshi fortune, the daily contents and the question data. On success it clears the shared
 * contentList and refills it in a fixed order, storing the items it builds in the public item
 * fields. requestDayStatus builds a separate status layout from requestNewYunShi into a fresh
 * list. requestDaily and requestQuestion work on the contentList and tagItem that an earlier load
 * left behind, so they assume requestDayQuataTor has already filled them. Every load reports its
 * outcome through loadingSuccess or loadingError.
 */
package com.velviria.quatator.vm.fate

import androidx.lifecycle.MutableLiveData
import app.fortune.MoreQuataTorBinder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.QuataTorData
import com.velviria.almanac.base.util.OnlineDataManager
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.util.alc.LocaleManager
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.utils.Utils
import com.velviria.quatator.bean.DailyBean
import com.velviria.quatator.bean.fate.JingSuanDayBean
import com.velviria.quatator.holder.today.FateDayShiChenHolder
import com.velviria.quatator.holder.status.StatusDayShiChenHolder
import rn.StatusDayFirstHolder
import rn.StatusDaySecondHolder
import rn.StatusDayThirdHolder
import com.velviria.quatator.holder.today.FateQuestionHolder
import app.network.JsonResponseConverter
import app.almanac.util3.DateFormatUtil
import app.almanac.util.DateUtils
import fate.holder.DayChartHolder
import fate.holder.DayTagHolder
import fate.holder.DayYunHolder
import app.http.coroutine.httpString
import http.HttpClient
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.util.CryptoUtils
import java.util.Calendar
import java.util.TimeZone
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/*
*   八字每日运势 ViewModel类
*/
class BaziDayViewModel : BaseBaziViewModel() {

    /**
     * Set on each successful requestDayQuataTor and null before the first one; the same object is
     * also added to contentList.
     */
    var chartItem: DayChartHolder.DayChartItem? = null

    /**
     * Replaced on every successful load, like chartItem, and placed right after it in contentList.
     */
    var yunItem: DayYunHolder.DayYunItem? = null

    // 十二时辰 数据
    var shiChenItem: FateDayShiChenHolder.ShiChenItem? = null

    // 每日一语 数据
    var tagItem: DayTagHolder.DayTagItem? = null

    // 关键提问 数据
    var questionItem: FateQuestionHolder.QuestionDayItem? = null

    /**
     * One list instance is reused across loads and assigned directly as dayContentList's value, so
     * observers hold this same mutable list, and clearing it also changes what they see.
     */
    private val contentList = mutableListOf<Any>()

    /**
     * Set through value, which LiveData allows only on the main thread. requestDayQuataTor
     * publishes contentList here, while requestDayStatus publishes its own separate list.
     */
    val dayContentList = MutableLiveData<List<Any>>()

    /**
     * Result of the three requests; dayQuataTor alone decides whether loading succeeded.
     */
    data class DayQuataTorResp(val dayQuataTor: QuataTorData?, val dailyContent: DailyBean?, val questionRes: JingSuanDayBean?)

    // 生成日期列表
    fun generateDayList(): List<Calendar> {
        // Holds one Calendar per day, each a separate instance, so callers may change one without
        // shifting the others.
        val list = mutableListOf<Calendar>()
        // The end of the range depends on this year; the start is fixed at 1 January 2025.
        val year = OnlineDataManager.getBaziYear()

        // Calendar.getInstance keeps the current time of day, so both bounds share roughly the
        // same clock time and only the dates matter.
        val yearMax = Calendar.getInstance().apply {
            set(Calendar.YEAR, year + 1)
            set(Calendar.MONTH, Calendar.JANUARY)
            set(Calendar.DAY_OF_MONTH, 31)
        }
        // Created after yearMax, so its milliseconds are equal or slightly later. On 31 January of
        // year + 1 it is therefore not before yearMax, and that day is left out.
        val yearMin = Calendar.getInstance().apply {
            set(Calendar.YEAR, 2025)
            set(Calendar.MONTH, Calendar.JANUARY)
            set(Calendar.DAY_OF_MONTH, 1)
        }
        // Example: year 2025 gives 2025-01-01 through 2026-01-30, which is 395 days. If 31 January
        // of year + 1 falls before 1 January 2025, the list is empty.
        while (yearMin.before(yearMax)) {
            // 新建 yearCal，避免 yearMin.add(...) 的影响
            val yearCal = Calendar.getInstance().apply { timeInMillis = yearMin.timeInMillis }
            list.add(yearCal) // 添加 yearMin 副本
            yearMin.add(Calendar.DATE, 1)
        }
        return list
    }

    /**
     * Set hasMore to false to leave out the trailing MoreQuataTorBinder item. A null user is still
     * sent, with a null name, gender 0 and an empty birthday.
     */
    fun requestDayQuataTor(user: RecordModel?, date: Calendar, hasMore: Boolean = true) {
        val birthday = user?.birthday ?: ""
        // The stored birthday is reformatted from the yyyyMMddHHmmss pattern to yyyy-MM-dd
        // HH:mm:ss, for example 19900101083000 becomes 1990-01-01 08:30:00.
        val birthdayFateStr = DateFormatUtil.formatTime(birthday, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss")
        // Any user that is not male gets 0, and so does a null user.
        val gender = if (user?.isMale == true) 1 else 0
        doUILaunch {
            val result = doIOResult {
                // Each async is awaited at once, so the three requests run one after another; an
                // exception from the fortune request leaves the block without a DayQuataTorResp.
                val dayRes = async {
                    val name = user?.name
                    val gender2 = gender.toString()
                    // Used only to sign the headers; the URL below repeats the same path, so
                    // change both together.
                    val dayQuataTorApi: String = "/algorithm/v1/newyunshi"

                    // The headers are generated for a GET on this host and path, so they must
                    // match the URL that is called.
                    val headers = HttpHeaderFactory.genDefaultHeads(
                        ApiClient.fxzHost,
                        HttpMethod.GET.toString(),
                        dayQuataTorApi
                    )

                    // The fields and formats are the same as in requestNewYunShi; keep the two in
                    // step.
                    val dayQuataTorParams = HttpParams()
                    dayQuataTorParams.put("name", name)
                    dayQuataTorParams.put("gender", gender2)
                    dayQuataTorParams.put("birthday", birthdayFateStr)
                    // The pattern's time part holds no pattern letters, so the date is sent as its
                    // last second, for example 2025-03-08 23:59:59.
                    dayQuataTorParams.put("processTime", DateFormatUtil.dateFormat(date.time, "yyyy-MM-dd 23:59:59"))
                    // A fixed homePlace is sent whatever the user's record holds.
                    dayQuataTorParams.put("homePlace", "北京市-北京市-北京市")
                    dayQuataTorParams.put("optionalList", 0)
                    // The encrypted copy is sent, not dayQuataTorParams.
                    val newQuataTorParams = ApiClient.encryptionForHttpParams(dayQuataTorParams)

                    // The body is read as a raw string, because it must be decrypted before it can
                    // be parsed.
                    val httpData =
                        httpString(
                            HttpClient.get<String>(ApiClient.getApi(ApiClient.fxzHost) + "/algorithm/v1/newyunshi"),
                            newQuataTorParams,
                            headers,
                            2
                        )
                    // The reply is a JSON object whose data field is an encrypted string. If the
                    // field is missing or the body is not an object, this throws and no result is
                    // built.
                    val asString = JsonParser().parse(httpData).asJsonObject["data"].asString
                    val entryStr = CryptoUtils.decrypt(asString)
                    // The decrypted text is parsed as BaseBean of QuataTorData. The value may be
                    // null, which is why the result below uses dayRes?.data.
                    GsonUtils.fromJson<BaseBean<QuataTorData>>(
                        entryStr,
                        object : TypeToken<BaseBean<QuataTorData?>?>() {}.type
                    )
                }.await()
                // runCatching plus getOrNull turns any failure of the daily request into null, so
                // missing daily text never fails the whole load.
                val dailyRes = async { runCatching {
                    // Wraps the blocking execute call in a suspension; the block runs execute on
                    // the calling thread and resumes with its outcome.
                    suspendCancellableCoroutine<DailyBean> { cont ->
                        val lang = LocaleManager.getLocaleParam(Utils.getApp())
                        val timeZone = TimeZone.getDefault().id

                        val dailyParams = HttpParams()
                        dailyParams.put("lang", lang)
                        dailyParams.put("timezone", timeZone)

                        val url = ApiClient.getApi("daily-api.example") + "/api/v3/daily/contents"
                        val dailyData = HttpClient.get<DailyBean>(url).apply {
                            params(dailyParams)
                            // The HTTP library's cache mode keeps a valid response for the current
                            // day.
                            cacheMode(CacheMode.VALID_FOR_TODAY)
                            cacheTime(2)
                            converter(JsonResponseConverter<DailyBean>(object : TypeToken<DailyBean>() {}))
                        }.adapt()

                        // Cancelling the coroutine cancels the underlying call as well.
                        cont.invokeOnCancellation {
                            dailyData.cancel()
                        }
                        val response = dailyData.execute()
                        // After cancellation the response is dropped. The isActive checks make
                        // sure the continuation is resumed at most once.
                        if (!cont.isCancelled) {
                            if (response != null && response.isSuccessful) {
                                if (cont.isActive) {
                                    cont.resume(response.body())
                                }
                            } else {
                                // A failed response that still has a raw body becomes an
                                // HttpException. Otherwise the response's own exception is used,
                                // or UnknownError when there is none.
                                val body = response?.rawResponse?.body()
                                if (body != null) {
                                    val e = HttpException(response)
                                    if (cont.isActive) {
                                        cont.resumeWithException(e)
                                    }
                                } else {
                                    val exception = response?.exception ?: UnknownError()
                                    if (cont.isActive) {
                                        cont.resumeWithException(exception)
                                    }
                                }
                            }
                        }
                    }
                }.getOrNull() }.await()
                // Failures here also become null, so only the fortune request can decide whether
                // the load fails.
                val questionRes = async { runCatching {
                    val headers = HttpHeaderFactory.genDefaultHeads(
                        ApiClient.fxzHost,
                        HttpMethod.GET.toString(),
                        "/algorithm/v2/bzdjp/meiriyunshi"
                    )
                    val paramsNet = SuperNetManager
                    // SuperNetManager's common parameters are added to the headers, not to the
                    // query.
                    headers.put(paramsNet.addCommonParams())

                    val questionParams = HttpParams()
                    questionParams.put("name", user?.name)
                    // The date is sent to the minute, for example 2025-03-08 09:15 becomes
                    // 202503080915.
                    questionParams.put("time", DateFormatUtil.format(date, "yyyyMMddHHmm"))
                    // Example: 19900101083000 becomes 199001010830. The value is null when the
                    // user or birthday is null, or when parsing yields null.
                    questionParams.put(
                        "birthday",
                        user?.birthday?.let { DateFormatUtil.toDate(it, "yyyyMMddHHmmss") }
                            ?.let { DateFormatUtil.format(it, "yyyyMMddHHmm") }
                    )
                    // This request sends the record's own gender value, while newyunshi sends the
                    // 1/0 value.
                    questionParams.put("gender", user?.gender)
                    questionParams.put("mmc_lang", paramsNet.getLanguage())
                    questionParams.put("type", "today")

                    val callUrl =
                        ApiClient.getApi(ApiClient.fxzHost) + "/algorithm/v2/bzdjp/meiriyunshi"
                    // These parameters go out unencrypted, unlike newyunshi; only the reply's data
                    // field is decrypted.
                    val httpData = httpString(HttpClient.get<String>(callUrl), questionParams, headers, 2)
                    val asString = JsonParser().parse(httpData).asJsonObject["data"].asString
                    val entryStr = CryptoUtils.decrypt(asString)
                    GsonUtils.fromJson<JingSuanDayBean>(
                        entryStr,
                        object : TypeToken<JingSuanDayBean?>() {}.type
                    )
                }.getOrNull() }.await()
                // dayRes may be null, so dayQuataTor may be null as well.
                DayQuataTorResp(dayRes?.data, dailyRes, questionRes)
            }
            result.onCheckSuccess {
                // Only the quatator data decides success; the daily and question parts just add
                // items when present.
                if (it.dayQuataTor?.today != null) {
                    // Clearing first stops items from a previously loaded date from staying in the
                    // list.
                    contentList.clear()
                    // today is non-null here, so the content below is always published.
                    it.dayQuataTor.today?.let { today ->
                        // 处理所有可能为 null 的属性,避免潜在的空指针异常,确保只有在条件满足时才将对象添加到列表中
                        yunItem = DayYunHolder.DayYunItem(today, date)
                        // The fields are reassigned here, but tagItem and questionItem are only
                        // replaced when new data matches, so they can still hold a previous date's
                        // items.
                        chartItem = DayChartHolder.DayChartItem(today, date)
                        // 十二时辰
                        shiChenItem = today.new_figures?.let { newFigures ->
                            FateDayShiChenHolder.ShiChenItem(newFigures, date)
                        }
                        // The resulting order is chart, yun, twelve-hour, tag, question, then
                        // more; fields left null are skipped.
                        chartItem?.let { contentList.add(it) }
                        yunItem?.let { contentList.add(it) }
                        // 十二时辰
                        shiChenItem?.let { contentList.add(it) }
                        // Entry times are in seconds and are multiplied by 1000 for comparison.
                        // The first entry on the same day becomes the tag; for example, time
                        // 1741392000 is 2025-03-08 00:00 UTC.
                        it.dailyContent?.let { bean ->
                            for (t in bean.data) {
                                if (DateUtils.isSameDay(t.time * 1000, date.timeInMillis)) {
                                    tagItem = DayTagHolder.DayTagItem(today, date, t.body)
                                    tagItem?.let { tag -> contentList.add(tag) }
                                    break
                                }
                            }
                        }
                        // A question item is added only when the question list exists and is not
                        // empty.
                        val questionToday = it.questionRes?.today
                        questionToday?.questions?.let { questionList ->
                            if (questionList.isNotEmpty()) {
                                questionItem = FateQuestionHolder.QuestionDayItem(questionToday, date)
                                questionItem?.let { question -> contentList.add(question) }
                            }
                        }

                        // 添加更多数据
                        if (hasMore) {
                            val context = Utils.getApp()
                            // getMoreItem builds the trailing entry from the application context.
                            val moreItem = getMoreItem(context)
                            contentList.add(MoreQuataTorBinder.Item(moreItem))
                        }
                        // Assigns the same contentList instance again, so observers are notified
                        // even though the reference has not changed.
                        dayContentList.value = contentList
                    }
                    // Called after publishing, so the list is already set when success is
                    // reported.
                    loadingSuccess()
                } else {
                    // 运势数据为空时按加载失败处理
                    loadingError()
                }
            }.onCheckError {
                // Reached when doIOResult reports an error, for example when the fortune request
                // throws; contentList is left as it was.
                loadingError()
            }
        }
    }

    /**
     * 状态页：user 在 date 这天的运势排成今日状态、好坏状态、十二时辰与今日标签四块，发布到 dayContentList。
     * 没有当天的运势时按加载失败处理。
     */
    fun requestDayStatus(user: RecordModel?, date: Calendar) {
        // Builds a new list instead of touching contentList, so state kept for requestDaily and
        // requestQuestion is not changed.
        doUILaunch {
            doIOResult { requestNewYunShi(user, date) }.onCheckSuccess {
                // A null response, null data or null today is treated as a loading error.
                val today = it?.data?.today
                if (today == null) {
                    loadingError()
                    return@onCheckSuccess
                }
                // Example: when new_figures is null the list holds three items (first, second,
                // third); otherwise the twelve-hour item comes before the third.
                val list = mutableListOf<Any>(
                    StatusDayFirstHolder.StatusDayItem(today, date),
                    StatusDaySecondHolder.StatusDaySecondItem(today, date)
                )
                today.new_figures?.let { figures -> list.add(StatusDayShiChenHolder.ShiChenItem(figures, date)) }
                list.add(StatusDayThirdHolder.StatusDayThirdItem(today, date))
                // Replaces whatever list dayContentList held, including the shared contentList.
                dayContentList.value = list
                loadingSuccess()
            }.onCheckError {
                loadingError()
            }
        }
    }

    /** 一天的运势（newyunshi）：参数加密发送，应答的 data 解密后是 BaseBean */
    private suspend fun requestNewYunShi(user: RecordModel?, date: Calendar): BaseBean<QuataTorData>? {
        // Same request as the first step of requestDayQuataTor, with the same parameters,
        // encryption and decryption.
        val api = "/algorithm/v1/newyunshi"
        val headers = HttpHeaderFactory.genDefaultHeads(ApiClient.fxzHost, HttpMethod.GET.toString(), api)
        val params = HttpParams()
        params.put("name", user?.name)
        params.put("gender", (if (user?.isMale == true) 1 else 0).toString())
        params.put("birthday", DateFormatUtil.formatTime(user?.birthday ?: "", "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss"))
        params.put("processTime", DateFormatUtil.dateFormat(date.time, "yyyy-MM-dd 23:59:59"))
        params.put("homePlace", "北京市-北京市-北京市")
        params.put("optionalList", 0)
        val httpData = httpString(
            HttpClient.get<String>(ApiClient.getApi(ApiClient.fxzHost) + api),
            ApiClient.encryptionForHttpParams(params),
            headers,
            2
        )
        // Throws if the reply has no data string, which ends in requestDayStatus's onCheckError.
        val entryStr = CryptoUtils.decrypt(JsonParser().parse(httpData).asJsonObject["data"].asString)
        return GsonUtils.fromJson<BaseBean<QuataTorData>>(entryStr, object : TypeToken<BaseBean<QuataTorData?>?>() {}.type)
    }

    // 请求一日一语
    private fun requestDaily(date: Calendar) {
        // Updates the tag item in place and assumes an earlier requestDayQuataTor left a non-null
        // tagItem and at least two items in contentList.
        doUILaunch {
            val dailyBean = async {
                suspendCancellableCoroutine<DailyBean> { cont ->
                    val lang = LocaleManager.getLocaleParam(Utils.getApp())
                    val timeZone = TimeZone.getDefault().id

                    val dailyParams = HttpParams()
                    dailyParams.put("lang", lang)
                    dailyParams.put("timezone", timeZone)

                    val url = ApiClient.getApi("daily-api.example") + "/api/v3/daily/contents"
                    val dailyData = HttpClient.get<DailyBean>(url).apply {
                        params(dailyParams)
                        cacheMode(CacheMode.VALID_FOR_TODAY)
                        cacheTime(2)
                        converter(JsonResponseConverter<DailyBean>(object : TypeToken<DailyBean>() {}))
                    }.adapt()

                    cont.invokeOnCancellation {
                        dailyData.cancel()
                    }
                    val response = dailyData.execute()
                    if (!cont.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            if (cont.isActive) {
                                cont.resume(response.body())
                            }
                        } else {
                            val body = response?.rawResponse?.body()
                            if (body != null) {
                                val e = HttpException(response)
                                if (cont.isActive) {
                                    cont.resumeWithException(e)
                                }
                            } else {
                                val exception = response?.exception ?: UnknownError()
                                if (cont.isActive) {
                                    cont.resumeWithException(exception)
                                }
                            }
                        }
                    }
                }
            }.await()
            // The result of this second request is the one that drives the update in
            // onCheckSuccess.
            doIOResult {
                suspendCancellableCoroutine<DailyBean> { cont ->
                    val lang = LocaleManager.getLocaleParam(Utils.getApp())
                    val timeZone = TimeZone.getDefault().id

                    val dailyParams = HttpParams()
                    dailyParams.put("lang", lang)
                    dailyParams.put("timezone", timeZone)

                    val url = ApiClient.getApi("daily-api.example") + "/api/v3/daily/contents"
                    val dailyData = HttpClient.get<DailyBean>(url).apply {
                        params(dailyParams)
                        cacheMode(CacheMode.VALID_FOR_TODAY)
                        cacheTime(2)
                        converter(JsonResponseConverter<DailyBean>(object : TypeToken<DailyBean>() {}))
                    }.adapt()

                    cont.invokeOnCancellation {
                        dailyData.cancel()
                    }
                    val response = dailyData.execute()
                    if (!cont.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            if (cont.isActive) {
                                cont.resume(response.body())
                            }
                        } else {
                            val body = response?.rawResponse?.body()
                            if (body != null) {
                                val e = HttpException(response)
                                if (cont.isActive) {
                                    cont.resumeWithException(e)
                                }
                            } else {
                                val exception = response?.exception ?: UnknownError()
                                if (cont.isActive) {
                                    cont.resumeWithException(exception)
                                }
                            }
                        }
                    }
                }
            }.onCheckSuccess {
                // Uses the first entry that falls on the same day as date; when none matches,
                // nothing is published.
                for (dailyItem in it.data) {
                    val todayCal = Calendar.getInstance()
                    todayCal.add(Calendar.DATE, 1)
                    if (DateUtils.isSameDay(dailyItem.time * 1000, date.timeInMillis)) {
                        tagItem?.dailyContent = dailyItem.body
                        // Overwrites index 1; tagItem!! throws if no tag item exists, and so does
                        // the index if contentList holds fewer than two items.
                        contentList[1] = tagItem!!
                        dayContentList.value = contentList
                        break
                    }
                }
            }
        }
    }

    // 关键提问
    private fun requestQuestion(model: RecordModel?, date: Calendar) {
        // Fetches the question data for model on date. A successful reply changes nothing, and an
        // error republishes contentList.
        doUILaunch {
            doIOResult {
                val headers = HttpHeaderFactory.genDefaultHeads(
                    ApiClient.fxzHost,
                    HttpMethod.GET.toString(),
                    "/algorithm/v2/bzdjp/meiriyunshi"
                )
                val paramsNet = SuperNetManager
                headers.put(paramsNet.addCommonParams())

                val questionParams = HttpParams()
                questionParams.put("name", model?.name)
                questionParams.put("time", DateFormatUtil.format(date, "yyyyMMddHHmm"))
                questionParams.put(
                    "birthday",
                    model?.birthday?.let { DateFormatUtil.toDate(it, "yyyyMMddHHmmss") }
                        ?.let { DateFormatUtil.format(it, "yyyyMMddHHmm") }
                )
                questionParams.put("gender", model?.gender)
                questionParams.put("mmc_lang", paramsNet.getLanguage())
                questionParams.put("type", "today")

                val callUrl =
                    ApiClient.getApi(ApiClient.fxzHost) + "/algorithm/v2/bzdjp/meiriyunshi"
                val httpData = httpString(HttpClient.get<String>(callUrl), questionParams, headers, 2)
                val asString = JsonParser().parse(httpData).asJsonObject["data"].asString
                val entryStr = CryptoUtils.decrypt(asString)
                GsonUtils.fromJson<JingSuanDayBean>(
                    entryStr,
                    object : TypeToken<JingSuanDayBean?>() {}.type
                )
            }.onCheckSuccess {

            }.onCheckError {
                // Publishes the existing contentList again unchanged, which notifies observers.
                dayContentList.value = contentList
            }
        }
    }

}
