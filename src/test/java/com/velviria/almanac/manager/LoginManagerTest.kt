/*
 * Robolectric test of LoginManager.init with no signed-in user. It checks that init creates a
 * visitor id and keeps the same id on a second call. It also checks that the id is set as the only
 * userid url parameter of the shared HttpClient.
 */
package com.velviria.almanac.manager

import account.AccountManager
import android.app.Application
import com.tencent.mmkv.MMKV
import http.HttpClient
import oms.mmc.util.VisitorIdManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginManagerTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun initWithoutUserKeepsOneVisitorIdAsUserid() {
        MMKV.initialize(app)
        // Logging out first keeps an account left by another test from changing the outcome.
        AccountManager.getMsgHandler().logout(app)
        assertTrue(LoginManager.isNotLogin())

        LoginManager.init(app)
        val visitorId = VisitorIdManager.getInstance().getVisitorId(app)
        assertFalse(visitorId.isNullOrEmpty())

        LoginManager.init(app)
        assertEquals(visitorId, VisitorIdManager.getInstance().getVisitorId(app))
        // A list with one entry shows that the second init did not add the userid parameter a
        // second time.
        assertEquals(listOf(visitorId), HttpClient.getInstance().commonParams.urlParamsMap["userid"])
    }
}
