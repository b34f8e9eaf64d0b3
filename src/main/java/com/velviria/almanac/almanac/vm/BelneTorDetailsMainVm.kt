/*
 * Holds the LiveData an almanac detail screen observes: full almanac data for a chosen date, the
 * special-day entries that apply to it, an explanation fetched over HTTP, and ad blocks split
 * between a title icon and a page list. Choosing a date in the cached dialog calls
 * onCalendarPicker. That stores currentDate, recomputes almanacData at once, then launches
 * getSpecialDays and loadExplain. getSpecialDay filters entries read from an asset JSON file by
 * per-id date rules. The tab list is fixed at construction, and getTabData clamps any index into
 * it.
 */
package com.velviria.almanac.almanac.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.almanac.bean.BelneTorExplain
import com.velviria.almanac.almanac.bean.SpecialDay
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.algorithmic.AlmanacManager
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.enum_.AlmanacType
import oms.mmc.widget.DatePickerView
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.AssetFileReader
import com.velviria.almanac.utils.Utils
import app.network.JsonResponseConverter
import app.callback.DateConverter
import app.callback.DatePickerDialog
import app.festival2.SpecialDayUtils
import http.HttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.min

class BelneTorDetailsMainVm : LoadingViewModel(){
    val almanacData = MutableLiveData<AlmanacData>()
    /**
     * Replaced with a new Calendar by onCalendarPicker rather than mutated in place.
     */
    var currentDate = Calendar.getInstance()
    private var datePickerDialog: DatePickerDialog? = null
    /**
     * Held weakly so the cached dialog's owner is not kept alive by this ViewModel; also compared
     * by identity to decide whether the dialog can be reused.
     */
    private var datePickerContext: WeakReference<Context>? = null
    val explainData = MutableLiveData<BelneTorExplain?>()
    val specialDayData = MutableLiveData<List<SpecialDay>>()
    val titleRightData= MutableLiveData<AdBlockModel>()
    val pageListData= MutableLiveData<List<AdBlockModel>>()
    /**
     * Sixteen fixed entries, so valid tab indexes are 0 to 15; getTabData clamps anything outside
     * that range.
     */
    val tabs= MutableLiveData<List<AlmanacType>>(mutableListOf(
        AlmanacType.YiJi,
        AlmanacType.ChongSha,
        AlmanacType.JiShen,
        AlmanacType.XiongSha,
        AlmanacType.HuangDao,
        AlmanacType.SiZhu,
        AlmanacType.XingYunShengXiao,
        AlmanacType.WuXing,
        AlmanacType.ErShiBaXiu,
        AlmanacType.TaiShen,
        AlmanacType.PengZuBaiJi,
        AlmanacType.ShiErShen,
        AlmanacType.WuHou,
        AlmanacType.RiLu,
        AlmanacType.LiuYao,
        AlmanacType.JinFuJing,
    ))


