/*
 * Fetches question lists from a remote service and publishes them through LiveData. Both request
 * methods follow the same path. Each builds default headers from the host, the GET method and the
 * relative path, then adds common params and builds query params. Each then prefixes the path with
 * the API base, runs the GET with httpString, reads the response JSON's "data" string, decrypts it
 * with CryptoUtils and parses the result with Gson through a TypeToken. requestMonthQuestion sends
 * the current archive's details plus a date and keeps only the first month group's questions,
 * while requestQuestion publishes the parsed list as is.
 */
package com.velviria.quatator.vm.fate

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.quatator.bean.fate.JingSuanMonthBean
import com.velviria.quatator.bean.fate.Question
import app.almanac.util3.DateFormatUtil
import http.HttpClient
import app.http.coroutine.httpString
import java.util.Calendar
import oms.mmc.util.CryptoUtils

/**
 * 问答
 */
class FateQuestionViewModel : LoadingViewModel() {
    /**
     * Set by requestQuestion on success to the parsed list, which can be null because the parse
     * type is nullable.
     */
    val questionList = MutableLiveData<List<Question>>()
    /**
     * Set by requestMonthQuestion on success to a list that is never null and is empty when the
     * response holds no usable month group.
     */
    val monthQuestions = MutableLiveData<List<Question>>()

    /**
     * date defaults to now, and only its minute-precision form is sent, as "time".
     */
    fun requestMonthQuestion(date: Calendar = Calendar.getInstance()) {
        doUILaunch {
            val liveResult = doIOResult {
                // Read once inside the IO block; with no current archive, name, birthday and
                // gender are all put as null.
                val currentRecord = ArchiveManager.currentArchives.value
                var path = "/algorithm/v2/bzdjp/liuyueyunshi"
                // Headers are generated from the relative path, so this must run before path is
                // reassigned to the full URL below.
                val headers = HttpHeaderFactory.genDefaultHeads(
                    ApiClient.fxzHost,
                    HttpMethod.GET.toString(),
                    path
                )
                headers.put(SuperNetManager.addCommonParams())
                val httpParams = HttpParams()
                httpParams.put("name", currentRecord?.name)
                // The stored birthday is parsed as yyyyMMddHHmmss and re-sent without seconds, so
                // 19900102030405 becomes 199001020304, and a null birthday or a null toDate result
                // sends null.
                httpParams.put(
                    "birthday",
                    currentRecord?.birthday?.let {
                        DateFormatUtil.toDate(
                                it,
                                "yyyyMMddHHmmss"
                            )
                    }?.let {
                        DateFormatUtil.format(
                            it,
                            "yyyyMMddHHmm"
                        )
                    }
                )
                httpParams.put("gender", currentRecord?.gender)
                httpParams.put("mmc_lang", SuperNetManager.getLanguage())
                httpParams.put("time", DateFormatUtil.format(date, "yyyyMMddHHmm"))

                path = ApiClient.getApi(ApiClient.fxzHost) + path
                val request: GetRequest<String> = HttpClient.get(path)
                val monthString =
                    httpString(request, httpParams, headers, 2)
                // The "data" field holds a string that is decrypted first and only then parsed
                // into JingSuanMonthBean.
                GsonUtils.fromJson<JingSuanMonthBean?>(
                    CryptoUtils.decrypt(
                        JsonParser().parse(
                            monthString
                        ).asJsonObject.get("data").asString
                    ),
                    MonthTypeToken().type
                )
            }
            liveResult.onCheckSuccess {
                val monthQuestions = arrayListOf<Question>()
                val month = it.month
                // Only the first group's questions are kept, so a null or empty group list, or a
                // first group without questions, leaves the list empty.
                month?.questions?.takeIf { it.isNotEmpty() }?.let { questions ->
                    questions[0].questions?.let {
                        monthQuestions.addAll(it)
                    }
                }

                // The outer qualifier is needed because the local monthQuestions list shadows the
                // property.
                this@FateQuestionViewModel.monthQuestions.value = monthQuestions
            }
        }

    }

    /**
     * Asks for the "today" type and, unlike the monthly request, sends no archive details.
     */
    fun requestQuestion() {
        doUILaunch {
            doIOResult {
                var path = "/algorithm/v2/bzdjp/question"
                val headers = HttpHeaderFactory.genDefaultHeads(
                    ApiClient.fxzHost,
                    HttpMethod.GET.toString(),
                    path
                )
                headers.put(SuperNetManager.addCommonParams())
                val httpParams = HttpParams()
                httpParams.put("mmc_lang", SuperNetManager.getLanguage())
                httpParams.put("type", "today")
                path = ApiClient.getApi(ApiClient.fxzHost) + path
                val request: GetRequest<String> = HttpClient.get(path)
                val questionString =
                    httpString(request, httpParams, headers, 2)
                GsonUtils.fromJson<List<Question>?>(
                    CryptoUtils.decrypt(
                        JsonParser().parse(
                            questionString
                        ).asJsonObject.get("data").asString
                    ),
                    QuestionListTypeToken().type
                )
            }.onCheckSuccess {
                questionList.value = it
            }.onCheckError {

            }
        }
    }
}
