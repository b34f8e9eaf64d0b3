/*
 * Checks the wealth-god welcome of CaiShenActivity through the counters it writes to MmkvSettings.
 * The first test taps ivYing, advances five seconds of main-looper time, and expects one counted
 * welcome and a positive wealth-luck number. The second test taps and waits for the rolling number
 * tvNum to appear. It then stops the page and resumes it, and expects a YingCaiShenDialog among
 * the fragments. After each test the three keys are removed, so every test starts with no draw
 * recorded.
 */
package com.velviria.almanac.torranix.activity

import android.os.Looper
import app.almanac.util2.MmkvSettings
import androidx.core.view.isVisible
import app.testing.LoopbackScreens
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.torranix.dialog.YingCaiShenDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
// the page reads the VIP draw time through the app's AlmanacApplication
@Config(application = AlmanacApplication::class)
class CaiShenActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    @After
    fun forgetTheDraws() {
        // The count, luck and time keys are all cleared, so no test sees a welcome recorded by an
        // earlier one.
        listOf("key_caiyun_num", "key_yingcaishen_count", "key_yingcaishen_time").forEach {
            MmkvSettings.removeValueForKey(it)
        }
    }

    @Test
    fun theDaysFirstWelcomeCountsADrawAndRaisesTheDaysWealthLuck() {
        val controller = Robolectric.buildActivity(CaiShenActivity::class.java).setup()
        val activity = controller.get()
        // Idling runs work the page posted during setup before the tap arrives.
        shadowOf(Looper.getMainLooper()).idle()

        activity.viewBinding.ivYing.performClick()
        // idleFor moves the looper clock forward, so delayed steps of the welcome run within those
        // five seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        assertEquals(1, MmkvSettings.getIntData("key_yingcaishen_count", 0))
        assertTrue(MmkvSettings.getIntData("key_caiyun_num", 0) > 0)
        controller.pause().stop().destroy()
    }

    @Test
    fun leavingThePageWhileTheNumberRollsFinishesTheWelcomeOnReturn() {
        val controller = Robolectric.buildActivity(CaiShenActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.viewBinding.ivYing.performClick()
        // Polls in steps of 50 ms, up to 100 rounds, which is at most five seconds of looper time,
        // and stops advancing once tvNum is visible.
        repeat(100) {
            if (!activity.viewBinding.tvNum.isVisible) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue(activity.viewBinding.tvNum.isVisible)

        // the user leaves while the number rolls, and comes back later
        controller.pause().stop()
        // The five seconds pass while the page is stopped, so the roll's delayed steps come due
        // while it is not in front.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        controller.start().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        // After the return, the welcome is finished by showing YingCaiShenDialog.
        assertNotNull(activity.supportFragmentManager.fragments.find { it is YingCaiShenDialog })
        controller.pause().stop().destroy()
    }
}
