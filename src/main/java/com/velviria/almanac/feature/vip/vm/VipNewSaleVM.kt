/*
 * Backs a VIP purchase screen by fetching intro data over HTTP, holding the chosen benefit,
 * product and payment method in LiveData, and starting payment through ServicePayManager. loadData
 * fills vipSaleData, selectWeal, selectProduct, foreverProduct and otherProductListData, so
 * nextIntro and pickerVideo do nothing until it has succeeded. goVipPay reads selectProduct and
 * pickerPayMode, so a product must be selected before paying.
 */
package com.velviria.almanac.feature.vip.vm

import activityresult.IntentResultLauncher
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.talvavan.pay.singlepay.MMCV3Pay
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.getDefaultDialogConfig
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.coroutine.result.withIOResult
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.vip.bean.VipIntroData
import com.velviria.almanac.feature.vip.bean.VipProduct
import com.velviria.almanac.feature.vip.bean.VipWeal
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.util.LogPickUtil
import http.HttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import app.network.JsonResponseConverter
import oms.mmc.bcdialog.manager.BCDialogManager
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel
import pay.PayOrderListener
import app.almanac.util3.ToastUtils
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Des:会员VM
 */
class VipNewSaleVM : LoadingViewModel() {
    //是否自动支付
    var autoPay = false
    //become vip remarket data
    val vipSaleData = MutableLiveData<VipIntroData?>()

    //选择的优势
    val selectWeal = MutableLiveData<VipWeal?>()

    //选择的支付商品
    val selectProduct = MutableLiveData<VipProduct?>()

    //永久会员
    var foreverProduct = MutableLiveData<VipProduct?>()

    //其他会员产品
    var otherProductListData = MutableLiveData<List<VipProduct>>()

    //支付方式列表
    val payModeListData = MutableLiveData(
        mutableListOf(
            PayModeData(
                MMCV3Pay.PayWay.ALIPAY, "支付宝",
                ToastUtils.getResDrawable(R.drawable.vip_pay_alipay)
            ),
            PayModeData(
                MMCV3Pay.PayWay.WEIXIN, "微信支付",
                ToastUtils.getResDrawable(R.drawable.vip_pay_wechat)
            )
        )
    )

    //选择的支付方式
    var pickerPayMode: PayModeData = payModeListData.value!![0]

    @Deprecated("v6.3.8废弃，不需要资源位")
    val pageItems = MutableLiveData<MutableList<AdBlockModel?>?>()

    /**
     * A null launcher uses the V3 flow with the payment method picked in pickerPayMode; with a
     * launcher, pickerPayMode is not passed on.
     */
    fun goVipPay(launcher: IntentResultLauncher?, activity: Activity?, listener: PayOrderListener) {
        val pay_point = selectProduct.value?.pay_point
        // Covers both no selected product and a product without a pay point; either shows a toast
        // and stops before any payment or click logging.
        if (pay_point.isNullOrEmpty()) {
            ToastUtils.showToast(ToastUtils.getResString(R.string.vip_sale_product_not_select))
            return
        }
        if (launcher == null) {
            ServicePayManager.goVipPayV3(
                activity,
                pickerPayMode.mode,
                pay_point,
                listener
            )
        } else {
            ServicePayManager.goVipPay(
                launcher, pay_point,
                listener
            )
        }
        // Logged only after a payment flow was dispatched, since the empty pay point case returns
        // earlier.
        LogPickUtil.vipBuyClick()
    }

    //加载数据
    fun loadData() {
        doUILaunch {
            loading()
            onCheckError(
                onCheckSuccess(
                    withIOResult {
                        requestVipIntro()
                    },
                    dataConsumer {
                        // The first benefit becomes the default selection; an empty or null list
                        // leaves selectWeal unchanged.
                        if (!it.weal_list.isNullOrEmpty()) {
                            selectWeal.value = it.weal_list[0]
                        }
                        // Example: pay points [month, year, forever] give foreverProduct =
                        // forever, the selection = forever, and other list = [month, year]; with
                        // no forever item, month is selected.
                        val pointProductList: MutableList<VipProduct> = ArrayList()
                        it.pay_point?.forEach { product ->
                            if (product.isForever()) {
                                //永久
                                foreverProduct.value = product
                            } else {
                                pointProductList += product
                            }
                        }
                        //没有永久会员，选中第一个
                        (foreverProduct.value ?: it.pay_point?.getOrNull(0))?.let { product ->
                            selectProduct.value = product
                        }
                        otherProductListData.value = pointProductList
                        // Assigned after the selections, so observers of vipSaleData already see
                        // selectWeal and selectProduct set.
                        vipSaleData.value = it
                        loadingSuccess()
                    }
                ),
                post = pullErrorConsumer()
            )
        }
    }

