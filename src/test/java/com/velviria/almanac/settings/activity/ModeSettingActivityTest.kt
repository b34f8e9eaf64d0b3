/*
 * Opens ModeSettingActivity through the setting provider with "setting" as the requested tab. It
 * checks the two tab titles, that the pager lands on index 1 with a resumed
 * CalendarSettingFragment, and that clicking btnGeXingHua posts the switch's flipped selection
 * under the recommend_enable bus key.
 */
package com.velviria.almanac.settings.activity

import android.os.Looper
import android.view.View
import bus.LiveBus
import com.velviria.almanac.settings.R
import app.provider.ProviderRegistry
import app.testing.setUpScreens
import com.velviria.almanac.settings.fragment.CalendarSettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ModeSettingActivityTest {

    @Test
    fun theSettingProviderOpensTheSettingsOnTheTabItIsAskedFor() {
        val app = setUpScreens()
        // What AlmanacRouter does for the 主题/设置 module push
        ProviderRegistry.getInstance().getSettingProvider().openModeSettingUI(app, "setting")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ModeSettingActivity::class.java.name, started.component!!.className)

        val controller = Robolectric.buildActivity(ModeSettingActivity::class.java, started).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        val tabs = activity.viewBinding.tabLayout
        assertEquals("主题", tabs.getTabAt(0)!!.text)
        assertEquals("设置", tabs.getTabAt(1)!!.text)
        // "setting" is expected to select the second tab, so index 1 rather than the default 0
        // shows the argument was honoured.
        assertEquals(1, activity.viewBinding.viewPager.currentItem)
        // Only a resumed fragment counts, so one that was merely created for an off-screen page
        // would not pass.
        assertTrue(activity.supportFragmentManager.fragments.any { it is CalendarSettingFragment && it.isResumed })
        controller.pause().stop().destroy()
    }

    @Test
    fun thePersonalisedSwitchTellsTheAlmanacPage() {
        val app = setUpScreens()
        ProviderRegistry.getInstance().getSettingProvider().openModeSettingUI(app, "setting")
        val controller = Robolectric.buildActivity(ModeSettingActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val switch = controller.get().findViewById<View>(R.id.btnGeXingHua)
        // The state before the click is read rather than assumed, so the check holds whichever way
        // the switch starts.
        val was = switch.isSelected
        switch.performClick()
        // TabBelneTorFm observes this key
        assertEquals(!was, LiveBus.get().with("recommend_enable").value)
        controller.pause().stop().destroy()
    }
}
