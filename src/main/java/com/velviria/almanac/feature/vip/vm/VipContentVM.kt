/*
 * Backs the VIP page's screen state with LiveData that the UI observes. loadPageData fetches the
 * page blocks, and handlePageResponse splits them into the VIP user block and the remaining list
 * while reporting loading success or failure. A change of VIP service model clears the renewal
 * product, then for non-permanent members fetches it over HTTP inside a coroutine. renewalVipClick
 * starts payment with that product, so it needs the fetch to have succeeded first. The formatting
 * methods turn products and service models into display text, using "" for null input.
 */
package com.velviria.almanac.feature.vip.vm

import android.view.View
import activityresult.IntentResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.bcdata.callback.NoOpBCDataListener
import app.network.JsonResponseConverter
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.ToastUtils
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.talvavan.pay.model.PayOrderModel
import com.talvavan.pay.model.ServiceModel
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.base.bean.getDefaultDialogConfig
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.vip.bean.VipIntroData
import com.velviria.almanac.feature.vip.bean.VipProduct
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.mvvm.LoadingViewModel
import oms.mmc.bcdialog.manager.BCDialogManager
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel
import oms.mmc.repository.dto.model.BCData
import pay.PayOrderListener
import account.AccountManager
import http.HttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import java.math.BigDecimal

/**
 * Loading state comes from LoadingViewModel, and handlePageResponse drives it through loadingError
 * and loadingSuccess.
 */
class VipContentVM : LoadingViewModel() {

    /**
     * Holds the block whose flag is "vip_user_block", kept apart from pageListData.
     */
    val vipUserData = MutableLiveData<AdBlockModel>()

    val pageListData = MutableLiveData<List<AdBlockModel>>()

    /**
     * Stays null until onVipServiceModelChange fetches a renewal pay point, and renewalVipClick
     * does nothing while it is null.
     */
    val renewalVipProduct = MutableLiveData<VipProduct>()

    companion object {
        // If several blocks have the "vip_user_block" flag, each overwrites vipUserData and the
        // last one wins. All other blocks keep their original order in pageListData.
        private fun handlePageResponse(vm: VipContentVM, data: AdDataModel?) {
            // Null data reports a loading error and returns before either LiveData is touched.
            val pageData = data ?: vm.loadingError().run { return }
            val blockList = mutableListOf<AdBlockModel>()
            pageData.data.forEach {
                if (it.flag == "vip_user_block") {
                    vm.vipUserData.value = it
                } else {
                    blockList.add(it)
                }
            }
            vm.pageListData.value = blockList
            vm.loadingSuccess()
        }
    }

    /**
     * A null product gives "" without formatting.
     */
    fun formatRenewalDiscount(renewProduct: VipProduct?): String {
        return renewProduct?.let {
            try {
                // A missing amount counts as 0. A non-numeric one throws, and the catch below
                // turns that into "". For example, origin "98" and amount "68" give "30", since
                // the difference is exact decimal arithmetic.
                val origin = it.origin_amount?.toBigDecimal() ?: BigDecimal.ZERO
                val amount = it.amount?.toBigDecimal() ?: BigDecimal.ZERO
                String.format(ToastUtils.getResString(R.string.vip_renewal_discount), origin.subtract(amount).toPlainString())
            } catch (ignored: Throwable) {
                ignored.printStackTrace()
                ""
            }
        } ?: ""
    }

    fun formatVipDate(model: ServiceModel?): String {
        return model?.let {
            // 10 × 365 days in milliseconds is 315,360,000,000. The Int product 315,360,000
            // becomes a Long when multiplied by 1000L.
            val vip10Year = 10 * 365 * 24 * 60 * 60 * 1000L
            // expiredAt is a "yyyy-MM-dd HH:mm:ss" time, read in milliseconds to compare with the
            // current time.
            val expired = DateFormatUtil.toDate(it.expiredAt, "yyyy-MM-dd HH:mm:ss")?.time ?: 0L
            // Less than ten years remaining shows the expiry day as "yyyy-MM-dd", and more shows
            // the long-term text. A missing or unparsable expiredAt becomes 0, which always takes
            // the first branch.
            if (expired - System.currentTimeMillis() < vip10Year)
                String.format(
                    ToastUtils.getResString(R.string.vip_date_expired),
                    DateFormatUtil.timeInMillisFormat(expired, "yyyy-MM-dd")
                )
            else {
                ToastUtils.getResString(R.string.vip_date_expired_long)
            }
        } ?: ""
    }

