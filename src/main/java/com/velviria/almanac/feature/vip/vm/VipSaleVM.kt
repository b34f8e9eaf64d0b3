/*
 * Drives the VIP sales page. loadData fetches the VIP home payload through a blocking HTTP call
 * wrapped in a cancellable coroutine. It then picks a default benefit and product, publishes the
 * payload, and only after that requests the page's ad blocks. The LiveData fields are the shared
 * state that views observe. goVipPay reads selectProduct to start payment for the chosen pay
 * point, or shows a toast when there is none.
 */
package com.velviria.almanac.feature.vip.vm

import activityresult.IntentResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.almanac.util3.ToastUtils
import app.network.JsonResponseConverter
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.talvavan.pay.model.PayOrderModel
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.black.qiFuConfig
import com.velviria.almanac.base.bean.black.vipSaleSpConfig
import com.velviria.almanac.base.bean.getDefaultDialogConfig
import com.velviria.almanac.coroutine.result.checkResult
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.vip.bean.VipIntroData
import com.velviria.almanac.feature.vip.bean.VipProduct
import com.velviria.almanac.feature.vip.bean.VipWeal
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.LogPickUtil
import http.HttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.bcdialog.manager.BCDialogManager
import oms.mmc.repository.dto.model.AdBlockModel
import pay.PayOrderListener
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class VipSaleVM : LoadingViewModel() {

    /**
     * Set only after the default selections, so observers reacting to it already see selectWeal
     * and selectProduct filled.
     */
    val vipSaleData = MutableLiveData<VipIntroData>()

    val selectWeal = MutableLiveData<VipWeal>()

    val selectProduct = MutableLiveData<VipProduct>()

    val pageItems = MutableLiveData<List<AdBlockModel>>()

    val paySuccessObserver = MutableLiveData<PayOrderModel>()

    var autoPay = false

    fun loadData() {
        doUILaunch {
            val result = doIOResult {
                val params = HttpParams()
                val headers = HttpHeaderFactory.genDefaultHeads(ApiClient.fxzHost, HttpMethod.GET.toString(), "/fees/lhl/vip/home")
                val request = HttpClient.get<BaseBean<VipIntroData>>(ApiClient.getApi(ApiClient.fxzHost) + "/fees/lhl/vip/home")
                // Runs the request synchronously and hands its outcome to the suspended caller
                suspendCancellableCoroutine<BaseBean<VipIntroData>?> { cont ->
                    request.params(params)
                    if (headers != null) {
                        request.headers(headers)
                    }
                    request.converter(JsonResponseConverter<BaseBean<VipIntroData>>(object : TypeToken<BaseBean<VipIntroData>>() {}))
                    val call = request.adapt()
                    // Cancelling the coroutine also cancels the in-flight call, so the blocking
                    // execute can end early.
                    cont.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    // A call that finishes after cancellation resumes nothing, and the isActive
                    // checks below keep the continuation from being resumed twice.
                    if (!cont.isCancelled) {
                        if (response != null && response.isSuccessful) {
                            val body = response.body()
                            if (cont.isActive) {
                                cont.resume(body)
                            }
                        } else {
                            // A failed response that still carries a raw body becomes an
                            // HttpException; otherwise the call's own exception is used, with
                            // UnknownError as the fallback.
                            val rawBody = response?.rawResponse?.body()
                            if (rawBody != null) {
                                val error = HttpException(response)
                                if (cont.isActive) {
                                    cont.resumeWithException(error)
                                }
                            } else {
                                val error: Throwable = response?.exception ?: UnknownError()
                                if (cont.isActive) {
                                    cont.resumeWithException(error)
                                }
                            }
                        }
                    }
                }!!
            }
            // Success runs the data consumer on the parsed body, while failures go to
            // pullErrorConsumer instead.
            result.checkResult(dataConsumer { data ->
                data.weal_list?.let { weals ->
                    if (weals.isNotEmpty()) {
                        // The first benefit becomes the default selection; an empty or null list
                        // leaves selectWeal as it was.
                        selectWeal.value = weals[0]
                    }
                }
                    data.pay_point?.let { products ->
                        if (products.isNotEmpty() && products.size > 2) {
                            selectProduct.value = products[1]
                        }
                    }
                vipSaleData.value = data
                loadingSuccess()
                // Page blocks are requested only after a successful load, so a failed load never
                // fills pageItems.
                loadPageData()
            }, pullErrorConsumer())
        }
    }

    fun loadPageData() {

        // The block id switches between two values depending on whether both the qifu and VIP sale
        // configs are open.
        ApiClient.getPageData(if (qiFuConfig().isQifuOpen() && vipSaleSpConfig().isVipSaleSpOpen()) "530" else "183") { data ->
            if (data == null) return@getPageData
            // Copying into a new list gives observers a fresh list instance on each update.
            val items = mutableListOf<AdBlockModel>()
            items.addAll(data.data)
            pageItems.value = items
        }
    }

    fun goVipPay(launcher: IntentResultLauncher, listener: PayOrderListener) {
        // A missing product, a null pay point and an empty pay point all end in the same
        // not-selected toast.
        selectProduct.value?.pay_point?.let {
            if (it.isNotEmpty()) {
                ServicePayManager.goVipPay(launcher, selectProduct.value?.pay_point, listener)
                // The purchase click is logged only when payment was started.
                LogPickUtil.vipBuyClick()
            } else {
                ToastUtils.showToast(ToastUtils.getResString(R.string.vip_sale_product_not_select))
            }
        } ?: run {
            ToastUtils.showToast(ToastUtils.getResString(R.string.vip_sale_product_not_select))
        }
    }

    fun showDiscountedDialog(activity: FragmentActivity?) {
        if (activity == null) return
        // The dialog config is looked up by the vip_pay_error key.
        val config = getDefaultDialogConfig(activity, "vip_pay_error")
        BCDialogManager.showDialog(activity, config)
    }

}
