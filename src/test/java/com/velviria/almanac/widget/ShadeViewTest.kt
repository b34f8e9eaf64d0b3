package com.velviria.almanac.widget

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The title bar's shade buttons follow the app bar, which calls setScrollY on each of its layouts: a call that keeps
 * the background's size must ask for no new layout (else the layouts never end), one that changes it must.
 */
@RunWith(RobolectricTestRunner::class)
class ShadeViewTest {

    @Test
    fun aScrollThatKeepsTheBackgroundSizeAsksForNoLayout() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()
        val more = ShadeView(activity).apply { addView(TextView(activity).apply { text = "更多" }) }
        val back = ShadeImageView(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(more); addView(back) })
        shadowOf(Looper.getMainLooper()).idle()
        more.setScrollY(300, 0)
        back.setScrollY(300, 0)
        shadowOf(Looper.getMainLooper()).idle()

        more.setScrollY(300, 0)
        back.setScrollY(300, 0)
        assertFalse(more.isLayoutRequested)
        assertFalse(back.isLayoutRequested)

        // half way up, the more button's background shrinks towards its text
        more.setScrollY(300, -150)
        assertTrue(more.isLayoutRequested)
        controller.pause().stop().destroy()
    }
}
