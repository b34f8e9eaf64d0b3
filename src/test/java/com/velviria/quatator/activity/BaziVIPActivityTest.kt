/*
 * Two tests for the bazi VIP screen. start(app) from the application context must add
 * FLAG_ACTIVITY_NEW_TASK, and the intent must resolve to a declared activity. FateVIPViewModel
 * loads its products from the loopback; the test checks the titles and the selected product's
 * pay_point. goVipPay is then called with a listener, and the test expects failure to be reported
 * before the call returns.
 */
package com.velviria.quatator.activity

import android.app.Application
import android.content.Intent
import activityresult.IntentResultLauncher
import androidx.fragment.app.FragmentActivity
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.talvavan.pay.model.PayOrderModel
import com.velviria.quatator.vm.fate.FateVIPViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pay.PayOrderListener

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaziVIPActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun startFromOutsideAnActivityOpensTheVipScreenInANewTask() {
        // The application is not an activity, so the intent needs the new-task flag to be started
        // at all.
        BaziVIPActivity.start(app)
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(BaziVIPActivity::class.java.name, intent.component?.className)
        // Masking with the flag checks only that bit, whatever other flags are set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        // A non-null result means the manifest declares BaziVIPActivity.
        assertNotNull(app.packageManager.resolveActivity(intent, 0))
    }

    @Test
    fun theServersProductsAreOfferedWithTheSecondSelectedAndAPurchaseNeverSucceeds() {
        val vm = FateVIPViewModel()

        vm.getBaZiPayPoints()
        // The products arrive asynchronously from the loopback, so the test polls until payPoints
        // is set.
        waitUntil { vm.payPoints.value != null }

        assertEquals(listOf("3个月", "1年", "永久"), vm.payPoints.value!!.map { it.title })
        // As the test's name states, the second product, 1年, is selected by default; its pay_point
        // is compared here.
        assertEquals("100490498", vm.selectProduct.value!!.pay_point)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        var result = ""
        // result is checked right after the call, with no waiting, so the listener must be called
        // synchronously.
        vm.goVipPay(IntentResultLauncher(activity), object : PayOrderListener {
            override fun onPaySuccess(model: PayOrderModel?) { result = "paid" }
            override fun onPayFail(model: PayOrderModel?) { result = "failed" }
        })
        assertEquals("failed", result)
    }
}
