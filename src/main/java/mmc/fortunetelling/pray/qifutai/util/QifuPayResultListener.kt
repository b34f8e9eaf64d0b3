/*
 * Receives the payment SDK's result for a prop order. On success it confirms the purchase with the
 * server under the order's list id, and QifuAddPropCallback finishes the flow. On failure it
 * reports "支付失败" with no server call.
 */
package mmc.fortunetelling.pray.qifutai.util

import android.app.Activity
import com.talvavan.pay.model.PayOrderModel
import pay.PayOrderListener
import mmc.fortunetelling.pray.qifutai.http.PlusNetManager

internal class QifuPayResultListener(
    private val listId: String,
    private val type: Int,
    private val activity: Activity?,
    private val num: Int,
    private val amount: String,
    private val callback: (Boolean, String) -> Unit,
) : PayOrderListener {

    override fun onPaySuccess(payOrder: PayOrderModel) {
        var addPropCallback = QifuAddPropCallback(type, activity, num, amount, callback)
        // The callback is not invoked here; it fires only once the gift request answers.
        PlusNetManager.requestQFTBuyGiftCall(listId, addPropCallback)
    }

    override fun onPayFail(payOrder: PayOrderModel) {
        callback.invoke(false, "支付失败")
    }
}
