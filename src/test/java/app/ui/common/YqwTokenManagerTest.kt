/*
 * Stores a YiQiWenToken under YqwTokenManager.YQW_TOKEN for a signed-in user. It then checks that
 * after cleanYqwToken, both getYqwToken and getYqwUid return empty strings rather than the stored
 * values.
 */
package app.ui.common

import app.almanac.util2.PrefsHelper
import app.testing.setUpScreens
import app.testing.signIn
import com.velviria.almanac.base.bean.YiQiWenToken
import account.AccountManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YqwTokenManagerTest {

    @Test
    fun theTokenClearedAtSignOutIsNotHandedToTheNextUser() {
        val app = setUpScreens()
        signIn(app)
        try {
            // what requestYqwToken keeps once the server answers
            PrefsHelper.saveObject(app, YqwTokenManager.YQW_TOKEN, YiQiWenToken().apply { this.token = "yqw-1"; uid = "y-9" })
            assertEquals("yqw-1", YqwTokenManager.getYqwToken())

            // the sign-out handler (LoginReceiver, type 2) clears it
            YqwTokenManager.cleanYqwToken()
            assertEquals("", YqwTokenManager.getYqwToken())
            assertEquals("", YqwTokenManager.getYqwUid())
        } finally {
            // The sign-in is undone in finally so the account does not carry over to later tests.
            AccountManager.getMsgHandler().logout(app)
        }
    }
}
