/*
 * Builds the item list for the FeiXing screen from three sources: star data computed for a chosen
 * date, ad blocks from page data, and explain sections fetched over HTTP. Each loader stores its
 * result in its own field and then calls updateItems. updateItems rebuilds the whole list from
 * whatever has arrived so far, so the loaders may finish in any order and a missing part is simply
 * left out. The date picker and onModeChange both go through onCalendarPicker, which reads the
 * current mode when it computes.
 */
package com.velviria.almanac.almanac.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.almanac.bean.FeiXingData
import com.velviria.almanac.almanac.bean.BelneTorExplain
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.algorithmic.FeiXingCalculator
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import oms.mmc.widget.DatePickerView
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.setting.FeiXingMode
import com.velviria.almanac.setting.FeiXingModeHelper
import com.velviria.almanac.utils.Utils
import app.network.JsonResponseConverter
import app.callback.DateConverter
import app.callback.DatePickerDialog
import http.HttpClient
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel
import app.provider.ProviderRegistry
import app.almanac.util2.MmkvSettings
import java.lang.ref.WeakReference
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class FeiXingViewModel(

) : LoadingViewModel() {

    /**
     * Created lazily by showDatePickerDialog, and rebuilt when a different context asks for it.
     */
    var datePickerDialog: DatePickerDialog? = null

    /**
     * Compared by identity against the caller's context to decide whether the existing dialog can
     * be reused.
     */
    private var datePickerContext: WeakReference<Context>? = null

    /**
     * Stays null until page data arrives, so updateItems adds no blocks before then.
     */
    var adBlocks: MutableList<AdBlockModel>? = null

    /**
     * Set by onCalendarPicker; its solar date is where the date picker opens.
     */
    val almanacData: MutableLiveData<AlmanacData> = MutableLiveData()

    /**
     * Holds FeiXingData first, then the ad blocks, then the explain sections, in that order.
     */
    val itemListData: MutableLiveData<List<Any>> = MutableLiveData()

    /**
     * The last computed result; onModeChange reuses its calendar to recompute for the same date.
     */
    private var feiXingData: FeiXingData? = null

    private var belneTorExplain: BelneTorExplain? = null

    // VIP modes fall back to the traditional mode for non-VIP users
    var mode = FeiXingModeHelper.getFeiXingMode(MmkvSettings.getStringData("FEIXING_MODE")).run {
        // The mode is read once, when the view model is built; after that only onModeChange sets
        // it.
        if (this.isVip() && !ServicePayManager.isVip()) {
            FeiXingMode.TraditionalMode
        } else {
            this
        }
    }

    /**
     * Runs fetchExplain through doIOResult; on success the explain is parsed before the list is
     * rebuilt. Errors are ignored, so the list then has no explain sections.
     */
    fun loadExplain() {
        doUILaunch({
            val resultData = doIOResult { fetchExplain() }
            resultData.onCheckSuccess(
                dataConsumer { explain: BelneTorExplain ->
                    belneTorExplain = explain.apply { parse() }
                    updateItems()
                }
            ).onCheckError { }
        })
    }

    // Runs the blocking request inside a cancellable coroutine
    private suspend fun fetchExplain(): BaseBean<BelneTorExplain> {
        // request.execute() blocks the calling thread. Cancelling the coroutine cancels the
        // request, and results are resumed only while the continuation is active, so a response
        // that arrives after cancellation is dropped.
        return suspendCancellableCoroutine { cb ->
            val headers = HttpHeaderFactory.genDefaultHeads(ApiClient.fxzHost, HttpMethod.GET.toString(), "/fees/lhl/explain")
            val params = HttpParams()
            val request = HttpClient.get<BaseBean<BelneTorExplain>>("${ApiClient.getApi(ApiClient.fxzHost)}/fees/lhl/explain")
                .params(params).apply {
                    headers?.let { headers(it) }
                }
                .converter(JsonResponseConverter(object :
                    TypeToken<BaseBean<BelneTorExplain>>() {}))
                .adapt()
            cb.invokeOnCancellation { request.cancel() }
            val resp = request.execute()
            if (!cb.isCancelled) {
                when {
                    // A null response has no exception, so it fails with UnknownError. A failed
                    // response that has a raw body becomes an HttpException; otherwise its own
                    // exception is used.
                    resp == null || !resp.isSuccessful -> {
                        val body = resp?.rawResponse?.body()
                        if (body != null) {
                            val ex = HttpException(resp)
                            if (cb.isActive) cb.resumeWithException(ex)
                        } else {
                            val ex = resp?.exception ?: UnknownError()
                            if (cb.isActive) cb.resumeWithException(
                                ex
                            )
                        }
                    }
                    else -> {
                        // On success the coroutine resumes with the bean produced by
                        // JsonResponseConverter.
                        val bean = resp.body()
                        if (cb.isActive) cb.resume(bean)
                    }
                }
            }
        }
    }

    fun loadPageData() {
        // The result arrives through the callback, and onPageDataLoaded stores it.
        ApiClient.getPageData("223") {
            onPageDataLoaded(it)
        }
    }

    /**
     * Publishes the almanac data for the picked instant, then derives every grid from it before
     * rebuilding the list.
     */
    fun onCalendarPicker(timeInMillis: Long) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        val belneTor =
            AlmanacDataProvider.getFeixingData(Utils.getApp(), calendar).apply {
                almanacData.value = this
            }
        val calculator = FeiXingCalculator.getInstance(Utils.getApp())
        val feiXingYM = calculator.getFeixingYM(
            belneTor.lunar
        )
        // Each digit of the value's string form becomes one list entry, and any non-digit
        // character becomes 0; for example, 486 gives [4, 8, 6].
        val year = feiXingYM[0].toString().map { s -> s.toString().toIntOrNull() ?: 0 }
        val month = feiXingYM[1].toString().map { s -> s.toString().toIntOrNull() ?: 0 }
        // Flattens the nested feixing arrays row by row into one list; a null feixing gives an
        // empty list.
        val feiXing = mutableListOf<Int>().apply {
            belneTor.feixing?.forEach { array ->
                array.forEach {
                    add(it)
                }
            }
        }
        // The hour grid is flattened the same way, row by row.
        val feiXingGongHour =
            calculator
                .getFeiXingGongHour(belneTor.solar, true)
                .flatMap { array ->
                    array.map { it }
                }
        // The current mode is captured here, so a mode change takes effect only after a recompute.
        val feiXingData = FeiXingData(mode, belneTor.solar, year, month,
            feiXing,
            feiXingGongHour,
            calculator.getFeiXingYMDH(belneTor, true)
        )
        this.feiXingData = feiXingData
        updateItems()
    }

    private fun onPageDataLoaded(adDataModel: AdDataModel?) {
        // A null model keeps the previous blocks, while a model with null data replaces them with
        // an empty list.
        adDataModel ?: return
        val result = mutableListOf<AdBlockModel>()
        result.addAll(adDataModel.data ?: listOf())
        adBlocks = result
        updateItems()
    }

    fun onModeChange(mode: FeiXingMode) {
        this.mode = mode
        // Recomputes for the date already shown, or for now if nothing has been computed yet.
        val calendar = this.feiXingData?.calendar ?: Calendar.getInstance()
        onCalendarPicker(calendar.timeInMillis)
    }

    fun showDatePickerDialog(context: Context) {
        // The dialog and its listener are created for the given context and reused while the same
        // context calls again.
        if (datePickerDialog == null || datePickerContext?.get() !== context) {
            datePickerContext = WeakReference(context)
            datePickerDialog = DatePickerDialog(context, object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(
                    datePickerView: DatePickerView?,
                    type: Int,
                    year: Int,
                    monthOfYear: Int,
                    dayOfMonth: Int,
                    hour: Int,
                    minute: Int,
                    isLeapMonth: String?
                ) {
                    // Converts the picked date of the given type into a solar calendar; if the
                    // result is null, the pick is ignored.
                    DateConverter.getSolarCalendar(
                        type,
                        year,
                        monthOfYear,
                        dayOfMonth,
                        hour,
                        minute,
                        isLeapMonth
                    )?.let { onCalendarPicker(it.timeInMillis) }
                }
            })
        }
        // The picker opens at the date currently shown, or at now.
        val calendar = almanacData.value?.solar ?: Calendar.getInstance()
        datePickerDialog!!.show(calendar)
    }

    /**
     * Rebuilds the list from scratch each time, so the list reflects the current settings whenever
     * it is called. Setting LiveData.value must happen on the main thread, so each caller must
     * already be on it.
     */
    fun updateItems(){
        val items = mutableListOf<Any>()
        feiXingData?.let { items.add(it) }
        adBlocks?.forEach {
            val flag = it.flag
            // If no setting provider is registered, every ad block is shown.
            val settingProvider = ProviderRegistry.getInstance()?.settingProvider
            if (settingProvider == null) {
                items.add(it)
                return@forEach
            }
            // Known blocks are shown only when enabled in the settings
            val show = when(flag){
                "feixing_chart_hour" -> settingProvider.isFeiXingHourEnable()
                "feixing_chart_year" -> settingProvider.isFeiXingYearEnable()
                "feixing_chart_day" -> settingProvider.isFeiXingDayEnable()
                "feixing_chart_month" -> settingProvider.isFeiXingMonthEnable()
                "feixing_sanyuan" -> settingProvider.isFeiXingSanYuanEnable()
                "feixing_course" -> settingProvider.isFeiXingCourseEnable()
                "feixing_layout" -> settingProvider.isFeiXingLayoutEnable()
                else -> true
            }
            if(show){
                items.add(it)
            }
        }

        // Explain sections are added only when a setting provider exists, which differs from the
        // rule for ad blocks; each section needs both its data and its setting.
        ProviderRegistry.getInstance()?.settingProvider?.let { sp ->
            belneTorExplain?.let { e ->
                e.gyfx?.let {
                    if(sp.isFeiXingAboutEnable())
                        items.add(it)
                }
                e.gyjg?.let {
                    if(sp.isFeiXingJiuGongEnable())
                        items.add(it)
                }
                e.jxgj?.let {
                    if(sp.isFeiXingSongEnable())
                        items.add(it)
                }
            }
        }
        itemListData.value = items
    }
}
