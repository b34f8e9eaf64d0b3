/*
 * Backs a screen that fetches, decrypts and parses per-record chart data, then exposes it and its
 * unlock state through LiveData. loadData picks a record, refreshes the unlock state under the
 * "ten_year_luck" service key, and runs a network call on an IO coroutine. The result goes into
 * dayunData, and analyseItems is then rebuilt from it. The position-based getters read single
 * columns from the data for display, and refreshAnalyseItems depends on both dayunData and
 * isUnLock.
 */
package com.velviria.quatator.vm

import android.text.SpannableStringBuilder
import android.view.View
import androidx.lifecycle.MutableLiveData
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
import com.velviria.quatator.bean.DaYunAnalyse
import com.velviria.quatator.bean.DaYunData
import app.almanac.util3.DateFormatUtil
import util.appendColorAndSizeTextForResource
import util.getColorText
import app.almanac.util3.joinToString
import app.network.JsonResponseConverter
import http.HttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.util.CryptoUtils
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * A failed load is reported through the error consumer inherited from LoadingViewModel, and a
 * successful one ends with loadingSuccess.
 */
class DaYunVm : LoadingViewModel() {
    /**
     * Set only by onContactRefresh and passed to the service unlock check.
     */
    private var contactWrapper: ContactWrapper? = null
    val dayunData = MutableLiveData<DaYunData?>()
    val analyseItems = MutableLiveData<List<Any>>()

    /**
     * Holds the record whose data is shown; onContactRefresh compares incoming ids against it.
     */
    val recordModel = MutableLiveData<RecordModel?>()
    val isUnLock = MutableLiveData<Boolean>()

    // Falls back to the current archive when no record has been selected yet
    private val currentRecord: RecordModel
        get() = recordModel.value ?: ArchiveManager.currentArchives.value!!

