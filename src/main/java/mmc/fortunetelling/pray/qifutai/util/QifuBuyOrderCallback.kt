/*
 * Handles the server's order-creation reply for a paid prop. When a unique_id comes back, it
 * builds a PayParams holding one product whose parameters carry that id as list_id together with
 * the amount. It then starts payment through ServicePayManager with a QifuPayResultListener, which
 * carries type, num, amount and the callback on to the gift confirmation. A missing id or a
 * request error ends the flow with callback(false, "支付失败").
 */
package mmc.fortunetelling.pray.qifutai.util

import android.app.Activity
import com.google.gson.JsonObject
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.manager.ServicePayManager
import activityresult.IntentResultLauncher
import account.AccountManager
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPayOrderBean
import net.melsatia.JsonCallback
import net.garberix.ApiResult

internal class QifuBuyOrderCallback(
    var callback: (Boolean, String) -> Unit,
    var productId: String,
    var amount: String,
    var activity: Activity?,
    var subject: String?,
    var customAmount: Float?,
    var launcher: IntentResultLauncher,
    var type: Int,
    var num: Int,
) : JsonCallback<BuddhaPayOrderBean>() {

    override fun onSuccess(data: ApiResult<*>?) {
        // Any null along the chain, whether body, content or unique_id, leads to the failure
        // branch.
        val uniqueId = (data?.body() as BuddhaPayOrderBean?)?.content?.unique_id
        if (uniqueId != null) {
            val product = PayParams.Products()
            product.id = productId
            val jsonObject = JsonObject()
            jsonObject.addProperty("list_id", uniqueId)
            jsonObject.addProperty("_amount", amount)
            // The same unique id is stored in both the product parameters and the record model,
            // tying the payment to the created order.
            product.parameters = jsonObject

            val recordModel = RecordModel()
            recordModel.id = uniqueId
            val payParams: PayParams = PayParams.genPayParams(
                activity, "10049",
                "qifu_daoju", "unique", recordModel, listOf(product)
            )
            // Subject and custom amount override the generated params only when supplied.
            subject?.let { payParams.subject = it }
            customAmount?.let { payParams.customAmount = it }
            // A user id is attached only when account info is present; otherwise the params keep
            // their default.
            if (AccountManager.getMsgHandler().userInFo != null) {
                payParams.userId = AccountManager.getMsgHandler().userInFo.id
            }
            ServicePayManager.goToPay(
                launcher, payParams, QifuPayResultListener(
                    uniqueId,
                    type,
                    activity = activity,
                    num = num,
                    amount = amount,
                    callback = callback
                )
            )
        } else {
            callback.invoke(false, "支付失败")
        }
    }

    override fun onError(data: ApiResult<BuddhaPayOrderBean>) {
        super.onError(data)
        callback.invoke(false, "支付失败")
    }
}
