/*
 * Loads a record's chart data from a remote endpoint, then decrypts and parses it, labels each
 * month with a solar date range and publishes the result through LiveData. After loading,
 * onPickerYear sets the chosen year and then calls onPickerMonth. That picks a month and calls
 * updateMonthAnalysis, which builds the analysis list and the unlock flag. The contact wrapper set
 * by onContactRefresh and the remembered currentMonth are shared by these steps.
 * onPickerYear(null) looks the year up in the loaded data, so it finds nothing until loadData has
 * succeeded.
 */
package com.velviria.quatator.vm

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.getSolarRange
import app.network.JsonResponseConverter
import com.google.gson.Gson
import com.talvavan.pay.http.HttpHeaderFactory
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.mvp.exception.DataCheckException
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper
import com.velviria.quatator.R
import com.velviria.quatator.activity.BaziVIPActivity
import com.velviria.quatator.bean.LiuYueYunCheng
import com.velviria.quatator.bean.YunCheng
import com.velviria.quatator.bean.YunChengMonth
import com.velviria.quatator.bean.QuataTorPaiPanData
import http.HttpClient as RequestFactory
import app.lunar.LunarCalendarUtil
import oms.mmc.util.CryptoUtils
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class LiuMonthVm : LoadingViewModel() {
    /**
     * Last month passed to updateMonthAnalysis (null clears it), read by isMonthPicker and re-run
     * by onContactRefresh.
     */
    private var currentMonth: YunChengMonth? = null
    /**
     * Stays null until onContactRefresh runs with a non-null matching id; the unlock check
     * receives it as is.
     */
    private var contactWrapper: ContactWrapper? = null

    /**
     * 是否付费解锁
     */
    private val unLockState: MutableLiveData<Boolean> = MutableLiveData()

    private val recordModelLiveData = MutableLiveData<RecordModel>()
    /**
     * Holds the last successfully fetched and annotated data; getYearData and onPickerYear read
     * from it.
     */
    private val quatatorDataLiveData = MutableLiveData<QuataTorPaiPanData>()
    private val pickerYearLiveData = MutableLiveData<LiuYueYunCheng>()
    private val analyseListLiveData = MutableLiveData<List<YunCheng>>()

    /**
     * 解析结果列表
     */
    fun getAnalyseListData(): MutableLiveData<List<YunCheng>> {
        return analyseListLiveData
    }

    /**
     * 选中的流年
     */
    fun getPickerYearData(): MutableLiveData<LiuYueYunCheng> {
        return pickerYearLiveData
    }


    val recordModel: MutableLiveData<RecordModel>
        get() = recordModelLiveData

    /**
     * The explicit record wins; otherwise it falls back to the current archive, and the !! throws
     * if that is also null.
     */
    private fun resolveRecord(): RecordModel = recordModel.value ?: ArchiveManager.currentArchives.value!!

    /**
     * Returns the entry at position, or null when no data is loaded or the position is negative or
     * past the end.
     */
    fun getYearData(position: Int): LiuYueYunCheng? {
        quatatorDataLiveData.value?.liu_yue_yun_cheng?.forEachIndexed { index, liuYueYunCheng ->
            if (position == index) return liuYueYunCheng
        }
        return null
    }

    fun getQuatatorData(): MutableLiveData<QuataTorPaiPanData> = quatatorDataLiveData

    /**
     * Compares with ==, so YunChengMonth's equals decides whether a month counts as picked.
     */
    fun isMonthPicker(month: YunChengMonth) = month == currentMonth
    fun isUnLock(): MutableLiveData<Boolean> = unLockState

    /**
     * The default is evaluated per call. The record is stored before onContactRefresh so that its
     * id check compares the record with itself and passes.
     */
    fun loadData(record: RecordModel = resolveRecord()) {
        recordModelLiveData.value = record
        onContactRefresh(record.id)
        doUILaunch {
            loading()
            // The fetch outcome is checked below: on success the data is annotated and published,
            // and any error goes to pullErrorConsumer.
            val result = doIOResult {
                fetchQuataTorData(record)
            }

            result.onCheckSuccess {
                it.liu_yue_yun_cheng?.forEach { liuYueYunCheng ->
                    liuYueYunCheng.yun_cheng?.forEach { yunChengMonth ->
                        val solarRange = getSolarRange(yunChengMonth.yue_fen_num, liuYueYunCheng.nian_fen)
                        if (solarRange != null)
                            yunChengMonth.solar_yue_fen_range =
                                    "(${DateFormatUtil.calendarFormat(solarRange[0]!!, "M.d")}" +
                                            "~${DateFormatUtil.calendarFormat(solarRange[1]!!, "M.d")})"
                    }
                }
                // Published only after annotation, so observers never see months without their
                // ranges.
                quatatorDataLiveData.value = it
                loadingSuccess()
            }?.onCheckError(pullErrorConsumer())

        }
    }

    private suspend fun fetchQuataTorData(record: RecordModel): QuataTorPaiPanData {
        //当前农历年及下一年
        val calendar = Calendar.getInstance()
        val calendarToLunar = LunarCalendarUtil.solarToLundar(calendar)
        val year = calendarToLunar.lunarYear
        // Requests the current lunar year and the next one, e.g. lunar year 2024 gives
        // "2024,2025".
        val years = "$year,${year + 1}"
        val birthday = record.getBirthday()
        // Reparses yyyyMMddHHmmss and keeps only the year to the hour, e.g. "19900101083000"
        // becomes "1990010108". The value is null when there is no birthday or the parse fails.
        val birthdayStr =
                if (birthday != null) DateFormatUtil.toDate(birthday, "yyyyMMddHHmmss")?.let { DateFormatUtil.dateFormat(it, "yyyyMMddHH") }
                else null
        val name = record.getName()
        val gender = record.getGender()
        // The signed path must match the one appended to the URL below, or the headers describe a
        // different request.
        val heads = HttpHeaderFactory.genDefaultHeads(
            HttpHeaderFactory.getAppHost(),
            HttpMethod.GET.toString(),
            "/algorithm/v1/bazi/paipan"
        )
        val httpParams = HttpParams()
        httpParams.put("name", name)
        httpParams.put("birthday", birthdayStr)
        httpParams.put("gender", gender)
        httpParams.put("year", years)
        httpParams.put("type", "All")
        //对请求参数进行加密
        val params =
            ApiClient.encryptionForHttpParams(httpParams)
        val api = ApiClient.getApi(ApiClient.getFxzHost()) + "/algorithm/v1/bazi/paipan"
        val request = RequestFactory.get<BaseBean<String>>(api)
        if (params != null) request.params(params)
        if (heads != null) request.headers(heads)
        val getRequest = request
            .cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)//有缓存则使用缓存，否则请求网络
            .cacheTime(TimeUnit.HOURS.toMillis(2)) //缓存超时时间
            .converter(
                JsonResponseConverter(BaseBeanStringTypeToken())
            )
            .adapt()
        // Bridges the blocking execute into a suspension. If the coroutine is cancelled, the
        // handler cancels the call, and once execute returns with the coroutine cancelled, nothing
        // is resumed.
        val baseBean = suspendCancellableCoroutine<BaseBean<String>> { continuation ->
            continuation.invokeOnCancellation(CancelCallOnCancellation(getRequest))
            //execute是同步方法
            val response = getRequest.execute()
            if (continuation.isCancelled) return@suspendCancellableCoroutine
            //检验请求结果
            if (response != null && response.isSuccessful) {
                if (continuation.isActive) continuation.resume(response.body())
            } else {
                // A failed response with a body becomes an HttpException. Otherwise the response's
                // own exception is used, or UnknownError when there is none, including when the
                // response itself is null.
                if (response?.rawResponse?.body() != null) {
                    if (continuation.isActive) continuation.resumeWithException(
                        HttpException(
                            response
                        )
                    )
                } else {
                    val throwable =
                        response?.exception ?: UnknownError()
                    if (continuation.isActive) continuation.resumeWithException(throwable)
                }
            }
        }
        val data: QuataTorPaiPanData?
        val json = baseBean.data
        // A null or empty decryption result, or a JSON parse failure, leaves data null. That
        // becomes a DataCheckException carrying the server msg (or "") and code 1006.
        val decrypt = CryptoUtils.decrypt(json)
        data = if (!decrypt.isNullOrEmpty()) {
            try {
                Gson().fromJson(decrypt, QuataTorPaiPanDataTypeToken().type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
        val quataTorPaiPanData = data
            ?: throw DataCheckException(baseBean.msg ?: "", 1006)
        return quataTorPaiPanData
    }

    /**
     * 刷新档案对应的联系人信息
     */
    fun onContactRefresh(recordId: String?) {
        // A null id is ignored. An id that differs from the current record's id is also ignored,
        // while any id is accepted when no record is set.
        if (recordId == null) return
        val recordModel = recordModel.value
        if (recordModel == null || recordModel.getId() == recordId) {
            contactWrapper = ServicePayManager.getContactWrapper(recordId)
            // Rebuilds the current month's analysis so its unlock flag reflects the new contact
            // wrapper.
            currentMonth?.let { updateMonthAnalysis(it) }
        }
    }

    /**
     * 切换月
     */
    fun onPickerMonth(targetMonthData: YunChengMonth? = null) {
        //月运程护盘切换
        if (targetMonthData != null) {
            // An explicitly chosen month is analysed directly, skipping the year-based default
            // below.
            updateMonthAnalysis(targetMonthData)
            return
        }
        //年运程护盘切换时触发
        val liuYueYunCheng = pickerYearLiveData.value
        if (liuYueYunCheng != null) {
            val currentLunar = LunarCalendarUtil.solarToLundar(Calendar.getInstance())
            val we = currentLunar.lunarMonth
            // Lunar months of 13 or more are reduced modulo 12, e.g. 13 gives 1 and 14 gives 2,
            // while 12 stays 12.
            val wef = if (we >= 13) we % 12
            else we
            // In the current lunar year the matching month is chosen. If none matches, nothing is
            // updated and the previous month and list remain.
            if (currentLunar.lunarYear.toString() == liuYueYunCheng.nian_fen) {
                liuYueYunCheng.yun_cheng?.forEach {
                    if (it.yue_fen_num == wef.toString()) {
                        updateMonthAnalysis(it)
                        return
                    }
                }
            } else liuYueYunCheng.yun_cheng?.let {
                    // In any other year the first month is used, and an empty or null month list
                    // leaves everything unchanged.
                    if (it.isNotEmpty()) updateMonthAnalysis(monthData = it[0])
                }
        } else updateMonthAnalysis(null)
    }

    /**
     * 切换年
     */
    fun onPickerYear(yearData: LiuYueYunCheng? = null) {
        if (yearData != null) {
            pickerYearLiveData.value = yearData
            //切换年运程，默认参数切换到当前月先
            onPickerMonth()
        } else {
            val calendar = Calendar.getInstance()
            // Matches against the Gregorian year, while onPickerMonth compares against the lunar
            // year, so the two can differ near the turn of the year.
            val year = calendar[Calendar.YEAR]
            quatatorDataLiveData.value?.liu_yue_yun_cheng?.forEach { liuYueYunCheng ->
                if (liuYueYunCheng.nian_fen == year.toString()) {
                    pickerYearLiveData.value = liuYueYunCheng
                    //切换年运程，默认参数切换到当前月先
                    onPickerMonth()
                    return
                }
            }
            // With no data loaded or no matching year, the year is cleared and onPickerMonth then
            // empties the analysis.
            pickerYearLiveData.value = null
            onPickerMonth()
        }
    }

    /**
     * 解析月运程并更新
     */
    fun updateMonthAnalysis(monthData: YunChengMonth?) {
        currentMonth = monthData
        val pickerYear: LiuYueYunCheng? = pickerYearLiveData.value
        val year = pickerYear?.nian_fen
        val month = monthData?.yue_fen_num

        val analyseList = mutableListOf<YunCheng>()
        // The unlock flag is computed and published even for a null month, with empty strings
        // passed for the missing year and month.
        val liuMonthUnLock = ServicePayManager.isLiuMonthUnLock(contactWrapper, year ?: "", month ?: "")
        unLockState.value = liuMonthUnLock
        // Builds five entries in a fixed order, each carrying the same unlock flag; a null month
        // yields an empty list.
        monthData?.let { data: YunChengMonth ->
            //综合本月总体运程分析
            analyseList.add(
                YunCheng(
                    ResourceUtils.getString(R.string.quatator_dymp_month_ztfx),
                    data.zhong_ti_yun_cheng,
                    liuMonthUnLock,
                    "综合本月总体运程分析"
                )
            )
            //综合本月财运分析
            analyseList.add(
                YunCheng(
                    ResourceUtils.getString(R.string.quatator_dymp_month_cyfx),
                    data.cai_yun_fen_xi,
                    liuMonthUnLock,
                    "综合本月财运分析"
                )
            )
            //综合本月婚姻情况分析
            analyseList.add(
                YunCheng(
                    ResourceUtils.getString(R.string.quatator_dymp_month_gqhyqk),
                    data.gan_qing_hun_yin_qing_kuang,
                    liuMonthUnLock,
                    "综合本月婚姻情况分析"
                )
            )
            //综合本月长辈上司关系分析
            analyseList.add(
                YunCheng(
                    ResourceUtils.getString(R.string.quatator_dymp_month_zbssgx),
                    data.zhang_bei_shang_si_guan_xi,
                    liuMonthUnLock,
                    "综合本月长辈上司关系分析"
                )
            )
            //综合本月子女下属关系分析
            analyseList.add(
                YunCheng(
                    ResourceUtils.getString(R.string.quatator_dymp_month_znxsgx),
                    data.zi_nv_xia_shu_guan_xi,
                    liuMonthUnLock,
                    "综合本月子女下属关系分析"
                )
            )
        }
        // The list is published after unLockState, so observers of the list can read an up-to-date
        // flag.
        analyseListLiveData.value = analyseList
    }

    /**
     * Starts BaziVIPActivity using the given view's context.
     */
    fun showPayDialog(contextView: View) {
        //打开VIP页面
        BaziVIPActivity.start(contextView.context)
    }
}
