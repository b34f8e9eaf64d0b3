/*
 * Builds the item list for a course home screen by merging ad blocks, book categories, course and
 * book home data, and a random pick of audios into one LiveData list. loadCategory is the entry
 * point. It starts the ad page fetch, requests the categories, and once they arrive it starts the
 * course home and audio loads. Each response is stored in a private field, and each arrival calls
 * refreshItems, which rebuilds the whole list in a fixed order from whichever fields are set, so
 * the responses may arrive in any order.
 */
package com.velviria.almanac.feature.course.vm

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.Audio
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.PageBean
import com.velviria.almanac.base.bean.black.inAppReviewEnable
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.course.bean.BookCategory
import com.velviria.almanac.feature.course.bean.BookCategoryData
import com.velviria.almanac.feature.course.bean.CourseMainBean
import com.velviria.almanac.feature.course.bean.CourseMainData
import com.velviria.almanac.mvvm.LoadingViewModel
import app.course.binder.BooksBinder
import app.course.binder.CoursesBinder
import app.course.binder.FmAudioBinder
import app.network.JsonResponseConverter
import http.HttpClient
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel

class CourseMainVm : LoadingViewModel() {

    /**
     * Each of these stays null until its request succeeds, and refreshItems leaves out whichever
     * are still null.
     */
    private var categoryData: BookCategoryData? = null
    private var courseMainData: CourseMainData? = null
    private var topBannerAd: AdBlockModel? = null
    private var centerBannerAd: AdBlockModel? = null

    val itemListData: MutableLiveData<MutableList<Any>> = MutableLiveData()
    val isPure: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * A single instance that is kept for the life of the view model; each audio load replaces its
     * audios, so the list always holds this same object.
     */
    private val audioBlock: FmAudioBinder.Item by lazy { FmAudioBinder.Item() }

    /**
     * Ads whose flag is neither "top_banner" nor "center_banner". The list is emptied on each ad
     * load that returns data and is appended at the end of the item list.
     */
    private var otherAds = mutableListOf<AdBlockModel>()

    /**
     * A fixed local category that loadCategory places in front of the categories fetched from the
     * server.
     */
    private fun createBelnetorCategory(): BookCategory {
        return BookCategory().apply {
            id = "belnetor_data"
            name = "黄历资料"
            img_url = "https://img.example/image/c5e9530de18e23831b1fe449e282b809-144x144.png"
        }
    }

