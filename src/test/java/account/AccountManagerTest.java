/*
 * Robolectric tests of the account object from AccountManager.getMsgHandler. They cover saving
 * token and user JSON and reading them back with initLogin, and logout clearing that state and
 * sending exactly one broadcast. They also check that user info without a token does not count as
 * a login, that LoginConverter returns null for unusable input, and that the login and profile
 * entry points start the login activity. The @After logout keeps a login saved by one test from
 * reaching the next.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.velviria.talvavan.login.http.LoginConverter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccountManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void signOut() {
        AccountManager.getMsgHandler().logout(app);
    }

    @Test
    public void savedLoginComesBackAfterRestartAndLogoutClearsItWithBroadcast() {
        AccountManager manager = AccountManager.getMsgHandler();
        String token = "{\"accessToken\":\"t-1\"}";
        String user = "{\"userId\":\"u-7\",\"nickName\":\"林\",\"score\":12,\"isVip\":true}";
        // Each save is given both the raw JSON and the model LoginConverter builds from it.
        manager.saveTokenModel(app, token, LoginConverter.convertToToken(token));
        manager.saveUserInFo(app, user, LoginConverter.convertToTalvavanUser(user));

        // A new run reads the saved login back.
        AccountManager.initLogin(app);
        assertTrue(manager.isLogin());
        assertEquals("u-7", manager.getUserId());
        assertEquals("t-1", manager.getToken());
        assertEquals(12, manager.getUserInFo().getScore());
        assertTrue(manager.isVip());

        // Earlier broadcasts are cleared, so the size check below counts only what logout sends.
        Shadows.shadowOf(app).clearBroadcastIntents();
        manager.logout(app);
        assertFalse(manager.isLogin());
        AccountManager.initLogin(app);
        // Reloading after logout finds no user, so logout removed the stored user info, not just
        // the in-memory login.
        assertNull(manager.getUserInFo());
        List<Intent> sent = Shadows.shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals("mmc.talvavan.login.action", sent.get(0).getAction());
        // The logout broadcast carries type 2 and the app's package name. A missing type extra
        // would read as the default 0 and fail this check.
        assertEquals(2, sent.get(0).getIntExtra("talvavan_login_type", 0));
        assertEquals(app.getPackageName(), sent.get(0).getStringExtra("talvavan_login_pkg"));
    }

    @Test
    public void userInfoWithoutTokenOrBrokenJsonIsNoLogin() {
        AccountManager manager = AccountManager.getMsgHandler();
        String user = "{\"userId\":\"u-8\"}";
        manager.saveUserInFo(app, user, LoginConverter.convertToTalvavanUser(user));
        // Saved user info alone makes hasInfo true, but isLogin stays false because no token was
        // saved.
        assertTrue(manager.hasInfo());
        assertFalse(manager.isLogin());

        // Malformed user JSON and an empty token string convert to null instead of throwing.
        assertNull(LoginConverter.convertToTalvavanUser("{not json"));
        assertNull(LoginConverter.convertToToken(""));
    }

    @Test
    public void loginRequestOpensTheLoginScreenAndProfileWithoutUserToo() {
        AccountManager.getMsgHandler().getMsgClick().goOldLogin(app);
        Intent login = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("oms.mmc.liba_login.LoginActivity", login.getComponent().getClassName());
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the Application
        // context rather than from an Activity.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // With no login saved in this test, the profile entry also lands on the login activity.
        AccountManager.getMsgHandler().getMsgClick().goProfile(app, false);
        Intent profile = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("oms.mmc.liba_login.LoginActivity", profile.getComponent().getClassName());
    }
}
