/*
 * Registers the 八字 module path with ModuleRegistry before each test and removes it afterwards, so
 * that ProviderRegistry returns the QuataTorService provider. One test checks that
 * openTodayQuataTor starts BaziQuataTorActivity with the tab index in its Intent. The other
 * attaches the provider's today fragment for a fixed day to a bare activity and waits until its
 * list lays out rows.
 */
package app.binding

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.provider.ModuleRegistry
import app.provider.ProviderRegistry
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.velviria.quatator.activity.BaziQuataTorActivity
import com.velviria.quatator.fragment.QuataTorFragment
import java.util.Calendar
import oms.mmc.fast.multitype.RAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The 八字 module's provider, found by its path as the app finds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuataTorServiceTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val screens = LoopbackScreens()

    @Before
    fun setUp() {
        // The same path serves as key and value. tearDown removes the entry again, so later tests
        // see the registry without it.
        ModuleRegistry.addModule("/quatator/service/main", "/quatator/service/main")
    }

    @After
    fun tearDown() {
        // modules may be null, hence the safe call.
        ModuleRegistry.modules?.remove("/quatator/service/main")
    }

    @Test
    fun openTodayQuataTorStartsTheBaziScreenOnTheNamedTab() {
        val provider = ProviderRegistry.getInstance().getQuataTorProvider()
        assertTrue(provider is QuataTorService)

        // The tab name month must map to index 2 in the started Intent's INDEX extra.
        provider.openTodayQuataTor(app, "month")

        val started: Intent = shadowOf(app).nextStartedActivity
        assertEquals(BaziQuataTorActivity::class.java.name, started.component?.className)
        // The default of 0 differs from the expected 2, so a missing extra fails this check.
        assertEquals(2, started.getIntExtra("INDEX", 0))
    }

    @Test
    fun theTodayFragmentShowsItsListForTheGivenDay() {
        // Only the year, month and day are set, so the time of day stays at the current clock.
        val day = Calendar.getInstance().apply { set(2025, Calendar.MARCH, 3) }
        val fragment = ProviderRegistry.getInstance().getQuataTorProvider().getTodayQuataTorFragment(day, true)
        assertTrue(fragment is QuataTorFragment)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its view exists before the looper is
        // idled.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val list = (fragment as QuataTorFragment).viewBinding.rvContent
        assertTrue(list.adapter is RAdapter)
        // the day's rows are laid out, not only held by the adapter
        waitUntil { list.childCount > 0 }
        assertTrue(list.childCount > 0)
        // Finishing the activity closes the screen that the fragment was attached to.
        activity.finish()
    }
}
