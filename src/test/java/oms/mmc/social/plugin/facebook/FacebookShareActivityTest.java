/*
 * Opens FacebookShareActivity with a text share message and checks how it behaves when no Facebook
 * login exists. After create and resume an active Session is expected to exist but not be opened,
 * the screen stays up, and no broadcast goes out. The second test passes the active Session,
 * CLOSED_LOGIN_FAILED and a cancel exception to the activity's method a, and expects the
 * share-cancel toast.
 */
package oms.mmc.social.plugin.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;
import com.facebook.SessionState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import oms.mmc.social.MMCShareMessage;
import oms.mmc.social.R;

/** The Facebook share screen: without a Facebook app or login nothing is posted; a cancelled login is told. */
@RunWith(RobolectricTestRunner.class)
public class FacebookShareActivityTest {

    private FacebookShareActivity open() {
        MMCShareMessage message = new MMCShareMessage();
        message.type = 0;
        message.title = "今日黄历";
        message.content = "宜出行 https://example.invalid/day";
        Application app = RuntimeEnvironment.getApplication();
        // The message travels as an intent extra, which compiles only because MMCShareMessage is
        // Serializable or Parcelable.
        Intent intent = new Intent(app, FacebookShareActivity.class).putExtra("mmcsharemessage_key", message);
        // Both create and resume run before either test inspects the session.
        return Robolectric.buildActivity(FacebookShareActivity.class, intent).create().resume().get();
    }

    @Test
    public void withoutLoginNothingIsPosted() {
        FacebookShareActivity activity = open();

        assertNotNull(Session.getActiveSession());
        // No login has happened, so the session exists but is not open.
        assertFalse(Session.getActiveSession().isOpened());
        assertFalse(activity.isFinishing());
        // An empty broadcast list means that no share result was reported.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
    }

    @Test
    public void cancelledLoginWhileSharingIsToldToTheUser() {
        FacebookShareActivity activity = open();

        activity.a(Session.getActiveSession(), SessionState.CLOSED_LOGIN_FAILED,
                new FacebookOperationCanceledException("cancelled"));

        assertEquals(activity.getString(R.string.oms_mmc_social_share_cancel), ShadowToast.getTextOfLatestToast());
    }
}
