package oms.mmc.app.almanac_inland.activity

import android.content.Intent
import app.scheme.SchemeRouter
import oms.mmc.app.almanac_inland.SplashCopyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A `shunli-cn://push` link opened while the app is not running goes through the splash with its
 * uri (the splash hands it on to the home screen); other actions are dropped. Either way the
 * scheme screen closes.
 */
@RunWith(RobolectricTestRunner::class)
class SchemeActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aLinkOnAColdStartGoesThroughTheSplash() {
        val uri = SchemeRouter.getUri("101", "{\"url\":\"https://example.com\"}", true)
        val link = Intent(Intent.ACTION_VIEW, uri)
        assertEquals(SchemeActivity::class.java.name,
            app.packageManager.queryIntentActivities(link.setPackage(app.packageName), 0).single().activityInfo.name)

        val activity = Robolectric.buildActivity(SchemeActivity::class.java, link).setup().get()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SplashCopyActivity::class.java.name, started.component!!.className)
        assertEquals(uri, started.data)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anotherActionOnlyClosesTheScreen() {
        val activity = Robolectric.buildActivity(SchemeActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }
}
