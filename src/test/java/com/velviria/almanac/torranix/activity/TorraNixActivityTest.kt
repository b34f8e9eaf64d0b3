/*
 * Two tests of TorraNixActivity, which hosts TorraNixFragment in flContent. The first taps the
 * pond image and checks that FangShengActivity is started with "from" set to 1. The second
 * observes the fragment's TorraNixVm and reloads its page data until the bottom row arrives. It
 * destroys the activity at once, then runs the looper past the guide's delay and expects the
 * fragment to be detached with no error.
 */
package com.velviria.almanac.torranix.activity

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.velviria.almanac.torranix.R
import com.velviria.almanac.torranix.fragment.TorraNixFragment
import com.velviria.almanac.torranix.vm.TorraNixVm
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TorraNixActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun thePageShowsTheShunLiGongSceneAndThePondOpensTheFangShengPage() {
        val controller = Robolectric.buildActivity(TorraNixActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        // Idling above lets the fragment transaction finish, so the fragment can be found in
        // flContent.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.flContent)
        assertTrue(fragment is TorraNixFragment)
        val binding = (fragment as TorraNixFragment).viewBinding

        binding.ivFangShengChi.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FangShengActivity::class.java.name, started.component?.className)
        // 从顺利供界面进入
        assertEquals(1, started.getIntExtra("from", 0))
        controller.pause().stop().destroy()
    }

    @Test
    fun leavingThePageRightAfterItsBottomRowArrivesDoesNotRunTheGuideOnTheClosedPage() {
        val controller = Robolectric.buildActivity(TorraNixActivity::class.java).setup()
        val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.flContent) as TorraNixFragment
        // ViewModelProvider on the fragment returns the TorraNixVm already held in the fragment's
        // store if one exists, so this observes the data the page itself uses.
        val vm = ViewModelProvider(fragment)[TorraNixVm::class.java]
        var arrived = false
        vm.pageBottomData.observeForever { arrived = true }
        // observeForever delivers the current value at once if there is one, so arrived is reset
        // to catch only the data from the reload below.
        arrived = false
        vm.loadPageData()
        waitUntil { arrived }

        // the guide waits 500 ms for the row's layout; the user has left by then
        controller.pause().stop().destroy()
        // One second covers the guide's 500 ms delay, so its delayed step runs after the page is
        // destroyed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The test passes only if that delayed step ran without failing and the fragment has gone.
        assertFalse(fragment.isAdded)
    }
}
