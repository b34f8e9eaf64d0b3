/*
 * Checks that a push for the notification module, handled by PushActionRouter, starts
 * MyMessageActivity.
 */
package notification2

import almanac.alc.push.PushActionRouter
import app.provider.ProviderRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.velviria.almanac.base.enum_.Module
import notification.ui.activity.MyMessageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationModuleProviderTest {

    @Test
    fun theNotificationModulePushOpensTheMessageCentre() {
        val app = RuntimeEnvironment.getApplication()
        // ARouter must be initialised before the registry can be injected from its route table.
        ARouter.init(app)
        // The registry's provider fields as ARouter fills them when it is made (another test may have cleared one).
        ARouter.getInstance().inject(ProviderRegistry.getInstance())

        PushActionRouter.dealWithModule(app, Module.Notification)

        // The start is made with the application context, so the intent is read from the
        // application's shadow.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MyMessageActivity::class.java.name, started.component?.className)
    }
}
