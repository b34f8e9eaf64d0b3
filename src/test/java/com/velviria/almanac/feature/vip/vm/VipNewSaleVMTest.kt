/*
 * Checks VipNewSaleVM.goVipPay twice, using one view model and one listener. With no product
 * selected, the only result is a toast, and the listener gets no callback. With a product
 * selected, the order ends in the listener's fail callback and never its success callback, and
 * ServicePayManager still reports no VIP.
 */
package com.velviria.almanac.feature.vip.vm

import app.context.ContextHolder
import com.talvavan.pay.model.PayOrderModel
import com.velviria.almanac.feature.vip.bean.VipProduct
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import pay.PayOrderListener

/** Buying VIP from the sale page: no order without a product, and an order never makes the user VIP. */
@RunWith(RobolectricTestRunner::class)
class VipNewSaleVMTest {

    /**
     * Counts each callback separately, both starting at zero, so the test can tell "no callback at
     * all" apart from "failed once".
     */
    private class Outcome : PayOrderListener {
        var paid = 0
        var failed = 0
        override fun onPaySuccess(model: PayOrderModel?) {
            paid++
        }

        override fun onPayFail(model: PayOrderModel?) {
            failed++
        }
    }

    @Test
    fun orderWithoutProductIsRefusedAndAnOrderNeverPays() {
        // The context holder and Utils both get the Robolectric application before the view model
        // is created.
        ContextHolder.instance.context = RuntimeEnvironment.getApplication()
        Utils.init(RuntimeEnvironment.getApplication())
        val vm = VipNewSaleVM()
        val outcome = Outcome()

        vm.goVipPay(null, null, outcome)
        assertEquals("请选择会员套餐", ShadowToast.getTextOfLatestToast())
        // A missing product is refused with the toast alone: the fail callback is not called, so
        // failed stays 0.
        assertEquals(0, outcome.failed)

        vm.selectProduct.value = VipProduct(pay_point = "100490491")
        vm.goVipPay(null, null, outcome)
        assertEquals(0, outcome.paid)
        // Exactly one fail callback and no success after a single order with a pay point.
        assertEquals(1, outcome.failed)
        assertFalse(ServicePayManager.isVip())
    }
}
