/*
 * Checks BookCourseMainActivity's start helper and its handling of the INDEX extra. The helper's
 * intent is replayed into a Robolectric controller, then new intents are delivered to the same
 * running screen to move the pager. The main looper is idled after each step so pending
 * main-thread work runs before currentItem is read.
 */
package com.velviria.almanac.feature.course.activity

import android.content.Intent
import android.os.Looper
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

/** The course main page: two tabs (handbook, class); the page asked for is shown, an out-of-range one is clamped. */
@RunWith(RobolectricTestRunner::class)
class BookCourseMainActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun opensTheAskedPageAndClampsAnOutOfRangeOne() {
        val app = RuntimeEnvironment.getApplication()
        BookCourseMainActivity.startUI(app, 1)
        val intent = shadowOf(app).nextStartedActivity
        // startUI is given the application context, and a start from outside an activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        val controller = Robolectric.buildActivity(BookCourseMainActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()

        assertEquals(2, activity.viewBinding.tabLayout.tabCount)
        assertEquals(1, activity.viewBinding.viewPager.currentItem)

        // With two tabs the only pages are 0 and 1, so INDEX 5 is expected to land on 1, the last
        // page.
        controller.newIntent(Intent().putExtra("INDEX", 5))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.viewBinding.viewPager.currentItem)
        // controller.newIntent reaches the existing instance through onNewIntent; INDEX -1 is
        // expected to land on 0, the first page.
        controller.newIntent(Intent().putExtra("INDEX", -1))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, activity.viewBinding.viewPager.currentItem)
        controller.destroy()
    }
}
