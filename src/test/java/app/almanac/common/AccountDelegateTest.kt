package app.almanac.common

import account.AccountManager
import android.app.Activity
import android.net.http.HttpResponseCache
import app.provider.ModuleRegistry
import app.testing.signIn
import com.velviria.almanac.settings.activity.PrivicyPolicyActivity
import oms.mmc.app.almanac_inland.LaunchApplication
import oms.mmc.widget.DatePickerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class AccountDelegateTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The application's onCreate sets these process-wide; later tests start without them. */
    @After
    fun tearDown() {
        AccountManager.getMsgHandler().logout(app)
        AccountManager.getMsgHandler().setMsgClick(null)
        ModuleRegistry.modules = null
        DatePickerView.YEAR_START = 1901
        HttpResponseCache.getInstalled()?.close()
    }

    @Test
    fun theAppsStartRegistersItsOwnLoginActions() {
        // ARouter keeps the Application it was first given; an earlier test's is gone.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter")
            .getDeclaredField("mContext").apply { isAccessible = true }.set(null, app)
        val actions = AccountManager.getMsgHandler().msgClick
        assertTrue(actions is AccountDelegate)
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()

        // signed out, a "login first" tap opens the login screen
        actions.goOldLogin(activity)
        assertEquals("oms.mmc.liba_login.LoginActivity", shadowOf(app).nextStartedActivity.component?.className)

        // signed in, it opens nothing
        signIn(app)
        actions.goOldLogin(activity)
        assertNull(shadowOf(app).nextStartedActivity)

        // the agreement and privacy links (codes 1 and 2) open the policy page; another code nothing
        actions.goToPrivacyActivity(activity, 1)
        assertEquals(PrivicyPolicyActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        actions.goToPrivacyActivity(activity, 2)
        assertEquals(PrivicyPolicyActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        actions.goToPrivacyActivity(activity, 3)
        assertNull(shadowOf(app).nextStartedActivity)

        // 客服 opens the app's web page on the customer-service entry for this user
        actions.goKeFu(activity)
        val web = shadowOf(app).nextStartedActivity
        assertTrue(web.getStringExtra("ext_data")!!.contains("u_id=u-9"))
        controller.pause().stop().destroy()
    }
}
