/*
 * Fetches an analysis for a RecordModel from a remote endpoint, decrypts the returned payload,
 * parses it into AnalyseMingGeData and publishes it through mingGeData. loadData is the only
 * method that writes state: it updates recordModel and then mingGeData. The other methods are
 * formatters that take the parsed data, or one piece of it, plus an optional index, and return
 * display text. Paragraphs are separated by blank lines, and some entries are colored or resized.
 * The index-based getters catch any Throwable, including out-of-range positions, and return null,
 * or false for shiShenMark.
 */
package com.velviria.quatator.vm

import android.text.SpannableStringBuilder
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
import com.velviria.almanac.mvp.exception.DataCheckException
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.quatator.R
import com.velviria.quatator.bean.AnalyseMingGeData
import com.velviria.quatator.bean.MgContent
import com.velviria.quatator.bean.MgIcons
import com.velviria.quatator.bean.MgShiShenXingContent
import app.almanac.util3.DateFormatUtil
import util.appendColorAndSizeTextForResource
import util.appendColorText
import util.getColorText
import app.almanac.util3.joinToString
import app.network.JsonResponseConverter
import http.HttpClient
import oms.mmc.util.CryptoUtils
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The formatters take their data as a parameter rather than reading mingGeData, so a caller can
 * pass any AnalyseMingGeData instance, including a null one.
 */
class AnalyseMingGeVm : LoadingViewModel() {
    // Falls back to the current archive when no record has been set yet
    private fun currentRecord(): RecordModel {
        // Once loadData has set recordModel it wins; before that, the archive value must be
        // non-null or the !! throws NullPointerException.
        return recordModel.value ?: ArchiveManager.currentArchives.value!!
    }
    /**
     * Written on the UI side only after the decrypt and the JSON parse in loadData both succeed.
     */
    val mingGeData = MutableLiveData<AnalyseMingGeData>()
    val analyseItems = MutableLiveData<List<Any>>()
    /**
     * loadData writes this only when the id changes, so observers are not notified again when the
     * same record is reloaded.
     */
    val recordModel = MutableLiveData<RecordModel>()

    /**
     * Pairs url and urlDesc by index into MgIcons and pads the shorter list with null. With 3 urls
     * and 1 description the result has 3 items, and the last two have a null description. Null
     * input returns null; when both lists are absent or empty the result is an empty list.
     */
    fun getBuQuanFangAnIcons(data: MgContent?): List<MgIcons>? {
        if (data == null) {
            return null
        }
        val list = ArrayList<MgIcons>()
        val maxSize = Math.max(data.url?.size ?: 0, data.urlDesc?.size ?: 0)
        for (i in 0 until maxSize) {
            // Reading past the end of the shorter list throws IndexOutOfBoundsException, which is
            // caught here and turned into null.
            val url = try {
                data.url?.get(i)
            } catch (ignore: Throwable) {
                ignore.printStackTrace()
                null
            }
            val urlDesc = try {
                data.urlDesc?.get(i)
            } catch (ignore: Throwable) {
                ignore.printStackTrace()
                null
            }
            list.add(MgIcons(url, urlDesc))
        }
        return list
    }

