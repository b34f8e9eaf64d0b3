package com.quaralix.sdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.quaralix.sdk.core.impl.view.YoDataProxy;

/**
 * Stand-in for the YoMore SDK's router of non-web links (renamed com.quaralix.sdk): the link (a
 * deep link or app scheme) goes to whatever app handles it. Answers whether one took it.
 */
public class SchemeRouter {

    public static boolean route(Activity activity, String link, YoDataProxy dataProxy) {
        if (activity == null || TextUtils.isEmpty(link)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
