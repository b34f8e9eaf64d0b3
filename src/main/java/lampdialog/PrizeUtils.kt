/*
 * Requests the payment reward coupon for one fixed task id through LampApi. The reply's data
 * object is parsed by Gson into a CouponModel and passed to the callback.
 */
package lampdialog

import android.app.Activity
import app.lamp2.LampApi
import com.google.gson.Gson
import com.talvavan.pay.model.CouponModel
import net.garberix.ApiResult
import net.melsatia.StringCallback
import org.json.JSONObject

/**
 * 支付成功后领取点灯奖励(优惠券)
 */
object PrizeUtils {

    /**
     * 点灯奖励的活动任务id
     */
    private const val PRIZE_TASK_ID = "galmerio_pay"

    /**
     * 领取成功且页面未关闭时回调领到的优惠券；失败或无券时不回调
     */
    fun getPrize(activity: Activity, callback: (CouponModel) -> Unit) {
        LampApi.requestCoupons(PRIZE_TASK_ID, object : StringCallback() {
            override fun onSuccess(response: ApiResult<String>) {
                // A finishing activity gets no callback, so no UI is touched on a closing page.
                if (activity.isFinishing) {
                    return
                }
                try {
                    // A null body becomes empty text, which JSONObject rejects and the catch below
                    // absorbs; a missing data object returns silently.
                    val data = JSONObject(response.body() ?: "").optJSONObject("data") ?: return
                    callback(Gson().fromJson(data.toString(), CouponModel::class.java))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }
}