    /**
     * Colors the diZhi entry's value with that entry's own color; a null entry or a bad position
     * yields null.
     */
    fun getDZ(data: AnalyseMingGeData?, position: Int): CharSequence? {
        try {
            val value = data?.colorBaZiPan?.diZhi?.get(position)
            return value?.let { getColorText(it.value, it.color) }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    fun getDZTag(data: AnalyseMingGeData?, position: Int): CharSequence? {
        try {
            return data?.colorBaZiPan?.diZhi?.get(position)?.tag
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Joins the dec strings with blank lines and colors only the first string. The separator
     * depends on the builder having content rather than on the index, so an empty first string
     * adds no separator before the second. Missing data gives an empty builder.
     */
    fun getGeJuXingGeQueDian(data: AnalyseMingGeData?): CharSequence {
        return SpannableStringBuilder().apply {
            data?.xianTianGeJu?.xianTianXingGe?.xingGeQueDian?.dec?.let {
                it.forEachIndexed { index: Int, s: String ->
                    if (isNotEmpty()) {
                        append("\n\n")
                    }
                    if (index == 0) {
                        appendColorText(s, ResourceUtils.getColor(R.color.quatator_color_c69f61))
                    } else
                        append(s)
                }
            }
        }
    }

    /**
     * Same layout as getGeJuXingGeQueDian, but reads xingGeYouDian.
     */
    fun getGeJuXingGeYouDian(data: AnalyseMingGeData?): CharSequence {
        return SpannableStringBuilder().apply {
            data?.xianTianGeJu?.xianTianXingGe?.xingGeYouDian?.dec?.let {
                it.forEachIndexed { index: Int, s: String ->
                    if (isNotEmpty()) {
                        append("\n\n")
                    }
                    if (index == 0) {
                        appendColorText(s, ResourceUtils.getColor(R.color.quatator_color_c69f61))
                    } else
                        append(s)
                }
            }
        }
    }

    /**
     * Strings that start with an asterisk keep the asterisk and are drawn in quatator_color_999999
     * at sp12; all other strings are plain. Blocks are separated by blank lines.
     */
    fun getGzgxGuShuShiYi(data: AnalyseMingGeData?): CharSequence {
        return SpannableStringBuilder().apply {
            data?.mingPanJieDu?.ganZhiGuanXi?.shiYi?.dec?.forEach {
                if (isNotEmpty()) {
                    append("\n\n")
                }
                if (it.startsWith("*")) {
                    appendColorAndSizeTextForResource(it, ResourceUtils.getColor(R.color.quatator_color_999999), R.dimen.sp12)
                } else {
                    append(it)
                }
            }
        }
    }

    /**
     * Concatenates tianGanGuanXi, diZhiGuanXi and the desc list, with a blank line between blocks.
     * A null string adds nothing, so with a null tianGanGuanXi the output starts directly with
     * diZhiGuanXi.
     */
    fun getGzgxJieShi(data: AnalyseMingGeData?): CharSequence? {
        return SpannableStringBuilder().apply {
            val mingPanJieDu = data?.mingPanJieDu
            mingPanJieDu?.ganZhiGuanXi?.let { ganZhiGuanXi ->
                if (isNotEmpty()) {
                    append("\n\n")
                }
                append(ganZhiGuanXi.tianGanGuanXi ?: "")
                if (isNotEmpty()) {
                    append("\n\n")
                }
                append(ganZhiGuanXi.diZhiGuanXi ?: "")
                if (isNotEmpty()) {
                    append("\n\n")
                }
                // The desc entries are joined with the same blank-line separator through the
                // imported joinToString helper.
                append(ganZhiGuanXi.desc.joinToString("\n\n"))
            }
        }
    }

    /**
     * Each item is its title followed by its dec text in quatator_color_666666 at sp13, and items
     * are separated by blank lines. A null title still leaves the separator before dec once the
     * builder already has content.
     */
    fun getMgShiShenXingContent(data: MgShiShenXingContent?): CharSequence {
        return SpannableStringBuilder().apply {
            data?.dec?.forEach { v ->
                if (isNotEmpty()) {
                    append("\n\n")
                }
                append(v.title ?: "")
                if (isNotEmpty()) {
                    append("\n\n")
                }
                appendColorAndSizeTextForResource(v.dec, ResourceUtils.getColor(R.color.quatator_color_666666), R.dimen.sp13)
            }
        }
    }

    /**
     * Same asterisk rule as getGzgxGuShuShiYi, applied to xianTianMingPan.mingCiShiYi.
     */
    fun getMingCiShiYi(data: AnalyseMingGeData?): CharSequence {
        return SpannableStringBuilder().apply {
            val mingPan = data?.xianTianMingPan
            val mingCiShiYi = mingPan?.mingCiShiYi
            mingCiShiYi?.dec?.forEach {
                if (isNotEmpty()) {
                    append("\n\n")
                }
                if (it.startsWith("*")) {
                    appendColorAndSizeTextForResource(it, ResourceUtils.getColor(R.color.quatator_color_999999), R.dimen.sp12)
                } else {
                    append(it)
                }
            }
        }
    }

    /**
     * Same asterisk rule, applied to the mingCiShiYi nested under qiDaYun.
     */
    fun getQiDaYunMingCiShiYi(data: AnalyseMingGeData?): CharSequence {
        return SpannableStringBuilder().apply {
            val qiDaYun = data?.xianTianMingPan?.qiDaYun
            val shiYi = qiDaYun?.mingCiShiYi
            shiYi?.dec?.forEach {
                if (isNotEmpty()) {
                    append("\n\n")
                }
                if (it.startsWith("*")) {
                    appendColorAndSizeTextForResource(it, ResourceUtils.getColor(R.color.quatator_color_999999), R.dimen.sp12)
                } else {
                    append(it)
                }
            }
        }
    }

    /**
     * Colors the shiShen entry's value with its own color; returns null on a null entry or a bad
     * position.
     */
    fun getShiShen(data: AnalyseMingGeData?, position: Int): CharSequence? {
        try {
            val value = data?.colorBaZiPan?.shiShen?.get(position)
            return value?.let { getColorText(it.value, it.color) }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null

    }

    /**
     * Uses the same entry as getShiShen but shows its wuxing text in the same color.
     */
    fun getShiShenWuXing(data: AnalyseMingGeData?, position: Int): CharSequence? {
        try {
            val value = data?.colorBaZiPan?.shiShen?.get(position)
            return value?.let { getColorText(it.wuxing, it.color) }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * True only when mark equals the string "1"; null data, a null entry or an out-of-range
     * position all give false.
     */
    fun shiShenMark(data: AnalyseMingGeData?, position: Int): Boolean {
        try {
            return data?.colorBaZiPan?.shiShen?.get(position)?.mark == "1"
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Colors the tianGan entry's value; returns null on a null entry or a bad position.
     */
    fun getTG(data: AnalyseMingGeData?, position: Int): CharSequence? {
        try {
            val value = data?.colorBaZiPan?.tianGan?.get(position)
            return value?.let { getColorText(it.value, it.color) }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    fun getTGTag(data: AnalyseMingGeData?, position: Int): CharSequence? {
        try {
            return data?.colorBaZiPan?.tianGan?.get(position)?.tag
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Appends value, or a fixed placeholder character when value is null, followed by percent.
     * Null data gives an empty StringBuilder rather than null; only an exception gives null.
     */
    fun getWuXingDesc(data: AnalyseMingGeData?, position: Int): CharSequence? {
        return try {
            StringBuilder().apply {
                data?.colorBaZiPan?.wuXingCount?.get(position)?.let {
                    append(it.value ?:"\u3000")
                    append(it.percent)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns the img string of the wuXingCount entry at this position, or null.
     */
    fun getWuXingIcon(data: AnalyseMingGeData?, position: Int): String? {
        try {
            return data?.colorBaZiPan?.wuXingCount?.get(position)?.img
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Same asterisk rule, applied to mingPanJieDu.xiYongShenPart.mingCiShiYi.
     */
    fun getXiYongShenMingCiShiYi(data: AnalyseMingGeData?): CharSequence {
        return SpannableStringBuilder().apply {
            val xiYongShenPart = data?.mingPanJieDu?.xiYongShenPart
            val shiYi = xiYongShenPart?.mingCiShiYi
            shiYi?.dec?.forEach {
                if (isNotEmpty()) {
                    append("\n\n")
                }
                if (it.startsWith("*")) {
                    appendColorAndSizeTextForResource(it, ResourceUtils.getColor(R.color.quatator_color_999999), R.dimen.sp12)
                } else {
                    append(it)
                }
            }
        }
    }

    /**
     * Each zangGan slot holds a list whose entries are colored one by one and stacked one per
     * line; an out-of-range slot gives null.
     */
    fun getZangGan(data: AnalyseMingGeData?, position: Int): CharSequence? {
        return try {
            SpannableStringBuilder().apply {
                data?.colorBaZiPan?.zangGan?.get(position)?.forEach {
                    if (isNotEmpty()) {
                        append("\n")
                    }
                    append(getColorText(it.value, it.color))
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Same stacking as getZangGan, showing each entry's wuxing text instead of its value.
     */
    fun getZangGanWuXing(data: AnalyseMingGeData?, position: Int): CharSequence? {
        return try {
            SpannableStringBuilder().apply {
                data?.colorBaZiPan?.zangGan?.get(position)?.forEach {
                    if (isNotEmpty()) {
                        append("\n")
                    }
                    append(getColorText(it.wuxing, it.color))
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Same one-per-line coloring as getZangGan, applied to the zhiShen lists.
     */
    fun getZhiShen(data: AnalyseMingGeData?, position: Int): CharSequence? {
        return try {
            SpannableStringBuilder().apply {
                data?.colorBaZiPan?.zhiShen?.get(position)?.forEach {
                    if (isNotEmpty()) {
                        append("\n")
                    }
                    append(getColorText(it.value, it.color))
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }

    }

    /**
     * The default argument calls currentRecord() each time loadData is called without one, so it
     * reflects recordModel at that moment.
     */
    fun loadData(record:RecordModel = currentRecord()){
        if (recordModel.value?.id != record.id){
            recordModel.value = record
        }
        doUILaunch {
            // loading() runs on the UI side before the IO block. The block's result then goes to
            // onCheckSuccess, and any failure goes to onCheckError with pullErrorConsumer().
            loading()
            doIOResult {
                // Re-formats the stored birthday from yyyyMMddHHmmss to yyyyMMddHHmm, dropping the
                // seconds, so 20200101083015 becomes 202001010830. A null birthday stays null.
                val birthday = record.birthday?.let { DateFormatUtil.toDate(it,"yyyyMMddHHmmss") }?.let { DateFormatUtil.dateFormat(it,"yyyyMMddHHmm") }
                var name=record.name
                var gender=record.gender
                // Headers are built from the app host, the GET method and the same path the
                // request URL appends, so changing the endpoint means changing both strings.
                var header = HttpHeaderFactory.genDefaultHeads(HttpHeaderFactory.getAppHost(), HttpMethod.GET.toString(), "/algorithm/v2/bzdjp/bazimingge")
                var params = HttpParams().apply {
                    put("name",name)
                    put("birthday", birthday)
                    put("gender",gender)
                }
                // The plain params are encrypted by ApiClient before they are attached; a null
                // result means the request carries no params.
                var httpParams = ApiClient.encryptionForHttpParams(params)
                var adapt = HttpClient.get<BaseBean<String>>(ApiClient.getApi(ApiClient.fxzHost)+"/algorithm/v2/bzdjp/bazimingge").apply {
                    if (httpParams!=null){
                        params(httpParams)
                    }
                    if (header!=null){
                        headers(header)
                    }
                    // A network request is made only when no cached response exists, and cached
                    // entries are kept for two hours.
                    cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                    cacheTime(TimeUnit.HOURS.toMillis(2L))
                    converter(JsonResponseConverter(object : TypeToken<BaseBean<String>>() {
                    }))
                }.adapt()
                // Wraps OkGo's blocking execute() in a suspend call; cancelling the coroutine
                // cancels the underlying call.
                var baseBean = suspendCancellableCoroutine<BaseBean<String>> { con ->
                    con.invokeOnCancellation { adapt.cancel() }
                    var response = adapt.execute()
                    // The isCancelled and isActive checks keep a cancelled continuation from being
                    // resumed.
                    if (!con.isCancelled) {
                        // A successful response resumes with its body. A failed response that
                        // still has a raw body becomes HttpException. Otherwise the response's own
                        // exception, or UnknownError when there is none, is thrown.
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (con.isActive) {
                                con.resume(body)
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            val exception = HttpException(response)
                            if (con.isActive) {
                                con.resumeWithException(exception)
                            }
                        } else {
                            val exception = response?.exception ?: UnknownError()
                            if (con.isActive) {
                                con.resumeWithException(exception)
                            }
                        }
                    }
                }
                // The payload arrives encrypted; decrypt it before parsing
                val decrypt = CryptoUtils.decrypt(baseBean.data)
                // A null or empty decrypt result and a JSON parse failure both end as null.
                val fromJson = if (decrypt != null && !decrypt.isEmpty()) {
                    try {
                        val type = object : TypeToken<AnalyseMingGeData>() {

                        }.type
                        Gson().fromJson<AnalyseMingGeData>(decrypt,type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else {
                     null
                }
                // A null parse result is raised as DataCheckException carrying the server's msg,
                // or an empty string, and code 1006.
                fromJson?:throw DataCheckException(baseBean.msg?:"",1006)
            }.onCheckSuccess {
                // Publishes the parsed data first and then calls loadingSuccess().
                mingGeData.value = it
                loadingSuccess()
            }?.onCheckError(pullErrorConsumer())
        }
    }
}
