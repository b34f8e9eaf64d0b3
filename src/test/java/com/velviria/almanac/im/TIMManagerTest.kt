/*
 * Checks TIMManager while no IM server is connected. Sending a message reports code 1 and then -1
 * through its callback. Login with no user id reports nothing, while a real id reports exactly one
 * error and leaves the manager logged out.
 */
package com.velviria.almanac.im

import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TIMManagerTest {

    @Test
    fun sendingWhileNotConnectedReportsSendingThenFailure() {
        val message = V2TIMManager.getMessageManager().createTextMessage("老师您好")
        val codes = mutableListOf<Int>()
        var failure: String? = null
        // Every callback call must hand back the same message object, and the description is kept
        // only for the failure code -1.
        TIMManager.sendMessage(message, "teacher-1") { code, sent, desc ->
            assertSame(message, sent)
            codes.add(code)
            if (code == -1) failure = desc
        }
        assertEquals(listOf(1, -1), codes)
        assertNotNull(failure)
    }

    @Test
    fun loginNeedsAUserIdAndFailsWithoutTheIMServer() {
        var errors = 0
        // A null user id never reaches the error callback, so errors stays 0.
        TIMManager.login(null, null) { _, _ -> errors++ }
        assertEquals(0, errors)

        TIMManager.login("user-center-1", { throw AssertionError("no login without the IM server") }) { _, _ -> errors++ }
        assertEquals(1, errors)
        assertTrue(TIMManager.isLogout())
        assertFalse(TIMManager.isLogined())
    }
}
