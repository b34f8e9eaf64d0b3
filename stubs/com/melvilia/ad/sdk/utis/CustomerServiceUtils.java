package com.melvilia.ad.sdk.utis;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Stand-in for the ad SDK's customer service entry (com.melvilia.ad.sdk.utis.CustomerServiceUtils):
 * the service text is the address of the service page, opened in the browser.
 */
public class CustomerServiceUtils {

    public static void openCustomerService(Activity activity, String kefuString) {
        if (activity == null || TextUtils.isEmpty(kefuString)) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(kefuString)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
