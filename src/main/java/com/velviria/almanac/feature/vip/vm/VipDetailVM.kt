/*
 * Builds the VIP detail screen's item list: a user-state header first, then the ad page items
 * fetched under id "420". One welfare block among them is kept only within a time window after the
 * VIP record's creation time. Loading the page data reports loading success or error, and login or
 * VIP service changes rebuild the list. For a VIP that is not permanent, a GET to
 * /fees/lhl/vip/home fetches the renewal product into renewalVipProduct, which renewalVipClick
 * needs before it can start a payment. updateItemList rereads the page data, account and VIP
 * record each time, so before page data arrives the list holds only the header.
 */
package com.velviria.almanac.feature.vip.vm

import account.AccountManager
import activityresult.IntentResultLauncher
import androidx.lifecycle.MutableLiveData
import app.vip.binder.VipUserBinder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.talvavan.pay.model.PayOrderModel
import com.talvavan.pay.model.ServiceModel
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.feature.vip.bean.VipIntroData
import com.velviria.almanac.feature.vip.bean.VipProduct
import com.velviria.almanac.feature.vip.binder.VipNewUserBinder
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.talvavan.login.http.TalvavanUserInFo
import app.network.JsonResponseConverter
import app.almanac.util3.DateFormatUtil
import extend.ExtendJsonHelper
import http.HttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.repository.dto.model.AdDataModel
import org.json.JSONObject
import pay.PayOrderListener
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class VipDetailVM : LoadingViewModel() {
    /**
     * Replaced as a whole on each rebuild, with the header always at index 0.
     */
    val itemListData = MutableLiveData<List<Any>>()
    /**
     * Null until a renewal request succeeds, and reset at the start of every service change, so
     * renewal clicks made in between do nothing.
     */
    val renewalVipProduct = MutableLiveData<VipProduct?>()

    /**
     * Kept from the last successful page load; a failed load leaves the previous value in place.
     */
    private var adData: AdDataModel? = null

    fun loadPageData() {
        ApiClient.getPageData("420") { data ->
            if (data == null) {
                loadingError()
            } else {
                adData = data
                updateItemList()
                loadingSuccess()
            }
        }
    }

    /**
     * Rebuilds from the account manager's current user rather than from the passed user.
     */
    fun onLoginUserChange(user: TalvavanUserInFo?) {
        updateItemList()
    }

    fun onVipServiceModelChange(model: ServiceModel?) {
        // Cleared first so a product from an earlier model cannot be paid for after a null model,
        // a permanent VIP or a failed request.
        renewalVipProduct.value = null
        if (model == null) {
            return
        }
        // A permanent VIP needs no renewal product, so the list is rebuilt without any request.
        if (ServicePayManager.isAlwaysVip(model)) {
            updateItemList()
            return
        }
        doUILaunch {
            doIOResult {
                val params = HttpParams()
                val headers = HttpHeaderFactory.genDefaultHeads(ApiClient.fxzHost, HttpMethod.GET.toString(), "/fees/lhl/vip/home")
                val request = HttpClient.get<BaseBean<VipIntroData>>(ApiClient.getApi(ApiClient.fxzHost) + "/fees/lhl/vip/home")
                // Wraps the blocking execute in a suspend point, and cancelling the coroutine
                // cancels the HTTP call.
                suspendCancellableCoroutine<BaseBean<VipIntroData>?> { continuation ->
                    request.params(params)
                    if (headers != null) {
                        request.headers(headers)
                    }
                    request.converter(JsonResponseConverter<BaseBean<VipIntroData>>(object : TypeToken<BaseBean<VipIntroData>>() {}))
                    val call = request.adapt()
                    continuation.invokeOnCancellation { call.cancel() }
                    val response = call.execute()
                    // If cancellation happened during execute, returns without resuming, because
                    // the continuation is already finished.
                    if (continuation.isCancelled) {
                        return@suspendCancellableCoroutine
                    }
                    // Three outcomes: a successful response resumes with its body, a failed
                    // response that has a raw body becomes an HttpException, and anything else
                    // resumes with the recorded exception or UnknownError.
                    if (response != null && response.isSuccessful) {
                        val body = response.body()
                        if (continuation.isActive) {
                            continuation.resume(body)
                        }
                    } else if (response?.rawResponse?.body() != null) {
                        val error = HttpException(response)
                        if (continuation.isActive) {
                            continuation.resumeWithException(error)
                        }
                    } else {
                        val error: Throwable = response?.exception ?: UnknownError()
                        if (continuation.isActive) {
                            continuation.resumeWithException(error)
                        }
                    }
                }!!
            }.onCheckSuccess(dataConsumer { data: VipIntroData ->
                renewalVipProduct.value = data.renew_pay_point
                updateItemList()
            }).onCheckError {
                // The list is still rebuilt on failure so the header reflects the new VIP state.
                updateItemList()
            }
        }
    }

    fun renewalVipClick(launcher: IntentResultLauncher) {
        // Does nothing until a renewal product has been loaded.
        val vipProduct = renewalVipProduct.value ?: return
        // Payment success and failure are both ignored here.
        ServicePayManager.goVipPay(launcher, vipProduct.pay_point, EmptyPayCallback())
    }

    fun updateItemList() {
        val items = ArrayList<Any>()
        items.add(VipUserBinder.UserState(AccountManager.getMsgHandler().userInFo, ServicePayManager.isVip(), ServicePayManager.VIP_RECORD.value))

        val data = adData?.data
        // Each return@subItem below drops only the current item and moves on to the next.
        data?.forEach subItem@{ subItem ->
            val json = subItem.json ?: ExtendJsonHelper().also { subItem.json = it }
            // Parses the extend JSON once and caches it on the item; a missing, empty or
            // unparseable extend yields null, and the item falls to the else branch and is added.
            val customizeLayout = try {
                val extend = subItem.extend
                if (extend.isNullOrEmpty()) {
                    null
                } else {
                    (json.extendJson
                        ?: JSONObject(extend).also {
                            json.extendJson = it
                        })?.opt("customize_layout") as String?
                }
            } catch (e: Exception) {
                e.message
                null
            }

            when (customizeLayout) {
                "block_vip_welfare" -> {
                    // Shown only while the current time lies within the welfare period after the VIP purchase
                    val vipModel = ServicePayManager.VIP_RECORD.value ?: return@subItem
                    val createTime = vipModel.createdAt ?: return@subItem
                    val createCal = DateFormatUtil.toCalendar(createTime, "yyyy-MM-dd HH:mm:ss") ?: return@subItem
                    val createTimeValue = createCal.timeInMillis

                    // An empty or unparseable extend drops the welfare item.
                    val extra = subItem.extend?.let {
                        if (it.isEmpty()) {
                            return@let null
                        }
                        try {
                            Gson().fromJson<VipNewUserBinder.ExtraData>(it, object : TypeToken<VipNewUserBinder.ExtraData>() {}.type)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    } ?: return@subItem

                    // expireDate is read as seconds; for example, a purchase made at 10:00:00 with
                    // expireDate 86400 ends at 10:00:00 the next day.
                    val endTimeValue = createTimeValue + extra.expireDate * 1000L

                    val current = Calendar.getInstance().timeInMillis
                    // The start is inclusive and the end exclusive, so at exactly the end time the
                    // block is hidden.
                    if (createTimeValue <= current && current < endTimeValue) {
                        items.add(subItem)
                    }
                }
                else -> items.add(subItem)
            }
        }
        itemListData.value = items
    }

    /**
     * A callback that does nothing, used where the pay result is not needed.
     */
    private class EmptyPayCallback : PayOrderListener {
        override fun onPaySuccess(payPoints: PayOrderModel) {
        }

        override fun onPayFail(payPoints: PayOrderModel) {
        }
    }
}
