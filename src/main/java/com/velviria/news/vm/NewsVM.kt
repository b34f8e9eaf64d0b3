/*
 * Builds the news page's item list in two stages: it fetches the page blocks for page id "266",
 * then, if a block is flagged as the interesting-test block, fetches a test list and puts those
 * entries where that block sits. Both responses end in updateItems, which rebuilds itemListData
 * from the two cached lists, so either response can arrive and re-render. Loading and pull states
 * from LoadingViewModel are reported along the way, with the full-screen loading state used only
 * when not pulling.
 */
package com.velviria.news.vm

import androidx.lifecycle.MutableLiveData
import app.binding3.NewsApi
import com.velviria.almanac.base.R
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.newsmodule.bean.XinLangBean
import net.melsatia.JsonCallback
import net.garberix.ApiResult
import oms.mmc.repository.dto.model.AdBlockModel

class NewsVM : LoadingViewModel() {
    /**
     * Holds a mix of AdBlockModel and XinLangBean.DataBean entries, in block order.
     */
    val itemListData = MutableLiveData<List<Any>>()
    private var adBlockList: List<AdBlockModel>? = null
    /**
     * Stays null until the test list first loads; until then the test block adds no entries.
     */
    private var testList: List<XinLangBean.DataBean>? = null

    @JvmOverloads
    fun loadPageData(isPull: Boolean = false) {
        // A pull refresh has its own indicator, so the full-page loading state is only shown for a
        // first load.
        if (!isPull) {
            loading()
        }
        ApiClient.getPageData("266") {
            if (it == null) {
                pullError(true, isPull, 1005, ResourceUtils.getString(R.string.base_http_server_error));
                return@getPageData
            }
            val items = ArrayList<AdBlockModel>()
            val list = it.data
            // Stays null when the response has no data, which skips the test fetch below.
            var isShowTest: Boolean? = null
            if (list != null) {
                items.addAll(list)
                isShowTest = list.any { item -> item.flag == "news_interesting_test" }
            }
            adBlockList = items
            // Renders the blocks at once, reusing test entries from any earlier load; fresh ones
            // arrive through loadXinLangTestList.
            updateItems()
            if (!isPull) {
                loadingSuccess()
            }
            // When pulling with a test block, pull completion is left to the test-list callbacks,
            // so the indicator stops only after both requests.
            if (isShowTest == true) {
                loadXinLangTestList(isPull)
            } else if (isPull) {
                pullSuccess(true, isPull, false)
            }
        }
    }

    /**
     * Example: blocks [A, test, B] with two test items give [A, t1, t2, B]; with testList null
     * they give [A, B].
     */
    private fun updateItems() {
        val items = ArrayList<Any>()
        adBlockList?.let {
            it.forEach { item ->
                // The test block is replaced by the loaded test items
                if (item.flag == "news_interesting_test") {
                    testList?.let { items.addAll(it) }
                } else {
                    items.add(item)
                }
            }

        }
        this.itemListData.value = items
    }

    fun loadXinLangTestList(isPull: Boolean) {
        NewsApi.getXinglanTestList(1, object : JsonCallback<XinLangBean?>() {
            override fun onCacheSuccess(response: ApiResult<XinLangBean?>?) {
                // A cached response goes through the same path as a network one, so updateItems
                // may run twice for one request.
                super.onCacheSuccess(response)
                onSuccess(response)
            }

            override fun onError(response: ApiResult<XinLangBean?>?) {
                super.onError(response)
                if (isPull) {
                    // Only pulls report the error; on a first load the blocks already shown stay
                    // and the failure is dropped.
                    pullError(true, true, 0, "")
                }
            }

            override fun onSuccess(response: ApiResult<*>?) {
                val items = ArrayList<XinLangBean.DataBean>()
                // A null body or data yields an empty list, which clears the test block's entries.
                val bean = response?.body() as XinLangBean?
                bean?.data?.let {
                    items.addAll(it)
                }
                testList = items
                if (isPull) {
                    pullSuccess(true, isPull, false)
                }
                updateItems()

            }
        })
    }
}
