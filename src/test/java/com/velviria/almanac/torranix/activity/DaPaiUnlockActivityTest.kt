/*
 * Opens DaPaiUnlockActivity after setUpScreens, with no membership set by the test, and checks
 * that the page stays open. It then taps ivVipUse and reads the next started activity from the
 * activity's shadow, expecting VipIntroActivity.
 */
package com.velviria.almanac.torranix.activity

import android.os.Looper
import app.testing.setUpScreens
import com.velviria.almanac.feature.vip.activity.VipIntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DaPaiUnlockActivityTest {

    @Test
    fun aNonMemberStaysOnTheUnlockPageAndItsButtonOpensTheVipIntroduction() {
        setUpScreens()
        val controller = Robolectric.buildActivity(DaPaiUnlockActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        // no membership: the 财位 page is not opened
        assertFalse(activity.isFinishing)

        activity.viewBinding.ivVipUse.performClick()
        // The started intent is read from the activity's shadow, because the button starts it from
        // this activity.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VipIntroActivity::class.java.name, started.component?.className)
        controller.pause().stop().destroy()
    }
}
