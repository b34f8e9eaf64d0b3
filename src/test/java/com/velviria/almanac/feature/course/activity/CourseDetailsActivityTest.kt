/*
 * Checks the course details screen for a course id the server does not know. The start helper's
 * intent is checked for its id and new-task flag, then replayed into a Robolectric controller.
 * After a wait for the load, the screen must have no tabs and a visible state view.
 */
package com.velviria.almanac.feature.course.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import app.testing.LoopbackScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The course details page: opened with a course id; a course the server does not know leaves no tabs. */
@RunWith(RobolectricTestRunner::class)
class CourseDetailsActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun unknownCourseShowsNoTabs() {
        val app = RuntimeEnvironment.getApplication()
        CourseDetailsActivity.startUI(app, "17")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("17", intent.getStringExtra("ID"))
        // The helper is called with the application context, which needs FLAG_ACTIVITY_NEW_TASK to
        // start an activity.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        val controller = Robolectric.buildActivity(CourseDetailsActivity::class.java, intent).setup()
        // The real half-second sleep gives the background request time to answer, and idling the
        // main looper then delivers its result to the screen.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()

        // No course data means no tabs are added, while the state view stays shown.
        assertEquals(0, activity.viewBinding.tabLayout.tabCount)
        assertEquals(View.VISIBLE, activity.viewBinding.stateView.visibility)
        controller.destroy()
    }
}