    /**
     * 获取特殊日期信息
     * @param context 上下文
     * @param calendar 日期
     * @return 特殊日期信息
     */
    fun getSpecialDay(context: Context, calendar: Calendar): MutableList<SpecialDay> {
        // 获取黄历数据
        val partData = AlmanacDataProvider.getPartData(context, calendar)
        // 读取特殊日期信息json
        val fileJson = AssetFileReader.getFileText(context, "special_days.json")
        // 将json转换为实体类
        var specialDays: List<SpecialDay>? = null
        // A missing or empty asset file skips parsing and ends in an empty result.
        if (!fileJson.isNullOrEmpty()) {
            try {
                // The TypeToken keeps the generic List element type, which erasure would otherwise
                // lose, so Gson builds SpecialDay objects.
                val type = object : TypeToken<List<SpecialDay?>?>() {}.type
                specialDays = Gson().fromJson(fileJson, type)
            } catch (e: Exception) {
                // A malformed file is only logged; specialDays stays null and is turned into an
                // empty list below.
                e.printStackTrace()
            }
        }
        if (specialDays == null) specialDays = ArrayList()
        val result: MutableList<SpecialDay> = ArrayList()
        // Every JSON entry is tested against every rule, but only the rule tied to its id can add
        // it. The result therefore follows JSON order, and two entries sharing a matching id are
        // both added.
        for (item in specialDays!!) {
            // Only this rule takes the Calendar itself; the rules that follow use partData or its
            // lunar part.
            if (SpecialDayUtils.isChiKouDay(calendar) && item.id == 1) {
                // 赤口日
                result.add(item)
            }
            if (SpecialDayUtils.isKongWangDay(partData.lunar) && item.id == 2) {
                // 空亡日
                result.add(item)
            }
            if (SpecialDayUtils.isSiFangHaoDay(partData.lunar) && item.id == 3) {
                // 四方耗日
                result.add(item)
            }
            if (SpecialDayUtils.isTianXiuFeiDay(partData.lunar) && item.id == 4) {
                // 天休废日
                result.add(item)
            }
            if (SpecialDayUtils.isSiBuXiangDay(partData.lunar) && item.id == 5) {
                // 四不相日
                result.add(item)
            }
            if (SpecialDayUtils.isShiEDaBaiDay(partData) && item.id == 6) {
                // 十恶大败日
                result.add(item)
            }
            if (SpecialDayUtils.isFuDuanDay(partData) && item.id == 7) {
                // 伏断日
                result.add(item)
            }
            // One id covers two rules, and the single if adds the entry once even when both are
            // true.
            if ((SpecialDayUtils.isShangWuDay(partData) || SpecialDayUtils.isXiaWuDay(partData))
                && item.id == 8
            ) {
                // 上弦午日 下弦午日
                result.add(item)
            }
            if (SpecialDayUtils.isShangShuoDay(partData) && item.id == 9) {
                // 上朔日
                result.add(item)
            }
            if (SpecialDayUtils.isHuoXingDay(partData) && item.id == 10) {
                // 火星日
                result.add(item)
            }
            if (SpecialDayUtils.isChangDuanXingDay(partData) && item.id == 11) {
                // 常断日
                result.add(item)
            }
            if (SpecialDayUtils.isJiuTuGuiDay(partData) && item.id == 12) {
                // 九土鬼日
                result.add(item)
            }
            if (SpecialDayUtils.isMieMoDay(partData) && item.id == 13) {
                // 灭没日
                result.add(item)
            }
            if (SpecialDayUtils.isShuiHenDay(partData) && item.id == 14) {
                // 水痕日
                result.add(item)
            }
            // Added for every date, with no rule to check.
            if (item.id == 15) {
                // id为15的条目始终加入
                result.add(item)
            }
            if (SpecialDayUtils.isXianXianSiZangRi(partData) && item.id == 16) {
                result.add(item)
            }
            if (SpecialDayUtils.isYangGongJiRi(partData) && item.id == 17) {
                // 阳公忌日
                result.add(item)
            }
            if (SpecialDayUtils.isYueJiRi(partData) && item.id == 18) {
                // 月忌日
                result.add(item)
            }
            if (SpecialDayUtils.isTanBingJiRi(partData) && item.id == 19) {
                // 探病忌日
                result.add(item)
            }
            if (SpecialDayUtils.isShenHaoGuiKuRi(partData) && item.id == 20) {
                // 神耗鬼哭日
                result.add(item)
            }
            if (AlmanacManager.isTianSheRi(partData) && item.id == 21) {
                // 天赦日
                result.add(item)
            }
        }
        return result
    }

    /**
     * 获取特殊日期信息
     * @param context 上下文
     * @param calendar 日期
     */
    fun getSpecialDays(context: Context, calendar: Calendar){
        // getSpecialDay runs inside doIOResult; on success the list is published, and on any error
        // an empty list is published so observers still get a value.
        doUILaunch {

            doIOResult {
                getSpecialDay(context,calendar)
            }.onCheckSuccess {
                specialDayData.value=it
            }.onCheckError {
                specialDayData.value=ArrayList()
            }

        }
    }

