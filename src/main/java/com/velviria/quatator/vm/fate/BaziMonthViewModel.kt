/*
 * Builds the item list for a monthly fortune screen from two chained HTTP requests whose responses
 * carry a string "data" field that is decrypted and then parsed by Gson. requestMonthQuataTor
 * fetches the base month data, clears monthItems, adds three holder items and hands the month to
 * requestJingSuanQuataTor. That second request puts a chart item, and possibly a question item, in
 * front of them, may append a "more" item, and publishes the list. monthRequestId is shared by
 * both steps so that a second-stage reply left over from an earlier base request is ignored.
 * generateMonthList separately builds the months that can be selected.
 */
package com.velviria.quatator.vm.fate

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.MonthData
import com.velviria.almanac.base.bean.QuataTorData
import com.velviria.almanac.base.util.OnlineDataManager
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.utils.Utils
import com.velviria.quatator.bean.fate.JingSuanMonthBean
import com.velviria.quatator.holder.month.FateMonthQuestionHolder
import com.velviria.quatator.holder.month.FateMonthYunListHolder
import app.fortune.MoreQuataTorBinder
import app.almanac.util3.DateFormatUtil
import app.http.coroutine.httpString
import fate.month.MonthChartHolder
import fate.month.MonthSpecialHolder
import fate.month.MonthYunHolder
import oms.mmc.util.CryptoUtils
import http.HttpClient
import java.util.Calendar

class BaziMonthViewModel : BaseBaziViewModel() {

    /**
     * Holds the very monthItems instance rather than a copy, so later edits to monthItems also
     * change the published value.
     */
    private val monthContentList = MutableLiveData<List<Any>>()
    /**
     * Shared accumulator for both requests; it is cleared only when a base request succeeds.
     */
    private val monthItems = mutableListOf<Any>() // 拼接数据集合
    /**
     * Generation counter, bumped once per base request and compared when each second-stage reply
     * arrives.
     */
    private var monthRequestId = 0

    fun getMonthContentList(): MutableLiveData<List<Any>> = monthContentList

