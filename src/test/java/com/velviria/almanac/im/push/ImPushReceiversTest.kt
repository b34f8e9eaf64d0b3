/*
 * Checks that the manifest registers each push receiver for its vendor action, and that each one
 * turns a registration id into PushTokenHolder.pushToken. The token holder is static and shared,
 * so setUp and tearDown reset it to null to keep the tests independent. MMKV and Utils are
 * initialised before any receiver runs.
 */
package com.velviria.almanac.im.push

import android.content.BroadcastReceiver
import android.content.Intent
import app.push6.PushTokenHolder
import com.tencent.mmkv.MMKV
import com.velviria.almanac.utils.Utils
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The IM push receivers, as the manifest declares them for the vendor SDKs' actions: the reg id a
 * vendor hands over becomes the push token that is later given to TIM.
 */
@RunWith(RobolectricTestRunner::class)
class ImPushReceiversTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        MMKV.initialize(app)
        Utils.init(app)
        PushTokenHolder.pushToken = null
    }

    @After
    fun tearDown() {
        PushTokenHolder.pushToken = null
    }

    /** The receiver the system would create for a broadcast with this action. */
    private fun receiverFor(action: String, type: Class<out BroadcastReceiver>): BroadcastReceiver {
        // Queries the package manager for receivers that handle the action in this app's package.
        // The assertion fails if the manifest does not declare the given class for that action.
        val found = app.packageManager.queryBroadcastReceivers(Intent(action).setPackage(app.packageName), 0)
            .map { it.activityInfo.name }
        assertEquals(true, found.contains(type.name))
        // A fresh instance is made by reflection through the no-argument constructor, as the
        // system would create one.
        return Class.forName(type.name).getDeclaredConstructor().newInstance() as BroadcastReceiver
    }

    @Test
    fun vivoRegIdBecomesThePushToken() {
        val receiver = receiverFor("com.vivo.pushclient.action.RECEIVE", VIVOPushMessageReceiverImpl::class.java)
            as VIVOPushMessageReceiverImpl

        // A null reg id leaves the token unset.
        receiver.onReceiveRegId(app, null)
        assertNull(PushTokenHolder.pushToken)
        receiver.onReceiveRegId(app, "vivo-reg-1")
        assertEquals("vivo-reg-1", PushTokenHolder.pushToken)
    }

    @Test
    fun xiaomiKeepsTheLastSuccessfulRegisterId() {
        val receiver = receiverFor("com.xiaomi.mipush.RECEIVE_MESSAGE", XiaomiMsgReceiver::class.java)
            as XiaomiMsgReceiver

        // A nonzero result code counts as a failed registration and is ignored. A zero code for
        // register stores the first argument. A successful set-alias result does not replace the
        // stored token.
        receiver.onReceiveRegisterResult(app, command("register", 70000001L, "failed"))
        assertNull(PushTokenHolder.pushToken)
        receiver.onReceiveRegisterResult(app, command("register", 0L, "mi-reg-1"))
        assertEquals("mi-reg-1", PushTokenHolder.pushToken)
        receiver.onReceiveRegisterResult(app, command("set-alias", 0L, "alias"))
        assertEquals("mi-reg-1", PushTokenHolder.pushToken)
    }

    /**
     * Builds a command message with one argument, so commandArguments holds exactly the value
     * under test.
     */
    private fun command(name: String, resultCode: Long, argument: String) = MiPushCommandMessage().apply {
        command = name
        commandArguments = listOf(argument)
        this.resultCode = resultCode
    }
}
