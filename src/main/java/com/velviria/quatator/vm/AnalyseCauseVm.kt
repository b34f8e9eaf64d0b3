/*
 * Holds the state of a career-analysis screen and turns parsed AnalyseCauseData into display text.
 * loadData picks a record and refreshes the unlock flag. It then sends a signed GET request with
 * encrypted parameters on an IO coroutine, decrypts the response data field, parses it with Gson
 * and posts the result to analyseData. The getters each read one position or field of that data
 * and build plain or coloured CharSequences; most wrap the lookup in try/catch and fall back to
 * null, empty text or false. isUnLock is written by onContactRefresh from the contact's service
 * state and by onPayVIPSuccess from the VIP state.
 */
package com.velviria.quatator.vm

import android.text.SpannableStringBuilder
import android.view.View
import androidx.lifecycle.MutableLiveData
import almanac.appext.AnalyticsEvents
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
import com.velviria.quatator.bean.AnalyseCauseData
import http.HttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import app.network.JsonResponseConverter
import oms.mmc.util.CryptoUtils
import app.almanac.util3.DateFormatUtil
import util.appendColorAndSizeTextForResource
import util.appendColorText
import util.getColorText
import app.almanac.util3.joinToString
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 *事业格局分析逻辑
 */
class AnalyseCauseVm : LoadingViewModel() {
    /**
     * Contact state fetched for the shown record id; passed to the unlock check in
     * onContactRefresh.
     */
    var contactWrapper: ContactWrapper? = null
    /**
     * Parsed server result; written only on the success path of loadData, so a failed load keeps
     * the previous value.
     */
    val analyseData = MutableLiveData<AnalyseCauseData?>()
    val analyseItems = MutableLiveData<List<Any>>()
    /**
     * Record shown on screen; getShiYeGeJuAnalyse reads its name and onContactRefresh compares its
     * id.
     */
    val recordModel = MutableLiveData<RecordModel?>()
    /**
     * Whether the paid career analysis is unlocked; written by onContactRefresh and
     * onPayVIPSuccess.
     */
    val isUnLock = MutableLiveData<Boolean>()
    /**
     * Falls back to the current archive when no record has been chosen; the !! throws if neither
     * is set, and loadData's default argument depends on this.
     */
    private val currentRecord: RecordModel
        get() {
            val record = recordModel.value
            return record ?: ArchiveManager.currentArchives.value!!
        }

    /**
     * Joins every description string of entry pos with blank lines, and styles strings starting
     * with '*' in grey at 12sp. Unlike the other position getters it has no try/catch, so any
     * exception from get(pos) reaches the caller.
     */
    fun getBzShiYeAnalyseContent(data: AnalyseCauseData?, pos: Int): CharSequence {
        val sb = SpannableStringBuilder()
        val texts = data?.baZi?.shiYe?.dec?.get(pos)?.dec
        texts?.let {
            for (t in it) {
                // The separator goes only between items, so the text never starts with blank
                // lines. For example, ["a", "*b"] gives a, then a blank line, then *b, with the *b
                // part styled.
                if (sb.isNotEmpty()) {
                    sb.append("\n\n")
                }
                if (t.startsWith("*")) {
                    sb.appendColorAndSizeTextForResource(t, ResourceUtils.getColor(R.color.quatator_color_999999), R.dimen.sp12)
                } else {
                    sb.append(t)
                }
            }
        }
        return sb
    }

    /**
     * Returns the title of entry pos, or null when any level is missing or the lookup throws.
     */
    fun getBzShiYeAnalyseTitle(data: AnalyseCauseData?, pos: Int): CharSequence? {
        return try {
            data?.baZi?.shiYe?.dec?.get(pos)?.title
        } catch (throwable: Throwable) {
            throwable.printStackTrace();null
        }
    }