    /**
     * 方法1: 逻辑生成月份列表 (2025-01 至 八字年份次年12月)
     */
    fun generateMonthList(recordModel: RecordModel?): List<Calendar> {
        val list = mutableListOf<Calendar>()
        // The end year is derived from this value, while the start is fixed at January 2025.
        val startYear = OnlineDataManager.getBaziYear()

        // 结束点：八字年份次年的12月31日
        val endTime: Calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, startYear + 1)
            set(Calendar.MONTH, Calendar.DECEMBER)
            set(Calendar.DAY_OF_MONTH, 31)
        }

        // 开始点：2025年 1月1日
        val startTime: Calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, 2025)
            set(Calendar.MONTH, Calendar.JANUARY)
            set(Calendar.DAY_OF_MONTH, 1)
        }

        // The cursor keeps the current time of day from getInstance. For a base year of 2025 the
        // last step, 2026-12-01, is still before the 2026-12-31 end, so 24 months are produced; if
        // the end falls before 2025, the list is empty.
        val c: Calendar = Calendar.getInstance().apply { timeInMillis = startTime.timeInMillis }
        while (c.before(endTime)){
            // Stores a separate copy, because the cursor c is mutated on every pass.
            val instance: Calendar = Calendar.getInstance().apply { timeInMillis = c.timeInMillis }
            list.add(instance)
            // 每次循环往后加一个月
            c.add(Calendar.MONTH, 1)
        }
        return list
    }

    /**
     * 方法2: 精算月运接口调用与数据拼接
     */
    private fun requestJingSuanQuataTor(user: RecordModel?, mCal: Calendar, hasMore: Boolean, quataTorData: MonthData) {
        // Captured without incrementing, so it equals the id set by the requestMonthQuataTor call
        // that started this request.
        val requestId = monthRequestId
        doUILaunch {
            doIOResult {
                val tag = HttpMethod.GET.toString()
                val baseHost = ApiClient.fxzHost

                // 1. 生成请求头 (不加密)
                val url: String = ApiClient.getApi(baseHost) + "/algorithm/v2/bzdjp/liuyueyunshi"
                val baseHeads = HttpHeaderFactory.genDefaultHeads(baseHost, tag, "/algorithm/v2/bzdjp/liuyueyunshi")
                baseHeads.put(SuperNetManager.addCommonParams())

                // 2. 生成参数
                val httpParameters = HttpParams()
                httpParameters.put("name", user?.name)
                // Reparses the stored yyyyMMddHHmmss birthday and sends it as yyyyMMddHHmm; a null
                // user yields null.
                httpParameters.put("birthday", user?.birthday
                    ?.let { DateFormatUtil.toDate(it, "yyyyMMddHHmmss") }
                    ?.let { DateFormatUtil.format(it, "yyyyMMddHHmm") })
                httpParameters.put("gender", user?.gender)
                httpParameters.put("mmc_lang", SuperNetManager.getLanguage())
                // The selected month is sent down to the minute.
                httpParameters.put("time", DateFormatUtil.format(mCal, "yyyyMMddHHmm"))

                // 3. 执行请求并获取字符串结果
                val result = httpString(HttpClient.get<String>(url), httpParameters, baseHeads, 2)

                // 4. 处理解密和反序列化
                val jsonObject = com.google.gson.JsonParser().parse(result).asJsonObject
                // The payload is an encrypted string inside "data" that is decrypted before being
                // deserialized.
                val data = jsonObject.get("data").asString
                GsonUtils.fromJson<JingSuanMonthBean>(
                    CryptoUtils.decrypt(data),
                    object : TypeToken<JingSuanMonthBean>() {}.type
                )
            }.onCheckSuccess {
                // Drops the reply if another base request started meanwhile, since monthItems may
                // already hold another month.
                if (requestId != monthRequestId) return@onCheckSuccess
                // 5. 将接口返回的月运内容插入到列表的第一项
                monthItems.add(0, MonthChartHolder.MonthChartItem(quataTorData, it.month, mCal))
                it.month?.questions?.let { questions ->
                    if(questions.isNotEmpty()) {
                        // Only the first question is shown.
                        monthItems.add(1,FateMonthQuestionHolder.MonthQuestionItem(questions[0], mCal))
                    }
                }
                if (hasMore) {
                    val context: Application = Utils.getApp()
                    val moreItem = getMoreItem(context)
                    monthItems.add(MoreQuataTorBinder.Item(moreItem))
                }
                monthContentList.value = monthItems
                loadingSuccess()
            }.onCheckError {
                // On failure the three base items are still published.
                if (requestId != monthRequestId) return@onCheckError
                monthContentList.value = monthItems
                loadingSuccess()
            }
        }
    }

    fun requestMonthQuataTor(
        user: RecordModel?, date: Calendar, hasMore: Boolean
    ) {

        val sBirthDay = user?.birthday ?: ""
        // Converted to yyyy-MM-dd HH:mm:ss; a missing user supplies an empty string.
        val sBirthday = DateFormatUtil.formatTime(sBirthDay, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss")
        // A null user or a non-male user both map to 0.
        val sex = if (user?.isMale == true) 1 else 0
        // Incremented before launching, so any second-stage reply still pending fails the id
        // check.
        monthRequestId++

        doUILaunch {
            doIOResult {
                val tag = HttpMethod.GET.toString()
                val baseHost = ApiClient.fxzHost
                val url = "${ApiClient.getApi(baseHost)}/algorithm/v1/newyunshi"

                // 1. 初始化请求头
                val baseHeads = HttpHeaderFactory.genDefaultHeads(baseHost, tag, "/algorithm/v1/newyunshi")

                // 构造 HttpParams
                val httpParameters = HttpParams()
                httpParameters.put("name", user?.name)
                httpParameters.put("gender", sex.toString())
                httpParameters.put("birthday", sBirthday)

                // The month is queried as of the last second of the given date.
                val time = DateFormatUtil.dateFormat(date.time, "yyyy-MM-dd 23:59:59")
                httpParameters.put("processTime", time)
                httpParameters.put("homePlace", "北京市-北京市-北京市")
                httpParameters.put("optionalList", 2)

                // 2. 参数加密
                val encryptParams = ApiClient.encryptionForHttpParams(httpParameters)
                // Unlike the second request, the parameters here are encrypted before sending.
                val result = httpString(HttpClient.get<String>(url), encryptParams, baseHeads, 2)

                // 3. 解密
                val jsonObject = JsonParser().parse(result).asJsonObject
                val data = jsonObject.get("data").asString
                val decryptData = CryptoUtils.decrypt(data)
                // A null parse result becomes an empty BaseBean, so success with no data takes the
                // empty-list branch below.
                GsonUtils.fromJson<BaseBean<QuataTorData>>(decryptData, object : TypeToken<BaseBean<QuataTorData>>() {}.type)
                ?: BaseBean<QuataTorData>()
            }.onCheckSuccess {
                // 4. 初始化当前月运数据
                monthItems.clear()
                val monthData: MonthData? = it.data?.month
                monthData?.let {
                    monthItems.add(MonthYunHolder.MonthYunItem(it, date))
                    monthItems.add(MonthSpecialHolder.MonthSpecialItem(it, date))
                    monthItems.add(FateMonthYunListHolder.MonthYunItem(it, date))
                    // The second request runs only when month data exists; without month data,
                    // the empty list is published here.
                    requestJingSuanQuataTor(user, date, hasMore, it)
                } ?: run {
                    monthContentList.value = monthItems
                    loadingSuccess()
                }

            }.onCheckError {
                // On failure monthContentList is left unchanged and no second request is made.
                loadingError()
            }
        }
    }
}
