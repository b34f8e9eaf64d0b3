/*
 * Fetches VIP products from a fee-config endpoint, publishes them and a preselected product
 * through LiveData, and starts payment for the selected one. getBaZiPayPoints posts on IO, parses
 * data."1002" into a response, and publishes its default list. On a null list or any error it
 * publishes a built-in two-item list instead. goVipPay acts only after a product has been
 * selected. loadPageData separately fills pageItems through the companion callback.
 */
package com.velviria.quatator.vm.fate

import androidx.lifecycle.MutableLiveData
import activityresult.IntentResultLauncher
import http.HttpClient
import app.http.coroutine.httpString
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.util.res.GsonUtils
import com.talvavan.pay.http.HttpHeaderFactory
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.PostRequest
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.quatator.bean.fate.FateVIPProduct
import com.velviria.quatator.bean.fate.FateVIPProductResp
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel
import org.json.JSONObject
import pay.PayOrderListener

class FateVIPViewModel : LoadingViewModel() {
    val selectProduct = MutableLiveData<FateVIPProduct>()

    var payPoints: MutableLiveData<List<FateVIPProduct>> = MutableLiveData()

    private val pageItems = MutableLiveData<List<AdBlockModel>>()

    fun getPageItems() = pageItems

    fun getBaZiPayPoints() {
        doUILaunch {
            val result = doIOResult {
                val headers: HttpHeaders = HttpHeaderFactory.genDefaultHeads(
                    ApiClient.getFxzHost(),
                    HttpMethod.POST.toString(),
                    "/fees/festival/config"
                )
                val params = HttpParams()
                params.put("identification", "bazi_vip_list")
                val request: PostRequest<String> =
                    HttpClient.post(ApiClient.getApi(ApiClient.getFxzHost()) + "/fees/festival/config")
                val response = httpString(request, params, headers, 1)
                // getJSONObject throws when data or the 1002 key is absent, so a malformed
                // response exits this block instead of reaching the null-list branch below.
                GsonUtils.fromJson<FateVIPProductResp>(
                    JSONObject(response)
                        .getJSONObject("data")
                        .getJSONObject("1002").toString(),
                    object : TypeToken<FateVIPProductResp>() {}.type
                )
            }
            result.onCheckSuccess {
                val productList = it.default
                // An empty but non-null list is still published as is, with the current selection
                // left untouched; only null triggers the built-in products.
                if (productList != null) {
                    payPoints.value = productList
                    if (productList.isNotEmpty()) {
                        // Picks the second product when there are several, otherwise the only one:
                        // three items select index 1, one item selects index 0.
                        selectProduct.value = productList[if (productList.size > 1) 1 else 0]
                    }
                } else {
                    // The built-in list marks only the three-month product with recommend 1, so
                    // that product becomes the selection.
                    val defaultList = createDefaultProducts()
                    defaultList.forEach { product ->
                        if (product.recommend == 1) {
                            selectProduct.value = product
                        }
                    }
                    payPoints.value = defaultList
                }

            }.onCheckError {
                // Failures get the same fallback as a null list, so the screen always ends up with
                // products and a selection.
                val defaultList = createDefaultProducts()
                defaultList.forEach { product ->
                    if (product.recommend == 1) {
                        selectProduct.value = product
                    }
                }
                payPoints.value = defaultList
            }
        }
    }

    companion object {
        const val VIP_MONTH_SUB = "bazithreemonth"
        const val VIP_YEAR_SUB = "baziyear"

        /**
         * A null result leaves pageItems as it was; otherwise the blocks are copied into a fresh
         * list before being posted.
         */
        private fun onPageDataLoaded(model: FateVIPViewModel, data: AdDataModel?) {
            if (data == null) return
            val datas = ArrayList<AdBlockModel>()
            datas.addAll(data.data)
            model.pageItems.value = datas
        }
    }

    fun goVipPay(launcher: IntentResultLauncher, listener: PayOrderListener) {
        // Returns silently when nothing is selected or the pay point is null or empty, so no
        // payment starts.
        if (selectProduct.value?.pay_point.isNullOrEmpty()) return
        ServicePayManager.goVipToolPay(launcher, selectProduct.value?.pay_point, listener)
    }

    // 加载页面数据
    fun loadPageData() {
        ApiClient.getPageData("762") { onPageDataLoaded(this, it) }
    }

    //模拟数据
    fun createDefaultProducts(): List<FateVIPProduct> {
        // The year product is appended while the three-month product is inserted at index 0, so
        // the result is ordered month then year whatever the array order.
        val subs = arrayOf(VIP_MONTH_SUB, VIP_YEAR_SUB)
        val products = ArrayList<FateVIPProduct>()
        for (i in subs.indices) {
            if (VIP_YEAR_SUB == subs[i]) {
                products.add(FateVIPProduct().apply {
                    amount = "888"
                    title = "1年"
                    desc = "1年_365天有效"
                    pay_point = "100490498"
                })
            } else {
                products.add(0, FateVIPProduct().apply {
                    amount = "388"
                    title = "3个月"
                    desc = "3个月_90天有效"
                    pay_point = "100490497"
                    recommend = 1
                })
            }
        }
        return products
    }

}