    /**
     * isPull is handed to the pull success and error consumers. The ad fetch runs alongside the
     * category request. The course home and audio loads start only after the categories succeed,
     * so a category failure reports an error and nothing else is requested.
     */
    fun loadCategory(isPull: Boolean) {
        loadPageData()
        doUILaunch {
            val result = doIOResult {
                val params = HttpParams()
                params.put("user_id", ApiClient.getUserOrVisitorId())
                // When the app is not under review, this request sends "-1", while the course home
                // request sends "0".
                params.put("is_verify", if (inAppReviewEnable().isReviewing()) "1" else "-1")
                val headers = HttpHeaderFactory.genDefaultHeads(
                    ApiClient.getFxzHost(),
                    HttpMethod.GET.toString(),
                    "/fees/lhl/guji/category"
                )
                val request = HttpClient.get<BaseBean<BookCategoryData>>(
                    ApiClient.getApi(ApiClient.getFxzHost()) + "/fees/lhl/guji/category"
                )
                // The call runs with a blocking execute inside doIOResult. If the coroutine is
                // cancelled, the cancellation hook cancels the call. A successful response resumes
                // with its body. A failed response that still has a raw body becomes an
                // HttpException. Anything else resumes with the call's own exception, or with
                // UnknownError when there is none.
                suspendCancellableCoroutine<BaseBean<BookCategoryData>> { continuation ->
                    request.params(params)
                    if (headers != null) {
                        request.headers(headers)
                    }
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<BookCategoryData>>() {}))
                    val call = request.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    // These checks skip resuming when the coroutine was cancelled while execute
                    // was blocking.
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            // The server answered, but not with a success status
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
                }
            }
            // onCheckSuccess returns a value when the result is not a success, and that value is
            // then passed to onCheckError.
            onCheckSuccess(result, dataConsumer { data: BookCategoryData ->
                categoryData = data
                // Inserting at index 0 makes the local category the first entry. Each successful
                // load adds it again to the newly fetched data, so it appears exactly once.
                categoryData?.result?.add(0, createBelnetorCategory())
                refreshItems()
                loadCourseMain(isPull)
                loadFmAudio()
            })?.let { onCheckError(it, pullErrorConsumer(true, isPull)) }
        }
    }

    fun loadPageData() {
        ApiClient.getPageData("159") { data ->
            handleAdData(data)
        }
    }

    /**
     * A null response leaves the previous ads in place. If several blocks share a banner flag, the
     * last one wins.
     */
    private fun handleAdData(data: AdDataModel?) {
        if (data != null) {
            otherAds.clear()
            data.data.forEach {
                when (it.flag) {
                    "top_banner" -> {
                        topBannerAd = it
                    }

                    "center_banner" -> {
                        centerBannerAd = it
                    }

                    else -> {
                        otherAds.add(it)
                    }
                }
            }
            refreshItems()
        }
    }

    private fun loadCourseMain(isPull: Boolean) {
        doUILaunch {
            val result = doIOResult {
                val params = HttpParams()
                params.put("user_id", ApiClient.getUserOrVisitorId())
                // "0" is sent when the app is not under review.
                params.put("is_verify", if (inAppReviewEnable().isReviewing()) "1" else "0")
                val headers = HttpHeaderFactory.genDefaultHeads(
                    ApiClient.getFxzHost(),
                    HttpMethod.GET.toString(),
                    "/fees/lhl/course/home"
                )
                val request = HttpClient.get<BaseBean<CourseMainBean>>(
                    ApiClient.getApi(ApiClient.getFxzHost()) + "/fees/lhl/course/home"
                )
                suspendCancellableCoroutine<BaseBean<CourseMainBean>> { continuation ->
                    request.params(params)
                    if (headers != null) {
                        request.headers(headers)
                    }
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<CourseMainBean>>() {}))
                    val call = request.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            // The server answered, but not with a success status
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
                }
            }
            onCheckSuccess(result, dataConsumer { bean: CourseMainBean ->
                courseMainData = bean.list
                // isPure changes only when at least one book is returned; otherwise it keeps its
                // earlier value.
                courseMainData?.guji?.let { books ->
                    if (books.isNotEmpty()) {
                        val firstBook = books[0]
                        isPure.value = firstBook.flag == "1"
                    }
                }
                refreshItems()
                // Only this request reports pull success, so a refresh is not marked as finished
                // until the course home data has arrived.
                pullSuccess(true, isPull, false)
            })?.let { onCheckError(it, pullErrorConsumer(true, isPull)) }
        }
    }

    /**
     * This requests page 1 with 20 items. No error consumer is given, so on failure the audio
     * block keeps its previous audios, or stays out of the list if it has none.
     */
    private fun loadFmAudio() {
        doUILaunch {
            val result = doIOResult {
                ApiClient.getFMAudioListKT(1, 20)
            }
            onCheckSuccess(result, httpCheckConsumer { data: PageBean<Audio>? ->
                data?.list?.let { audios ->
                    if (audios.isNotEmpty()) {
                        getAudioBlock().apply {
                            // Shuffles the fetched audios and keeps the first two. For example, 20
                            // fetched audios yield 2 random ones, and a single audio yields just
                            // that one.
                            this.audios = audios.shuffled().take(2) as MutableList<Audio>
                        }
                        refreshItems()
                    }
                }
            })
        }
    }

    /**
     * The list is rebuilt in this order: top banner, categories, center banner, book list, audio
     * block, courses, other ads. The same list object is cleared and refilled, then assigned back
     * to the LiveData to notify observers. For example, if only the categories and a top banner
     * have arrived, the list is [top banner, categories].
     */
    private fun refreshItems() {
        (itemListData.value ?: mutableListOf()).apply {
            clear()
            topBannerAd?.let { add(it) }
            categoryData?.let { add(it) }
            centerBannerAd?.let { add(it) }
            // The book list is added only when the course home data holds at least one book.
            courseMainData?.guji?.takeIf { it.isNotEmpty() }
                ?.let { BooksBinder.BookListItemData(R.string.course_main_book_title, R.string.course_main_book_more, it) }
                ?.run { add(this) }
            // The audio block is added only once it holds at least one audio.
            getAudioBlock().takeIf { it.audios?.isNotEmpty() == true }?.run { add(this) }
            // The courses entry is added only when the course list is non-empty. It wraps the
            // whole course object, not only its list.
            courseMainData?.course?.list?.takeIf { it.isNotEmpty() }?.let {
                CoursesBinder.CoursesItemData(R.string.course_title, R.string.course_more, courseMainData?.course!!)
            }?.run { add(this) }
            addAll(otherAds)
        }.run {
            itemListData.value = this
        }
    }

    @JvmName("audioBlockItem")
    private fun getAudioBlock(): FmAudioBinder.Item {
        return audioBlock
    }

}
