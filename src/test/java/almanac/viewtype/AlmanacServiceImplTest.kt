/*
 * Checks that the feature provider opens the jiaju result and lorneto screens with extras read
 * from its string data. The data "90.5,2,true,3" is split at commas. The fields become the float
 * dress, the int pageIndex, the boolean isShijing and the string doorPosition. With null data the
 * lorneto screen opens with dress set to 0. Each start comes from the application and carries
 * NEW_TASK.
 */
package almanac.viewtype

import app.provider.ProviderRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.velviria.almanac.feature.jiaju.activity.JiaJvLornetoActivity
import com.velviria.almanac.feature.jiaju.activity.JiajvResultActivity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlmanacServiceImplTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // ARouter is set up on this application before the provider is looked up through the
        // registry.
        ARouter.init(app)
    }

    @Test
    fun theFeatureProviderOpensTheJiajuResultWithTheFieldsOfItsData() {
        val provider = ProviderRegistry.getInstance().getFeatureProvider()

        // The four fields are read by position: 90.5 as a float, 2 as an int, true as a boolean,
        // and 3 kept as the string "3".
        provider.openJiajvResult(app, "90.5,2,true,3")

        val started = shadowOf(app).nextStartedActivity
        assertEquals(JiajvResultActivity::class.java.name, started.component?.className)
        assertEquals(90.5f, started.getFloatExtra("dress", 0f))
        assertEquals(2, started.getIntExtra("pageIndex", 0))
        assertTrue(started.getBooleanExtra("isShijing", false))
        assertEquals("3", started.getStringExtra("doorPosition"))
        // started from the application, so it needs a task of its own
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun theLornetoWithoutDataFacesNorth() {
        ProviderRegistry.getInstance().getFeatureProvider().openJiaJvLorneto(app, null)

        val started = shadowOf(app).nextStartedActivity
        assertEquals(JiaJvLornetoActivity::class.java.name, started.component?.className)
        // The fallback here is -1, so a result of 0 shows that dress was actually set to 0 for
        // null data.
        assertEquals(0f, started.getFloatExtra("dress", -1f))
    }
}
