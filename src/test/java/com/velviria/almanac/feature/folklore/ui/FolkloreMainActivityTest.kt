/*
 * Starts the folklore screen from a plain host activity through FolkloreMainActivity.startUI and
 * replays the recorded intent. It checks that the content view was inflated through data binding
 * with its vm set, and that the title bar view exists.
 */
package com.velviria.almanac.feature.folklore.ui

import android.app.Activity
import app.testing.LoopbackScreens
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.databinding.FolkloreUiMainBinding
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The folklore (omen) screen, started through its own helper, shows its data-binding layout. */
@RunWith(RobolectricTestRunner::class)
class FolkloreMainActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun startUiOpensTheOmenListScreen() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        FolkloreMainActivity.startUI(host)
        // startUI is given the host activity, so the start is recorded on the host's shadow.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(FolkloreMainActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(FolkloreMainActivity::class.java, intent).setup().get()
        // The first child of android.R.id.content is the root of the layout set as the screen's
        // content.
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        // getBinding returns the binding attached to that root, or null if the layout was not
        // inflated through data binding.
        val binding = DataBindingUtil.getBinding<FolkloreUiMainBinding>(content)
        assertNotNull(binding)
        assertNotNull(binding!!.vm)
        assertNotNull(activity.findViewById(R.id.vTitleBar))
    }
}
