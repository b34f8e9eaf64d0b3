/*
 * Drives the compass page under Robolectric with the LoopbackScreens rule, taps its AI button, and
 * builds the AI compass activity by hand from the intent that tap started. The AI page's root is
 * then measured and laid out at a fixed 1080 by 4000 pixels on each poll until its info list has
 * rows bound, and the heading is set through the view model before the rows are read. Every
 * controller built is kept in a list so teardown can pause, stop and destroy them. COMPASS_THEME
 * is emptied before and after each test so a stored skin does not carry between tests.
 */
package com.velviria.almanac.luopan.activity

import android.app.Application
import android.view.View
import androidx.databinding.DataBindingUtil
import app.almanac.util2.MmkvSettings
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.velviria.almanac.almanac.databinding.AlmanacItemCompassInfoBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCompassInfoBindingImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.Calendar

/** AI 罗盘, opened by the compass page's AI button, with the rings the loopback's /luopan/smart/disk sends. */
@RunWith(RobolectricTestRunner::class)
class CompassAiActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    private lateinit var app: Application
    /**
     * Controllers in build order; tearDown walks them reversed, so the AI page is torn down before
     * the compass page that started it.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        app = screens.app
        MmkvSettings.saveData("COMPASS_THEME", "")
    }

    @After
    fun tearDown() {
        controllers.asReversed().forEach { it.pause().stop().destroy() }
        MmkvSettings.saveData("COMPASS_THEME", "")
    }

    @Test
    fun theAiButtonShowsTheRingsAtTheHeadingAndLocksTheVipRing() {
        // clear() zeroes every field first, so seconds and milliseconds are 0 and the instant is
        // exactly 2025-03-08 10:00 in the default time zone.
        val day = Calendar.getInstance().apply { clear(); set(2025, Calendar.MARCH, 8, 10, 0) }.timeInMillis
        CompassActivity.startUI(app, day)
        val compass = Robolectric.buildActivity(CompassActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        controllers.add(compass)
        // The empty step means this only polls; the AI button is tapped only once the compass
        // page's data has loaded.
        waitUntil({}) { compass.get().viewModel.compassData.value != null }
        compass.get().viewBinding.btnAiCompass.performClick()

        // The tap only records the intent on the shadow; nothing runs until the activity is built
        // from it below.
        val started = shadowOf(compass.get()).nextStartedActivity
        assertEquals(CompassAiActivity::class.java.name, started.component!!.className)
        val controller = Robolectric.buildActivity(CompassAiActivity::class.java, started).setup()
        controllers.add(controller)
        val activity = controller.get()
        // the dial is set up at the compass view's own size
        val dial = activity.viewBinding.vCompassView
        assertTrue(dial.width > 0 && dial.width == dial.getWidth())
        val rv = activity.viewBinding.vCompassInfoRv
        // Run by waitUntil on every poll: an explicit measure and layout pass lets the
        // RecyclerView bind rows for data that arrives after the first pass.
        val layout = {
            val root = activity.viewBinding.root
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 4000)
        }
        // The first four rings name the heading; the others are the analysis rows.
        waitUntil(layout) { (rv.adapter?.itemCount ?: 0) == 2 }

        // Facing east (90°): 卯 in front, 酉 behind.
        activity.viewModel.onDegreeChange(90f)
        // The heading change needs another layout pass before position 0 has a view holder, so the
        // same layout step is polled again.
        waitUntil(layout) { rv.findViewHolderForAdapterPosition(0) != null }
        val free = DataBindingUtil.getBinding<AlmanacItemCompassInfoBinding>(rv.findViewHolderForAdapterPosition(0)!!.itemView) as AlmanacItemCompassInfoBindingImpl
        assertEquals("二十四山", free.tvTitle.text.toString())
        assertEquals("卯", free.tvPos.text.toString())
        assertEquals("酉", free.tvLoc.text.toString())
        assertEquals(View.GONE, free.btnLock.visibility)

        // 分金 is for members: locked for a non-member.
        val vip = DataBindingUtil.getBinding<AlmanacItemCompassInfoBinding>(rv.findViewHolderForAdapterPosition(1)!!.itemView) as AlmanacItemCompassInfoBindingImpl
        assertEquals("分金", vip.tvTitle.text.toString())
        assertEquals(View.VISIBLE, vip.btnLock.visibility)
        // Besides showing the lock, the locked row hides vInfoL, so no reading is given for it.
        assertEquals(View.GONE, vip.vInfoL.visibility)
    }
}
