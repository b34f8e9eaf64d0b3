/*
 * Checks that switching off the master switch on NotifySettingActivity saves both the master and
 * the recommendation settings as off and unticks the recommendation switch. It also checks that a
 * newly built screen shows the saved state.
 */
package notification.ui.activity

import android.app.Application
import androidx.appcompat.widget.SwitchCompat
import app.almanac.util2.MmkvSettings
import com.velviria.almanac.notification.R
import notification2.NotificationSettings
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotifySettingActivityTest {

    @Before
    fun setUp() {
        // MmkvSettings must be ready before the activity reads its saved switches.
        MmkvSettings.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun turningAllNotificationsOffSavesItAndTurnsRecommendationsOffToo() {
        val activity = Robolectric.buildActivity(NotifySettingActivity::class.java).setup().get()
        val all = activity.findViewById<SwitchCompat>(R.id.vNotifyAllSwitch)
        val recommend = activity.findViewById<SwitchCompat>(R.id.vNotifyRecommendSwitch)
        assertTrue(all.isChecked)
        assertTrue(recommend.isChecked)

        // Setting isChecked runs the switch's change listener at once, so the saved values can be
        // read on the next line.
        all.isChecked = false

        assertFalse(NotificationSettings.getInstance().isAllNotificationOpen)
        assertFalse(NotificationSettings.getInstance().isPersonRecommendOpen)
        assertFalse(recommend.isChecked)
        // 重新打开页面时按保存的设置显示
        val reopened = Robolectric.buildActivity(NotifySettingActivity::class.java).setup().get()
        assertFalse(reopened.findViewById<SwitchCompat>(R.id.vNotifyAllSwitch).isChecked)
    }
}
