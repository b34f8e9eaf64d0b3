/*
 * Loads the marriage analysis for one archive record and exposes it through LiveData, together
 * with helpers that turn chart cells into styled text. `loadData` picks the record and stores it
 * in `recordModel`. It then refreshes the unlock state through `onContactRefresh` and fetches the
 * result off the main thread. The response's `data` string is decrypted, parsed with Gson and
 * posted to `analyseData`. The text helpers read `ColorBaZiPan` lists by position, catch any
 * exception and return null (or false), so a missing or short list never crashes the view.
 */
package com.velviria.quatator.vm

import android.text.SpannableStringBuilder
import android.view.View
import androidx.lifecycle.MutableLiveData
import almanac.appext.AnalyticsEvents
import util.appendColorAndSizeTextForResource
import util.appendColorText
import com.velviria.almanac.expansion.dateFormat
import util.getColorText
import app.almanac.util3.joinToString
import com.velviria.almanac.expansion.toDate
import app.network.JsonResponseConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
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
import com.velviria.quatator.bean.AnalyseMarriageData
import com.velviria.quatator.bean.ColorBaZiPan
import http.HttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.util.CryptoUtils
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class AnalyseMarriageVm : LoadingViewModel() {

    /**
     * Written only when `loadData` succeeds.
     */
    val analyseData = MutableLiveData<AnalyseMarriageData>()

    val analyseItems = MutableLiveData<List<Any>>()

    /**
     * The record being analysed. `loadData` sets it, and `onContactRefresh` and
     * `getZhengYuanYearShiYi` read it.
     */
    val recordModel = MutableLiveData<RecordModel>()

    /**
     * Written by `onContactRefresh` from the contact's entitlement, and overwritten by
     * `onPayVIPSuccess` with VIP status.
     */
    val isUnLock = MutableLiveData<Boolean>()

    /**
     * Holds the `ServicePayManager` result for the current record. It is refreshed only when
     * `onContactRefresh` accepts the record id.
     */
    private var contactWrapper: ContactWrapper? = null

    /**
     * Prefers `recordModel`, then `ArchiveManager.currentArchives`. If both are null, `!!` throws
     * a NullPointerException. As the default argument of `loadData`, it runs at each call that
     * omits the record.
     */
    private fun resolveRecord(): RecordModel {
        var recordModel = recordModel.value
        if (recordModel == null) {
            recordModel = ArchiveManager.currentArchives.value
        }
        return recordModel!!
    }

    /**
     * Null data yields null. An out-of-range position is caught by the try and also yields null.
     */
    fun getDZ(data: ColorBaZiPan?, position: Int): CharSequence? {
        return try {
            data?.diZhi?.get(position)?.let {
                getColorText(it.value, it.color)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    fun getDZTag(data: ColorBaZiPan?, position: Int): CharSequence? {
        return try {
            data?.diZhi?.get(position)?.let {
                it.tag
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    fun getShiShen(data: ColorBaZiPan?, position: Int): CharSequence? {
        return try {
            data?.shiShen?.get(position)?.let {
                getColorText(it.value, it.color)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Joins the entries with a blank line between them. For example, ["a", "*b"] gives "a\n\nb"
     * with the second entry coloured #999999 at 12sp. A null list gives null, but an empty list
     * gives an empty builder.
     */
    fun getShiYi(list: List<String>?): CharSequence? {
        if (list == null) {
            return null
        }
        val ssb = SpannableStringBuilder()
        list.forEach {
            // The separator goes only before the second and later entries, so there is no leading
            // blank line.
            if (ssb.isNotEmpty()) {
                ssb.append("\n\n")
            }
            if (it.startsWith("*")) {
                //特殊标注说明
                ssb.appendColorAndSizeTextForResource(it, ResourceUtils.getColor(R.color.quatator_color_999999), R.dimen.sp12)
            } else {
                ssb.append(it)
            }
        }
        return ssb
    }


    fun getTG(data: ColorBaZiPan?, position: Int): CharSequence? {
        return try {
            data?.tianGan?.get(position)?.let {
                getColorText(it.value, it.color)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    fun getTGTag(data: ColorBaZiPan?, position: Int): CharSequence? {
        return try {
            data?.tianGan?.get(position)?.let {
                it.tag
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Builds two labelled paragraphs, the positive description then the negative one, each value
     * in grey. If `ganQing` or `peach` is null, null is passed to `appendColorText` for that
     * value.
     */
    fun getTaoHuaShiYi(data: AnalyseMarriageData?): CharSequence? {
        if (data == null) return null
        val ssb = SpannableStringBuilder()
        ssb.append(ResourceUtils.getString(R.string.quatator_bzmp_zhengtaohua) + "：")
        ssb.appendColorText(data.ganQing?.peach?.positiveDesc, ResourceUtils.getColor(R.color.quatator_color_666666))
        ssb.append("\n\n")
        ssb.append(ResourceUtils.getString(R.string.quatator_bzmp_lantaohua) + "：")
        ssb.appendColorText(data.ganQing?.peach?.negativeDesc, ResourceUtils.getColor(R.color.quatator_color_666666))
        return ssb
    }

    /**
     * Puts one coloured hidden-stem value on each line, with a null value shown as empty text.
     * Null data returns an empty builder rather than null; only an exception returns null.
     */
    fun getZangGan(data: ColorBaZiPan?, position: Int): CharSequence? {
        return try {
            val ssb = SpannableStringBuilder()
            data?.zangGan?.get(position)?.forEach {
                if (ssb.isNotEmpty()) {
                    ssb.append("\n")
                }
                ssb.append(getColorText(it.value ?: "", it.color))
            }
            ssb
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Same layout as `getZangGan`, but shows each entry's `wuxing` instead of its value.
     */
    fun getZangGanWuXing(data: ColorBaZiPan?, position: Int): CharSequence? {
        return try {
            val ssb = SpannableStringBuilder()
            data?.zangGan?.get(position)?.forEach {
                if (ssb.isNotEmpty()) {
                    ssb.append("\n")
                }
                ssb.append(getColorText(it.wuxing ?: "", it.color))
            }
            ssb
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The explanation paragraphs come first, then the record name in red, a full-width comma and
     * the year descriptions joined by blank lines. The name is empty if `recordModel` has not been
     * set yet.
     */
    fun getZhengYuanYearShiYi(data: AnalyseMarriageData?): CharSequence? {
        if (data == null) return null
        val ssb = SpannableStringBuilder()
        ssb.append(getShiYi(data.zhengYuan?.year?.explain?.dec) ?: "")
        // The blank line is added only when the explanation produced text, so the name never
        // starts with empty lines.
        if (ssb.isNotEmpty()) {
            ssb.append("\n\n")
        }
        ssb.appendColorText(this.recordModel.value?.name ?: "", ResourceUtils.getColor(R.color.quatator_color_e04f4c))
        ssb.append("，")
        ssb.append(data.zhengYuan?.year?.dec?.joinToString("\n\n") ?: "")
        return ssb
    }

    /**
     * Same one-line-per-entry layout as `getZangGan`, applied to the `zhiShen` list.
     */
    fun getZhiShen(data: ColorBaZiPan?, position: Int): CharSequence? {
        return try {
            val ssb = SpannableStringBuilder()
            data?.zhiShen?.get(position)?.forEach {
                if (ssb.isNotEmpty()) {
                    ssb.append("\n")
                }
                ssb.append(getColorText(it.value ?: "", it.color))
            }
            ssb
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Shows the `wuxing` of each `zhiShen` entry, one per line.
     */
    fun getZhiShenWuXing(data: ColorBaZiPan?, position: Int): CharSequence? {
        return try {
            val ssb = SpannableStringBuilder()
            data?.zhiShen?.get(position)?.forEach {
                if (ssb.isNotEmpty()) {
                    ssb.append("\n")
                }
                ssb.append(getColorText(it.wuxing ?: "", it.color))
            }
            ssb
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    fun loadData(record: RecordModel = resolveRecord()) {
        //更新档案对象
        if (this.recordModel.value?.id != record.id) {
            this.recordModel.value = record
        }
        //更新权益
        onContactRefresh(record.id)

        doUILaunch {
            loading()

            doIOResult {
                // Reformats the stored birthday from "yyyyMMddHHmmss" to "yyyyMMddHHmm", dropping
                // the seconds.
                val birthday = record.birthday?.toDate("yyyyMMddHHmmss")?.dateFormat("yyyyMMddHHmm")
                val name = record.name
                val sex = record.gender

                // The headers are generated for a GET on the same path as the request URL below;
                // the two paths must stay in step.
                val header = HttpHeaderFactory.genDefaultHeads(HttpHeaderFactory.getAppHost(), HttpMethod.GET.toString(), "/algorithm/v2/bzdjp/baziyinyuan")

                val params = HttpParams()
                params.put("name", name)
                params.put("birthday", birthday)
                params.put("gender", sex)
                // The request sends the output of `ApiClient.encryptionForHttpParams`, not the raw
                // params. A null result sends no params at all.
                val pList = ApiClient.encryptionForHttpParams(params)

                val request = HttpClient.get<BaseBean<String>>(ApiClient.getApi(ApiClient.getFxzHost()) + "/algorithm/v2/bzdjp/baziyinyuan")

                // Wraps the blocking `call.execute()` in a suspendable call. Cancelling the
                // coroutine cancels the OkGo call.
                val response = suspendCancellableCoroutine<BaseBean<String>> { continuation ->
                    if (pList != null) {
                        request.params(pList)
                    }
                    if (header != null) {
                        request.headers(header)
                    }
                    // A cached response is used if one exists; otherwise the network is called.
                    // The cache lasts 2 hours, which is 7,200,000 ms.
                    request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                    request.cacheTime(TimeUnit.HOURS.toMillis(2))
                    request.converter(JsonResponseConverter<BaseBean<String>>(object : TypeToken<BaseBean<String>>() {}))
                    val call = request.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
                    val result = call.execute()
                    // The `isCancelled` and `isActive` checks stop the continuation from being
                    // resumed after cancellation.
                    if (!continuation.isCancelled) {
                        if (result != null && result.isSuccessful) {
                            if (continuation.isActive) {
                                continuation.resume(result.body())
                            }
                        } else if (result?.rawResponse?.body() != null) {
                            //服务端返回了错误响应
                            if (continuation.isActive) {
                                // The server sent an error body, so it is surfaced as an
                                // `HttpException` carrying the result.
                                continuation.resumeWithException(HttpException(result))
                            }
                        } else {
                            // With no error body and no recorded exception, `UnknownError` keeps
                            // the coroutine from being left unresumed.
                            val exception = result?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        }
                    }
                }

                //返回数据为加密串，需先解密再解析
                val decrypt = CryptoUtils.decrypt(response.data)
                // A JSON parse failure is only logged, which leaves this null.
                var resultData: AnalyseMarriageData? = null
                if (!decrypt.isNullOrEmpty()) {
                    try {
                        val type = object : TypeToken<AnalyseMarriageData?>() {}.type
                        resultData = Gson().fromJson(decrypt, type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // An empty decrypt or a failed parse becomes `DataCheckException` code 1006,
                // carrying the server's message (or "" if there is none).
                resultData ?: throw DataCheckException(response.msg ?: "", 1006)
            }.onCheckSuccess {
                // The data is posted before `loadingSuccess`. Any error goes to
                // `pullErrorConsumer`.
                analyseData.value = it
                loadingSuccess()
            }?.onCheckError(pullErrorConsumer())
        }
    }

    /**
     * A null id does nothing. Otherwise the entitlement is refreshed only when no record is set
     * yet or the id matches the current record, so ids of other records are ignored.
     */
    fun onContactRefresh(recordId: String?) {
        if (recordId == null) {
            return
        }
        val value = this.recordModel.value
        if (value == null || value.id == recordId) {
            //联系人权益模型
            this.contactWrapper = ServicePayManager.getContactWrapper(recordId)
            this.isUnLock.value = ServicePayManager.isHunYinUnLock(contactWrapper)
        }
    }

    /**
     * Replaces the unlock state with the VIP flag alone, without consulting `contactWrapper`.
     */
    fun onPayVIPSuccess() {
        this.isUnLock.value = ServicePayManager.isBaZiVip()
    }

    /**
     * True only when the entry's mark equals "1". Null data, a missing entry or an exception gives
     * false.
     */
    fun shiShenMark(data: ColorBaZiPan?, position: Int): Boolean {
        return try {
            data?.shiShen?.get(position)?.mark == "1"
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Opens the VIP purchase screen and logs the lock-click analytics event.
     */
    fun showPayDialog(view: View) {
        BaziVIPActivity.start(view.context)
        AnalyticsEvents.onEvent(view.context, "V667_quatator_lock_click")
    }
}
