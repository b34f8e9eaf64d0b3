/*
 * Loads two data sets for one record, chart data and a yearly report, and holds them in LiveData
 * together with the user's current picks. loadData stores the record and starts two independent
 * coroutines. Each sends a signed GET with encrypted parameters, blocks on it inside
 * suspendCancellableCoroutine, decrypts the string payload and parses it with Gson. A chart result
 * publishes the data and picks a DaYun, and onDaYunPicker in turn picks a LiuNian, so both picks
 * change together. A result is dropped when recordLive no longer holds the same record object, so
 * responses for an older loadData never overwrite a newer one.
 */
package com.velviria.quatator.vm

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.almanac.util3.DateFormatUtil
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
import com.velviria.almanac.mvp.exception.DataCheckException
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.quatator.R
import com.velviria.quatator.activity.BzPaiPanMainActivity
import com.velviria.quatator.bean.BzReportData
import com.velviria.quatator.bean.BzppDaYun
import com.velviria.quatator.bean.BzppData
import com.velviria.quatator.bean.BzppLiuNian
import http.HttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.util.CryptoUtils
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ImageChartVm : LoadingViewModel() {

    private val bzppDataLive = MutableLiveData< BzppData >()

    /**
     * Current DaYun pick; onDaYunPicker writes it and then resets the LiuNian pick from this
     * DaYun's own list.
     */
    private val pickerDaYunLive = MutableLiveData< BzppDaYun? >()

    /**
     * Current LiuNian pick; null when no DaYun is picked or the picked DaYun has no LiuNian
     * entries.
     */
    private val pickerLiuYearLive = MutableLiveData< BzppLiuNian? >()

    /**
     * Reset to null at the start of each loadData and filled only by a report for the current
     * record, so null means the report is pending or failed.
     */
    private val reportDataLive = MutableLiveData<BzReportData?>()

    /**
     * Last record given to loadData; both success handlers compare against it by reference, not
     * equals, to discard stale responses.
     */
    private val recordLive = MutableLiveData< RecordModel? >()

    fun formatTaiYuanMingGongRiKong(data: BzppData?): CharSequence? {
        data ?: return null
        val color = ResourceUtils.getColor(R.color.quatator_color_e6b476)
        val builder = SpannableStringBuilder()
        builder.append(ResourceUtils.getString(R.string.quatator_bzmp_taiyuan))
        builder.append("：")
        // Start is taken after the label and colon so the span covers just the value;
        // EXCLUSIVE_EXCLUSIVE keeps the separator appended right after it uncoloured.
        var start = builder.length
        builder.append(data.taiYuan)
        builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        builder.append("　")
        builder.append(ResourceUtils.getString(R.string.quatator_bzmp_minggong))
        builder.append("：")
        start = builder.length
        builder.append(data.mingGong)
        builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        builder.append("　")
        builder.append(ResourceUtils.getString(R.string.quatator_bzmp_rikong))
        builder.append("：")
        start = builder.length
        builder.append(data.riKong)
        builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return builder
    }

    /**
     * These getters return the backing MutableLiveData objects themselves rather than read-only
     * LiveData views.
     */
    fun getBzppData(): MutableLiveData<BzppData> = bzppDataLive

    val pickerDaYunData: MutableLiveData<BzppDaYun?> get() = pickerDaYunLive

    val pickerLiuYearData: MutableLiveData<BzppLiuNian?> get() = pickerLiuYearLive

    fun getRecordData(): MutableLiveData<RecordModel?> = recordLive

    fun getReportData(): MutableLiveData<BzReportData?> = reportDataLive


    /**
     * Starts both requests for the record without cancelling earlier ones; late results from
     * earlier calls are filtered by the identity check on recordLive.
     */
    fun loadData(record: RecordModel) {
        // Set before either launch so the stale checks inside both success handlers compare
        // against this record.
        recordLive.value = record

        doUILaunch {
            // The loading state is tied to the chart request only; the report request below does
            // not touch it.
            loading()
            doIOResult {
                // Turns the stored yyyyMMddHHmmss text into the hour-level form this endpoint
                // takes, e.g. 19900102030405 becomes 1990-01-02 03; a null birthday stays null.
                val birthday = record.birthday
                    ?.let { DateFormatUtil.toDate(it, "yyyyMMddHHmmss") }
                    ?.let { DateFormatUtil.dateFormat(it, "yyyy-MM-dd HH") }
                val client = ApiClient
                val name = record.name
                val gender = record.gender
                // Headers are signed over the same path that is appended to the host for the
                // request URL, so the two strings must stay identical.
                val headers = HttpHeaderFactory.genDefaultHeads(
                    HttpHeaderFactory.getAppHost(),
                    HttpMethod.GET.toString(),
                    "/algorithm/v2/bazi/base/all"
                )
                val params = HttpParams()
                params.put("name", name)
                params.put("birthday", birthday)
                params.put("gender", gender)
                // When this is null, the request goes out without parameters, as the check inside
                // the coroutine shows.
                val encryptedParams = client.encryptionForHttpParams(params)
                val request = HttpClient.get<BaseBean<String>>(client.getApi(client.fxzHost) + "/algorithm/v2/bazi/base/all")

                // The request runs synchronously; cancelling the coroutine cancels the call
                val bean = suspendCancellableCoroutine<BaseBean<String>> { continuation ->
                    if (encryptedParams != null) {
                        request.params(encryptedParams)
                    }
                    if (headers != null) {
                        request.headers(headers)
                    }
                    // A cached response up to two hours old is used if one exists; the network is
                    // called only when there is no cache.
                    request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                    request.cacheTime(TimeUnit.HOURS.toMillis(2L))
                    // The converter yields BaseBean<String>; its data field is still encrypted at
                    // this point.
                    request.converter(JsonResponseConverter(BzppBaseBeanToken()))
                    val call = request.adapt()
                    // Registered before the blocking execute, so a cancel during the wait aborts
                    // the call instead of letting it run to the end.
                    continuation.invokeOnCancellation(BzppRequestCancelHandler(call))
                    val response = call.execute()
                    // A cancelled continuation is left alone, since it has already completed with
                    // CancellationException. Otherwise a success resumes with the body, a failure
                    // that has a raw body becomes HttpException, and anything else throws the
                    // response's own exception, or UnknownError when there is none.
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            // isActive is checked again because cancellation can still happen
                            // after the isCancelled test above.
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            val error = HttpException(response)
                            if (continuation.isActive) {
                                continuation.resumeWithException(error)
                            }
                        } else {
                            val exception = response?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        }
                    }
                }

                // The payload is decrypted to JSON text; null or empty text skips parsing.
                val json = CryptoUtils.decrypt(bean.data)
                var data: BzppData? = null
                if (!json.isNullOrEmpty()) {
                    try {
                        // Parse errors are only printed, which leaves data null so the check below
                        // reports them.
                        data = Gson().fromJson<BzppData>(json, BzppDataToken().type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Missing or unparsable data fails with DataCheckException code 1006 and the
                // server message, or an empty one; otherwise data is the block's result.
                data ?: throw DataCheckException(bean.msg ?: "", 1006)
            }.onCheckSuccess {
                // Ignored when a later loadData call has switched to another record.
                if (recordLive.value !== record) return@onCheckSuccess
                // Publishes the chart first, then picks the DaYun that covers the current year
                // (which also picks its LiuNian), and only then ends the loading state.
                bzppDataLive.value = it
                onDaYunPicker(findCurrentDaYun(it))
                loadingSuccess()
            }?.onCheckError(pullErrorConsumer())
        }

        doUILaunch {
            // Cleared before the request so the previous record's report is not shown while this
            // one loads.
            reportDataLive.value = null
            doIOResult {
                val birthday = record.birthday
                    ?.let { DateFormatUtil.toDate(it, "yyyyMMddHHmmss") }
                    ?.let { DateFormatUtil.dateFormat(it, "yyyyMMddHHmm") }
                val client = ApiClient
                val name = record.name
                val gender = record.gender
                // The report is requested for the device's current calendar year.
                val year = Calendar.getInstance().get(Calendar.YEAR)
                val headers = HttpHeaderFactory.genDefaultHeads(
                    HttpHeaderFactory.getAppHost(),
                    HttpMethod.GET.toString(),
                    "/algorithm/v2/bzdjp/bazi/index"
                )
                val params = HttpParams()
                params.put("name", name)
                params.put("birthday", birthday)
                params.put("gender", gender)
                params.put("year", year)
                params.put("type", "All")
                val encryptedParams = client.encryptionForHttpParams(params)
                val request = HttpClient.get<BaseBean<String>>(client.getApi(client.fxzHost) + "/algorithm/v2/bzdjp/bazi/index")

                // The request runs synchronously; cancelling the coroutine cancels the call
                val bean = suspendCancellableCoroutine<BaseBean<String>> { continuation ->
                    if (encryptedParams != null) {
                        request.params(encryptedParams)
                    }
                    if (headers != null) {
                        request.headers(headers)
                    }
                    request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                    request.cacheTime(TimeUnit.HOURS.toMillis(2L))
                    // Same BaseBean<String> shape as the chart request, read through its own
                    // token.
                    request.converter(JsonResponseConverter(ReportBaseBeanToken()))
                    val call = request.adapt()
                    continuation.invokeOnCancellation(ReportRequestCancelHandler(call))
                    val response = call.execute()
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            val error = HttpException(response)
                            if (continuation.isActive) {
                                continuation.resumeWithException(error)
                            }
                        } else {
                            val exception = response?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        }
                    }
                }

                val json = CryptoUtils.decrypt(bean.data)
                var data: BzReportData? = null
                if (!json.isNullOrEmpty()) {
                    try {
                        data = Gson().fromJson<BzReportData>(json, BzReportDataToken().type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Same failure rule as the chart request: missing data gives DataCheckException
                // with code 1006.
                data ?: throw DataCheckException(bean.msg ?: "", 1006)
            }.onCheckSuccess {
                // Ignored when a later loadData call has switched to another record.
                if (recordLive.value === record) {
                    reportDataLive.value = it
                }
            }?.onCheckError {

            }
        }

    }

    /**
     * Publishes the DaYun, then picks the LiuNian whose year text equals the current year, falling
     * back to the first entry; a null DaYun or an empty list clears the LiuNian pick.
     */
    fun onDaYunPicker(data: BzppDaYun?) {
        pickerDaYunLive.value = data
        val liuNian = data?.liuNian
        if (liuNian.isNullOrEmpty()) {
            onLiuYearPicker(null)
        } else {
            // Matching is plain string equality, so only entries whose liuNianYear is exactly the
            // decimal year text match.
            val currentYear = Calendar.getInstance().get(Calendar.YEAR).toString()

            var find = false
            for (item in liuNian) {
                if (currentYear == item.liuNianYear) {
                    onLiuYearPicker(item)
                    find = true
                    break
                }
            }

            if (!find) {
                // Falling back to the first entry keeps a LiuNian selected whenever the list has
                // one.
                onLiuYearPicker(liuNian[0])
            }
        }
    }

    fun onLiuYearPicker(data: BzppLiuNian?) {
        pickerLiuYearLive.value = data
    }

    /**
     * Opens BzPaiPanMainActivity from the view's context with the fixed arguments 1 and 7.
     */
    fun openShiShenUi(view: View) {
        BzPaiPanMainActivity.startUI(view.context, 1, 7)
    }


    /**
     * Scans DaYun entries in list order and returns the first whose LiuNian list contains the
     * current year; returns null for a null or empty list.
     */
    fun findCurrentDaYun(data: BzppData) : BzppDaYun? {
        val daYun = data.daYun
        if (daYun == null || daYun.isEmpty()) {
            return null
        }

        val currentYear = Calendar.getInstance().get(Calendar.YEAR).toString()
        for (item in daYun) {
            item.liuNian?.forEach {
                if (currentYear == it.liuNianYear) {
                    return item
                }
            }
        }

        // With no match, for example when the current year falls outside every listed LiuNian
        // year, the last DaYun is used.
        return daYun[daYun.size - 1]
    }

}
