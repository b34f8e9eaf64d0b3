/*
 * Follows the daily almanac reminder through its path. It is set on the remind page, started as
 * RemindService and posted as notification 1001 once per day. It is suppressed when notifications
 * are switched off in settings. Another test posts the festival notification directly for a
 * solar-term day. The reminder's settings live in MMKV, so tearDown removes the four keys these
 * tests touch. The fragments are looked up through their activities' fragment managers after
 * idling the main looper.
 */
package com.velviria.almanac.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import app.almanac.util2.MmkvSettings
import app.testing.setUpScreens
import com.velviria.almanac.base.R
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.main.fragment.RemindFragment
import com.velviria.almanac.main.ui.NotifySettingActivity
import com.velviria.almanac.settings.activity.ModeSettingActivity
import com.velviria.almanac.settings.activity.NotificationSettingActivity
import com.velviria.almanac.settings.fragment.CalendarSettingFragment
import com.velviria.almanac.util.AlmanacNotifier
import app.provider.ProviderRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import oms.mmc.app.MMCApplication
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
// the settings page asks the MMC application for its version helper
@Config(application = MMCApplication::class)
class RemindServiceTest {

    /**
     * Without this reset, the reminder state one test sets would carry into the next.
     */
    @After
    fun tearDown() {
        // the almanac reminder's settings back to "never set"
        listOf("key_notify_0", "key_remind_time_0", "key_festival_reminded_0", "key_open_notification")
            .forEach(MmkvSettings::removeValueForKey)
    }

    @Test
    fun theAlmanacReminderSetOnTheRemindPageFiresOnceADayThroughTheService() {
        val app = setUpScreens()
        val controller = Robolectric.buildActivity(
            NotifySettingActivity::class.java,
            Intent(app, NotifySettingActivity::class.java).putExtra("TYPE", 0)
        ).setup()
        // Idles the main looper so the page's fragments are added before they are looked up.
        ShadowLooper.idleMainLooper()
        // single fails unless exactly one RemindFragment has TYPE 0 in its arguments.
        val binding = controller.get().supportFragmentManager.fragments
            .filterIsInstance<RemindFragment>().single { it.arguments?.getInt("TYPE") == 0 }.viewBinding
        // remind at 00:00, so the time has come whenever the test runs
        binding.wheelHour.currentItem = 0
        binding.wheelMinute.currentItem = 0
        // Switching off and then on makes the checked-change listener fire even if the switch
        // started checked, since a CompoundButton only notifies on a real change.
        binding.swNotification.isChecked = false
        binding.swNotification.isChecked = true

        // The switch's listener started RemindService; Robolectric only records that start, so the
        // test builds and runs the service from the recorded intent.
        val started = shadowOf(app).nextStartedService
        assertEquals(RemindService::class.java.name, started.component?.className)
        // startCommand(0, 1) runs onStartCommand with flags 0 and start id 1.
        val service = Robolectric.buildService(RemindService::class.java, started).create().startCommand(0, 1)

        val manager = app.getSystemService(NotificationManager::class.java)
        val notifications = shadowOf(manager)
        val shown = notifications.getNotification(1001)
        assertEquals(app.getString(R.string.app_notify_belnetor), shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        val today = AlmanacDataProvider.getFullData(app, Calendar.getInstance())
        // The expected text comes from the same provider for today's Calendar, so the check holds
        // whatever day the test runs.
        assertEquals(today.lunarDateStr + " " + today.weekCNStr, shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // a later start on the same day does not remind again
        manager.cancelAll()
        // The first notification was cancelled just before this, so a null at 1001 afterwards
        // means this second start posted nothing.
        service.startCommand(0, 2)
        assertNull(notifications.getNotification(1001))
        service.destroy()
        controller.pause().stop().destroy()
    }

    @Test
    fun aSolarTermDayWithoutFestivalsRemindsOfTheTerm() {
        val app = setUpScreens()
        // 2024-03-20 is 春分, with no festival of its own
        val day = Calendar.getInstance().apply { clear(); set(2024, Calendar.MARCH, 20, 8, 0) }
        val data = AlmanacDataProvider.getFullData(app, day)
        // An empty festival list means the notification text below has to come from the solar
        // term.
        assertTrue(data.festivalList.isEmpty())

        AlmanacNotifier.showFestivalNotification(app, data)
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1002)
        assertEquals(app.getString(R.string.app_notify_festival), shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // The text is the lunar month and day strings, a space, then the term's name.
        assertEquals(data.lunarMonthStr + data.lunarDayStr + " 春分", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun notificationsTurnedOffInTheSettingsKeepTheServiceFromReminding() {
        val app = setUpScreens()
        // the almanac reminder is on and due (00:00)
        AlmanacNotifier.setEnableNotify(0, true)
        // Only the hour and minute are set, to 00:00 on today's date, so the remind time has
        // already passed when the service runs.
        AlmanacNotifier.setRemindTime(0, Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0) }.timeInMillis)

        // 设置 -> 通知设置, as the settings tab leads there
        ProviderRegistry.getInstance().getSettingProvider().openModeSettingUI(app, "setting")
        // The provider starts ModeSettingActivity on the application, so its intent is read from
        // the application's shadow.
        val settings = Robolectric.buildActivity(ModeSettingActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        ShadowLooper.idleMainLooper()
        val calendarSettings = settings.get().supportFragmentManager.fragments.filterIsInstance<CalendarSettingFragment>().single()
        // The button opens the notification settings; the started intent's target is checked
        // before that activity is built.
        calendarSettings.viewBinding.btnNotifySetting.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(NotificationSettingActivity::class.java.name, started.component?.className)
        val notifySettings = Robolectric.buildActivity(NotificationSettingActivity::class.java, started).setup()
        val openNotify = notifySettings.get().viewBinding.swOpenNotify
        // The switch starts on, matching the reminder's state at this point.
        assertTrue(openNotify.isChecked)
        openNotify.isChecked = false
        // Turning the switch off is written through to AlmanacNotifier at once, before the service
        // runs.
        assertFalse(AlmanacNotifier.isEnableNotification())

        RemindService.start(app)
        val service = Robolectric.buildService(RemindService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // No notification at 1001, although the almanac reminder is enabled and due, because
        // notifications as a whole are off.
        assertNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1001))
        service.destroy()
        notifySettings.pause().stop().destroy()
        settings.pause().stop().destroy()
    }
}
