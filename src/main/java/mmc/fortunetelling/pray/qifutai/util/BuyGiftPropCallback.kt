/*
 * Handles the reply to an order-creation request. When the reply carries a unique_id, it builds
 * pay parameters around that id and passes them to ServicePayManager.goToPay, along with a
 * BuyGiftPropPayListener that carries the id, count, type, amount and callback onward. When the id
 * is missing, or the request fails, it reports false through callback with a fixed message.
 */
package mmc.fortunetelling.pray.qifutai.util

import android.app.Activity
import com.google.gson.JsonObject
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.manager.ServicePayManager
import activityresult.IntentResultLauncher as ArchivesLauncher
import net.melsatia.JsonCallback as BeanCallback
import account.AccountManager as LoginHelper
import mmc.fortunetelling.pray.qifutai.dao.BuddhaPayOrderBean
import net.garberix.ApiResult as HttpResponse

/**
 * 购买道具的回调
 */
internal class BuyGiftPropCallback(
    private val callback: (Boolean, String?) -> Unit,
    private val giftId: String,
    private val amount: String,
    private val activity: Activity?,
    private val subject: String?,
    private val customAmount: Float?,
    private val launcher: ArchivesLauncher,
    private val count: Int,
    private val type: Int
) : BeanCallback<BuddhaPayOrderBean>() {
    override fun onError(response: HttpResponse<BuddhaPayOrderBean>?) {
        super.onError(response)
        callback.invoke(false, "支付失败")
    }

    override fun onSuccess(response: HttpResponse<*>?) {
        // A null response, body or content all give a null id and take the failure branch; the
        // cast assumes the body is a BuddhaPayOrderBean.
        val uniqueId = (response?.body() as BuddhaPayOrderBean?)?.content?.unique_id
        if (uniqueId != null) {
            val products = PayParams.Products().apply {
                this.id = giftId
                this.parameters = JsonObject().apply {
                    addProperty("list_id", uniqueId)
                    addProperty("_amount", amount)
                }
            }
            val record = RecordModel().apply {
                id = uniqueId
            }
            val genPayParams =
                PayParams.genPayParams(activity, "10049", "qifu_daoju", "unique", record, listOf(products))
            // Subject and customAmount replace the generated values only when given; null keeps
            // what genPayParams set.
            if (subject != null) {
                genPayParams.subject = subject
            }
            if (customAmount != null) {
                genPayParams.customAmount = customAmount
            }
            // userId is filled only when the message handler holds user info.
            if (LoginHelper.getMsgHandler().userInFo != null) {
                genPayParams.userId = LoginHelper.getMsgHandler().userInFo.id
            }
            ServicePayManager.goToPay(launcher, genPayParams, BuyGiftPropPayListener(uniqueId, count, activity, type, amount, callback))
        } else {
            callback.invoke(false, "支付失败")
        }
    }
}
