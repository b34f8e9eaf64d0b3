/*
 * Starts CbgChoiceActivity as a non-member and checks that the home fragment it hosts shows the
 * VIP banner. It also checks that the banner's join button opens the VIP intro screen. The
 * database singleton is cleared before and after, as in the other cbg tests, so state from another
 * test class does not leak in.
 */
package com.velviria.cangbaoge.ui

import android.view.View
import app.testing.LoopbackScreens
import android.content.Intent
import com.velviria.almanac.feature.vip.activity.VipIntroActivity
import com.velviria.cangbaoge.R
import com.velviria.cangbaoge.activity.CbgChoiceActivity
import com.velviria.cangbaoge.activity.resetShengPinDatabase
import oms.mmc.app.almanac_inland.ApplicationInitUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import userinfo.UserInfoManager

@RunWith(RobolectricTestRunner::class)
class CbgHomeFragmentTest {

    @get:Rule
    val screens = LoopbackScreens()

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        resetShengPinDatabase()
    }

    @After
    fun tearDown() {
        resetShengPinDatabase()
    }

    @Test
    fun theVipBannerOfANonMemberOpensTheVipIntroPage() {
        // What LaunchApplication does at start after ARouter: the init before the privacy consent.
        ApplicationInitUtils.preInit(app)
        // A fresh start: no member, the VIP entry not hidden (another test's login change may have hidden it).
        UserInfoManager.getInstance(app).hideVip = false
        // The intent is built by hand; after setup the fragment is found by its container id.
        val intent = Intent(app, CbgChoiceActivity::class.java).putExtra("ext_data_8", 0)
        val controller = Robolectric.buildActivity(CbgChoiceActivity::class.java, intent).setup()
        val activity = controller.get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.cbg_choice_container) as CbgHomeFragment
        // With hideVip cleared and no member logged in, the banner shows.
        assertEquals(View.VISIBLE, fragment.rootView.findViewById<View>(R.id.vip_ad).visibility)

        // The join button's start is recorded on the host activity and read through its shadow.
        fragment.rootView.findViewById<View>(R.id.tv_join).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(VipIntroActivity::class.java.name, started.component?.className)
        controller.pause().stop().destroy()
    }
}
