/*
 * Fetches the data for a course handbook screen over HTTP and publishes it through LiveData fields
 * that the screen observes. loadChartData fetches a handbook list and always goes on to
 * loadCategory: with the first handbook on success, or with none on failure. loadCategory makes
 * two requests, one after the other, and builds tabList and itemsList in the same order, so tab i
 * always labels item i. loadBelneTorDataDetail separately fetches one encrypted record and
 * publishes its first book. loadSixtyJiaZi and buildBookList are pure helpers with no network
 * access.
 */
package com.velviria.almanac.feature.course.vm

import androidx.lifecycle.MutableLiveData
import app.http.coroutine.httpString
import app.network.JsonResponseConverter
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.OkGo
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.black.inAppReviewEnable
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.course.bean.BookCategoryData
import com.velviria.almanac.feature.course.bean.BelneTorBook
import com.velviria.almanac.feature.course.bean.BelneTorData
import com.velviria.almanac.feature.course.bean.SixtyJiaZi
import com.velviria.almanac.feature.course.binder.BookBinder
import com.velviria.almanac.feature.course.binder.BelneTorChartBinder
import com.velviria.almanac.feature.course.binder.BelneTorDataBinder
import com.velviria.almanac.feature.handbook.bean.Handbook
import com.velviria.almanac.feature.handbook.bean.HandbookData
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.GsonUtils
import com.velviria.almanac.util.res.ResourceUtils
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.util.CryptoUtils

class CourseHandBookVm : LoadingViewModel() {

    /**
     * Tab titles in display order: the data tab, then the chart tab when a handbook was passed,
     * then one title per category.
     */
    val tabList = MutableLiveData<List<String>>()
    /**
     * Page items that match tabList position by position; their element types are binder data
     * classes, so the list is typed as Any.
     */
    val itemsList = MutableLiveData<List<Any>>()
    /**
     * Set by loadBelneTorDataDetail: the first returned book, or null after a failed request.
     */
    val belneTorBook = MutableLiveData<BelneTorBook?>()

    /**
     * 加载图表数据
     */
    fun loadChartData() {
        doUILaunch {
            onCheckSuccess(
                doIOResult {
                    // The token header is used when ApiClient has one, otherwise an empty
                    // HttpHeaders; the default signed headers for this GET path are added to
                    // either.
                    val header = ApiClient.getTokenHeader() ?: HttpHeaders()
                    header.put(
                        HttpHeaderFactory.genDefaultHeads(
                            HttpHeaderFactory.getAppHost(),
                            HttpMethod.GET.toString(),
                            "/fees/lhl/manual/list"
                        )
                    )

                    val params = HttpParams()
                    val request = OkGo.get<BaseBean<HandbookData>>(
                        "${ApiClient.getApi(ApiClient.fxzHost)}/fees/lhl/manual/list"
                    )
                    // call.execute() is blocking and runs on the IO context that doIOResult
                    // provides; the continuation only bridges its result into the coroutine.
                    suspendCancellableCoroutine<BaseBean<HandbookData>> { continuation ->
                        request.params(params)
                        request.headers(header)
                        request.converter(JsonResponseConverter(object : TypeToken<BaseBean<HandbookData>>() {}))
                        val call = request.adapt()
                        // Cancelling the coroutine also cancels the underlying HTTP call.
                        continuation.invokeOnCancellation { call.cancel() }
                        val response = call.execute()
                        // A continuation cancelled while execute() was blocking is not resumed.
                        if (!continuation.isCancelled) {
                            if (response != null && response.isSuccessful) {
                                val body = response.body()
                                if (continuation.isActive) continuation.resume(body)
                            } else if (response?.rawResponse?.body() != null) {
                                // the server answered, but with an error status
                                val exception = HttpException(response)
                                if (continuation.isActive) continuation.resumeWithException(exception)
                            } else {
                                // This branch covers a null response and a failure with no raw
                                // body; it uses the response's own exception, or UnknownError when
                                // there is none.
                                val exception = response?.exception ?: UnknownError()
                                if (continuation.isActive) continuation.resumeWithException(exception)
                            }
                        }
                    }
                },
                dataConsumer { data: HandbookData ->
                    loadCategory(if (data.result.isNullOrEmpty()) null else data.result[0])
                }
            )?.onCheckError {
                // On a failed handbook request, the categories are still loaded, but without the
                // chart tab.
                loadCategory()
            }
        }
    }

