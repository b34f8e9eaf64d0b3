/*
 * Walks DailyAlertHelper.shouldShowDailyNewsAlert through its conditions on one Robolectric
 * activity, changing one input at a time: privacy consent, the last-shown time saved through
 * SpUtil, the remote JSON in the online_config preferences, and the daily-news settings switch.
 * Each assertion depends on the state left by the steps before it, so the steps must stay in this
 * order.
 */
package app.alert

import android.app.Activity
import android.content.Context
import com.velviria.almanac.util.res.AlmanacPreferences
import oms.mmc.util.SpUtil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DailyAlertHelperTest {

    /**
     * One hour in milliseconds, used to move the last-shown time back.
     */
    private val hour = 60 * 60 * 1000L

    /**
     * Stores the JSON under daily_alert_news in the online_config file, where the helper is
     * expected to read its remote switch and its gap in minutes.
     */
    private fun setRemoteConfig(activity: Activity, json: String) {
        activity.getSharedPreferences("online_config", Context.MODE_PRIVATE).edit()
            .putString("daily_alert_news", json).commit()
    }

    @Test
    fun theNewsPopupWaitsForConsentTheSwitchesAndTheGapSinceTheLastOne() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val activity = controller.get()

        assertFalse(DailyAlertHelper.shouldShowDailyNewsAlert(activity))
        AlmanacPreferences.setPrivacyPolicyArgeed(activity)
        // never shown before
        assertTrue(DailyAlertHelper.shouldShowDailyNewsAlert(activity))

        SpUtil.put(activity, "key_last_alert_news_time", System.currentTimeMillis())
        // A last-shown time of just now blocks the popup under the default gap.
        assertFalse(DailyAlertHelper.shouldShowDailyNewsAlert(activity))

        // the remote config shortens the gap to 60 minutes
        setRemoteConfig(activity, """{"isDailyAlert":true,"offsetTime":60}""")
        SpUtil.put(activity, "key_last_alert_news_time", System.currentTimeMillis() - 2 * hour)
        // Two hours ago is more than the configured 60 minutes, so the popup is allowed again.
        assertTrue(DailyAlertHelper.shouldShowDailyNewsAlert(activity))

        // the remote switch and the settings switch each turn it off
        setRemoteConfig(activity, """{"isDailyAlert":false,"offsetTime":60}""")
        assertFalse(DailyAlertHelper.shouldShowDailyNewsAlert(activity))
        setRemoteConfig(activity, """{"isDailyAlert":true,"offsetTime":60}""")
        AlmanacPreferences.setDailyNewsAlertEnable(activity, false)
        assertFalse(DailyAlertHelper.shouldShowDailyNewsAlert(activity))
        // Takes the activity all the way to destroyed so it does not outlive the test.
        controller.pause().stop().destroy()
    }
}
