/*
 * Covers the two paths of LoadingDialog.show. On a live activity, show opens the dialog and starts
 * the rotation animator on the loading circle image, and dismiss stops both. On a finishing
 * activity, show leaves the dialog field null.
 */
package app.loading2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.velviria.almanac.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    @Test
    public void showSpinsTheLoadingCircleUntilDismissed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingDialog loading = new LoadingDialog(activity);

        loading.show();

        assertTrue(loading.dialog.isShowing());
        assertTrue(loading.rotationAnimator.isStarted());
        // assertSame ties the animator to the exact view inside the shown dialog, not merely to
        // some view with that id.
        assertSame(loading.dialog.findViewById(R.id.loading_circle_iv), loading.rotationAnimator.getTarget());

        loading.dismiss();

        assertFalse(loading.dialog.isShowing());
        assertFalse(loading.rotationAnimator.isStarted());
    }

    @Test
    public void aFinishingActivityGetsNoDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // finish only marks the activity as finishing, so this test depends on LoadingDialog
        // checking that flag before it builds a dialog.
        activity.finish();

        LoadingDialog loading = new LoadingDialog(activity);
        loading.show();

        assertNull(loading.dialog);
    }
}
