/*
 * Opens the VIP purchase page through its start helper and checks that it lists the products and
 * that a row tap changes the selected product id. It then presses buy and checks that the payment
 * does not complete, so the page stays open and VIP status stays off.
 */
package com.talvavan.elrevan.lib.system.ui.activity

import app.testing.LoopbackScreens
import app.testing.clickRow
import app.testing.texts
import android.os.Looper
import com.velviria.almanac.manager.ServicePayManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ElreVanVipActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theVipPageListsBothProductsAndAPickedProductIsNeverPaid() {
        ElreVanVipActivity.start(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ElreVanVipActivity::class.java.name, started.component?.className)
        val controller = Robolectric.buildActivity(ElreVanVipActivity::class.java, started).setup()
        // Runs pending main-looper work so the product rows are in place before their texts are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()

        // Finding the 3个月 label among the texts under the window's decor view shows that the
        // product rows were rendered.
        assertTrue(texts(activity.window.decorView).any { it.text.toString() == "3个月" })
        // the 3-month product is picked at first; a tap on the 1-year row picks that one
        assertEquals("100490499", activity.getViewModel().selectProduct.value)
        clickRow(activity.window.decorView, "1年")
        assertEquals("100490500", activity.getViewModel().selectProduct.value)

        // buying: the payment does not go through, the page stays and no VIP is given
        activity.viewBinding.btnBuy.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        assertFalse(ServicePayManager.isElreVanVip())
        controller.pause().stop().destroy()
    }
}
