/*
 * setUp registers the two version-manager classes on the MMCApplication's helper. It obtains
 * UnlockDialog through that helper and calls onCreate and setActivity before any dialog is shown.
 * Each test fakes the time spent away by moving praiseUnlock.startTime back. It then calls
 * onResume directly and reads the lock state and the latest dialog's title.
 */
package app.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.velviria.almanac.base.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.unlock.LockPrefs;
import oms.mmc.app.MMCApplication;
import version.VersionHelper;

/**
 * The unlock by rating, as the Application registers it in its version helper: the unlock dialog
 * sends the user to the market, and a return more than 5 seconds later lifts the lock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MMCApplication.class)
public class UnlockDialogTest {

    private Activity activity;
    private UnlockDialog unlockDialog;

    @Before
    public void setUp() {
        // The cast holds because @Config makes MMCApplication the test application.
        MMCApplication app = (MMCApplication) RuntimeEnvironment.getApplication();
        // the keys and classes LaunchApplication.initVersionHelper registers
        VersionHelper helper = app.getMMCVersionHelper();
        helper.putVersionManager("alc_key_unlock", UnlockDialog.class);
        helper.putVersionManager("alc_key_pinglun_unlock", PraiseUnlockVersion.class);

        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The dialog is taken from the helper by key rather than constructed here, so the test
        // depends on the registration just above.
        unlockDialog = (UnlockDialog) helper.getVersionManager(activity, "alc_key_unlock");
        unlockDialog.onCreate(activity);
        unlockDialog.setActivity(activity);
    }

    /**
     * Shows the unlock dialog and taps its unlock button. Returns the intent that tap started, or
     * null if nothing was started.
     */
    private Intent tapUnlockInTheDialog() {
        unlockDialog.showDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.alc_unlock_unlocked).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void returningFromTheMarketAfterSixSecondsUnlocksAndSaysSo() {
        assertTrue(LockPrefs.isLock(activity));

        Intent market = tapUnlockInTheDialog();
        assertNotNull(market);
        assertEquals("market", market.getData().getScheme());

        // the user left for the market six seconds ago (departure times are kept in seconds)
        unlockDialog.praiseUnlock.startTime -= 6;
        unlockDialog.onResume(activity);

        assertFalse(LockPrefs.isLock(activity));
        // The result appears in a newer dialog, so the latest dialog is looked up again.
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.alc_yueli_exit_text);
        assertEquals(activity.getString(R.string.alc_unlock_success), title.getText().toString());
    }

    @Test
    public void returningWithinFiveSecondsKeepsTheLockAndOffersARetry() {
        tapUnlockInTheDialog();

        // Three seconds away is under the limit, so onResume must leave the lock in place.
        unlockDialog.praiseUnlock.startTime -= 3;
        unlockDialog.onResume(activity);

        assertTrue(LockPrefs.isLock(activity));
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.alc_yueli_exit_text);
        assertEquals(activity.getString(R.string.alc_unlock_fail), title.getText().toString());
    }
}
