/*
 * Holds the state behind a payment dialog: the lunar year and month chosen at load time, the pay
 * point the user has picked, and the LiveData the dialog observes. loadPayPoint resolves the year
 * and month, falling back to the current lunar date. It then fetches the level data through
 * getPositionPayPoint inside a coroutine, preselects the first level_1 entry and publishes the
 * result. goToPay reads that selection and the stored year and month to build PayParams and passes
 * them to ServicePayManager. loadPayPoint, or onPayPointPicker, has to run first, or goToPay stops
 * at the toast.
 */
package com.velviria.quatator.vm

import androidx.lifecycle.MutableLiveData
import app.util4.AlbumUtils
import app.almanac.util3.DateFormatUtil
import app.almanac.util3.ToastUtils
import app.almanac.util3.getSimpleLunarMonth
import app.almanac.util3.getSolarRange
import app.network.JsonResponseConverter
import activityresult.IntentResultLauncher
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.HttpHeaderFactory
import com.talvavan.pay.model.PayParams
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.BaseBean
import com.velviria.almanac.coroutine.result.onCheckError
import com.velviria.almanac.coroutine.result.onCheckSuccess
import com.velviria.almanac.manager.ArchiveManager
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.mvvm.LoadingViewModel
import com.velviria.almanac.utils.Utils
import com.velviria.quatator.bean.BzPayPointData
import com.velviria.quatator.bean.BzPayPointLevelData
import http.HttpClient
import fate.BzPayProducts
import kotlinx.coroutines.suspendCancellableCoroutine
import pay.PayOrderListener
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class PayDialogVm : LoadingViewModel() {
    /**
     * Set by onPayPointPicker or preselected after a successful load; while null, goToPay only
     * shows a toast and returns.
     */
    private var selectedPoint: BzPayPointData? = null
    /**
     * Written by loadPayPoint and read again by goToPay to build the product list, so both stay
     * null if goToPay runs before any load.
     */
    private var lunarYear: Int? = null
    private var lunarMonth: Int? = null

    /**
     * Assigned on success inside doUILaunch; the dialog observes it to render the levels.
     */
    val pointData = MutableLiveData<BzPayPointLevelData?>()

    /**
     * Uses ==, so the result depends on BzPayPointData's equals.
     */
    fun isPayPointPicker(product: BzPayPointData): Boolean = selectedPoint == product

    fun onPayPointPicker(product: BzPayPointData) {
        selectedPoint = product
    }

    fun goToPay(launcher: IntentResultLauncher, listener: PayOrderListener) {
        val point = this.selectedPoint
        if (point == null) {
            ToastUtils.showToast("")
            return
        }
        // A null or empty archive id makes goToPay return without any feedback.
        val archives = ArchiveManager.currentArchives.value!!
        val archivesID = archives.id
        if (archivesID == null || archivesID.length == 0) {
            return
        }
        // The product list depends on the picked point and on the lunar year and month stored by
        // the last loadPayPoint.
        val pointProductList = BzPayProducts.getProductList(point, lunarYear, lunarMonth)
        val params = PayParams.genPayParams(
            Utils.getApp().applicationContext,
            "10049",
            "bazi",
            archivesID,
            pointProductList
        )
        // These overrides are applied only when the point carries them; otherwise PayParams keeps
        // what genPayParams produced.
        val adjustment_product_id = point.adjustment_product_id
        if (adjustment_product_id != null) {
            params.setPriceProductId(adjustment_product_id)
        }
        val type = point.type
        if (type != null) {
            params.setPriceType(type)
        }
        // Coupon fields are filled only when BzPayProducts yields a rule for this point.
        val couponRule = BzPayProducts.getCouponRule(point)
        if (couponRule != null) {
            params.isUseCoupon = true
            params.couponAppId = "4"
            params.couponRule = couponRule
        }
        ServicePayManager.goToBzPay(launcher, params, listener)
    }

    fun loadPayPoint(type: String, lunarYear: String?, lunarMonth: String?) {
        val lunar = Lunar.getInstance()
        // When toCatchInt yields null for a parameter, the current lunar year or month from
        // Lunar.getInstance() is used instead.
        this.lunarYear = AlbumUtils.toCatchInt(lunarYear) ?: lunar.lunarYear
        this.lunarMonth = AlbumUtils.toCatchInt(lunarMonth) ?: lunar.getSimpleLunarMonth()
        // loading() runs before the request. A success publishes the data and ends with
        // loadingSuccess; a failure goes to pullErrorConsumer.
        doUILaunch {
            loading()
            val checkResult = doIOResult {
                getPositionPayPoint(
                    type,
                    this@PayDialogVm.lunarYear.toString(),
                    this@PayDialogVm.lunarYear.toString(),
                    this@PayDialogVm.lunarMonth.toString(),
                    ServicePayManager.isVip()
                )
            }.onCheckSuccess(dataConsumer<BzPayPointLevelData> {
                // Preselects the first entry so goToPay works without a tap; a null or empty
                // level_1 keeps the earlier selection.
                if (!it.level_1.isNullOrEmpty()) {
                    selectedPoint = it.level_1!![0]
                }
                pointData.value = it
                loadingSuccess()
            })
            checkResult.onCheckError(pullErrorConsumer())
        }
    }

    // 向订单端请求该类型的支付产品
    private suspend fun getPositionPayPoint(
        type: String,
        selectBuyYear: String,
        selectLunarYear: String,
        selectLunarMonth: String,
        isVip: Boolean
    ): BaseBean<BzPayPointLevelData> {
        // Wraps the blocking OkGo call in a cancellable suspension so the caller can await it as a
        // normal suspend call.
        return suspendCancellableCoroutine {
            val headers = HttpHeaderFactory.genDefaultHeads(
                HttpHeaderFactory.getAppHost(),
                HttpMethod.GET.toString(),
                "/order_app/products/custom"
            )
            headers.put(ApiClient.otherHeader)
            val httpParams = HttpParams()
            // key and vip go as plain params, and every date-related value is packed into the JSON
            // string sent as replace.
            httpParams.put("key", type)
            httpParams.put("vip", isVip)
            val jsonObject = JsonObject()
            jsonObject.addProperty("selectBuyYear", selectBuyYear)
            jsonObject.addProperty("selectLunarYear", selectLunarYear)
            jsonObject.addProperty("selectLunarMonth", selectLunarMonth)

            // The now* fields carry the same values as the selected year and month.
            jsonObject.addProperty("nowLunarYear", selectLunarYear)
            jsonObject.addProperty("nowLunarMonth", selectLunarMonth)

            // When getSolarRange returns null, the selectLunarDateSolarArea key is left out;
            // otherwise both ends are formatted as unpadded month.day joined by "~".
            val startEndCalendar =
                getSolarRange(mLunarYear = selectLunarYear, mLunarMonth = selectLunarMonth)
            if (null != startEndCalendar) {
                jsonObject.addProperty(
                    "selectLunarDateSolarArea",
                    DateFormatUtil.calendarFormat(startEndCalendar[0]!!, "M.d") + "~" +
                            DateFormatUtil.calendarFormat(startEndCalendar[1]!!, "M.d")
                )
            }
            jsonObject.addProperty("after_10year", "十")

            httpParams.put("replace", jsonObject.toString())

            val call =
                HttpClient.get<BaseBean<BzPayPointLevelData>>(ApiClient.getApi(ApiClient.getFxzHost()) + "/order_app/products/custom")
                    .let { request ->
                        request.params(httpParams)
                        request.headers(headers)
                        request.converter(JsonResponseConverter(object : TypeToken<BaseBean<BzPayPointLevelData>>() {}))
                        request.adapt()
                    }
            // Cancelling the coroutine also cancels the HTTP call.
            it.invokeOnCancellation {
                call.cancel()
            }
            // execute() blocks the current thread until the response or a failure arrives.
            val response = call.execute()
            // Once cancelled, nothing is resumed, because cancellation has already completed the
            // continuation.
            if (!it.isCancelled) {
                // A successful response resumes with its body, which may be null. A failed
                // response that still has a raw body becomes an HttpException. Otherwise the
                // call's own exception, or UnknownError, is thrown.
                if (response != null && response.isSuccessful) {
                    val data = response.body()
                    // The isActive checks keep the continuation from being resumed after it has
                    // already completed.
                    if (it.isActive) {
                        it.resume(data)
                    }
                } else if (response?.rawResponse?.body() != null) {
                    val httpException = HttpException(response)
                    if (it.isActive) {
                        it.resumeWithException(httpException)
                    }
                } else {
                    val throwable: Throwable = response?.exception ?: UnknownError()
                    if (it.isActive) {
                        it.resumeWithException(throwable)
                    }
                }
            }
        }
    }
}
