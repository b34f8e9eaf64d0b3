/*
 * Starts the app's launch activity and takes the privacy dialog it shows. The test clicks each of
 * the two ClickableSpan links in the dialog's intro text, and every click must start
 * PrivicyPolicyActivity. That page's toolbar title and loaded URL are checked before it is torn
 * down.
 */
package com.velviria.almanac.settings.activity

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import app.api.endpoints.ApiEndpoints
import app.testing.setUpScreens
import com.velviria.almanac.main.R
import oms.mmc.app.almanac_inland.ApplicationInitUtils
import oms.mmc.app.almanac_inland.SplashCopyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PrivicyPolicyActivityTest {

    private val app = setUpScreens()

    @After
    fun tearDown() {
        // Runs after every test, passed or failed, handing the same application to
        // ApplicationInitUtils.preInit.
        ApplicationInitUtils.preInit(app)
    }

    @Test
    fun thePrivacyDialogsLinksOpenThePolicyPageWithTheAppsAgreement() {
        // The first start's privacy dialog names the user agreement and the privacy policy as links.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashCopyActivity::class.java, launch).setup()
        val intro = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvPrivacyIntro)
        val text = intro.text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        assertEquals(2, links.size)

        for (link in links) {
            // Each span is clicked with the intro view it belongs to, as a tap on that text would
            // pass it.
            link.onClick(intro)
            // nextStartedActivity takes the intent off the queue, so each loop pass reads only the
            // one started by its own link.
            val started = shadowOf(app).nextStartedActivity
            assertEquals(PrivicyPolicyActivity::class.java.name, started.component?.className)
            val page = Robolectric.buildActivity(PrivicyPolicyActivity::class.java, started).setup()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("用户协议与隐私政策", page.get().viewBinding.toolbar.title)
            // Both links must load the same agreement URL, since one expected value is checked on
            // every pass.
            assertEquals(ApiEndpoints.SHUNLI_XIEYI_URL, shadowOf(page.get().viewBinding.webview).lastLoadedUrl)
            page.pause().stop().destroy()
        }
        splash.pause().stop().destroy()
    }
}
