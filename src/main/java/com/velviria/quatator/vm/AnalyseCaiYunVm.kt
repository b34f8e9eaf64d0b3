/*
 * Drives a screen that shows one record's analysis and tracks whether that record's service is
 * unlocked. loadData makes recordModel the current record, refreshes the unlock state through
 * onContactRefresh, then runs a signed, encrypted GET on an IO coroutine. It decrypts the reply,
 * parses it with Gson and posts the result to analyseData only if recordModel still holds the same
 * record. The get/score helpers read chart and analysis beans by position for the view layer. They
 * turn any thrown error, or a missing field, into a null, empty, zero or default value instead of
 * failing.
 */
package com.velviria.quatator.vm

import android.text.SpannableStringBuilder
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.almanac.util3.DateFormatUtil
import util.appendColorAndSizeTextForResource
import util.getColorText
import app.almanac.util3.getColorText
import app.network.JsonResponseConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request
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
import com.velviria.quatator.bean.AnalyseCaiYunData
import com.velviria.quatator.bean.ColorBaZiPan
import com.velviria.quatator.widget.LinearGraphView
import almanac.appext.AnalyticsEvents
import http.HttpClient
import oms.mmc.util.CryptoUtils
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.max
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Shared state is keyed by record id: recordModel is compared by both loadData and
 * onContactRefresh, so work for a record that is no longer current is dropped.
 */
class AnalyseCaiYunVm : LoadingViewModel() {
    /**
     * Current record; changed only by loadData, and only when the id differs, so observers are not
     * re-notified for the same record.
     */
    val recordModel = MutableLiveData<RecordModel>()
    /**
     * Set from ServicePayManager by onContactRefresh (per record) and by onPayVIPSuccess (VIP
     * status only); whichever ran last wins.
     */
    val isUnLock = MutableLiveData<Boolean>()

    /**
     * Cached by onContactRefresh for the record that passed its id check.
     */
    var contactWrapper: ContactWrapper? = null
    val analyseData = MutableLiveData<AnalyseCaiYunData>()

    val analyseItems = MutableLiveData<List<Any>>()

    /**
     * Builds a new five-entry label list from string resources on every call.
     */
    fun getBadYKey() = arrayListOf(
            ResourceUtils.getString(R.string.quatator_bzmp_weixian),
            ResourceUtils.getString(R.string.quatator_bzmp_rongyi),
            ResourceUtils.getString(R.string.quatator_bzmp_yiban),
            ResourceUtils.getString(R.string.quatator_bzmp_buyi),
            ""
    )

    fun getGoodYKey() = arrayListOf(
            ResourceUtils.getString(R.string.quatator_bzmp_jijia),
            ResourceUtils.getString(R.string.quatator_bzmp_jia),
            ResourceUtils.getString(R.string.quatator_bzmp_yiban),
            ResourceUtils.getString(R.string.quatator_bzmp_qianjia),
            ""
    )

    /**
     * Returns the same five labels in a fixed order whatever data is passed.
     */
    fun getGeJuScore(data: AnalyseCaiYunData?): List<CharSequence> = mutableListOf<CharSequence>(
            ResourceUtils.getString(R.string.quatator_bzmp_juejia),
            ResourceUtils.getString(R.string.quatator_bzmp_shangjia),
            ResourceUtils.getString(R.string.quatator_bzmp_lianghao),
            ResourceUtils.getString(R.string.quatator_bzmp_yiban),
            ResourceUtils.getString(R.string.quatator_bzmp_qianjia)
    )

    /**
     * Parses levelId and clamps it to at least 1: "3" gives 3, "0" gives 1, and a missing or
     * non-numeric value gives 1.
     */
    fun getGeJuScoreLevel(): Int {
        var result = 1
        try {
            result = max(1, analyseData.value?.caiFuGeJu?.geJu?.levelId?.toIntOrNull() ?: 1)
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
        }
        return result
    }

    /**
     * True only when the entry's mark is exactly "1"; a null bean or any exception from the lookup
     * gives false.
     */
    fun shiShenMark(data: ColorBaZiPan?, position: Int): Boolean {
        return try {
            data?.shiShen?.get(position)?.mark == "1"
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
            false
        }
    }

