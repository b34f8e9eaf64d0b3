/*
 * Opens ThemePreviewActivity through its start helper from a bare launcher activity, under a plain
 * Application with MMKV set up first. It checks what tapping tvUse does. A free theme becomes
 * AppThemeStore's current theme and the page finishes. A VIP theme opens VipIntroActivity, leaves
 * the current theme unchanged and keeps the page open.
 */
package com.velviria.almanac.settings.activity

import android.app.Activity
import android.app.Application
import android.widget.TextView
import app.testing.setUpScreens
import app.theme.AppThemeStore
import com.tencent.mmkv.MMKV
import com.velviria.almanac.bean.AppThemeData
import com.velviria.almanac.feature.vip.activity.VipIntroActivity
import oms.mmc.app.almanac_inland.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemePreviewActivityTest {

    /**
     * A plain Activity built when the test instance is created serves as the context for
     * ThemePreviewActivity.start, so the intent it starts can be read back from its shadow.
     */
    private val launcher: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Before
    fun setUp() {
        MMKV.initialize(launcher.application) // the app does this in its Application
    }

    private fun open(theme: AppThemeData): ThemePreviewActivity {
        // the way the theme list of the mode settings opens it
        ThemePreviewActivity.start(launcher, theme)
        val intent = Shadows.shadowOf(launcher).nextStartedActivity
        return Robolectric.buildActivity(ThemePreviewActivity::class.java, intent).setup().get()
    }

    @Test
    fun usingAFreeThemeSavesItForTheAppAndCloses() {
        val theme = AppThemeData().apply {
            sign = "spring"
            name = "春日"
            desc = "桃花与新绿"
        }
        val page = open(theme)
        assertEquals("春日", page.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("桃花与新绿", page.findViewById<TextView>(R.id.tvDesc).text.toString())

        page.findViewById<TextView>(R.id.tvUse).performClick()

        assertEquals("spring", AppThemeStore.currentAppTheme.sign)
        assertTrue(page.isFinishing)
    }

    @Test
    fun aVipThemeForANonMemberOpensTheVipPageAndKeepsTheThemeInUse() {
        setUpScreens() // the VIP page opens through the feature provider
        // The sign in use is captured before the click, so the check below compares against
        // whatever theme was current rather than a fixed value.
        val inUse = AppThemeStore.currentAppTheme.sign
        val page = open(AppThemeData().apply {
            sign = "gold"
            name = "鎏金"
            isVip = true
        })

        page.findViewById<TextView>(R.id.tvUse).performClick()

        // The VIP page is started from the preview activity itself, so that page's shadow, not the
        // launcher's, holds the intent.
        assertEquals(VipIntroActivity::class.java.name, Shadows.shadowOf(page).nextStartedActivity.component?.className)
        assertEquals(inUse, AppThemeStore.currentAppTheme.sign)
        assertFalse(page.isFinishing)
    }
}