    /**
     * Any exception from the lookup, such as a position past the end of the list, is printed and
     * turned into null, so a bound view shows nothing rather than crashing.
     */
    fun getAge(data: DaYunData?, position: Int): String? {
        return try {
            data?.dayunpan?.age?.get(position)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The entries at the position are joined with line breaks, so ["a", "b"] displays as two
     * lines, "a" then "b".
     */
    fun getDY(data: DaYunData?, position: Int): CharSequence? {
        return try {
            data?.dayunpan?.zangGanShiShen?.get(position)?.joinToString("\n")
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    fun getDZ(data: DaYunData?, position: Int): CharSequence? {
        return getColorText({ data?.dayunpan?.dz?.get(position) }) { data?.dayunpan?.dzColor?.get(position) }
    }

    /**
     * Blank lines separate the entries. Any entry beginning with "*" is drawn in the grey colour
     * at the sp12 size. A missing description list returns an empty builder.
     */
    fun getMingCiShiYi(data: DaYunData?): CharSequence {
        val builder = SpannableStringBuilder()
        val descriptions = data?.shiniandayun?.daYunPaiPan?.qiDaYun?.mingCiShiYi?.dec
        descriptions?.forEach {
            if (builder.isNotEmpty()) {
                builder.append("\n\n")
            }
            if (it.startsWith("*")) {
                appendColorAndSizeTextForResource(
                    builder,
                    it,
                    ResourceUtils.getColor(R.color.quatator_color_999999),
                    R.dimen.sp12
                )
            } else {
                builder.append(it)
            }
        }
        return builder
    }

    fun getTG(data: DaYunData?, position: Int): CharSequence? {
        return getColorText({ data?.dayunpan?.tg?.get(position) }) { data?.dayunpan?.tgColor?.get(position) }
    }

    fun getXY(data: DaYunData?, position: Int): CharSequence? {
        return try {
            data?.dayunpan?.shiShen?.get(position)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The "年" character is stripped, so "1990年" becomes "1990".
     */
    fun getYear(data: DaYunData?, position: Int): String? {
        return try {
            data?.dayunpan?.year?.get(position)?.replace("年", "")
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The default is evaluated at call time. currentRecord uses !!, so calling this with no
     * selected record and no current archive throws.
     */
    fun loadData(record: RecordModel = currentRecord) {
        // The record is written only when its id changes, so observers are not notified again for
        // the same record.
        if (recordModel.value?.id != record.id) {
            recordModel.value = record
        }
        // recordModel now holds this record's id, so the unlock state is always refreshed here
        // before the fetch starts.
        onContactRefresh(record.id)
        doUILaunch {
            loading()
            doIOResult {
                // The seconds are dropped: "19900101083000" becomes "199001010830". A record with
                // no birthday sends null.
                val birthday = record.birthday
                    ?.let { DateFormatUtil.toDate(it, "yyyyMMddHHmmss") }
                    ?.let { DateFormatUtil.dateFormat(it, "yyyyMMddHHmm") }
                val name = record.name
                val gender = record.gender
                val headers = HttpHeaderFactory.genDefaultHeads(
                    HttpHeaderFactory.getAppHost(),
                    HttpMethod.GET.toString(),
                    "/algorithm/v2/bzdjp/shiniandayun"
                )
                headers.put(ApiClient.otherHeader)
                val params = HttpParams()
                params.put("name", name)
                params.put("birthday", birthday)
                params.put("gender", gender)
                // When encryption yields null, no params are attached to the request.
                val encryptedParams = ApiClient.encryptionForHttpParams(params)
                val request = HttpClient.get<BaseBean<String>>(
                    ApiClient.getApi(ApiClient.fxzHost) + "/algorithm/v2/bzdjp/shiniandayun"
                )
                // Runs the request synchronously and resumes with its body or failure
                val bean = suspendCancellableCoroutine<BaseBean<String>> { cont ->
                    if (encryptedParams != null) {
                        request.params(encryptedParams)
                    }
                    request.headers(headers)
                    request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                    // A cached response is used when one exists; otherwise the network is called.
                    // Cache entries are kept for 2 hours, which is 7,200,000 ms.
                    request.cacheTime(TimeUnit.HOURS.toMillis(2L))
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<String>>() {}))
                    val call = request.adapt()
                    // execute blocks the IO thread, and cancelling the coroutine cancels the
                    // underlying call.
                    cont.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    // The isCancelled and isActive checks stop a cancelled continuation from being
                    // resumed.
                    if (!cont.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (cont.isActive) {
                                cont.resume(body)
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            val error = HttpException(response)
                            if (cont.isActive) {
                                cont.resumeWithException(error)
                            }
                        } else {
                            val error = response?.exception ?: UnknownError()
                            if (cont.isActive) {
                                cont.resumeWithException(error)
                            }
                        }
                    }
                }
                // Empty decrypted text or JSON that fails to parse leaves result as null. The next
                // line then throws, so the failure reaches onCheckError instead of publishing
                // null.
                val json = CryptoUtils.decrypt(bean.data)
                var result: DaYunData? = null
                if (!json.isNullOrEmpty()) {
                    try {
                        result = Gson().fromJson<DaYunData>(json, object : TypeToken<DaYunData>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Code 1006 is sent along with the server message, or an empty string when there
                // is no message.
                result ?: throw DataCheckException(bean.msg ?: "", 1006)
            }.onCheckSuccess {
                this@DaYunVm.dayunData.value = it
                // Rebuilt after the assignment, because the analyse items are read from dayunData.
                refreshAnalyseItems()
                loadingSuccess()
            }?.onCheckError(pullErrorConsumer())
        }
    }

    /**
     * Null ids are ignored. An update for a different record than the one shown leaves this
     * screen's unlock state untouched.
     */
    fun onContactRefresh(recordId: String?) {
        recordId ?: return
        if (recordModel.value == null || recordModel.value!!.id == recordId) {
            contactWrapper = ServicePayManager.getContactWrapper(recordId)
            isUnLock.value = ServicePayManager.isBaZiServiceUnLock(contactWrapper, "ten_year_luck")
            refreshAnalyseItems()
        }
    }

    fun onPayVIPSuccess() {
        isUnLock.value = ServicePayManager.isBaZiVip()
    }

    fun showPayDialog(view: View) {
        BaziVIPActivity.start(view.context)
    }

    /**
     * Each description entry becomes one item that carries the current unlock flag, with an intro
     * built from its title. Missing data publishes an empty list.
     */
    fun refreshAnalyseItems() {
        val items = mutableListOf<DaYunAnalyse>()
        val unLock = isUnLock.value ?: false
        val mDayunData = dayunData.value
        mDayunData?.shiniandayun?.liuNianQuataTor?.dec?.forEach {
            items.add(
                DaYunAnalyse(
                    unLock = unLock,
                    pName = "",
                    value = it,
                    intro = "分析${it.title}\n吉凶情况和事业财运感情健康问题"
                )
            )
        }
        this.analyseItems.value = items
    }
}
