/*
 * Opens the FeiXing settings through the setting provider and drives the resulting activity, whose
 * root holds the mode list as child 1 and the switch list as child 2. Each list is laid out at a
 * fixed size so its rows become views. The test checks that the mode at position 1 shows its lock,
 * then clicks the last switch and reads back the stored value under SETTING_FEI_XING_SONG.
 */
package com.velviria.almanac.settings.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.almanac.util2.MmkvSettings
import app.provider.ProviderRegistry
import app.testing.setUpScreens
import com.velviria.almanac.settings.databinding.SettingItemModeFeixingBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeiXingSettingActivityTest {

    @Test
    fun theFeiXingMenuOpensTheModesAndSwitchesAndATapIsKept() {
        val app = setUpScreens()
        // What the FeiXing page's right menu calls
        ProviderRegistry.getInstance().getSettingProvider().openFeiXingSettingUI(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(FeiXingSettingActivity::class.java.name, started.component!!.className)

        val controller = Robolectric.buildActivity(FeiXingSettingActivity::class.java, started).setup()
        // Drains posted main-thread work so both adapters are filled before their item counts are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val binding = controller.get().viewBinding
        val modes = (binding.root as ViewGroup).getChildAt(1) as RecyclerView
        val switches = (binding.root as ViewGroup).getChildAt(2) as RecyclerView
        assertEquals(2, modes.adapter!!.itemCount)
        assertEquals(10, switches.adapter!!.itemCount)

        // 九宫飞星 is a VIP mode: a user without VIP sees it locked
        modes.measure(exactly(1080), exactly(1920))
        modes.layout(0, 0, 1080, 1920)
        val jiuGong = SettingItemModeFeixingBinding.bind(modes.layoutManager!!.findViewByPosition(1)!!)
        assertEquals(View.VISIBLE, jiuGong.btnLock.visibility)

        // 九星歌诀 is on for everyone; a tap turns it off and keeps it
        switches.scrollToPosition(9)
        switches.measure(exactly(1080), exactly(1920))
        switches.layout(0, 0, 1080, 1920)
        switches.layoutManager!!.findViewByPosition(9)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The default of true means a missing key would read as on, so false here shows the click
        // actually wrote the value.
        assertFalse(MmkvSettings.getBoolData("SETTING_FEI_XING_SONG", true))
        controller.pause().stop().destroy()
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
}
