/*
 * Opens the compass page, taps its calibration button and follows the started CompassCalibrateUI
 * through its timed progress. Instead of waiting in real time, the test advances the main looper's
 * clock. After 2.6 seconds the progress shows a percentage and the finish button is hidden. After
 * 3 more seconds it shows completion with the finish button visible, and tapping that button
 * finishes the page.
 */
package com.velviria.almanac.luopan

import android.os.Looper
import android.view.View
import app.testing.setUpScreens
import app.testing.waitUntil
import com.velviria.almanac.base.bean.DirectionType
import com.velviria.almanac.luopan.activity.CompassActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CompassCalibrateUITest {

    @Test
    fun theCompassCalibrationRunsFiveSecondsThenOffersToFinish() {
        val app = setUpScreens()
        CompassActivity.startUI(app, System.currentTimeMillis(), DirectionType.Xi.ordinal)
        val compass = Robolectric.buildActivity(CompassActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // Waits until the Xi direction passed to startUI is selected, so the compass page has
        // finished loading before the button is tapped.
        waitUntil({}) { compass.get().viewBinding.checkXi.isSelected }

        // the compass page's calibration button
        compass.get().viewBinding.ivCalibration.performClick()
        val started = shadowOf(compass.get()).nextStartedActivity
        assertEquals(CompassCalibrateUI::class.java.name, started.component!!.className)
        val controller = Robolectric.buildActivity(CompassCalibrateUI::class.java, started).setup()
        val activity = controller.get()
        assertEquals("罗盘校准", activity.titleHelper!!.tvTitle!!.text.toString())
        val progress = activity.findViewById<android.widget.TextView>(com.velviria.almanac.almanac.R.id.tvProgress)
        val finish = activity.findViewById<View>(com.velviria.almanac.almanac.R.id.btnFinish)

        // idleFor moves the main looper's clock forward 2600 ms and runs every task due by then,
        // so calibration is still partway through its five seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600))
        assertTrue(progress.text.toString(), progress.text.startsWith("校准中 ") && progress.text.endsWith("%"))
        assertEquals(View.GONE, finish.visibility)

        // Three more seconds bring the total to 5.6 s, past the five-second run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("校准完成", progress.text.toString())
        assertEquals(View.VISIBLE, finish.visibility)
        finish.performClick()
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()
        compass.pause().stop().destroy()
    }
}
