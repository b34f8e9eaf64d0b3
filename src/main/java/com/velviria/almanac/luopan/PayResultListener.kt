/*
 * Handles compass-skin payment results for LuoPanBuyActivity: failure leaves the page open and
 * success closes it.
 */
package com.velviria.almanac.luopan

import com.talvavan.pay.model.PayOrderModel
import pay.PayOrderListener

class PayResultListener(private val activity: LuoPanBuyActivity) : PayOrderListener {
    override fun onPayFail(payPoints: PayOrderModel?) {
    }

    // 支付成功直接返回
    override fun onPaySuccess(payPoints: PayOrderModel?) {
        activity.finish()
    }
}
