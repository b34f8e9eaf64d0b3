/*
 * Starts VipIntroActivity through startUI(app, false) and builds the activity from the recorded
 * intent. After idling, the sale view model must not be in auto-pay mode. The VipTabFragment,
 * found by its simple class name, must hold exactly one child, and that child must not be
 * VipDetailFragment. ServicePayManager.isVip() being false confirms the unpaid state the test
 * relies on.
 */
package com.velviria.almanac.feature.vip.activity

import android.os.Looper
import app.testing.LoopbackScreens
import com.velviria.almanac.feature.vip.fragment.VipDetailFragment
import com.velviria.almanac.feature.vip.fragment.VipTabFragment
import com.velviria.almanac.manager.ServicePayManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The VIP page: opened as the app opens it, an unpaid user is shown the sale page, never the member details. */
@RunWith(RobolectricTestRunner::class)
class VipIntroActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    @Test
    fun unpaidUserSeesTheSalePage() {
        val app = RuntimeEnvironment.getApplication()
        VipIntroActivity.startUI(app, false)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(VipIntroActivity::class.java.name, intent.component?.className)

        val controller = Robolectric.buildActivity(VipIntroActivity::class.java, intent).setup()
        // Runs posted work so the fragments are attached before the fragment managers are read.
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        assertFalse(activity.saleVM.autoPay)

        // The tag is the fragment's simple class name, so renaming the class changes the lookup.
        val tab = activity.supportFragmentManager.findFragmentByTag(VipTabFragment::class.simpleName) as VipTabFragment?
        assertNotNull(tab)
        val shown = tab!!.childFragmentManager.fragments
        // Exactly one child fragment is shown, and the next line checks that it is not the member
        // details.
        assertEquals(1, shown.size)
        assertTrue(shown[0] !is VipDetailFragment)
        assertFalse(ServicePayManager.isVip())
        controller.destroy()
    }
}