    fun loadPageData() {
        // The response, possibly null, is handed to handlePageResponse.
        ApiClient.getPageData("153") { handlePageResponse(this, it) }
    }

    fun onLoginClick(view: View) {
        // A logged-in user gets no action.
        if (!AccountManager.getMsgHandler().isLogin) {
            AccountManager.getMsgHandler().msgClick.goOldLogin(view.context)
        }
    }

    fun onVipServiceModelChange(it: ServiceModel?) {
        // The old product is cleared first, so a null or always-VIP model cannot leave a stale
        // renewal offer behind.
        renewalVipProduct.value = null
        when {
            it == null -> return
            ServicePayManager.isAlwaysVip(it) -> return
            else -> {
                doUILaunch {
                    doIOResult {
                        // Requests the VIP home data, which carries the renewal pay point
                        val params = HttpParams()
                        // Headers are built for the same host, method and path as the request. If
                        // they are null, none are attached.
                        val headers = HttpHeaderFactory.genDefaultHeads(
                            ApiClient.fxzHost,
                            HttpMethod.GET.toString(),
                            "/fees/lhl/vip/home"
                        )
                        val request = HttpClient.get<BaseBean<VipIntroData>>(
                            ApiClient.getApi(ApiClient.fxzHost) + "/fees/lhl/vip/home"
                        )
                        // call.execute() blocks until the HTTP call finishes, and the result is
                        // then bridged into the suspending doIOResult block.
                        suspendCancellableCoroutine<BaseBean<VipIntroData>?> { continuation ->
                            request.params(params)
                            if (headers != null) {
                                request.headers(headers)
                            }
                            request.converter(JsonResponseConverter(object : TypeToken<BaseBean<VipIntroData>>() {}))
                            val call = request.adapt()
                            // This is registered before execute, so cancelling the coroutine also
                            // cancels the call that is in flight.
                            continuation.invokeOnCancellation { call.cancel() }
                            val response = call.execute()
                            // After cancellation the continuation is left alone, because
                            // cancellation has already completed it.
                            if (!continuation.isCancelled) {
                                if (response != null && response.isSuccessful) {
                                    val body = response.body()
                                    if (continuation.isActive) {
                                        continuation.resume(body)
                                    }
                                } else {
                                    // A failed response with a raw body becomes an HttpException.
                                    // Otherwise the response's own exception is used, falling back
                                    // to UnknownError when there is none.
                                    val errorBody = response?.rawResponse?.body()
                                    if (errorBody != null) {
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
                        }!!
                    }
                        .onCheckSuccess(dataConsumer { data: VipIntroData ->
                            renewalVipProduct.value = data.renew_pay_point
                        })
                        .onCheckError {
                            // failures leave the renewal product empty
                        }
                }
            }
        }
    }

    fun renewalVipClick(launcher: IntentResultLauncher) {
        renewalVipProduct.value?.let {
            // The product's pay_point is what the payment flow receives.
            ServicePayManager.goVipPay(launcher, it.pay_point, PayResultListener())
        }
    }

    /**
     * Both callbacks are empty, so a payment result does not change any state here.
     * renewalVipProduct is only refreshed through onVipServiceModelChange.
     */
    private class PayResultListener : PayOrderListener {
        override fun onPaySuccess(payPoints: PayOrderModel?) {
        }

        override fun onPayFail(payPoints: PayOrderModel?) {
        }
    }


    fun showVipWealDialog(activity: FragmentActivity?, onDismiss: () -> Unit) {
        // A null activity shows nothing, and onDismiss is never called.
        activity ?: return
        BCDialogManager.showDialog(activity, getDefaultDialogConfig(activity, "vip_weal", WealDialogDismissListener(onDismiss)))
    }

    /**
     * Only the dismiss event is forwarded to the caller, and other callbacks keep the base class
     * behaviour.
     */
    private class WealDialogDismissListener(private val onDismiss: () -> Unit) : NoOpBCDataListener() {
        override fun onDismiss(data: BCData) {
            onDismiss.invoke()
        }
    }
}
