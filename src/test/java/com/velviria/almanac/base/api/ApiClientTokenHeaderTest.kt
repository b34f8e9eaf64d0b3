/*
 * Checks that ApiClient builds an access-token header only once AccountManager holds a saved
 * token, not for a user alone. The test logs out, saves a user, then saves a token, and checks the
 * header after each step. The @After logout keeps this login from reaching other tests.
 */
package com.velviria.almanac.base.api

import account.AccountManager
import android.app.Application
import com.velviria.talvavan.login.http.LoginConverter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApiClientTokenHeaderTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun signOut() {
        AccountManager.getMsgHandler().logout(app)
    }

    @Test
    fun tokenHeaderOnlyWhenSignedInWithToken() {
        val manager = AccountManager.getMsgHandler()
        manager.logout(app)
        assertNull(ApiClient.tokenHeader)

        // User info alone is no login: still no header.
        val user = "{\"userId\":\"u-3\"}"
        manager.saveUserInFo(app, user, LoginConverter.convertToTalvavanUser(user))
        assertNull(ApiClient.getTokenHeader())

        val token = "{\"accessToken\":\"tok-9\"}"
        manager.saveTokenModel(app, token, LoginConverter.convertToToken(token))
        // The header's access-token entry carries the token model's accessToken value.
        assertEquals("tok-9", ApiClient.getTokenHeader()!!.headersMap["access-token"])
    }
}
