// Stand-in for the old login library's request callback (login.lib.core.net.RequestCallback; the library is in no
// file of the tree and not served). A failed request shows its message and closes the screen's progress dialog.
package login.lib.core.net;

import android.content.Context;

import httperror.ApiError;
import login.lib.core.util.ToastUtils;
import oms.mmc.liba_login.base.BaseActivity;

public class RequestCallback {

    public final Context context;

    public RequestCallback(Context context) {
        this.context = context;
    }

    public void onSuccess(String response) {
    }

    public void onError(ApiError error) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).dismissDialog();
        }
        ToastUtils.makeText(context, error.getMsg());
    }

    public void onFinish() {
    }
}
