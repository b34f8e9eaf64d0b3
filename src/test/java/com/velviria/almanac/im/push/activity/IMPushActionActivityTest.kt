/*
 * Opens IMPushActionActivity with a chat push while no one is signed in. It checks that the
 * activity starts the launcher screen and finishes itself instead of opening the chat.
 */
package com.velviria.almanac.im.push.activity

import android.content.Intent
import com.tencent.mmkv.MMKV
import com.velviria.almanac.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * An IM push tap: with nobody signed in, the chat is not opened; the app's launch screen is, and
 * the tap's page closes.
 */
@RunWith(RobolectricTestRunner::class)
class IMPushActionActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        MMKV.initialize(app)
        Utils.init(app)
        // the app's launcher, as the manifest declares it
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Registers the launcher intent on the shadow package manager, so the activity's lookup of
        // the launch screen resolves to SplashCopyActivity.
        shadowOf(app.packageManager).addResolveInfoForIntent(launcher, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply {
                packageName = app.packageName
                name = "oms.mmc.app.almanac_inland.SplashCopyActivity"
            }
        })
    }

    @Test
    fun aChatPushWhileSignedOutOpensTheAppInsteadOfTheChat() {
        val push = Intent(app, IMPushActionActivity::class.java)
            .putExtra("ext", """{"entity":"{\"chatType\":\"1\",\"sender\":\"teacher-1\"}"}""")
        val activity = Robolectric.buildActivity(IMPushActionActivity::class.java, push).setup().get()

        // The started intent is read from the activity's own shadow, and the launcher intent
        // carries ACTION_MAIN.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, started.action)
        assertTrue(activity.isFinishing)
    }
}
