/*
 * Backs the course detail screen. loadCourseData fetches /fees/lhl/course/detail/{courseId} and
 * turns the result into three values: courseData, a list of tab-title string resources and a flat
 * catalog list. loadPageData fills moreBanner from the course_more slot of page 158, and
 * moreBannerClick sends that banner through PushActionHandler. The fetch uses a cancellable
 * wrapper around a blocking call, which maps success to the response body and failures to
 * exceptions. tabs and courseCatalog reuse their current list objects when present: each is cast
 * to a mutable list, cleared and refilled, then set again.
 */
package com.velviria.almanac.feature.course.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.course.bean.CourseDetailsData
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.utils.Utils
import http.HttpClient
import almanac.alc.push.PushActionHandler
import app.network.JsonResponseConverter
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import oms.mmc.repository.dto.model.AdContentModel

class CourseDetailsVm : LoadingViewModel() {
    val courseData = MutableLiveData<CourseDetailsData>()
    /**
     * Holds string resource ids for the tab titles, with the catalog tab always first.
     */
    val tabs = MutableLiveData<List<Int>>()
    val moreBanner = MutableLiveData<AdContentModel>()

    /**
     * A mixed-type list: the cover image comes first when present, followed by the course's class
     * entries.
     */
    val courseCatalog = MutableLiveData<List<Any>>()


    fun loadCourseData(courseId: String?) {
        doUILaunch {
            doIOResult {
                // The course id is embedded in the path rather than sent as a parameter, so params
                // stays empty, and the same path is used both for the header signature and for the
                // URL.
                val path = "/fees/lhl/course/detail/${courseId}"
                val params = HttpParams()
                val headers = HttpHeaderFactory.genDefaultHeads(
                    ApiClient.getFxzHost(), HttpMethod.GET.toString(), path,
                )
                val request = HttpClient.get<BaseBean<CourseDetailsData>>(
                    ApiClient.getApi(ApiClient.getFxzHost()) + path
                )
                suspendCancellableCoroutine<BaseBean<CourseDetailsData>?> { continuation ->
                    request.params(params)
                    if (headers != null) {
                        request.headers(headers)
                    }
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<CourseDetailsData>>() {}))
                    val call = request.adapt()
                    // Cancelling the coroutine cancels the call that is in flight.
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    // Results that arrive after cancellation are discarded, and each isActive
                    // check stops the continuation from being resumed twice.
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            // The server answered, but not with a successful response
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
                }!!
            }.onCheckSuccess(dataConsumer { data: CourseDetailsData ->
                val tabData = tabs.value as MutableList<Int>? ?: mutableListOf()
                tabData.clear()

                tabData.add(R.string.course_details_tab_catelog)
                if (!data.introduction.isNullOrEmpty()) {
                    tabData.add(R.string.course_details_tab_intro)
                }

                // courseData is set before tabs, so an observer of tabs that reads courseData
                // already sees the new course.
                courseData.value = data
                tabs.value = tabData

                // The catalog order is the cover first and then every class from data.data; for
                // example, a cover plus three classes gives four entries, and no cover gives just
                // the three classes.
                val catalogData = courseCatalog.value as MutableList<Any>? ?: mutableListOf()
                catalogData.clear()
                data.cover_image?.let { cover ->
                    catalogData.add(cover)
                }
                data.data?.let { classes ->
                    catalogData.addAll(classes)
                }
                courseCatalog.value = catalogData

                // Loading is marked successful only after courseData, tabs and courseCatalog have
                // all been updated.
                loadingSuccess()
            })?.onCheckError(pullErrorConsumer())
        }
    }

    fun loadPageData() {
        // Items on page 158 are checked in order, and the first course_more item with a non-empty
        // adList supplies its first ad before the scan stops; a null model leaves moreBanner as it
        // was.
        ApiClient.getPageData("158") { model ->
            model ?: return@getPageData
            model.data.forEach { item ->
                if (item.flag == "course_more" && !item.adList.isNullOrEmpty()) {
                    moreBanner.value = item.adList!![0]
                    return@getPageData
                }
            }

        }
    }

    fun moreBannerClick() {
        // A click is ignored until loadPageData has set a banner.
        val value = moreBanner.value ?: return
        PushActionHandler().handleEvent(
            Utils.getApp(), value.contentType,
            value.content,
        )
    }

}
