/*
 * Checks that the preview screen, opened through its start helper with a mode number, comes up
 * locked. The test takes the intent the helper fires on the application from Robolectric's shadow
 * and confirms its target class. It then builds the activity from that same intent and reads the
 * title and lock views from its binding.
 */
package com.velviria.almanac.almanac.activity

import android.app.Application
import android.view.View
import app.testing.setUpScreens
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BelneTorPreviewActivityTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = setUpScreens()
    }

    @Test
    fun aMembersOnlyModeIsLockedForANonMember() {
        // 4 is the big-character mode, a VIP mode.
        BelneTorPreviewActivity.start(app, 4)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(BelneTorPreviewActivity::class.java.name, started.component!!.className)

        val controller = Robolectric.buildActivity(BelneTorPreviewActivity::class.java, started).setup()
        val binding = controller.get().viewBinding
        assertEquals("大字老黄历", binding.titleBar.fullBinding.titleText.text.toString())
        // The lock state is the combination checked here: the unlock icon and the mask both show
        // while the use button is gone.
        assertEquals(View.VISIBLE, binding.ivUnlock.visibility)
        assertEquals(View.VISIBLE, binding.vMask.visibility)
        assertEquals(View.GONE, binding.tvUse.visibility)
        controller.pause().stop().destroy()
    }
}
