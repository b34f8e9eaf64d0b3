/*
 * Handles the server's reply to the order confirmation sent after payment. An error reports
 * failure with a resource message. On success, order type 3 first adds the bought props to the
 * user's stock and then reports success. Any other order type reports success straight away.
 */
package mmc.fortunetelling.pray.qifutai.util

import android.app.Activity
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import net.melsatia.StringCallback as HttpCallback
import net.garberix.ApiResult as HttpResponse

/**
 * 支付成功后请求订单如果服务器返回成功，怎么处理
 */
class BuyGiftPropOrderCallback(
    private val orderType: Int,
    private val activity: Activity?, private val propId: Int, private val num: String,
    private val callback: ((Boolean, String?) -> Unit)
) : HttpCallback() {

    override fun onError(response: HttpResponse<String>?) {
        super.onError(response)
        callback(false, R.string.lj_service_order_callback_fail.getStringForResExt())
    }

    override fun onSuccess(response: HttpResponse<String>?) {
        if (orderType == 3) {//购买礼物
            // toIntOrNull passes null when num is not an integer.
            BuddhaDataManage.addUserPropNumToDB(activity, propId, num.toIntOrNull(),
                BuyGiftPropSuccessCallback(callback)
            )
        } else {
            callback(true, "支付成功")
        }
    }

}