    /**
     * Setting LiveData.value must happen on the main thread, so this relies on the caller's
     * thread.
     */
    private fun handleAdData(model: AdDataModel?) {
        // 无广告数据时不更新
        val data = model?.data ?: return
        val adList: MutableList<AdBlockModel> = ArrayList()
        data.forEach { ad ->
            when (ad.flag) {
                "title_right_icon" -> titleRightData.value=ad
                else -> adList.add(ad)

            }
        }

        // Ads without the title flag keep their order here; an empty data list publishes an empty
        // page list.
        pageListData.value=adList
    }
    fun getTabData(position: Int): AlmanacType {
        // Clamps position into range, e.g. 20 becomes min(20, 15) = 15 and -3 becomes 0 through
        // coerceAtLeast.
        return tabs.value!![min(position, tabs.value!!.size - 1).coerceAtLeast(0)]
    }
    /**
     * 获取黄历解释数据
     */
    fun loadExplain() {
        doUILaunch {

            doIOResult {
                // The signed headers are built for the same host, method and path as the request
                // URL below, so the two must change together.
                val headers = HttpHeaderFactory.genDefaultHeads(
                    ApiClient.getFxzHost(),
                    HttpMethod.GET.toString(),
                    "/fees/lhl/explain"
                )
                val params = HttpParams()
                val request = HttpClient.get<BaseBean<BelneTorExplain>>(
                    ApiClient.getApi(ApiClient.getFxzHost()) + "/fees/lhl/explain"
                )
                // Turns the blocking call.execute() into a suspending result; execute runs
                // synchronously inside this block on the thread doIOResult uses.
                suspendCancellableCoroutine<BaseBean<BelneTorExplain>> { continuation ->
                    request.params(params)
                    if (headers != null) {
                        request.headers(headers)
                    }
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<BelneTorExplain>>() {}))
                    val call = request.adapt()
                    // Registered before execute so that cancelling the coroutine also cancels the
                    // in-flight HTTP call.
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    // After cancellation nothing is resumed, because the coroutine already ends
                    // with cancellation.
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            // The isActive checks make sure the continuation is resumed only while
                            // still active.
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            // 服务器有响应体但请求失败
                            val exception = HttpException(response)
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        } else {
                            // With no usable response, the call's own exception is rethrown, or
                            // UnknownError if there is none.
                            val exception: Throwable = response?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        }
                    }
                }
            }.onCheckSuccess(dataConsumer { data: BelneTorExplain ->
                data.parse()
                explainData.value=data
            }).onCheckError {

            }

        }
    }


    /**
     * 获取广告数据
     * */
    fun loadPageData(){
        // The fetched model, which may be null, goes to handleAdData, which splits it between the
        // two ad LiveData fields.
        ApiClient.getPageData("162") {
            handleAdData(it)
        }
    }

    fun onCalendarPicker(timeInMillis: Long) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        // Stored before the reloads so currentDate already matches the date they use.
        currentDate = calendar
        // 通过新的日期获取数据，通知View层刷新
        almanacData.value = (AlmanacDataProvider.getFullData(Utils.getApp(), calendar))
        // 通过新的日期获取特殊日期数据，通知View层刷新
        getSpecialDays(Utils.getApp(), calendar)
        // 通过新的日期获取黄历解释数据，通知View层刷新
        loadExplain()
    }

    /**
     * 显示日期选择器
     */
    fun showDatePickerDialog(context: Context) {
        // Reused while the same context is passed; a different context gets a new dialog.
        if (datePickerDialog == null || datePickerContext?.get() !== context) {
            // A new weak reference is stored with each new dialog so the identity check above
            // compares against that dialog's context.
            datePickerContext = WeakReference(context)
            datePickerDialog = DatePickerDialog(context, object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(
                    view: DatePickerView?,
                    chooseType: Int,
                    year: Int,
                    month: Int,
                    day: Int,
                    hour: Int,
                    minute: Int,
                    lunarShow: String?
                ) {
                    // The picker's chosen fields become a Calendar through DateConverter; a null
                    // result is ignored and the current date stays unchanged.
                    val c = DateConverter.getSolarCalendar(chooseType, year, month, day, hour, minute, lunarShow)
                    if (c != null) {
                        onCalendarPicker(c.timeInMillis)
                    }
                }
            })
        }
        // The dialog opens on the date currently shown, or on now if no almanac data has been
        // published yet.
        var calendar: Calendar? = almanacData.value?.solar
        if (calendar == null) {
            calendar = Calendar.getInstance()
        }
        // datePickerDialog is non-null here because the branch above assigns it whenever it was
        // null.
        datePickerDialog!!.show(calendar)
    }

}
