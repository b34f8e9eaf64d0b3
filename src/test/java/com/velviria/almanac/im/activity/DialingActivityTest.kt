package com.velviria.almanac.im.activity

import android.Manifest
import android.content.pm.PackageManager
import account.AccountManager
import androidx.lifecycle.ViewModelProvider
import app.testing.LoopbackScreens
import app.testing.signIn
import app.testing.waitUntil
import com.velviria.almanac.im.CallManager
import com.velviria.almanac.im.bean.IMConstants.ConnectState
import com.velviria.almanac.user.activity.UserChatActivity
import com.velviria.almanac.user.dialog.ConsumeAgreementDialog
import com.velviria.almanac.user.vm.UserChatVm
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A call from the chat: the tap asks for the microphone and the agreement, checks the teacher is free and the
 * balance covers a call, then the loopback's call room opens the dialing screen; TRTC's failed room entry ends it.
 */
@RunWith(RobolectricTestRunner::class)
class DialingActivityTest {

    @get:Rule
    val screens = LoopbackScreens()

    @After
    fun signOut() {
        AccountManager.getMsgHandler().logout(screens.app)
    }

    @Test
    fun aCallTapDialsTheTeacherInANewRoomAndTheFailedRoomEntryClosesTheDialing() {
        val app = screens.app
        signIn(app)
        CallManager.init(app)
        val chat = Robolectric.buildActivity(UserChatActivity::class.java, UserChatActivity.getIntent(app, "teacher-1")).setup().get()
        waitUntil { ViewModelProvider(chat)[UserChatVm::class.java].getChatData().value != null }

        chat.viewBinding.btnCall.performClick()
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).nextStartedActivity.action)
        val request = shadowOf(chat).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        chat.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val agreement = chat.supportFragmentManager.findFragmentByTag(ConsumeAgreementDialog::class.java.name) as ConsumeAgreementDialog
        agreement.viewBinding!!.checkBox.isChecked = true
        agreement.viewBinding!!.btnGo.performClick()

        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(DialingActivity::class.java.name, intent.component!!.className)
        assertEquals("room-teacher-1-1", intent.getStringExtra("ID"))
        val dialing = Robolectric.buildActivity(DialingActivity::class.java, intent).setup()
        assertEquals("李老师", dialing.get().viewBinding.data!!.nickname)

        // the TRTC stand-in's failed room entry (posted, run as the screen starts): the call ends and the screen closes
        assertEquals(ConnectState.NONE, CallManager.connectState.value)
        assertTrue(dialing.get().isFinishing)
        dialing.pause().stop().destroy()
    }
}
