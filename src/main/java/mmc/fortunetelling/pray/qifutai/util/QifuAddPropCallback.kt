/*
 * Final step of a paid prop purchase, run after the server gift call returns. For type 3 it first
 * adds num props to the local database before reporting success. Every other type reports success
 * at once, and a request error reports failure with a resource message.
 */
package mmc.fortunetelling.pray.qifutai.util

import android.app.Activity
import app.common.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import net.melsatia.StringCallback
import net.garberix.ApiResult

internal class QifuAddPropCallback(
    private val type: Int,
    private val activity: Activity?,
    private val num: Int,
    private val amount: String,
    private val callback: (Boolean, String) -> Unit,
) : StringCallback() {

    override fun onSuccess(data: ApiResult<String>?) {
        if (type == 3) {
            // A non-numeric amount becomes null through toIntOrNull, for example "12.5" gives
            // null, and is passed on as such.
            QifuOfferUtil.addUserPropNumToDB(activity, num, amount.toIntOrNull()) {
                callback.invoke(true, "支付成功")
            }

        } else {
            callback.invoke(true, "支付成功")
        }
    }

    override fun onError(data: ApiResult<String>) {
        super.onError(data)
        callback.invoke(false, getStringForResExt(R.string.lj_service_order_callback_fail))
    }
}
