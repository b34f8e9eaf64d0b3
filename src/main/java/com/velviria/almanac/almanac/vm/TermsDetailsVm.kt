/*
 * Keeps the state of a solar term details screen and merges three sources into one list that
 * observers read from itemListData. The three sources are term details fetched over HTTP, health
 * data read from a provider, and ad blocks from page data. Each loader stores its own piece and
 * then calls updateItemList, which rebuilds the whole list in a fixed order: details, its cards,
 * health data, then ads. mapId is shared state: loadTermsDetails sets it, and both the ad filter
 * and the health click read it, so ads filtered before mapId is set can't match term-restricted
 * blocks.
 */
package com.velviria.almanac.almanac.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.JsonResponseConverter
import app.provider.ProviderRegistry
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.OkGo
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.bean.SolarTermsBlockFilter
import com.velviria.almanac.almanac.bean.SolarTermsDetails
import com.velviria.almanac.almanac.bean.SolarTermsDetailsData
import com.velviria.almanac.almanac.bean.SolarTermsHealthCategory
import com.velviria.almanac.almanac.bean.SolarTermsHealthData
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.mvp.exception.DataCheckException
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.utils.Utils
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 节气详情
 */
class TermsDetailsVm : LoadingViewModel() {
    //itemList 数据
    val itemListData = MutableLiveData<List<Any>>()

    /**
     * Term id of the current page, read by filterAdBlocks and passed on by onHealthClick.
     */
    var mapId: String? = null
    /**
     * Last loaded health data; it is listed only when its datas list is non-empty.
     */
    var healthData: SolarTermsHealthData? = null
    val termsDetails = MutableLiveData<SolarTermsDetails>()
    /**
     * Ad blocks that passed filterAdBlocks; they are always appended after every other item.
     */
    var adBlocks: List<AdBlockModel>? = null