    /**
     * 加载黄历详细数据
     */
    fun loadBelneTorDataDetail(bookId: String?) {
        doUILaunch {
            onCheckSuccess(
                doIOResult {
                    val params = HttpParams().apply {
                        // A null or blank bookId sends the request with no "keys" parameter at
                        // all.
                        if (!bookId.isNullOrBlank()) {
                            put("keys", bookId)
                        }
                    }
                    val header = HttpHeaderFactory.genDefaultHeads(
                        ApiClient.fxzHost, HttpMethod.GET.toString(),
                        "/fees/lhl/guji/local_search"
                    )

                    // The body is read as a raw String here, not converted to a bean, because the
                    // "data" field must be decrypted before Gson can parse it.
                    val json = httpString(
                        OkGo.get<String>("${ApiClient.getApi(ApiClient.fxzHost)}/fees/lhl/guji/local_search"),
                        params,
                        header,
                        0
                    )
                    // the payload under "data" is encrypted
                    val dataJson = JsonParser().parse(json).asJsonObject["data"].asString
                    // The decrypted text is parsed into BelneTorData. The JSON must have a string
                    // "data" field, or asJsonObject/asString throws before this point.
                    GsonUtils.fromJson<BelneTorData>(
                        CryptoUtils.decrypt(dataJson),
                        object : TypeToken<BelneTorData>() {}.type
                    )
                }
            ) {
                // Only the first book is published; a null list leaves belneTorBook unchanged.
                it.books?.let { books -> belneTorBook.value = books.firstOrNull() }
            }.onCheckError {
                // Clearing the value on error lets observers tell a failed load apart from the
                // last successful one.
                belneTorBook.value = null
            }
        }
    }

    /**
     * Builds the sixty pairs in cycle order from Lunar.DATA_GAN and DATA_ZHI, which need at least
     * 10 and 12 entries.
     */
    fun loadSixtyJiaZi(): List<SixtyJiaZi> {
        val sixtyJiazi = mutableListOf<SixtyJiaZi>()
        for (i in 0 until 60) {
            // The two indices advance together modulo 10 and 12. For example, i = 11 gives gan 1
            // and zhi 11, and i = 12 gives gan 2 and zhi 0. Because 60 is the least common
            // multiple of 10 and 12, all sixty pairs are distinct.
            val ganIndex = i % 10
            val zhiIndex = i % 12
            val gan = Lunar.DATA_GAN[ganIndex]
            val zhi = Lunar.DATA_ZHI[zhiIndex]
            val sixtyJiaZi = SixtyJiaZi(gan, zhi)
            sixtyJiazi.add(sixtyJiaZi)
        }
        return sixtyJiazi
    }

    fun buildBookList(books: List<BelneTorBook>?): List<BelneTorBook> {
        val bookList = mutableListOf<BelneTorBook>()
        // Three fixed local entries always come first, so position 0 of the data tab never depends
        // on the server.
        bookList.add(BelneTorBook("sixty_jiazi_yiji", "六十甲子宜忌"))
        bookList.add(BelneTorBook("shishen", "十神解析"))
        bookList.add(BelneTorBook("shensha", "神煞解析"))
        // A null server list yields only the three fixed entries; server books follow in the order
        // received.
        books?.let { bookList.addAll(it) }
        return bookList
    }