    /**
     * Returns the pan.diZhi value at pos coloured with that item's own color; returns null on
     * missing data or any error.
     */
    fun getDZ(data: AnalyseCauseData?, pos: Int): CharSequence? {
        try {
            val text = data?.pan?.diZhi?.get(pos)
            return text?.let { getColorText(it.value, it.color) }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        return null
    }

    /**
     * Plain tag text of the same pan.diZhi item, with no colouring.
     */
    fun getDZTag(data: AnalyseCauseData?, pos: Int): CharSequence? {
        try {
            return data?.pan?.diZhi?.get(pos)?.tag
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        return null
    }

    /**
     * Same pattern as getDZ, applied to pan.shiShen.
     */
    fun getShiShen(data: AnalyseCauseData?, pos: Int): CharSequence? {
        try {
            val text = data?.pan?.shiShen?.get(pos)
            return text?.let { getColorText(it.value, it.color) }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        return null
    }

    /**
     * Starts with the shown record's name in the quatator_color_e64949 colour, or empty when there
     * is no record, then joins the geJu descriptions with blank lines. For example, name A and dec
     * [x, y] give "A，您的x", a blank line, then "y".
     */
    fun getShiYeGeJuAnalyse(data: AnalyseCauseData?): CharSequence {
        val sb = SpannableStringBuilder()
        val record = recordModel.value
        sb.appendColorText(record?.name ?: "", ResourceUtils.getColor(R.color.quatator_color_e64949))
        sb.append("，您的")
        val str = data?.baZi?.geJu?.dec?.let { it.joinToString("\n\n") }
        sb.append(str ?: "")
        return sb
    }

    /**
     * Same pattern as getDZ, applied to pan.tianGan.
     */
    fun getTG(data: AnalyseCauseData?, pos: Int): CharSequence? {
        try {
            val text = data?.pan?.tianGan?.get(pos)
            return text?.let { getColorText(it.value, it.color) }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        return null
    }

    fun getTGTag(data: AnalyseCauseData?, pos: Int): CharSequence? {
        try {
            return data?.pan?.tianGan?.get(pos)?.tag
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        return null
    }

    /**
     * Builds two lines from data.career.baZi, not data.baZi: the xys label plus yongShen, then the
     * jys label plus jiSheng. Missing fields become empty text, so the result is never null.
     */
    fun getXiJiYongShen(data: AnalyseCauseData?): CharSequence {
        val sb = SpannableStringBuilder()
        sb.append(ResourceUtils.getString(R.string.quatator_bzmp_xys))
        sb.append(data?.career?.baZi?.yongShen ?: "")
        sb.append("\n")
        sb.append(ResourceUtils.getString(R.string.quatator_bzmp_jys))
        val str = data?.career?.baZi?.jiSheng
        sb.append(str ?: "")
        return sb
    }

    /**
     * Appends the title, the wuxingfuneng string and the mean in the c69f61 colour. On a missing
     * item or an error it returns whatever was appended so far, which may be empty.
     */
    fun getXianTianWuXingDesc(data: AnalyseCauseData?, pos: Int): CharSequence {
        val sb = SpannableStringBuilder()
        try {
            val costItem = data?.baZi?.xianTian?.wuXing?.get(pos)
            costItem?.let {
                sb.append(it.title ?: "").append(ResourceUtils.getString(R.string.quatator_bzmp_wuxingfuneng))
                sb.appendColorText(it.mean ?: "", ResourceUtils.getColor(R.color.quatator_color_c69f61))
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        return sb
    }

    /**
     * Image string of the wuXing item at pos; null on missing data or any error.
     */
    fun getXianTianWuXingIcon(data: AnalyseCauseData?, pos: Int): String? {
        try {
            return data?.baZi?.xianTian?.wuXing?.get(pos)?.img
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        return null
    }

    /**
     * Builds the title followed by the percent. A missing title becomes one full-width space
     * (U+3000). A missing item gives an empty builder, and only an exception gives null.
     */
    fun getXianTianWuXingProgressStr(data: AnalyseCauseData?, pos: Int): CharSequence? {
        try {
            val sb = StringBuilder()
            val wuxing = data?.baZi?.xianTian?.wuXing?.get(pos)
            wuxing?.let {
                sb.append(it.title ?: "\u3000").append(it.percent ?: "")
            }
            return sb
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        return null
    }

    /**
     * Stacks every item of the zangGan list at pos, one per line, each in its own colour. An
     * absent list gives an empty builder; an exception gives null.
     */
    fun getZangGan(analyseData: AnalyseCauseData?, pos: Int): CharSequence? {
        try {
            val sb = SpannableStringBuilder()
            analyseData?.pan?.zangGan?.get(pos)?.forEach {
                if (sb.isNotEmpty()) {
                    sb.append("\n")
                }
                sb.append(getColorText(it.value ?: "", it.color))
            }
            return sb
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        return null
    }

    /**
     * Same as getZangGan, applied to pan.zhiShen.
     */
    fun getZhiShen(analyseData: AnalyseCauseData?, pos: Int): CharSequence? {
        try {
            val sb = SpannableStringBuilder()
            analyseData?.pan?.zhiShen?.get(pos)?.forEach {
                if (sb.isNotEmpty()) {
                    sb.append("\n")
                }
                sb.append(getColorText(it.value ?: "", it.color))
            }
            return sb
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        return null
    }

    /**
     * The default argument is evaluated at each call, so a call with no argument uses the chosen
     * record or else the current archive.
     */
    fun loadData(record: RecordModel = currentRecord) {
        // Publishes the record only when its id differs, so observers do not get the same record
        // again.
        if (recordModel.value?.id != record.id) {
            recordModel.value = record
        }
        // Runs before the request, so the unlock state updates even if the fetch fails. Because
        // recordModel now holds this record, the id check inside onContactRefresh passes unless
        // the id is null.
        onContactRefresh(record.id)
        doUILaunch {
            loading()
            doIOResult {
                // The birthday is reparsed from yyyyMMddHHmmss to yyyyMMddHHmm, which drops the
                // seconds; for example, 19900101083015 becomes 199001010830. A null birthday sends
                // null.
                val yearStr = record.birthday
                val yearDate = yearStr?.let { DateFormatUtil.toDate(it, "yyyyMMddHHmmss") }
                val birthday = yearDate?.let { DateFormatUtil.dateFormat(it, "yyyyMMddHHmm") }
                val name = record.name
                val gender = record.gender
                // The headers are generated for the same method and path as the request below, so
                // both must change together.
                val headers = HttpHeaderFactory.genDefaultHeads(
                    HttpHeaderFactory.getAppHost(),
                    HttpMethod.GET.toString(),
                    "/algorithm/v2/bzdjp/bazishiye"
                )
                val params = HttpParams()
                params.put("name", name)
                params.put("birthday", birthday)
                params.put("gender", gender)
                // The parameters are encrypted as a whole; if this returns null, the request goes
                // out with no parameters.
                val encryptedParams = ApiClient.encryptionForHttpParams(params)
                val request = HttpClient.get<BaseBean<String>>(ApiClient.getApi(ApiClient.fxzHost) + "/algorithm/v2/bzdjp/bazishiye")
                // Bridges the blocking OkGo call into the coroutine. execute blocks the IO thread,
                // and coroutine cancellation cancels the underlying call.
                val baseResponse = suspendCancellableCoroutine<BaseBean<String>> { cont ->
                    if (encryptedParams != null) {
                        request.params(encryptedParams)
                    }
                    if (headers != null) {
                        request.headers(headers)
                    }
                    // Uses a cached response if one exists and is under two hours old; otherwise
                    // it goes to the network.
                    request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                    request.cacheTime(TimeUnit.HOURS.toMillis(2))
                    request.converter(JsonResponseConverter(BaseBeanStringTypeToken()))
                    val call = request.adapt()
                    cont.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    // Each resume is guarded because the call can finish after cancellation, and
                    // resuming a continuation twice throws.
                    if (!cont.isCancelled) {
                        // Success resumes with the body. A failed response that has a raw body
                        // becomes an HttpException. Otherwise the call's own exception is used, or
                        // UnknownError when there is none.
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (cont.isActive) {
                                cont.resume(body)
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            // 服务端有响应体但请求失败
                            if (cont.isActive) {
                                cont.resumeWithException(HttpException(response))
                            }
                        } else {
                            val exception = response?.exception ?: UnknownError()
                            if (cont.isActive) {
                                cont.resumeWithException(exception)
                            }
                        }
                    }
                }
                val decrypt = CryptoUtils.decrypt(baseResponse.data)
                var careerData: AnalyseCauseData? = null
                // A null or empty decrypted string, or a Gson parse failure, leaves careerData
                // null.
                if (decrypt != null && decrypt.isNotEmpty()) {
                    try {
                        careerData = Gson().fromJson(decrypt, AnalyseCauseDataTypeToken().getType())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // A missing result becomes a DataCheckException with code 1006 and the server msg,
                // which onCheckError passes to pullErrorConsumer.
                careerData ?: throw DataCheckException(baseResponse.msg ?: "", 1006)
            }.onCheckSuccess {
                analyseData.value = it
                loadingSuccess()
            }?.onCheckError(pullErrorConsumer())
        }
    }

    /**
     * While a record is shown, refreshes for other contact ids are ignored; with no record yet,
     * any non-null id is accepted.
     */
    fun onContactRefresh(contactId: String?) {
        if (contactId == null) return
        if (recordModel.value == null || recordModel.value?.id == contactId) {
            contactWrapper = ServicePayManager.getContactWrapper(contactId)
            // The result replaces isUnLock even when it is false.
            val unlock = ServicePayManager.isBaZiServiceUnLock(contactWrapper, "career_analysis")
            isUnLock.value = unlock
        }
    }

    /**
     * After a VIP purchase, the unlock flag follows the VIP state alone, not the contact's service
     * state.
     */
    fun onPayVIPSuccess() {
        val vip = ServicePayManager.isBaZiVip()
        isUnLock.value = vip
    }

    /**
     * True only when mark equals the string "1"; missing data or any error gives false.
     */
    fun shiShenMark(dataAnalyse: AnalyseCauseData?, pos: Int): Boolean {
        try {
            return dataAnalyse?.pan?.shiShen?.get(pos)?.mark == "1"
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        return false
    }

    /**
     * Opens the VIP screen and logs the lock-click analytics event, using the clicked view's
     * context for both.
     */
    fun showPayDialog(view: View) {
        BaziVIPActivity.start(view.context)
        AnalyticsEvents.onEvent(view.context, "V667_quatator_lock_click")
    }
}
