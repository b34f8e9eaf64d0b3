/*
 * Checks two launches from the Application context, with ARouter initialised before each test.
 * AppLauncher.launchYGGY must open the web browser activity with the URL in ext_data and
 * ext_data_4 set to true. The zodiac provider taken from ProviderRegistry must open the zodiac
 * screen.
 */
package app.navigation

import app.provider.ProviderRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.velviria.almanac.base.web.act.AlcWebBrowserActivity
import com.velviria.almanac.shengxiao.activity.ShengXiaoMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppLauncherTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ARouter.init(app)
    }

    @Test
    fun theBaseWebRouteOpensTheWebScreenWithItsUrl() {
        AppLauncher.launchYGGY(app, "https://example.invalid/yggy")

        // The intent is read from the Application's shadow because the Application is the context
        // the launch was given.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(AlcWebBrowserActivity::class.java.name, started.component?.className)
        assertEquals("https://example.invalid/yggy", started.getStringExtra("ext_data"))
        assertTrue(started.getBooleanExtra("ext_data_4", false))
    }

    @Test
    fun theShengXiaoServiceIsFoundByItsPathAndOpensTheZodiacScreen() {
        // The numeric arguments are passed as given; only the class of the started screen is
        // checked.
        ProviderRegistry.getInstance().getShengxiaoProvider().openShengXiaoMainUI(app, 3, 1, 2024, 2)

        val started = shadowOf(app).nextStartedActivity
        assertEquals(ShengXiaoMainActivity::class.java.name, started.component?.className)
    }
}
