/*
 * Checks that SettingRouter's about route starts AboutActivity. The test then builds that activity
 * from the same intent and compares its version and content text views against the installed
 * package's versionName and the app's about string.
 */
package com.velviria.almanac.settings

import android.widget.TextView
import app.testing.awaitStarted
import app.testing.setUpScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import setting.router.SettingRouter

/** 设置 → 关于: the setting router's about path opens the about screen with the app's name, version and intro. */
@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {

    @Test
    fun theAboutRouteShowsTheVersion() {
        val app = setUpScreens()

        SettingRouter.launchAbout()

        val intent = awaitStarted(app)
        assertEquals(AboutActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(AboutActivity::class.java, intent).setup().get()
        // The expected label is built from the package's own versionName rather than fixed text,
        // so it follows version changes without edits here.
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        assertEquals("万年历黄历 V$version", activity.findViewById<TextView>(R.id.about_version_textview).text.toString())
        assertEquals(app.getString(R.string.alc_about_content), activity.findViewById<TextView>(R.id.tvContent).text.toString())
    }
}