    /**
     * 获取分类数据
     */
    fun loadCategory(handbook: Handbook? = null) {
        doUILaunch {
            // Any throwable from either request or from building the lists ends up in the catch
            // block below; in that case neither LiveData is updated.
            try {
                // The local category request is awaited before the second request starts, so the
                // two run one after the other, not in parallel.
                val belneTorDataDeferred: Deferred<BaseBean<BelneTorData>?> = doIOAsync {
                    val header = HttpHeaderFactory.genDefaultHeads(
                        ApiClient.fxzHost,
                        HttpMethod.GET.toString(),
                        "/fees/lhl/guji/local_category"
                    )
                    val params = HttpParams()
                    val request = OkGo.get<BaseBean<BelneTorData>>(
                        "${ApiClient.getApi(ApiClient.fxzHost)}/fees/lhl/guji/local_category"
                    )
                    suspendCancellableCoroutine<BaseBean<BelneTorData>?> { continuation ->
                        request.params(params)
                        // The null check is kept here, although loadBelneTorDataDetail passes the
                        // same kind of header without one.
                        if (header != null) {
                            request.headers(header)
                        }
                        request.converter(JsonResponseConverter(object : TypeToken<BaseBean<BelneTorData>>() {}))
                        val call = request.adapt()
                        continuation.invokeOnCancellation { call.cancel() }
                        val response = call.execute()
                        if (!continuation.isCancelled) {
                            if (response != null && response.isSuccessful) {
                                val body = response.body()
                                if (continuation.isActive) continuation.resume(body)
                            } else if (response?.rawResponse?.body() != null) {
                                // the server answered, but with an error status
                                val exception = HttpException(response)
                                if (continuation.isActive) continuation.resumeWithException(exception)
                            } else {
                                val exception = response?.exception ?: UnknownError()
                                if (continuation.isActive) continuation.resumeWithException(exception)
                            }
                        }
                    }!!
                }
                // The result is typed as nullable, but the !! above means a value that reaches
                // here is non-null.
                val belneTorData: BaseBean<BelneTorData>? = belneTorDataDeferred.await()

                val bookCateData: Deferred<BaseBean<BookCategoryData>?> = doIOAsync {
                    val params = HttpParams().apply {
                        put("user_id", ApiClient.getUserOrVisitorId())
                        // The verify flag is "1" while the in-app review state reports reviewing,
                        // and "-1" otherwise.
                        put("is_verify", if (inAppReviewEnable().isReviewing()) "1" else "-1")
                    }
                    val header = HttpHeaderFactory.genDefaultHeads(
                        ApiClient.fxzHost,
                        HttpMethod.GET.toString(),
                        "/fees/lhl/guji/category"
                    )
                    val request = OkGo.get<BaseBean<BookCategoryData>>(
                        "${ApiClient.getApi(ApiClient.fxzHost)}/fees/lhl/guji/category"
                    )
                    suspendCancellableCoroutine<BaseBean<BookCategoryData>?> { continuation ->
                        request.params(params)
                        if (header != null) {
                            request.headers(header)
                        }
                        request.converter(JsonResponseConverter(object : TypeToken<BaseBean<BookCategoryData>>() {}))
                        val call = request.adapt()
                        continuation.invokeOnCancellation { call.cancel() }
                        val response = call.execute()
                        if (!continuation.isCancelled) {
                            if (response != null && response.isSuccessful) {
                                val body = response.body()
                                if (continuation.isActive) continuation.resume(body)
                            } else if (response?.rawResponse?.body() != null) {
                                // the server answered, but with an error status
                                val exception = HttpException(response)
                                if (continuation.isActive) continuation.resumeWithException(exception)
                            } else {
                                val exception = response?.exception ?: UnknownError()
                                if (continuation.isActive) continuation.resumeWithException(exception)
                            }
                        }
                    }!!
                }
                // A null category response throws here, so nothing is published unless both
                // requests succeed.
                val bookData: BaseBean<BookCategoryData> = bookCateData.await()!!

                val tabList = mutableListOf<String>()
                tabList.add(ResourceUtils.getString(R.string.course_belnetor_data))
                // The chart tab is added only when a handbook is present; the same condition adds
                // ChartData below, which keeps the tabs and items aligned.
                handbook?.let { tabList.add(ResourceUtils.getString(R.string.course_belnetor_chart)) }
                // A category with a null name still gets a tab with an empty title, so the tab
                // count stays equal to the item count.
                bookData.data?.result?.forEach { tabList.add(it.name ?: "") }
                // A qualified this is needed because the local tabList hides the field of the same
                // name.
                this@CourseHandBookVm.tabList.value = tabList

                val itemList = mutableListOf<Any>()
                val mBelneTorData = buildBookList(belneTorData?.data?.books)
                // The merged book list (three fixed entries plus the server books) forms the first
                // page item, matching the first tab.
                itemList.add(BelneTorDataBinder.BelneTorItem(mBelneTorData.toMutableList()))
                handbook?.let { itemList.add(BelneTorChartBinder.ChartData(it.manual)) }
                bookData.data?.result?.forEach {
                    // Each category becomes a BookBinder item with its name and children, in the
                    // same order as its tab.
                    itemList.add(BookBinder.ItemData(it.name, it.children))
                }
                itemsList.value = itemList
            } catch (t: Throwable) {
                // The failure is only printed; the LiveData keep their previous values, and no
                // error state is set in this method.
                t.printStackTrace()
            }
        }
    }
}
