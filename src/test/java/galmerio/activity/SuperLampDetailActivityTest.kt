/*
 * Opens SuperLampDetailActivity through its startActivity helper for lamp 5, whose id travels in
 * the lamp extra, and builds the screen from that intent. When the detail request returns no lamp,
 * the screen keeps its adapters, lists no pay option, hides the candle and does not finish.
 */
package galmerio.activity

import android.app.Activity
import android.os.Looper
import androidx.core.view.isVisible
import app.testing.LoopbackScreens
import galmerio.adapter.LampAdapter
import galmerio.adapter.LampPayAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SuperLampDetailActivityTest {

    @get:Rule
    val screens = LoopbackScreens(apiHost = true)

    @Before
    fun setUp() {
        // The lamp server is the loopback stand-in; it knows no lamp, so the detail request fails.
    }

    @Test
    fun theDetailScreenOpensFromItsStartHelperForTheLampAndStaysOpenWhenTheLampIsNotFound() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        SuperLampDetailActivity.startActivity(from, "5")
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(SuperLampDetailActivity::class.java.name, intent.component?.className)
        assertEquals("5", intent.getStringExtra("lamp"))

        val detail = Robolectric.buildActivity(SuperLampDetailActivity::class.java, intent).setup().get()
        // Half a second of real time, then a looper drain, so a response that arrived meanwhile is
        // delivered before the checks.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()

        // Both adapters are present even though no lamp came back, so they are set up whatever the
        // request's outcome.
        assertTrue(detail.viewBinding.vVp2Lamp.adapter is LampAdapter)
        assertTrue(detail.viewBinding.vRvChoosePay.adapter is LampPayAdapter)
        // No lamp came back, so no pay option is listed and the candle stays hidden.
        assertEquals(0, detail.viewBinding.vRvChoosePay.adapter!!.itemCount)
        assertFalse(detail.viewBinding.vIvLampCandle.isVisible)
        assertFalse(detail.isFinishing)
    }
}
