package oms.mmc.social.plugin.facebook;

import android.app.Activity;
import android.widget.Toast;

import com.facebook.Request;
import com.facebook.Response;

import oms.mmc.social.R;
import oms.mmc.social.ShareResultHelper;

/**
 * Answer of a Facebook post sent from the session: a post without error counts as shared. Either
 * way the share screen closes.
 */
public class ShareRequestCallback implements Request.Callback {

    private final Activity activity;

    public ShareRequestCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted(Response response) {
        if (response.getError() == null) {
            ShareResultHelper.onShareSuccess(activity);
            Toast.makeText(activity, R.string.oms_mmc_social_errcode_success, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, R.string.oms_mmc_social_errcode_unknown, Toast.LENGTH_SHORT).show();
        }
        activity.finish();
    }
}
