/*
 * Starts ToolsListActivity through startUI with the application context, and checks that the
 * intent targets the activity and carries FLAG_ACTIVITY_NEW_TASK, which Android requires to start
 * an activity from a non-activity context. The activity built from that intent must have both the
 * view model and the adapter set on its binding.
 */
package com.velviria.almanac.feature.tools.activity

import android.content.Intent
import app.testing.LoopbackScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The all-tools screen, started from the application as the app does, binds its list and view model. */
@RunWith(RobolectricTestRunner::class)
class ToolsListActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun startUiFromTheApplicationOpensTheToolsList() {
        val app = RuntimeEnvironment.getApplication()
        ToolsListActivity.startUI(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ToolsListActivity::class.java.name, intent.component?.className)
        // Masks the one bit, since the intent may carry other flags too.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        val activity = Robolectric.buildActivity(ToolsListActivity::class.java, intent).setup().get()
        assertNotNull(activity.viewBinding.vm)
        assertNotNull(activity.viewBinding.adapter)
    }
}