    /**
     * Keeps a block when extend is empty, can't be parsed, or has no show_solar_terms; otherwise
     * keeps it only if that list contains mapId. For example, terms ["a","b"] keep the block when
     * mapId is "b" and drop it when mapId is "c". A null model returns early and leaves the
     * previous ads and list untouched.
     */
    private fun filterAdBlocks(model: AdDataModel?) {
        if (model == null) return

        //对广告进行过滤
        val filterAdBlocks: MutableList<AdBlockModel> = mutableListOf<AdBlockModel>()

        model.data?.let {
            for (adBlock in it) {
                if (adBlock.extend.isNullOrEmpty()) {
                    //扩展字段为空,全量展示
                    filterAdBlocks.add(adBlock)
                } else {
                    //反序列化extend
                    val blockFilter = try {
                        // A parse failure is logged and treated like no restriction, so the block
                        // is shown for every term.
                        Gson().fromJson<SolarTermsBlockFilter>(adBlock.extend, object : TypeToken<SolarTermsBlockFilter>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }

                    if (blockFilter == null || blockFilter.show_solar_terms.isNullOrEmpty()) {
                        //未限制节气
                        filterAdBlocks.add(adBlock)
                    } else {
                        //看看是不是属于该节气
                        blockFilter.show_solar_terms?.let { terms ->
                            for (term in terms) {
                                if (term == mapId) {
                                    filterAdBlocks.add(adBlock)
                                    // Stops after the first match so a block is added once even if
                                    // mapId appears twice in the list.
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }

        // Replaces earlier ads outright; a model with null data leaves an empty list and clears
        // the ads.
        this.adBlocks = filterAdBlocks
        updateItemList()
    }

    /**
     * Builds a new list on every call, so the loaders may finish in any order and the item order
     * stays the same. Assigning value uses LiveData's setValue, which must run on the main thread.
     */
    fun updateItemList() {
        val curItemList = mutableListOf<Any>()

        termsDetails.value?.let {
            //节气详情及卡片
            curItemList.add(it)

            it.cards?.let { cards ->
                curItemList.addAll(cards)
            }
        }

        healthData?.let {
            //有健康数据时展示
            val datas = healthData?.datas
            // A health object whose datas is null or empty adds no item.
            if (datas != null && datas.isNotEmpty()) {
                curItemList.add(healthData!!)
            }
        }

        adBlocks?.let {
            //添加广告位
            curItemList.addAll(it)
        }

        itemListData.value = curItemList
    }

    fun loadPageData() {
        ApiClient.getPageData("263") {
            // Ads are filtered against whatever mapId holds when this callback runs.
            filterAdBlocks(it)
        }
    }

    /**
     * 加载节气详情
     */
    fun loadTermsDetails(mapId: String?) {
        // Stored before the request starts, so ad filtering and health clicks use the new id while
        // the request is still running.
        this.mapId = mapId

        doUILaunch {
            loading()
            val halResult = doIOResult {
                // The headers are built for the same host, method and path as the request below,
                // so a change to one must be made to both.
                val headers = HttpHeaderFactory.genDefaultHeads(
                        ApiClient.getFxzHost(),
                        HttpMethod.GET.toString(),
                        "/fees/lhl/solar/term"
                )
                val params = HttpParams()
                params.put("map_id", mapId)
                val request = OkGo.get<BaseBean<SolarTermsDetailsData>>(
                        ApiClient.getApi(ApiClient.getFxzHost()) + "/fees/lhl/solar/term"
                )
                // Turns the blocking execute call into a suspend call; cancelling the coroutine
                // cancels the HTTP call.
                suspendCancellableCoroutine<BaseBean<SolarTermsDetailsData>> { continuation ->
                    request.params(params)
                    if (headers != null) {
                        request.headers(headers)
                    }
                    request.converter(JsonResponseConverter(object : TypeToken<BaseBean<SolarTermsDetailsData>>() {}))
                    val call = request.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    // There are three outcomes. Success resumes with the body, which may be null.
                    // A failure with a raw response body becomes an HttpException. Anything else
                    // rethrows the response's exception, or UnknownError if there is none.
                    if (!continuation.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            // Resuming only while the continuation is active avoids resuming a
                            // coroutine that has already been cancelled.
                            if (continuation.isActive) {
                                continuation.resume(body)
                            }
                        } else if (response?.rawResponse?.body() != null) {
                            //服务端有响应内容,按 http 错误处理
                            val exception = HttpException(response)
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        } else {
                            val exception: Throwable = response?.exception ?: UnknownError()
                            if (continuation.isActive) {
                                continuation.resumeWithException(exception)
                            }
                        }
                    }
                }
            }

            // loadingSuccess runs only when a term is present; a missing term throws
            // DataCheckException with code 1006 instead.
            halResult.checkResult(
                    dataConsumer { t ->
                        t.term?.let {
                            termsDetails.value = it
                            updateItemList()
                            loadingSuccess()
                        } ?: throw DataCheckException(code = 1006)
                    },
                    pullErrorConsumer()
            )
        }
    }

    /**
     * childPage is a category id to open once the health data has loaded; null means open nothing.
     */
    fun loadHealthData(timeInMillis: Long, childPage: String? = null) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        doUILaunch {
            // 拿到后展示
            doIOResult {
                val healthProvider = ProviderRegistry.getInstance().healthProvider
                // After parsing, category ids "1" to "4" each get a drawable and any other id gets
                // 0.
                val healthData = Gson().fromJson<SolarTermsHealthData>(
                        healthProvider?.getSolarTermsHealthJson(Utils.getApp(), calendar),
                        object : TypeToken<SolarTermsHealthData>() {}.type
                )

                //对icon设置一下
                healthData.datas?.forEach { category ->
                    category.icon = when (category.id) {
                        "1" -> R.drawable.almanac_solar_terms_minsu
                        "2" -> R.drawable.almanac_solar_terms_yinshi
                        "3" -> R.drawable.almanac_solar_terms_qiju
                        "4" -> R.drawable.almanac_solar_terms_fangbing
                        else -> 0

                    }
                }

                healthData
            }.onCheckSuccess {
                // Store the data and rebuild the list first, so the category being opened exists
                // in healthData. The error branch is empty, so any earlier health data stays in
                // the list.
                this@TermsDetailsVm.healthData = it

                //更新列表
                updateItemList()
                //健康数据下载完毕了
                openHealthCategory(childPage, timeInMillis)
            }?.onCheckError {

            }
        }
    }

    /**
     * Opens a category only when the id is "1" to "4" and the loaded datas contain that id; a
     * blank id or "5" does nothing.
     */
    fun openHealthCategory(categoryId: String?, day: Long) {
        if (!categoryId.isNullOrBlank() && !healthData?.datas.isNullOrEmpty() && categoryId != null) {
            //需要跳转到对应分类页
            when (categoryId) {
                "1", "2", "3", "4" -> {
                    val data = healthData!!.datas!!.firstOrNull { it.id == categoryId }

                    //跳转
                    data?.let {
                        onHealthClick(Utils.getApp(), it, day)
                    }
                }
            }
        }
    }

    fun onHealthClick(context: Context, data: SolarTermsHealthCategory, time: Long) {
        val healthProvider = ProviderRegistry.getInstance().healthProvider
        // Passes the category name, its items as a toString string, mapId and the time; nothing
        // happens when no health provider is registered.
        healthProvider?.openSolarTermsHealthCategoryUI(context, data.name, data.items?.toString(), mapId, time)
    }
}
