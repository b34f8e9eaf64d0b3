package oms.mmc.social;

import android.content.Context;
import android.content.Intent;

/**
 * Tells the app that a share went through: a broadcast within the app's own package, so the
 * screen that started the share can react (reward, close its panel).
 */
public class ShareResultHelper {

    public static final String ACTION_SHARE_SUCCESS = "oms.mmc.social.action.SHARE_SUCCESS";

    public static void onShareSuccess(Context context) {
        Intent intent = new Intent(ACTION_SHARE_SUCCESS);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
