/*
 * Fetches recommended festivals for the user's region and hands them to the view, labelled by year
 * and month. requestRecommend builds region parameters and headers, then runs a blocking GET
 * inside a suspended coroutine. The parsed list passes through assignGroups, which labels each
 * item with formatYearMonth. Every outcome of the request resumes the coroutine, so the UI step
 * always runs.
 */
package com.velviria.almanac.note.mvp.presenter

import app.festival.mvp.RecommendFestivalView
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.R
import com.velviria.almanac.base.ext.CoroutineResultBean
import com.velviria.almanac.base.ext.JsonResponseConverter
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.note.bean.RecommendFestival
import com.velviria.almanac.note.bean.RecommendFestivalResp
import com.velviria.almanac.util.alc.LocaleManager
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.utils.Utils
import http.HttpClient
import almanac.appext.UrlUtils
import net.garberix.ErrorInfoParser
import oms.mmc.fortunetelling.baselibrary.basemvp.BaseSuperPresenter
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RecommendPresenter : BaseSuperPresenter<RecommendFestivalView>() {

    /**
     * Takes epoch seconds, not milliseconds, and uses the default time zone. Calendar.MONTH is
     * zero-based, so a March timestamp gives index 2 and the label ends in 3月.
     */
    fun formatYearMonth(seconds: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = seconds * 1000L
        return "${calendar.get(Calendar.YEAR)}年${calendar.get(Calendar.MONTH) + 1}月"
    }

    /**
     * Mutates each festival in place and returns the same objects, so the caller's list also
     * carries the new group labels.
     */
    fun assignGroups(list: List<RecommendFestival>): List<RecommendFestival> {
        return list.mapIndexed { index, festival ->
            festival.apply {
                // A missing or non-numeric time falls back to 0, which groups the item under the
                // month of the epoch start.
                val curSeconds = time?.toLongOrNull() ?: 0L
                group = formatYearMonth(curSeconds)
            }
        }
    }

    fun requestRecommend() {
        doUILaunch({
            val list = arrayListOf<RecommendFestival>()
            val result = doIOAsyncAndAwait {

                val httpParams = HttpParams()
                //获取用户地区
                val language = LocaleManager.getRegion(AlmanacPreferences.getRegion(Utils.getApp()))
                // A null or blank region is sent as "other", so the parameter is never empty.
                if (language.isNullOrBlank()) {
                    httpParams.put("region", "other")
                } else {
                    httpParams.put("region", language)
                }

                // Headers are generated from the article host, the GET method and the endpoint
                // path, then merged into the common parameters.
                val genDefaultHeads = HttpHeaderFactory.genDefaultHeads(
                        UrlUtils.getWenzhangHost(),
                        HttpMethod.GET.toString(),
                        UrlUtils.FESTIVAL_RECOMMEND
                )

                val httpHeaders = SuperNetManager.addCommonParams().apply {
                    put(genDefaultHeads)
                }
                val request = HttpClient.get<RecommendFestivalResp>(UrlUtils.getBashHost() + UrlUtils.FESTIVAL_RECOMMEND)
                return@doIOAsyncAndAwait suspendCoroutine<CoroutineResultBean<RecommendFestivalResp>> { continuation ->
                    val type = object : TypeToken<RecommendFestivalResp>() {}.type
                    request
                            .params(httpParams)
                            .headers(httpHeaders)
                            .converter(JsonResponseConverter<RecommendFestivalResp>(type))
                    try {
                        // execute is synchronous, and each branch below resumes the continuation
                        // once. A null response and any thrown exception both report code -1.
                        val response = request.adapt().execute()
                        if (response != null) {
                            if (response.isSuccessful && response.body() != null) {
                                continuation.resume(CoroutineResultBean(response.body(), true))
                            } else {
                                val errorInfo = ErrorInfoParser.getErrorInfo(response)
                                continuation.resume(CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code))
                            }
                        } else {
                            continuation.resume(CoroutineResultBean(null, false,
                                    getStringForResExt(R.string.alc_data_error), -1))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        continuation.resume(CoroutineResultBean(null, false,
                                getStringForResExt(R.string.alc_data_error), -1))
                    }
                }
            }
            result?.bean?.data?.let {
                list.addAll(it)
            }
            // A failed request leaves bean null, so the view still gets requestSuccess, with an
            // empty list.
            mView?.requestSuccess(assignGroups(list))
        })
    }

}