    /**
     * 天干
     */
    fun getTG(data: ColorBaZiPan?, position: Int): CharSequence? {
        return try {
            // The value is colored with the entry's own color; returns null when data is null or
            // the lookup throws.
            data?.tianGan?.get(position)?.let { it.value.getColorText(it.color) }
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
            null
        }
    }

    fun getTGTag(data: ColorBaZiPan?, position: Int): CharSequence? {
        return try {
            data?.tianGan?.get(position)?.tag
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
            null
        }
    }

    /**
     * 地支
     */
    fun getDZ(data: ColorBaZiPan?, position: Int): CharSequence? {
        return try {
            data?.diZhi?.get(position)?.let { it.value.getColorText(it.color) }
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
            null
        }
    }

    fun getDZTag(data: ColorBaZiPan?, position: Int): CharSequence? {
        return try {
            data?.diZhi?.get(position)?.tag
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
            null
        }
    }

    /**
     * 藏干
     */
    fun getZangGan(data: ColorBaZiPan?, position: Int): CharSequence? {
        // Each entry at this position goes on its own line, colored by its color, and a null value
        // becomes empty text. A null bean yields an empty builder; null is returned only when the
        // lookup throws.
        return try {
            val stringBuilder = SpannableStringBuilder()
            data?.zangGan?.get(position)?.forEach {
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append("\n")
                }
                stringBuilder.append(it.value.orEmpty().getColorText(it.color))
            }
            stringBuilder
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
            null
        }
    }

    /**
     * Same joining as getZangGan, but shows each entry's wuxing field instead of its value.
     */
    fun getZangGanWuXing(data: ColorBaZiPan?, position: Int): CharSequence? {
        return try {
            val stringBuilder = SpannableStringBuilder()
            data?.zangGan?.get(position)?.forEach {
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append("\n")
                }
                stringBuilder.append(it.wuxing.orEmpty().getColorText(it.color))
            }
            stringBuilder
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
            null
        }
    }

    /**
     * Newline-joined, colored values from zhiShen at this position; an empty builder if absent,
     * null only on an exception.
     */
    fun getZhiShen(data: ColorBaZiPan?, position: Int): CharSequence? {
        return try {
            val stringBuilder = SpannableStringBuilder()
            data?.zhiShen?.get(position)?.forEach {
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append("\n")
                }
                stringBuilder.append(it.value.orEmpty().getColorText(it.color))
            }
            stringBuilder
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
            null
        }
    }

    /**
     * Same as getZhiShen but uses each entry's wuxing text.
     */
    fun getZhiShenWuXing(data: ColorBaZiPan?, position: Int): CharSequence? {
        return try {
            val stringBuilder = SpannableStringBuilder()
            data?.zhiShen?.get(position)?.forEach {
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append("\n")
                }
                stringBuilder.append(it.wuxing.orEmpty().getColorText(it.color))
            }
            stringBuilder
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
            null
        }
    }

    /**
     * 十神
     */
    fun getShiShen(data: ColorBaZiPan?, position: Int): CharSequence? {
        return try {
            data?.shiShen?.get(position)?.let { it.value.getColorText(it.color) }
        } catch (ignore: Throwable) {
            ignore.printStackTrace()
            null
        }
    }

    /**
     * 获取先天财运断语
     */
    fun getXianTianCaiQuataTorYi(data: AnalyseCaiYunData?): CharSequence {
        // Content blocks are separated by a blank line. Index 0 and index 1 get their own prefix
        // labels, later blocks get none, and all text is grey. If something throws, the text built
        // so far is returned.
        return SpannableStringBuilder().apply {
            try {
                data?.xianTianCaiFu?.caiYunZhiShu?.content?.forEachIndexed { index, value ->
                    if (isNotEmpty()) {
                        append("\n\n")
                    }
                    when (index) {
                        0 -> append("${ResourceUtils.getString(R.string.quatator_bzmp_caiyun_zheng)}：")
                        1 -> append("${ResourceUtils.getString(R.string.quatator_bzmp_caiyun_pian)}：")
                    }
                    append(value.getColorText(ResourceUtils.getColor(R.color.quatator_color_999999)))
                }
            } catch (ignore: Throwable) {
                ignore.printStackTrace()
            }
        }
    }

    /**
     * Score at position parsed as an integer; a missing entry, non-numeric text or an exception
     * all give 0.
     */
    fun getXianTianScore(data: AnalyseCaiYunData?, position: Int) = try {
        data?.let { it.xianTianCaiFu?.caiYunZhiShu?.scores?.get(position)?.toIntOrNull() } ?: 0
    } catch (ignore: Throwable) {
        ignore.printStackTrace()
        0
    }

    /**
     * 大运百分比折线图
     */
    fun getLinearGraphXItems(levelList: List<String>?): ArrayList<LinearGraphView.XAxisItem> {
        // One axis item per level string, so an empty or null list gives an empty chart list.
        return arrayListOf<LinearGraphView.XAxisItem>().apply {
            levelList?.forEachIndexed { index, p ->
                val percent = try {
                    p.toIntOrNull() ?: 0
                } catch (ignore: Throwable) {
                    ignore.printStackTrace()
                    0
                } * 25
                // Only the first five indexes have labels; any further point gets a blank label.
                add(LinearGraphView.XAxisItem(when (index) {
                    0 -> ResourceUtils.getString(R.string.quatator_bzmp_dayun_2)
                    1 -> ResourceUtils.getString(R.string.quatator_bzmp_dayun_3)
                    2 -> ResourceUtils.getString(R.string.quatator_bzmp_dayun_4)
                    3 -> ResourceUtils.getString(R.string.quatator_bzmp_dayun_5)
                    4 -> ResourceUtils.getString(R.string.quatator_bzmp_dayun_6)
                    else -> ""
                }, percent))
            }
        }
    }

    /**
     * Null list gives null, while an empty list gives an empty builder. Entries are separated by a
     * blank line.
     */
    fun getShiYi(list: List<String>?): CharSequence? {
        if (list == null) return null
        return SpannableStringBuilder().apply {
            list.forEach {
                if (isNotEmpty()) {
                    append("\n\n")
                }
                val color = ResourceUtils.getColor(R.color.quatator_color_999999)
                when {
                    // Lines starting with "*" keep the star and are styled grey at the sp12 size;
                    // all other lines are appended unstyled.
                    it.startsWith("*") -> appendColorAndSizeTextForResource(it, color, R.dimen.sp12)
                    else -> append(it)
                }
            }
        }
    }

    /**
     * Sets the record and refreshes unlock state synchronously on the caller's thread. The network
     * load then runs in a UI-launched coroutine that shows loading first.
     */
    fun loadData(record: RecordModel = resolveRecord()) {
        if (recordModel.value?.id != record.id) {
            recordModel.value = record
        }

        onContactRefresh(record.id)

        doUILaunch {
            loading()
            doIOResult {
                // The birthday is reparsed from yyyyMMddHHmmss and written as yyyyMMddHHmm,
                // dropping seconds: 20000101123045 becomes 200001011230. A null birthday stays
                // null.
                val birthday = record.birthday
                        ?.let { DateFormatUtil.toDate(it, "yyyyMMddHHmmss") }
                        ?.let { DateFormatUtil.dateFormat(it, "yyyyMMddHHmm") }
                val name = record.name
                val gender = record.gender
                // The headers are generated for GET and for this exact path, so the path here and
                // the request URL below must stay the same.
                val headers = HttpHeaderFactory.genDefaultHeads(HttpHeaderFactory.getAppHost(), HttpMethod.GET.toString(), "/algorithm/v2/bzdjp/bazicaiyun")
                val httpParams = HttpParams()
                httpParams.put("name", name)
                httpParams.put("birthday", birthday)
                httpParams.put("gender", gender)
                // Parameters are encrypted as a whole; if this returns null, the request is sent
                // without parameters.
                val encryptionParams = ApiClient.encryptionForHttpParams(httpParams)
                val request: Request<BaseBean<String>, *> = HttpClient.get(ApiClient.getApi(ApiClient.getFxzHost()) + "/algorithm/v2/bzdjp/bazicaiyun")
                // Wraps the blocking execute() call so it can be awaited on the IO dispatcher and
                // cancelled with the coroutine.
                val response = suspendCancellableCoroutine<BaseBean<String>> { cont ->
                    if (encryptionParams != null) {
                        request.params(encryptionParams)
                    }
                    headers?.also {
                        request.headers(it)
                    }
                    // Served from the cache when one exists, otherwise fetched; a cached entry is
                    // kept for 2 hours (7,200,000 ms).
                    request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                    request.cacheTime(TimeUnit.HOURS.toMillis(2))
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<String>>() {}))
                    val adapt = request.adapt()
                    // Cancelling the coroutine cancels the underlying call, so a left screen does
                    // not keep the request running.
                    cont.invokeOnCancellation {
                        adapt.cancel()
                    }
                    // Blocks until the response arrives. If the coroutine was cancelled meanwhile,
                    // nothing is resumed.
                    val execute = adapt.execute()
                    if (!cont.isCancelled) {
                        if (execute?.isSuccessful == true) {
                            val body = execute.body()
                            if (cont.isActive) {
                                cont.resume(body)
                            }
                        } else {
                            // An unsuccessful reply with a raw body becomes an HttpException.
                            // Without a body, the call's own exception is used, or UnknownError
                            // when there is none.
                            val error: okhttp3.ResponseBody? = execute?.rawResponse?.body()
                            if (error != null) {
                                if (cont.isActive) {
                                    cont.resumeWithException(HttpException(execute))
                                }
                            } else {
                                if (cont.isActive) {
                                    cont.resumeWithException(execute?.exception ?: UnknownError())
                                }
                            }
                        }
                    }
                }
                // The payload arrives encrypted in data. An empty decryption result or a Gson
                // failure leaves result null, which becomes DataCheckException 1006 carrying the
                // server message.
                val decrypt = CryptoUtils.decrypt(response.data)
                var result: AnalyseCaiYunData? = null
                if (!decrypt.isNullOrEmpty()) {
                    try {
                        val type = object : TypeToken<AnalyseCaiYunData>() {}.type
                        result = Gson().fromJson(decrypt, type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        result = null
                    }
                }
                if (result == null) {
                    throw DataCheckException(response.msg ?: "", 1006)
                }
                result
            }.onCheckSuccess {
                // Drops the result if another record was loaded meanwhile, so a late response
                // cannot overwrite newer data. In that case loadingSuccess is not called either.
                if (recordModel.value?.id == record.id) {
                    analyseData.value = it
                    loadingSuccess()
                }
            }?.onCheckError(pullErrorConsumer())
        }
    }

    /**
     * @param recordId
     * 档案变化时，刷新联系人信息与解锁状态
     */
    fun onContactRefresh(recordId: String?) {
        // Ignored for a null id, or when a different record is already current. With no current
        // record, any id is accepted.
        recordId ?: return
        val current = recordModel.value
        if (current != null && current.id != recordId) {
            return
        }
        val wrapper = ServicePayManager.getContactWrapper(recordId)
        contactWrapper = wrapper
        isUnLock.value = ServicePayManager.isBaZiServiceUnLock(wrapper, "fortune_analysis")
    }

    /**
     * VIP支付成功后更新解锁状态
     */
    fun onPayVIPSuccess() {
        // Overwrites the per-record unlock state with plain VIP status.
        isUnLock.value = ServicePayManager.isBaZiVip()
    }

    fun resolveRecord(): RecordModel {
        // Uses the record already shown, and otherwise the app's current archive cast to
        // RecordModel.
        return recordModel.value ?: (ArchiveManager.currentArchives.value as RecordModel)
    }

    /**
     * 打开VIP页面并上报点击事件
     */
    fun showPayDialog(view: View) {
        // The VIP screen is opened first, then the click event is reported with the same context.
        BaziVIPActivity.start(view.context)
        AnalyticsEvents.onEvent(view.context, "V667_quatator_lock_click")
    }
}
