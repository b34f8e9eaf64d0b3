/*
 * Handles the result of the Facebook share dialog for the activity that opened it. A success sends
 * the in-app share broadcast and shows a success toast, while a cancel or an error only shows a
 * toast. Every path finishes that activity.
 */
package oms.mmc.social.plugin.facebook;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.facebook.widget.FacebookDialog;

import oms.mmc.social.R;
import oms.mmc.social.ShareResultHelper;

/**
 * Result of the Facebook share dialog: completed counts as shared unless the user cancelled it
 * there ("cancel" gesture). Either way the share screen closes.
 */
public class ShareDialogCallback implements FacebookDialog.Callback {

    /**
     * Key of the gesture string in the result bundle.
     */
    private static final String COMPLETION_GESTURE = "com.facebook.platform.extra.COMPLETION_GESTURE";

    private final Activity activity;

    public ShareDialogCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(FacebookDialog.PendingCall pendingCall, Bundle data) {
        // A null bundle, or any gesture other than "cancel", is taken as a completed share.
        if (data != null && "cancel".equals(data.getString(COMPLETION_GESTURE))) {
            Toast.makeText(activity, R.string.oms_mmc_social_share_cancel, Toast.LENGTH_SHORT).show();
        } else {
            ShareResultHelper.onShareSuccess(activity);
            Toast.makeText(activity, R.string.oms_mmc_social_errcode_success, Toast.LENGTH_SHORT).show();
        }
        activity.finish();
    }

    @Override
    public void onError(FacebookDialog.PendingCall pendingCall, Exception error, Bundle data) {
        Toast.makeText(activity, R.string.oms_mmc_social_errcode_unknown, Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
