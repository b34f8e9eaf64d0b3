package com.talvavan.elrevan.lib.system.ui.activity

import app.testing.texts
import android.os.Looper
import android.view.View
import com.tencent.mmkv.MMKV
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.manager.ServicePayManager
import com.velviria.almanac.utils.Utils
import loopback.LoopbackServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ElreVanVipActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        System.clearProperty(ApiClient.API_BASE_SETTING)
    }

    @Test
    fun theVipPageListsBothProductsAndAPickedProductIsNeverPaid() {
        MMKV.initialize(app) // the app does this in its Application
        Utils.init(app)
        val server = LoopbackServer.start()
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
        try {
            ElreVanVipActivity.start(app)
            val started = shadowOf(app).nextStartedActivity
            assertEquals(ElreVanVipActivity::class.java.name, started.component?.className)
            val controller = Robolectric.buildActivity(ElreVanVipActivity::class.java, started).setup()
            shadowOf(Looper.getMainLooper()).idle()
            val activity = controller.get()

            val shown = texts(activity.window.decorView)
            assertTrue(shown.any { it.text.toString() == "3个月" })
            val year = shown.first { it.text.toString() == "1年" }
            // the 3-month product is picked at first; a tap on the 1-year row picks that one
            assertEquals("100490499", activity.getViewModel().selectProduct.value)
            var row: View = year
            while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
            row.performClick()
            assertEquals("100490500", activity.getViewModel().selectProduct.value)

            // buying: the payment does not go through, the page stays and no VIP is given
            activity.viewBinding.btnBuy.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(activity.isFinishing)
            assertFalse(ServicePayManager.isElreVanVip())
            controller.pause().stop().destroy()
        } finally {
            server.stop()
        }
    }
}
