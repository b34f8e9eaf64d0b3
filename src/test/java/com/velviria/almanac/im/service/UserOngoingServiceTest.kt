/*
 * Drives UserOngoingService through a call's states. Its foreground notice should appear only
 * while the app's only activity is stopped, switch text from dialing to calling, and be removed
 * when the activity returns. CallManager's connectState and running callback are shared statics,
 * so tearDown resets both. release2 ends the call and stops the service.
 */
package com.velviria.almanac.im.service

import android.app.Activity
import android.app.Notification
import app.testing.setUpScreens
import com.velviria.almanac.im.CallManager
import com.velviria.almanac.im.bean.IMConstants.ConnectState
import com.velviria.almanac.user.activity.UserChatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserOngoingServiceTest {

    @After
    fun tearDown() {
        CallManager.connectState.value = ConnectState.NONE
        CallManager.registerAppRunningCallback(null)
    }

    @Test
    fun aCallKeepsAnOngoingNoticeOnlyWhileTheAppIsInTheBackgroundAndItsEndStopsTheService() {
        val app = setUpScreens()
        CallManager.init(app)
        val screen = Robolectric.buildActivity(Activity::class.java).setup()

        // what CallManager.call does before it enters the call room
        UserOngoingService.start()
        CallManager.connectState.value = ConnectState.DIALING
        val started = shadowOf(app).nextStartedService
        assertEquals(UserOngoingService::class.java.name, started.component!!.className)
        // startCommand runs onStartCommand with flags 0 and start id 1. Right after start, while
        // the activity is still resumed, no foreground notification is set.
        val controller = Robolectric.buildService(UserOngoingService::class.java, started).create().startCommand(0, 1)
        val service = shadowOf(controller.get())
        assertNull(service.lastForegroundNotification)

        // Stopping the only activity puts the app in the background, and the service then posts
        // the dialing notice.
        screen.pause().stop()
        assertEquals("等待对方接听...", service.lastForegroundNotification.extras.getString(Notification.EXTRA_TEXT))

        CallManager.connectState.value = ConnectState.CALLING
        val calling = service.lastForegroundNotification
        assertEquals("正在通话中...", calling.extras.getString(Notification.EXTRA_TEXT))
        // Tapping the calling notice opens UserChatActivity.
        assertEquals(UserChatActivity::class.java.name, shadowOf(calling.contentIntent).savedIntent.component!!.className)

        screen.restart()
        // Restarting the activity brings the app back to the foreground, so the service leaves
        // foreground.
        assertTrue(service.isForegroundStopped)

        CallManager.release2()
        assertEquals(UserOngoingService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        controller.destroy()
        screen.stop().destroy()
    }
}
