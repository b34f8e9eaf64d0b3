package com.velviria.cangbaoge.ui

import android.content.Intent
import android.view.View
import app.provider.ProviderRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.feature.vip.activity.VipIntroActivity
import com.velviria.almanac.utils.Utils
import com.velviria.cangbaoge.R
import com.velviria.cangbaoge.activity.CbgChoiceActivity
import com.velviria.cangbaoge.activity.resetShengPinDatabase
import loopback.LoopbackServer
import oms.mmc.app.almanac_inland.ApplicationInitUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import userinfo.UserInfoManager

@RunWith(RobolectricTestRunner::class)
class CbgHomeFragmentTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        resetShengPinDatabase()
    }

    @After
    fun tearDown() {
        System.clearProperty(ApiClient.API_BASE_SETTING)
        resetShengPinDatabase()
    }

    @Test
    fun theVipBannerOfANonMemberOpensTheVipIntroPage() {
        Utils.init(app)
        // What LaunchApplication does at start: ARouter first, then the init before the privacy consent.
        ARouter.init(app)
        // The registry's provider fields as ARouter fills them when it is made (another test may have cleared one).
        ARouter.getInstance().inject(ProviderRegistry.getInstance())
        ApplicationInitUtils.preInit(app)
        // A fresh start: no member, the VIP entry not hidden (another test's login change may have hidden it).
        UserInfoManager.getInstance(app).hideVip = false
        val server = LoopbackServer.start()
        System.setProperty(ApiClient.API_BASE_SETTING, server.baseUrl())
        try {
            val intent = Intent(app, CbgChoiceActivity::class.java).putExtra("ext_data_8", 0)
            val controller = Robolectric.buildActivity(CbgChoiceActivity::class.java, intent).setup()
            val activity = controller.get()
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.cbg_choice_container) as CbgHomeFragment
            assertEquals(View.VISIBLE, fragment.rootView.findViewById<View>(R.id.vip_ad).visibility)

            fragment.rootView.findViewById<View>(R.id.tv_join).performClick()
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(VipIntroActivity::class.java.name, started.component?.className)
            controller.pause().stop().destroy()
        } finally {
            server.stop()
        }
    }
}
