/*
 * Fetches a day or month answer to a question from the fxzHost algorithm service and publishes it
 * for the screen. Both request methods build the same query from the current archive, decrypt the
 * "data" field of the JSON reply and parse it as TenQuestionData. On success contentList becomes
 * the archive followed by the answer and status becomes 2; on error status becomes -1. questionStr
 * is set only through setQuestion, and the requests never read it.
 */
package com.velviria.quatator.vm.fate

import androidx.lifecycle.MutableLiveData
import app.almanac.util3.DateFormatUtil
import app.http.coroutine.httpString
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.quatator.bean.fate.TenQuestionData
import http.HttpClient
import oms.mmc.util.CryptoUtils
import java.util.Calendar

class FateQuestionAnswerViewModel : LoadingViewModel() {
    /**
     * Holds the archive record first, then the answer content; starts empty.
     */
    var contentList = MutableLiveData<List<Any>>(arrayListOf())
    var status = MutableLiveData(0) // 0 是等待 2正常 -1 失败

    var questionStr = MutableLiveData("")

    /**
     * Requests the day answer for questionId at time, formatted to the minute; results arrive
     * through contentList and status, not a return value.
     */
    fun requestDayQuestion(questionId: Int, time: Calendar) {
        doUILaunch {
            doIOResult {
                val user = ArchiveManager.currentArchives.value as RecordModel?
                val headers = HttpHeaderFactory.genDefaultHeads(ApiClient.fxzHost, HttpMethod.GET.toString(), "/algorithm/v2/bzdjp/answer/day")
                val host = "${ApiClient.getApi(ApiClient.fxzHost)}/algorithm/v2/bzdjp/answer/day"
                val httpParams = HttpParams()
                httpParams.put("time", DateFormatUtil.format(time, "yyyyMMddHHmm"))
                httpParams.put("questionId", questionId)
                httpParams.put("name", user?.name)
                // The archive stores birthdays with seconds but the service takes minutes, so
                // "19900315083000" is sent as "199003150830"; a missing archive or birthday sends
                // null.
                httpParams.put("birthday", user?.birthday?.let { DateFormatUtil.toDate(it, "yyyyMMddHHmmss") }?.let {
                    DateFormatUtil.format(it, "yyyyMMddHHmm")
                })
                httpParams.put("gender", user?.gender)
                httpParams.put("mmc_lang", SuperNetManager.getLanguage())
                val result =
                    httpString(HttpClient.get(host), httpParams, headers, 2) as String
                // The reply body is JSON whose "data" string is encrypted; only its decrypted text
                // is parsed.
                val decrypt = CryptoUtils.decrypt(JsonParser().parse(result)
                    .asJsonObject["data"].asString)
                GsonUtils.fromJson<TenQuestionData>(decrypt, object : TypeToken<TenQuestionData>() {}.type)
            }.onCheckSuccess { result ->
                val list = arrayListOf<Any>()
                // The archive is read again here instead of reusing the one captured for the
                // request.
                val userModel = ArchiveManager.currentArchives.value!!
                list.add(userModel)
                // For a day request the whole TenQuestionData is the second item.
                list.add(result)
                contentList.value = list
                status.value = 2
            }.onCheckError {
                status.value = -1
            }

        }
    }

    /**
     * Same flow as requestDayQuestion against the month path, differing only in what it adds to
     * contentList.
     */
    fun requestMonthQuestion(questionId: Int, date: Calendar) {
        doUILaunch {
            doIOResult {
                val user = ArchiveManager.currentArchives.value as RecordModel?
                val headers =
                    HttpHeaderFactory.genDefaultHeads(ApiClient.fxzHost, HttpMethod.GET.toString(), "/algorithm/v2/bzdjp/answer/month")
                val host = "${ApiClient.getApi(ApiClient.fxzHost)}/algorithm/v2/bzdjp/answer/month"
                val httpParams = HttpParams()
                httpParams.put("time", DateFormatUtil.format(date, "yyyyMMddHHmm"))
                httpParams.put("questionId", questionId)
                httpParams.put("name", user?.name)
                httpParams.put("birthday", user?.birthday?.let { DateFormatUtil.toDate(it, "yyyyMMddHHmmss") }?.let {
                    DateFormatUtil.format(it, "yyyyMMddHHmm")
                })
                httpParams.put("gender", user?.gender)
                httpParams.put("mmc_lang", SuperNetManager.getLanguage())
                val result =
                    httpString(HttpClient.get(host), httpParams, headers, 2) as String
                val decrypt = CryptoUtils.decrypt(JsonParser().parse(result)
                    .asJsonObject["data"].asString)
                GsonUtils.fromJson<TenQuestionData>(decrypt, object : TypeToken<TenQuestionData>() {}.type)
            }.onCheckSuccess { result ->

                val list = arrayListOf<Any>()
                val userModel = ArchiveManager.currentArchives.value!!
                list.add(userModel)
                // A month request adds only the answer part, so when that is null the list holds
                // just the archive.
                result.answer?.let {
                    list.add(it)
                }
                contentList.value = list
                status.value = 2

            }.onCheckError {
                status.value = -1
            }
        }
    }

    /**
     * A null question leaves the previous text in place.
     */
    fun setQuestion(question: String?) {
        question?.let {
            this.questionStr.value = it
        }
    }
}
