/*
 * Loads a health analysis for one birth record and exposes helpers that turn the parsed result
 * into display text. loadData picks the record, refreshes the unlock state, then on the IO side
 * builds a signed GET request with encrypted parameters and runs it inside a cancellable
 * coroutine. The response's data field is decrypted and parsed into AnalyseHealthData, which goes
 * into healthyData; failures go to the loading error consumer. The display getters read from that
 * data by index and wrap the work in runCatching, so a missing or out-of-range entry yields null
 * or empty text. isUnLock is recomputed from ServicePayManager after a contact refresh or a
 * payment.
 */
package com.velviria.quatator.vm

import android.text.SpannableStringBuilder
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.almanac.util3.DateFormatUtil
import util.appendColorAndSizeTextForResource
import util.getColorText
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
import com.velviria.quatator.bean.AnalyseHealthData
import almanac.appext.AnalyticsEvents
import oms.mmc.util.CryptoUtils
import http.HttpClient
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class AnalyseHealthVm : LoadingViewModel() {
    /**
     * Written only after the decrypted payload parses successfully in loadData.
     */
    val healthyData = MutableLiveData<AnalyseHealthData>()

    val analyseItems = MutableLiveData<List<Any>>()

    // 记录数据
    val recordModel = MutableLiveData<RecordModel>()

    /**
     * Set by onContactRefresh from the contact's service state and by onPayVIPSuccess from VIP
     * status.
     */
    val isUnLock = MutableLiveData<Boolean>()

    /**
     * Kept from the last accepted refresh and passed to the unlock check.
     */
    private var contactWrapper: ContactWrapper? = null

    /**
     * The default record is resolved at call time: the stored record first, then the archive's
     * current one.
     */
    fun loadData(record: RecordModel = resolveRecord()) {
        // Reassigning only on an id change keeps observers from being notified again for the same
        // record.
        if (recordModel.value?.id != record.id) {
            recordModel.value = record
        }

        // Runs after recordModel holds this record, so the id check in onContactRefresh passes.
        onContactRefresh(record.id)

        doUILaunch {
            loading()

            val result = doIOResult {
                // The stored birthday has second precision and is reformatted to minutes, e.g.
                // 19900102030405 becomes 199001020304; a null birthday leaves birth null.
                val date = if (record.birthday != null) DateFormatUtil.toDate(record.birthday!!, "yyyyMMddHHmmss") else null
                val birth = if (date != null) DateFormatUtil.dateFormat(date, "yyyyMMddHHmm") else null

                val name = record.name
                val gender = record.gender

                // 生成默认请求头
                val fxzHeads = HttpHeaderFactory.genDefaultHeads(
                    HttpHeaderFactory.getAppHost(), HttpMethod.GET.toString(),
                    "/algorithm/v2/bzdjp/bazijiankang"
                )

                val mmcEncryParams = HttpParams().apply {
                    put("name", name)  //请求参数
                    put("birthday", birth)  //请求参数
                    put("gender", gender)  //请求参数
                }
                // 加密参数
                val encryptForm = ApiClient.encryptionForHttpParams(mmcEncryParams)

                val request = HttpClient.get<BaseBean<String>>("${ApiClient.getApi(ApiClient.fxzHost)}/algorithm/v2/bzdjp/bazijiankang")
                if (encryptForm != null) {
                    request.params(encryptForm)
                }
                if (fxzHeads != null) {
                    request.headers(fxzHeads)
                }
                // A cached response is reused when present, so repeat loads within two hours skip
                // the network.
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                request.cacheTime(TimeUnit.HOURS.toMillis(2))
                // The TypeToken subclass keeps BaseBean<String> available to the converter at
                // runtime.
                request.converter(JsonResponseConverter<BaseBean<String>>(BaseBeanStringToken()))

                val call = request.adapt()

                // execute() blocks the IO thread; if the coroutine is cancelled, CancelOnFailure
                // cancels the underlying call.
                val healthBean: BaseBean<String> = suspendCancellableCoroutine { cont ->
                    cont.invokeOnCancellation(CancelOnFailure(call))

                    val response = call.execute()

                    // The isCancelled and isActive checks make sure the continuation is resumed at
                    // most once.
                    if (!cont.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (cont.isActive) {
                                cont.resume(body)
                            }
                        } else {
                            // A failure that still has a raw body becomes an HttpException;
                            // otherwise the response's own exception is used, or UnknownError when
                            // there is no response.
                            if (response?.rawResponse?.body() != null) {
                                val httpException = HttpException(response)

                                if (cont.isActive) {
                                    cont.resumeWithException(httpException)
                                }
                            } else {
                                val throwable = response?.exception ?: UnknownError()
                                if (cont.isActive) {
                                    cont.resumeWithException(throwable)
                                }
                            }
                        }
                    }
                }

                // The payload arrives encrypted inside the data field and is only parsed after
                // decryption.
                val data = CryptoUtils.decrypt(healthBean.data)

                // An empty payload or a JSON error both yield null, which is reported as
                // DataCheckException code 1006 carrying the server message.
                val healthData: AnalyseHealthData? =
                    if (data.isNullOrEmpty()) null else {
                        try {
                            val type = object : TypeToken<AnalyseHealthData>() {}.type
                            Gson().fromJson<AnalyseHealthData>(data, type)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    }
                if (healthData == null) {
                    throw DataCheckException(healthBean.msg.orEmpty(), 1006)
                }

                healthData
            }

            // Success publishes the data and ends loading; any error goes to the shared error
            // consumer.
            result.onCheckSuccess {
                healthyData.value = it
                loadingSuccess()
            }?.onCheckError(pullErrorConsumer())
        }
    }

    private fun resolveRecord(): RecordModel {
        // The non-null assertion throws if neither a stored record nor a current archive exists.
        return this.recordModel.value ?: ArchiveManager.currentArchives.value!!
    }

    // ==================== 五行 ================
    fun getWuXingIcon(data: AnalyseHealthData?, index: Int): String? = kotlin.runCatching {
        // An index past the list end throws inside runCatching and returns null instead.
        data?.healthAnalysis?.colorBaZiPan?.wuXingCount?.get(index)?.img
    }.onFailure { it.printStackTrace() }.getOrNull()

    fun getWuXingDesc(data: AnalyseHealthData?, index: Int): CharSequence? = kotlin.runCatching {
        // The value is followed directly by the percent; a missing value becomes a full-width
        // space so the percent keeps its place.
        val wuXingCount = data?.healthAnalysis?.colorBaZiPan?.wuXingCount?.get(index)
        StringBuilder().apply {
            if (wuXingCount != null) {
                append(wuXingCount.value ?: "\u3000")
                append(wuXingCount.percent ?: "")
            }
        }
    }.onFailure { it.printStackTrace() }.getOrNull()

    fun getZangGanWuXing(data: AnalyseHealthData?, index: Int): CharSequence? = kotlin.runCatching {
        val colorBaZi = data?.healthAnalysis?.colorBaZiPan
        val zangGan = colorBaZi?.zangGan?.get(index)

        // Each hidden-stem element is colored and placed on its own line, with no newline before
        // the first.
        SpannableStringBuilder().apply {
            zangGan?.forEach {
                if (isNotEmpty()) append("\n")
                append(getColorText(it.wuxing ?: "", it.color))
            }
        }
    }.onFailure { it.printStackTrace() }.getOrNull()

    fun getRelationWuXing(data: AnalyseHealthData?, position: Int): CharSequence {
        val relationResult = StringBuilder()

        // Positions 0 to 4 select an element label; any other position gets no label and no colon.
        when (position) {
            0 -> {
                //金
                relationResult.append(ResourceUtils.getString(R.string.quatator_bzmp_gold))
            }
            1 -> {
                //木
                relationResult.append(ResourceUtils.getString(R.string.quatator_bzmp_mu))
            }
            2 -> {
                //水
                relationResult.append(ResourceUtils.getString(R.string.quatator_bzmp_shui))
            }
            3 -> {
                //火
                relationResult.append(ResourceUtils.getString(R.string.quatator_bzmp_huo))
            }
            4 -> {
                //土
                relationResult.append(ResourceUtils.getString(R.string.quatator_bzmp_tu))
            }
        }
        if (relationResult.isNotEmpty()) {
            relationResult.append("：")
        }
        // A missing or out-of-range relation adds nothing after the label.
        val relation = runCatching {
            data?.healthAnalysis?.wuXingRelation?.get(position)
        }.onFailure { it.printStackTrace() }.getOrNull()
        relationResult.append(relation ?: "")
        return relationResult
    }

    // ==================== 天干六亲 ===============
    fun getTG(data: AnalyseHealthData?, index: Int): CharSequence? = kotlin.runCatching {
        val baZiPanTianGan = data?.healthAnalysis?.colorBaZiPan?.tianGan?.get(index)
        // The stem text is colored with the color supplied by the item.
        baZiPanTianGan?.let {
            getColorText(it.value, it.color)
        }
    }.onFailure { it.printStackTrace() }.getOrNull()

    fun getTGTag(data: AnalyseHealthData?, index: Int): CharSequence? = kotlin.runCatching {
        // Returns the raw tag, or null when the entry is missing.
        data?.healthAnalysis?.colorBaZiPan?.tianGan?.get(index)?.tag
    }.onFailure { it.printStackTrace() }.getOrNull()

    // ==================== 地支六亲 ===============

    fun getDZ(data: AnalyseHealthData?, index: Int): CharSequence? = kotlin.runCatching {
        val baZiPanDiZhi = data?.healthAnalysis?.colorBaZiPan?.diZhi?.get(index)
        // The branch text is colored in the same way as the heavenly stems.
        baZiPanDiZhi?.let { getColorText(it.value, it.color) }
    }.onFailure { it.printStackTrace() }.getOrNull()


    fun getDZTag(data: AnalyseHealthData?, index: Int): CharSequence? = kotlin.runCatching {
        // Same lookup as getDZ but returns only the tag.
        data?.healthAnalysis?.colorBaZiPan?.diZhi?.get(index)?.tag
    }.onFailure { it.printStackTrace() }.getOrNull()

    // ==================== 十神 =================
    fun getShiShen(data: AnalyseHealthData?, index: Int): CharSequence? = kotlin.runCatching {
        // The ten-gods text is colored with the item's color.
        data?.healthAnalysis?.colorBaZiPan?.shiShen?.get(index)?.let {
            getColorText(it.value, it.color)
        }
    }.onFailure { it.printStackTrace() }.getOrNull()

    fun shiShenMark(data: AnalyseHealthData?, index: Int): Boolean {
        // Only a mark of "1" counts as marked; any other value, missing data or an exception gives
        // false.
        return runCatching {
            data?.healthAnalysis?.colorBaZiPan?.shiShen?.get(index)
                ?.mark == "1"
        }.onFailure { it.printStackTrace() }.getOrNull() ?: false
    }

    // 以 "*" 开头的行用灰色小字显示
    fun getShiYi(labels: List<String>?): CharSequence? {
        // A null list returns null; entries are separated by a blank line.
        return labels?.let {
            SpannableStringBuilder().apply {
                it.forEach {
                    if (isNotEmpty()) {
                        append("\n\n")
                    }
                    if (it.startsWith("*")) {
                        appendColorAndSizeTextForResource(this, it,
                            ResourceUtils.getColor(R.color.quatator_color_999999),
                            R.dimen.sp12)
                    } else {
                        append(it)
                    }
                }
            }
        }
    }

    fun showPayDialog(view: View) {
        // Opens the VIP purchase screen and logs the lock-click event.
        BaziVIPActivity.start(view.context)
        AnalyticsEvents.onEvent(view.context, "V667_quatator_lock_click")
    }

    fun onPayVIPSuccess() {
        // After payment, unlocking depends only on VIP status, not on the contact's service.
        isUnLock.value = ServicePayManager.isBaZiVip()
    }

    fun onContactRefresh(recordId: String?) {
        // A null id leaves the cached contact and unlock state unchanged.
        recordId ?: return
        // A refresh for a different record is ignored so it cannot change the unlock state of the
        // record on screen.
        if (recordModel.value == null || recordModel.value?.id == recordId) {
            contactWrapper = ServicePayManager.getContactWrapper(recordId)

            // Checks the health service, identified by the "keep_health" key, for this contact.
            isUnLock.value = ServicePayManager.isBaZiServiceUnLock(contactWrapper, "keep_health")
        }
    }
}
