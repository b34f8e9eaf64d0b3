/*
 * Passes payment results on to the caller. A failed payment reports failure directly. A successful
 * one confirms the order with the server, and BuyGiftPropOrderCallback turns that reply into the
 * final callback.
 */
package mmc.fortunetelling.pray.qifutai.util

import android.app.Activity
import pay.PayOrderListener as PayCallback
import com.talvavan.pay.model.PayOrderModel
import mmc.fortunetelling.pray.qifutai.http.PlusNetManager

/**
 * 购买礼物的回调
 */
class BuyGiftPropPayListener(
    private val orderId: String, private val orderType: Int,
    private val activity: Activity?, private val propId: Int, private val num: String,
    private val callback: ((Boolean, String?) -> Unit)
) : PayCallback {

    override fun onPayFail(order: PayOrderModel?) {
        callback(
            false, "支付失败"
        )
    }

    override fun onPaySuccess(order: PayOrderModel?) {
        // The caller hears nothing after a successful payment until this order request completes.
        PlusNetManager.requestQFTBuyGiftCall(
            orderId,
            BuyGiftPropOrderCallback(
                orderType, activity, propId, num, callback
            )
        )
    }

}
