package com.velviria.almanac.main.ui

import android.content.Intent
import app.almanac.util2.MmkvSettings
import app.testing.setUpScreens
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.main.fragment.RemindFragment
import com.velviria.almanac.service.RemindService
import com.velviria.almanac.util.res.ResStringUtil
import oms.mmc.app.MMCApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

/**
 * The almanac reminder page: with its float switch on at the remind settings, the remind service opens
 * it when the time has come, and it shows the day's date, 宜 and the gods' directions.
 */
@RunWith(RobolectricTestRunner::class)
// the settings page asks the MMC application for its version helper
@Config(application = MMCApplication::class)
class BelneTorRemindActivityTest {

    @After
    fun tearDown() {
        listOf("key_notify_0", "key_alarm_0", "key_has_alarm_0", "key_remind_time_0", "key_festival_reminded_0", "key_open_notification")
            .forEach(MmkvSettings::removeValueForKey)
        AlmanacDataProvider.clearCacheDatas()
    }

    @Test
    fun theRemindServiceOpensTheReminderPageWithTodaysAlmanac() {
        val app = setUpScreens()
        val settings = Robolectric.buildActivity(
            NotifySettingActivity::class.java,
            Intent(app, NotifySettingActivity::class.java).putExtra("TYPE", 0)
        ).setup()
        ShadowLooper.idleMainLooper()
        val binding = settings.get().supportFragmentManager.fragments
            .filterIsInstance<RemindFragment>().single { it.arguments?.getInt("TYPE") == 0 }.viewBinding
        // remind at 00:00, so the time has come whenever the test runs
        binding.wheelHour.currentItem = 0
        binding.wheelMinute.currentItem = 0
        binding.swFloat.isChecked = true
        binding.swNotification.isChecked = false
        binding.swNotification.isChecked = true

        val service = Robolectric.buildService(RemindService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val opened = generateSequence { shadowOf(app).nextStartedActivity }
            .first { it.component?.className == BelneTorRemindActivity::class.java.name }

        val remind = Robolectric.buildActivity(BelneTorRemindActivity::class.java, opened).setup()
        val view = remind.get().viewBinding
        val today = AlmanacDataProvider.getFullData(app, Calendar.getInstance())
        assertEquals(today.solarDay.toString(), view.tvDay.text.toString())
        assertEquals(ResStringUtil.optString(today.yidata.toString()), view.tvYi.text.toString())
        assertEquals(true, view.tvJiWei.text.contains(today.caishenfwStr))
        // the day's lucky hours (黄道 hours: six of the twelve)
        assertEquals(6, view.tvJiShi.text.split("\n").size)

        // the same day the service does not open it again
        service.startCommand(0, 2)
        assertEquals(null, generateSequence { shadowOf(app).nextStartedActivity }
            .firstOrNull { it.component?.className == BelneTorRemindActivity::class.java.name })
        remind.pause().stop().destroy()
        service.destroy()
        settings.pause().stop().destroy()
    }
}
