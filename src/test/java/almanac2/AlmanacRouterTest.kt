/*
 * Checks that launchZeri starts PlaceholderActivity with the boolean extra ext_data set to true.
 * ARouter must be initialised on the application before the launch.
 */
package almanac2

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import oms.mmc.app.almanac_inland.activity.PlaceholderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlmanacRouterTest {

    @Test
    fun theZeriRouteOpensTheZeriContainer() {
        val app: Application = RuntimeEnvironment.getApplication()
        ARouter.init(app)

        AlmanacRouter.launchZeri(app)

        val started = shadowOf(app).nextStartedActivity
        assertEquals(PlaceholderActivity::class.java.name, started.component!!.className)
        // The fallback is false, so a true result shows the route sets this extra explicitly.
        assertTrue(started.getBooleanExtra("ext_data", false))
    }
}
