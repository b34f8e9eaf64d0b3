/*
 * Holds at most one ProgressDialog. showWaitDialog hides any current dialog and builds a new one
 * for the given activity, and hideWaitDialog dismisses it and drops the reference.
 */
package waitcontrol;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 等待框：一个转圈的进度框带一行提示；同时只有一个，隐藏后再显示时重新建
 */
public class WaitDialogIml {

    private ProgressDialog dialog;

    /**
     * 页面已结束时不显示
     */
    public void showWaitDialog(Activity activity, String text, boolean canceledOnTouchOutside) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Hiding first keeps a second show from leaving the earlier dialog on screen with no
        // reference left to dismiss it.
        hideWaitDialog();
        dialog = new ProgressDialog(activity);
        dialog.setMessage(text);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }

    public void hideWaitDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so a second hide does nothing.
        dialog = null;
    }
}
