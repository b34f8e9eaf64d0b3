/*
 * Network callback that shows a non-cancelable LoadingDialog from construction until the request
 * finishes; subclasses only supply onSuccess.
 */
package app.common;

import android.app.Activity;

import com.lzy.okgo.request.base.Request;

import app.loading2.LoadingDialog;

import net.melsatia.JsonCallback;
import net.garberix.ApiResult;

public abstract class ProgressDialogCallback<T> extends JsonCallback<T> {

    public LoadingDialog progressDialog;

    public ProgressDialogCallback(Activity activity) {
        // The dialog is created and shown in the constructor, so the callback must be built on the
        // UI thread while the activity is alive.
        progressDialog = new LoadingDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void onFinish() {
        progressDialog.dismiss();
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        // Shown again on start; show on an already visible dialog keeps it visible.
        progressDialog.show();
    }

    @Override
    public abstract void onSuccess(ApiResult response);
}