    /**
     * Runs the call with execute(), which blocks until it returns, inside a cancellable
     * suspension. A null body on success makes the trailing !! throw a NullPointerException.
     */
    private suspend fun requestVipIntro(): BaseBean<VipIntroData> {
        val params = HttpParams()
        // The headers are built for GET and the same path as the request URL, so the method or
        // path must change in both places together.
        val headers = HttpHeaderFactory.genDefaultHeads(ApiClient.fxzHost, HttpMethod.GET.toString(), "/fees/lhl/vip/home")
        val request = HttpClient.get<BaseBean<VipIntroData>>(ApiClient.getApi(ApiClient.fxzHost) + "/fees/lhl/vip/home")
        return suspendCancellableCoroutine<BaseBean<VipIntroData>?> { continuation ->
            request.params(params)
            headers?.run {
                request.headers(this)
            }
            request.converter(
                JsonResponseConverter(
                    object : TypeToken<BaseBean<VipIntroData>>() {}
                )
            )
            // The call object is needed so the cancellation hook can cancel the HTTP request.
            val call = request.adapt()
            // Cancel the HTTP call when the coroutine is cancelled
            continuation.invokeOnCancellation { call.cancel() }
            val result = call.execute()
            // A cancelled coroutine drops the result; the isActive checks keep the continuation
            // from being resumed twice.
            if (!continuation.isCancelled) {
                if (result != null && result.isSuccessful) {
                    val body = result.body()
                    if (continuation.isActive) {
                        continuation.resume(body)
                    }
                } else if (result?.rawResponse?.body() != null) {
                    // A non-success response that still has a raw body is raised as an
                    // HttpException carrying that response.
                    val exception = HttpException(result)
                    if (continuation.isActive) {
                        continuation.resumeWithException(exception)
                    }
                } else {
                    // With no response body, the call's own exception is raised, or UnknownError
                    // if it has none.
                    val exception = result?.exception ?: UnknownError()
                    if (continuation.isActive) {
                        continuation.resumeWithException(exception)
                    }
                }
            }
        }!!
    }

    @Deprecated("v6.3.8版本废弃，不需要配置资源位了")
    fun loadPageData() {
        // pageItems is updated only when the callback gets a non-null result, and then gets a
        // fresh list made from its data.
        ApiClient.getPageData("183") { adList ->
            adList?.run {
                val list = mutableListOf<AdBlockModel?>()
                list += data
                pageItems.value = list
            }
        }
    }

    /**
     * Moves to the next benefit and wraps around. With three benefits and index 2 selected, the
     * next index is 0. A selection missing from the list gives index -1 + 1 = 0. Returns null when
     * there is no data, no list or no current selection.
     */
    fun nextIntro(): Int? {
        vipSaleData.value?.run {
            weal_list?.run {
                val currSelect = selectWeal.value ?: return null
                val nextIndex = (indexOf(currSelect) + 1) % this.size
                selectWeal.value = this[nextIndex]
                return nextIndex
            }
        }
        return null
    }

    /**
     * position is used without a bounds check, so an out-of-range index throws. A null entry is
     * skipped without a click log.
     */
    fun pickerVideo(position: Int) {
        vipSaleData.value?.weal_list?.run {
            this[position]?.run {
                selectWeal.value = this
                LogPickUtil.vipWealClick(title)
            }
        }
    }

    /**
     * A null product is ignored, so the earlier selection stays.
     */
    fun pickerVipProduct(data: VipProduct?) {
        if (data != null) {
            selectProduct.value = data
        }
    }

    /**
     * Does nothing without an activity; otherwise shows the default dialog set up for the
     * "vip_pay_error" key.
     */
    fun showDiscountedDialog(activity: FragmentActivity?) {
        if (activity == null) return
        val config = getDefaultDialogConfig(activity, "vip_pay_error")
        BCDialogManager.showDialog(activity, config)
    }
}
