package galmerio.activity

import android.app.Activity
import android.os.Looper
import androidx.core.view.isVisible
import app.config4.ApiConfig
import app.context.ContextHolder
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.utils.Utils
import galmerio.adapter.LampAdapter
import galmerio.adapter.LampPayAdapter
import loopback.LoopbackServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SuperLampDetailActivityTest {

    private lateinit var server: LoopbackServer
    private val host = ApiConfig.HOST

    @Before
    fun setUp() {
        ContextHolder.instance.context = RuntimeEnvironment.getApplication()
        Utils.init(RuntimeEnvironment.getApplication())
        // The lamp server is the loopback stand-in; it knows no lamp, so the detail request fails.
        server = LoopbackServer.start()
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
        ApiConfig.HOST = server.baseUrl()
    }

    @After
    fun tearDown() {
        ApiConfig.HOST = host
        System.clearProperty(ApiClient.API_BASE_SETTING)
        server.stop()
    }

    @Test
    fun theDetailScreenOpensFromItsStartHelperForTheLampAndStaysOpenWhenTheLampIsNotFound() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        SuperLampDetailActivity.startActivity(from, "5")
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(SuperLampDetailActivity::class.java.name, intent.component?.className)
        assertEquals("5", intent.getStringExtra("lamp"))

        val detail = Robolectric.buildActivity(SuperLampDetailActivity::class.java, intent).setup().get()
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(detail.viewBinding.vVp2Lamp.adapter is LampAdapter)
        assertTrue(detail.viewBinding.vRvChoosePay.adapter is LampPayAdapter)
        // No lamp came back, so no pay option is listed and the candle stays hidden.
        assertEquals(0, detail.viewBinding.vRvChoosePay.adapter!!.itemCount)
        assertFalse(detail.viewBinding.vIvLampCandle.isVisible)
        assertFalse(detail.isFinishing)
    }
}
