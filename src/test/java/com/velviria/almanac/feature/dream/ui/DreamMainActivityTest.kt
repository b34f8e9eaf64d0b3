/*
 * Builds the dream screen from a plain intent and presses its search button twice. The first
 * press, with the field empty, must start nothing. The second, with a word, must start
 * DreamSearchActivity carrying that word under the keyword extra.
 */
package com.velviria.almanac.feature.dream.ui

import android.content.Intent
import app.testing.LoopbackScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The dream screen as the app opens it: its data-binding layout binds the view model, and search needs a word. */
@RunWith(RobolectricTestRunner::class)
class DreamMainActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun searchOpensOnlyWithAWord() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(DreamMainActivity::class.java, Intent(app, DreamMainActivity::class.java))
            .setup().get()
        // A non-null vm shows the data-binding layout received its view model during setup.
        assertNotNull(activity.viewBinding.vm)

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        activity.viewBinding.btnSearch.performClick()
        // nextStartedActivity is null when no start was recorded, so an empty search opens
        // nothing.
        assertNull(shadowOf(activity).nextStartedActivity)

        // The word is set on the field before the second press; the search reads it from there.
        activity.viewBinding.etSearch.setText("蛇")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        activity.viewBinding.btnSearch.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DreamSearchActivity::class.java.name, started.component?.className)
        // The exact typed word is passed on, with no trimming or change.
        assertEquals("蛇", started.getStringExtra("keyword"))
    }
}
