/*
 * Opens the sixty-jiazi screen through its start helper and checks its list in place. It reads the
 * adapter count, then the first row's bound text after a manual layout, then taps that row. The
 * tap must add the explanation dialog to the fragment manager, tagged with the dialog's class
 * name.
 */
package com.velviria.almanac.feature.course.activity

import android.os.Looper
import com.velviria.almanac.feature.course.dialog.CourseSixtyDialog
import com.velviria.almanac.feature.databinding.AlcAdapterSixtyJiaziBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The sixty-jiazi page of the almanac handbook: 60 day pillars, a tap opens that day's explanation. */
@RunWith(RobolectricTestRunner::class)
class SixtyJiaZiActivityTest {

    @Test
    fun listsSixtyPillarsAndOpensTheTappedDay() {
        val app = RuntimeEnvironment.getApplication()
        SixtyJiaZiActivity.start(app)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(SixtyJiaZiActivity::class.java, intent).setup().get()

        val list = activity.viewBinding.rvList
        // One row per pillar, 60 in all.
        assertEquals(60, list.adapter!!.itemCount)
        // A RecyclerView creates no child rows until it is measured and laid out; the 1080 by 1920
        // layout gives it rows, so getChildAt(0) is the row at position 0.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Binding the existing row view gives typed access to its fields; position 0 holds 甲子.
        val first = AlcAdapterSixtyJiaziBinding.bind(list.getChildAt(0))
        assertEquals("甲子", first.tvName.text.toString())

        // The system clock is moved forward a second before the click, as before several
        // performClick calls in these tests.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        first.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Idling lets the dialog's fragment transaction commit; findFragmentByTag returns null if
        // nothing was shown under that tag.
        val dialog = activity.supportFragmentManager.findFragmentByTag(CourseSixtyDialog::class.java.name) as CourseSixtyDialog?
        assertNotNull(dialog)
    }
}
