/*
 * Opens ZhuangZhongActivity with no hits recorded and expects exactly one ZhuangZhongTipDialog on
 * this first visit. It taps the dialog's btnBegin and advances six seconds of looper time for the
 * strike and the flight of the 福. It then checks that one hit is counted, that tvFu has changed
 * color while tvLu has not, and that no tip dialog is still showing. The hit count and time keys
 * are removed after the test.
 */
package com.velviria.almanac.torranix.activity

import android.graphics.Color
import android.os.Looper
import app.almanac.util2.MmkvSettings
import app.testing.setUpScreens
import com.velviria.almanac.torranix.dialog.ZhuangZhongTipDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ZhuangZhongActivityTest {

    @After
    fun forgetTheHits() {
        MmkvSettings.removeValueForKey("key_zhuangzhong_count")
        MmkvSettings.removeValueForKey("key_zhuangzhong_time")
    }

    @Test
    fun theFirstVisitOfTheDayShowsTheRulesAndItsStartRingsTheBellForFu() {
        setUpScreens()
        val controller = Robolectric.buildActivity(ZhuangZhongActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails if there is no tip dialog or more than one, so it also checks that the
        // rules are shown only once.
        val tip = activity.supportFragmentManager.fragments.filterIsInstance<ZhuangZhongTipDialog>().single()
        // The button lives in the dialog's window, not in the activity's layout, so it is found
        // through tip.dialog.
        tip.dialog!!.findViewById<android.view.View>(com.velviria.almanac.torranix.R.id.btnBegin).performClick()
        // the strike, the shaking 福 and its flight to the 福 button
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        // One hit is counted for the day after the rules' start button is pressed.
        assertEquals(1, MmkvSettings.getIntData("key_zhuangzhong_count", 0))
        // tvFu takes one color while tvLu keeps the other, showing that only the 福 target was
        // struck.
        assertEquals(Color.parseColor("#F0BE2D"), activity.viewBinding.tvFu.currentTextColor)
        assertEquals(Color.parseColor("#1B1E27"), activity.viewBinding.tvLu.currentTextColor)
        // No tip dialog is left showing once the animation has run.
        assertTrue(activity.supportFragmentManager.fragments.none { it is ZhuangZhongTipDialog && it.dialog?.isShowing == true })
        controller.pause().stop().destroy()
    }
}
