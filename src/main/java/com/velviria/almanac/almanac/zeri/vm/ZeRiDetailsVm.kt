/*
 * Backs a date-selection result details page by loading alternative lucky days, page ad blocks and
 * a matching Q&A entry into LiveData for the view. Call init with the chosen item first, because
 * isMarry and onMoreLuckDayClick read the zeriType it stores. loadOtherLuckDay either scans local
 * almanac days or queries the server; server results pass through filterLuckDays, which drops
 * clashing days before at most four are posted. getZeRiTips decrypts a bundled JSON asset and
 * picks one Q&A by id. loadPageData splits ad blocks by their flag.
 */
package com.velviria.almanac.almanac.zeri.vm

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import app.lunar.LunarCalendarUtil
import com.velviria.almanac.almanac.bean.ZeriQA
import com.velviria.almanac.almanac.zeri.bean.ResultData
import com.velviria.almanac.almanac.zeri.bean.ZeriResult
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.AssetFileReader
import com.velviria.almanac.util.DuiBaUrlUtil
import com.velviria.almanac.utils.Utils
import http.HttpClient
import almanac2.AlmanacRouter
import app.almanac.util.DateUtils
import app.almanac.util2.FileUtils
import app.almanac.util3.DateFormatUtil
import app.network.JsonResponseConverter
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ZeRiDetailsVm : LoadingViewModel() {
    /**
     * Set only by init. loadOtherLuckDay ignores this field and reads the type from the item it is
     * given.
     */
    var zeriType: ZeriType? = null
    /**
     * Holds at most four days. It is updated only when a load succeeds, so a failed load leaves
     * the previous list in place.
     */
    val otherLuckDayData = MutableLiveData<List<AlmanacData>>()

    val buttonData = MutableLiveData<AdBlockModel?>() //"zeri_result_details_button"
    val bottomBtnData = MutableLiveData<AdBlockModel?>() //"zeri_result_details_bottom"

    val pageListData = MutableLiveData<List<AdBlockModel>>() //其它数据

    val zeriQAData = MutableLiveData<ZeriQA?>()

    /**
     * Maps activity names to display categories. Several keys share one category, for example both
     * 理发 and 美甲浴足 map to 理发美甲.
     */
    val map = HashMap<String, String>()

    init {
        map["理发"] = "理发美甲"
        map["美甲浴足"] = "理发美甲"
        map["买房"] = "租房购房"
        map["探亲访友"] = "探亲访友"
        map["打扫卫生"] = "清洁扫除"
        map["清扫房屋"] = "清洁扫除"
        map["旅游出行"] = "旅游出行"
        map["签订合同"] = "签订合同"
        map["交易"] = "生意交易"
        map["纳财"] = "购买彩票"

    }

    /**
     * Reads the asset, encrypts it and saves the result under the same file name. getZeRiTips
     * decrypts the asset itself, so it expects the bundled asset to already hold encrypted text.
     */
    fun copyJsonFile(context: Context) {
        doUILaunch {
            doIOResult {
                val fileText = AssetFileReader.getFileText(context, "zeri.json")
                val encrypt = DuiBaUrlUtil.encrypt("YOUR_ZERI_FILE_KEY", fileText)
                val qaJson = encrypt
                FileUtils.saveStringToFile(context, "zeri.json", qaJson)
                return@doIOResult
            }.checkResult({


            }, pullErrorConsumer())
        }
    }

    fun getZeRiTips(context: Context?, id: Int) {
        doUILaunch {
            doIOResult {
                val encrypt =
                    DuiBaUrlUtil.decrypt("YOUR_ZERI_FILE_KEY", AssetFileReader.getFileText(context, "zeri.json"))
                var list: List<ZeriQA>? = null
                if (!encrypt.isNullOrEmpty()) {
                    try {
                        val type = object : TypeToken<List<ZeriQA>>() {}.type
                        list = Gson().fromJson<List<ZeriQA>?>(encrypt, type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // If decryption yields empty text or Gson throws, this returns an empty list
                // rather than failing. The lookup below then finds nothing.
                return@doIOResult list ?: ArrayList<ZeriQA>()
            }.onCheckSuccess { data: List<ZeriQA> ->
                val zeriQA: ZeriQA? = data.firstOrNull {
                    it.id == id
                }
                // Posts null when no entry has the requested id, so observers must handle a
                // missing Q&A.
                zeriQAData.value = zeriQA
            }.onCheckError {

            }
        }
    }

    /**
     * 初始化数据
     */
    fun init(item: ResultData.Item) {
        zeriType = item.zeriType
    }

    /**
     * 是否结婚
     */
    fun isMarry(): Boolean {
        // True only when the stored type id is 13 or 28. It is false before init is called.
        return (zeriType != null && zeriType!!.id == 13 ||
                zeriType != null && zeriType!!.id == 28)
    }

    /**
     * 其它吉日
     */
    fun loadOtherLuckDay(item: ResultData.Item) {
        val targetCalendar = Calendar.getInstance()
        targetCalendar.timeInMillis = item.timeStamp

        val context: Application = Utils.getApp()
        val zeriType = item.zeriType

        // Prefers name and falls back to shownName. The local scan matches this text as a
        // substring of each day's suitable-activities text.
        val type = zeriType.name ?: zeriType.shownName
        // Falls back to 13 when no type is present. That value also selects the server branch
        // below.
        val typeId = zeriType?.id ?: 13

        doUILaunch {
            doIOResult {
                val now = Calendar.getInstance()
                val data = ArrayList<AlmanacData>()
                val currentType = item.zeriType
                // Only type 13 asks the server. Every other type scans local almanac days forward
                // from today, one day at a time, and stops at four matches, at the end of the
                // same three-month window the server search uses, or on cancellation.
                if (currentType == null || currentType.id != 13) {
                    val scanEnd = Calendar.getInstance()
                    scanEnd.add(Calendar.MONTH, 3)
                    do {
                        // Skips the day the user already picked, so it is never offered again as
                        // an alternative.
                        if (DateUtils.isSameDay(now, targetCalendar)) {
                            now.add(Calendar.DAY_OF_MONTH, 1)
                        } else {
                            val fullData = AlmanacDataProvider.getFullData(context, now)
                            val strings = fullData.yidata.toString()
                            if (!TextUtils.isEmpty(strings)) {
                                if (strings.contains(type)) {
                                    data.add(fullData)
                                }
                            }
                            now.add(Calendar.DAY_OF_MONTH, 1)
                        }
                    } while (data.size < 4 && isActive && !now.after(scanEnd))
                    return@doIOResult data
                }
                val endCalendar = Calendar.getInstance()
                endCalendar.add(Calendar.MONTH, 3)

                // A missing birth date becomes timestamp 0. This is sent to the server as 0, and
                // filterLuckDays treats 0 as "no partner to check".
                val femaleCalendar: Calendar =
                    item.femaleCalendar ?: Calendar.getInstance().also { it.timeInMillis = 0L }
                val maleCalendar: Calendar =
                    item.maleCalendar ?: Calendar.getInstance().also { it.timeInMillis = 0L }

                val params = HttpParams()
                params.put("choice", type)
                params.put("choice_id", typeId)
                // The server expects seconds, so each millisecond value is divided by 1000.
                params.put("start", now.timeInMillis / 1000)
                params.put("end", endCalendar.timeInMillis / 1000)
                params.put("male", maleCalendar.timeInMillis / 1000)
                params.put("female", femaleCalendar.timeInMillis / 1000)
                params.put("page", 1)
                // Page 1 with a limit of 1000 fetches the whole three-month range in one request.
                params.put("limit", 1000)
                val request = HttpClient.get<ZeriResult>("https://api.almanac.example/api/v3/choice.json")
                // call.execute blocks inside this block on the IO dispatcher. Cancelling the
                // coroutine cancels the underlying call through invokeOnCancellation.
                val highRecommendDates = suspendCancellableCoroutine<ZeriResult> { cont ->
                    request.params(params)
                    request.converter(JsonResponseConverter<ZeriResult>(object : TypeToken<ZeriResult>() {}))
                    val call = request.adapt()
                    // 协程取消时同时取消请求
                    cont.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    // Once cancelled, the response is dropped and nothing is resumed. The
                    // continuation has already ended with a cancellation.
                    if (!cont.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (cont.isActive) {
                                cont.resume(body)
                            }
                        } else {
                            // A failed response that has a raw body becomes an HttpException.
                            // Without a body, the call's own exception is used, or UnknownError if
                            // there is none.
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
                // dates or its list may be null; filterLuckDays then returns an empty list and no
                // days are posted.
                val dates = highRecommendDates.dates
                // Keeps server order and stops after the first four days that pass the filter.
                for (it in filterLuckDays(dates?.list, targetCalendar, maleCalendar, femaleCalendar)) {
                    data.add(it)
                    if (data.size >= 4) {
                        break
                    }
                }
                return@doIOResult data
            }.onCheckSuccess {
                // Only success updates the LiveData. Errors are swallowed and observers see no
                // change.
                otherLuckDayData.value = it
            }.onCheckError {

            }
        }
    }

    /**
     * 加载闭包页数据
     */
    fun loadPageData() {
        // Fetches the blocks configured for page "264". A null model leaves all three LiveData
        // values untouched.
        ApiClient.getPageData("264") { model: AdDataModel? ->
            // 配置 广告数据
            if (model == null) return@getPageData
            val modelList = ArrayList<AdBlockModel>()

            for (it in model.data) {
                // Blocks with the two known flags go to dedicated LiveData, and if a flag repeats,
                // the later block wins. Every other block keeps its order in pageListData.
                when (it.flag) {
                    "zeri_result_details_button" -> {
                        buttonData.value = it
                    }

                    "zeri_result_details_bottom" -> {
                        bottomBtnData.value = it
                    }

                    else -> {
                        modelList.add(it)
                    }
                }
            }
            pageListData.value = modelList
        }
    }

    /**
     * 更多吉日
     */
    fun onMoreLuckDayClick(view: View) {
        // Does nothing until init has set a type.
        if (zeriType == null) return
        AlmanacRouter.launchZeriDate(view.context, zeriType)
    }


    /**
     * 过滤日期
     */
    fun filterLuckDays(
        data: List<ResultData.Item>?, startDay: Calendar,
        maleCalendar: Calendar,
        femaleCalendar: Calendar
    ): List<AlmanacData> {
        // Builds the full almanac day for each server item. Days that fall on the start day or
        // clash with a partner's zodiac are left out.
        val result = ArrayList<AlmanacData>()
        data?.forEach {
            val calendar = Calendar.getInstance()
            // Calendar months are zero-based, so a month value of 3 becomes index 2, which is
            // March.
            calendar.set(it.year.toInt(), it.month.toInt() - 1, it.day.toInt())
            // Moves the time of day before both the almanac lookup and the same-day comparison
            // with startDay.
            DateFormatUtil.toDayEnd(calendar)
            val fullData = AlmanacDataProvider.getFullData(Utils.getApp(), calendar)
            // Skip the item's own day, and any day whose animal index plus six (mod 12) equals a
            // partner's birth zodiac, whose year starts at 立春. Example: day animal 3 gives
            // (3 + 6) % 12 = 9, so a partner born in a year with animal index 9 drops that day. A
            // timestamp of 0 means no birth date was given, and that partner is not checked.
            if (DateUtils.isSameDay(startDay, calendar) ||
                maleCalendar.timeInMillis != 0L && (fullData.animal + 6) % 12 == LunarCalendarUtil.solarToLundar(
                    maleCalendar
                ).animal ||
                femaleCalendar.timeInMillis != 0L && (fullData.animal + 6) % 12 == LunarCalendarUtil.solarToLundar(
                    femaleCalendar
                ).animal
            ) return@forEach

            result.add(fullData)
        }
        // Returns an empty list for null or empty input.
        return result
    }
}
