/*
 * One Robolectric test that fetches NotificationServiceImpl by its ARouter path and waits for its
 * unread count.
 */
package notification2

import app.notification.NotificationProvider
import app.testing.LoopbackScreens
import app.testing.waitUntil
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notification service path gives the provider, which counts the device's unread system messages. */
@RunWith(RobolectricTestRunner::class)
class NotificationServiceImplTest {

    @get:Rule
    val loopback = LoopbackScreens()

    @Test
    fun theServiceCountsTheUnreadSystemMessages() {
        // Navigating to a service path returns the provider instance itself, cast here to the
        // implementation.
        val service = ARouter.getInstance().build(NotificationProvider.NOTIFICATION_SERVICE).navigation() as NotificationServiceImpl

        var unread: Int? = null
        service.getUnReadCount(loopback.app) { unread = it }
        // The count arrives later through the callback, so this polls until it is set.
        waitUntil { unread != null }

        assertEquals(3, unread)
    }
}
