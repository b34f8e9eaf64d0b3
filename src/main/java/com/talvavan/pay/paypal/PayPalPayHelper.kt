/*
 * Drives one PayPal payment from order creation to backend confirmation. directPay asks
 * PayPalPayManager for an order and stores it, but checking only starts in onResume, when the host
 * comes back to the foreground. From there, verifyOrder and checkOrder call each other through the
 * main-thread handler until the backend confirms the order or the count cap is reached. On timeout
 * it notifies the listener, shows a retry dialog and reports the order once. The flags checking,
 * retrying and checkCount, together with orderBean, are shared by these callbacks and control
 * whether a posted step still runs.
 */
package com.talvavan.pay.paypal

import analytics.Analytics
import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import net.melsatia.StringCallback
import com.talvavan.pay.R
import com.talvavan.pay.http.HttpHeaderFactory
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.PayPalOrderIdCallBackBean
import oms.mmc.util.JsonUtils
import oms.mmc.util.LogUtil
import pay.BraraTraLauncher
import pay.LoadingDialog
import pay.ToastUtils
import net.garberix.ApiResult

/**
 * delayTime is the wait in ms before the first check after resuming, and checkOrderMaxTime caps
 * how many failed checks are allowed before giving up.
 */
class PayPalPayHelper(
    private val activity: Activity,
    private val delayTime: Long = 2000,
    private val checkOrderMaxTime: Int = 15
) : DefaultLifecycleObserver {

    private val logTag = "PayPalPayHelper"
    private var payListener: PayPalPayListener? = null

    private var isSubscription: Boolean = false

    //重试
    private var retrying: Boolean = false

    //跳过验证
    private var skipVerifyDialog: Boolean = false

    //校验参数
    private var checking: Boolean = false
    /**
     * With the defaults, counts 0 to 14 each send one request and count 15 times out. That is 15
     * requests over about 2000 + 15×1000 ms plus network time.
     */
    private var maxCheckCount: Int = checkOrderMaxTime
    /**
     * Starts at -1 and is set to 0 when an order is created; stopChecking also resets it to 0, so
     * a retry gets a full new set of checks.
     */
    private var checkCount: Int = -1
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The default bean has empty ids, and onResume refuses to poll with empty ids, so no check
     * runs before an order exists.
     */
    private var orderBean = PayPalOrderIdCallBackBean()
    private var checkStartTime = 0L
    private var loadingDialog: LoadingDialog? = null

    private val payInfoEventId = "mmc_paypal_pay_info"

    interface PayPalPayListener {

        //orderId gm订单号
        fun onCreateOrderSuccess(orderId: String, trade_no: String)

        fun onCreateOrderFail(msg: String)

        //orderId gm订单号
        fun onPaySuccess(orderId: String, trade_no: String)

        //H5支付url
        fun getPayPalH5PayUrl(h5Url: String)

        //orderId gm订单号
        fun onPayPalFail(orderId: String?, payPalOrderId: String)

        fun onPayCancel()

        /**
         * Fired on timeout, and fired again if the user then picks refresh or cancel in the retry
         * dialog.
         */
        fun onVerifyOrderFail(orderId: String?, payPalOrderId: String, msg: String)

    }

    /**
     * 直接支付
     */
    fun directPay(activity: Activity, payParams: PayParams, payPalPayListener: PayPalPayListener) {
        this.payListener = payPalPayListener
        // Polling does not start here: this only arms checking and stores the order, and the next
        // onResume begins the checks.
        startPayRequest(activity, payParams, { payPalOrderBean ->
            payListener?.onCreateOrderSuccess(payPalOrderBean.v3OrderId, payPalOrderBean.payPalOrderId)
            checking = true
            checkCount = 0
            retrying = false
            orderBean = payPalOrderBean
        }, { h5Url ->
            payListener?.getPayPalH5PayUrl(h5Url)
        }, { msg ->
            payListener?.onCreateOrderFail(msg)
            checking = false
            checkCount = 0
        })
    }

    /**
     * gm-pay页面支付
     */
    fun payInBraraTraFragment(payPayOrder: PayPalOrderIdCallBackBean, payPalPayListener: PayPalPayListener) {
        this.payListener = payPalPayListener
    }

    /**
     * Adapts the manager's ApiResponse to three lambdas; onCancel is empty, so a cancel reaches
     * none of them.
     */
    fun startPayRequest(
        activity: Activity,
        params: PayParams,
        onSuccessCallback: (PayPalOrderIdCallBackBean) -> Unit,
        onH5Callback: (String) -> Unit,
        onFailCallback: (String) -> Unit
    ) = PayPalPayManager.getInstance()
        .startPay(activity, params, object : ApiResponse {
            override fun onCancel() {
            }

            override fun onSuccess(orderBean: PayPalOrderIdCallBackBean) {
                LogUtil.e(logTag, "拉起payPal下单成功：支付渠道号：${orderBean.channelId}，V3订单号：${orderBean.v3OrderId} ，payPal订单号：${orderBean.payPalOrderId}")
                onSuccessCallback.invoke(orderBean)
            }

            override fun onFail(msg: String) {
                onFailCallback.invoke(msg)
                LogUtil.e(logTag, "拉起payPal下单失败：$msg")
            }

            override fun getPayH5PayUrl(h5Url: String) {
                onH5Callback.invoke(h5Url)
            }

        })

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        LogUtil.e(logTag, "PayPal支付：onResume")
        // Polls only for an armed order that has both ids, so a resume without a pending payment
        // does nothing.
        if (checking && orderBean.payPalOrderId.isNotEmpty() && orderBean.v3OrderId.isNotEmpty()) {
            // A showing loading dialog means a polling chain is already running.
            if (loadingDialog?.isShowing == true) {
                return
            }
            // Reset on every resume so the timing logs measure only the current run.
            checkStartTime = System.currentTimeMillis()
            // Created once and reused; it is non-cancelable so the user cannot dismiss it while
            // checks are pending.
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(activity)
                loadingDialog?.setCancelable(false)
                loadingDialog?.setLoadingTip("PayPal校验有延迟，请耐心等候~")
            }
            // Showing a dialog on a finishing activity would attach a window to a dying activity,
            // so it is skipped then.
            if (!activity.isFinishing) {
                if (loadingDialog?.isShowing == false) {
                    loadingDialog?.show()
                }
            }
            // The first check waits delayTime, giving the backend time to receive the payment
            // result.
            handler.postDelayed({
                LogUtil.e(
                    logTag,
                    "PayPal订单创建成功,支付完成。延迟${delayTime}ms，轮训开始~~~"
                )
                verifyOrder(activity, orderBean)
            }, delayTime)
        }
    }

    /**
     * Clearing the handler drops any pending verifyOrder, so no check or dialog runs after the
     * owner is destroyed.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        retrying = false
        stopChecking()
        handler.removeCallbacksAndMessages(null)
    }

    private fun stopChecking() {
        checkCount = 0
        // Any already-posted verifyOrder sees checking false and returns at its guard, which ends
        // the chain.
        checking = false
        if (!activity.isFinishing) {
            if (loadingDialog?.isShowing == true) {
                loadingDialog?.dismiss()
            }
        }
    }

    /**
     * Each call either stops, times out, or sends one check; checkOrder schedules the next call on
     * failure.
     */
    private fun verifyOrder(activity: Activity, payOrderBean: PayPalOrderIdCallBackBean) {
        if (!checking) {
            return
        }
        if (checkCount >= maxCheckCount) {
            val checkEndTime = System.currentTimeMillis()
            val timeConsumption = checkEndTime - checkStartTime
            LogUtil.e(logTag, "PayPal订单验单超时，轮训耗时时间：$timeConsumption ms")
            // The loading dialog is dismissed before the retry dialog appears, so the two are
            // never shown together.
            stopChecking()
            payListener?.onVerifyOrderFail(
                payOrderBean.v3OrderId,
                payOrderBean.payPalOrderId,
                "PayPal与后台订单验证超时"
            )
            showRetryDialog(activity, payOrderBean)
            // retrying is true only after the user tapped retry, so the analytics event and the
            // server report fire for the first timeout only.
            if (!retrying) {
                Analytics.onEvent(
                    this@PayPalPayHelper.activity,
                    payInfoEventId,
                    "校验失败：v3OrderId:${payOrderBean.v3OrderId},paypalOrderId:${payOrderBean.payPalOrderId}"
                )
                reportFailedOrder(activity, payOrderBean)
            }
            return
        }

        checkOrder(activity, payOrderBean)
    }

    /**
     * The result arrives in a callback: success ends polling and notifies the listener, failure
     * waits 1000 ms and tries again.
     */
    private fun checkOrder(activity: Activity, payOrderBean: PayPalOrderIdCallBackBean) {
        HttpHeaderFactory.reqPayPalCheckOrder(
            activity,
            logTag,
            payOrderBean.channelId,
            payOrderBean.v3OrderId,
            payOrderBean.payPalOrderId
        ) { success ->
            if (success) {
                stopChecking()

                payListener?.onPaySuccess(payOrderBean.v3OrderId, payOrderBean.payPalOrderId)
                LogUtil.e(logTag, "PayPal订单验单完成")

                val checkEndTime = System.currentTimeMillis()
                val timeConsumption = checkEndTime - checkStartTime
                LogUtil.e(logTag, "PayPal订单验单完成，轮训耗时时间：$timeConsumption ms")
            } else {
                handler.postDelayed({
                    // The log prints the count before the increment, so the first retry logs 0.
                    LogUtil.e(logTag, "PayPal订单验单中~~延迟：$checkCount 次")
                    checkCount++
                    verifyOrder(activity, payOrderBean)
                }, 1000)
            }
        }
    }

    /**
     * Only a body whose parsed code is 200 is logged as reported; any other response or an error
     * is logged as a failed report.
     */
    private fun reportFailedOrder(activity: Activity, payOrderBean: PayPalOrderIdCallBackBean) {
        HttpHeaderFactory.reportErrorOrder(
            activity,
            "paypal",
            payOrderBean.v3OrderId,
            payOrderBean.payPalOrderId,
            object : StringCallback() {
                override fun onSuccess(result: ApiResult<String>?) {
                    if (JsonUtils.toJson(result?.body()).optInt("code") == 200) {
                        LogUtil.e(logTag, "支付失败，订单号上报成功")
                    } else {
                        LogUtil.e(logTag, "支付失败，订单号上报失败")
                    }
                }

                override fun onError(result: ApiResult<String>?) {
                    super.onError(result)
                    LogUtil.e(logTag, "支付失败，订单号上报失败")
                }
            })
    }

    /**
     * Two variants: one offers refresh and support, and the other offers retry, cancel and
     * support. Both use the same message text.
     */
    private fun showRetryDialog(activity: Activity, payOrderBean: PayPalOrderIdCallBackBean) {
        if (skipVerifyDialog) {
            Analytics.onEvent(activity, payInfoEventId, "跳过验证弹框")
        } else {
            Analytics.onEvent(activity, payInfoEventId, "重试弹框")
        }

        val builder = AlertDialog.Builder(activity)
        builder.setTitle(activity.getString(R.string.pay_gm_retry_dialog_title))
        if (skipVerifyDialog) {
            builder.setMessage(activity.getString(R.string.pay_paypal_retry_dialog_msg))
            builder.setNegativeButton(activity.getString(R.string.pay_gm_retry_dialog_click_refresh)) { _, _ ->
                payListener?.onVerifyOrderFail(
                    payOrderBean.v3OrderId,
                    payOrderBean.payPalOrderId,
                    activity.getString(R.string.pay_gm_verify_order_fail)
                )
                Analytics.onEvent(activity, payInfoEventId, "跳过验证弹框--点击刷新")
            }
            builder.setNeutralButton(activity.getString(R.string.pay_gm_retry_dialog_kefu)) { _, _ ->
                BraraTraLauncher.getPayEventHandle()?.onHandleFeedBack(activity)
                Analytics.onEvent(activity, payInfoEventId, "跳过验证弹框--点击联系客服")
            }
        } else {
            builder.setMessage(activity.getString(R.string.pay_paypal_retry_dialog_msg))
            builder.setPositiveButton(activity.getString(R.string.pay_gm_retry_dialog_ok)) { _, _ ->
                if (isSubscription) {
                    ToastUtils.show(activity, "订阅暂不支持")
                } else {
                    // checkCount is already 0 from stopChecking, so retry restarts a full set of
                    // checks right away, without the delayTime wait.
                    checking = true
                    retrying = true//重试标识
                    loadingDialog?.show()
                    checkStartTime = System.currentTimeMillis()
                    verifyOrder(activity, payOrderBean)
                }
                Analytics.onEvent(activity, payInfoEventId, "重试弹框--点击重试")
            }
            builder.setNegativeButton(activity.getString(R.string.pay_gm_retry_dialog_cancel)) { _, _ ->
                payListener?.onVerifyOrderFail(
                    payOrderBean.v3OrderId,
                    payOrderBean.payPalOrderId,
                    activity.getString(R.string.pay_gm_verify_order_fail)
                )
                Analytics.onEvent(activity, payInfoEventId, "重试弹框--点击取消")
            }
            builder.setNeutralButton(activity.getString(R.string.pay_gm_retry_dialog_kefu)) { _, _ ->
                BraraTraLauncher.getPayEventHandle()?.onHandleFeedBack(activity)
                Analytics.onEvent(activity, payInfoEventId, "重试弹框--点击联系客服")
            }
        }


        // Not cancelable, so the dialog closes only through one of its buttons.
        builder.setCancelable(false)
        builder.show()
    }
}
