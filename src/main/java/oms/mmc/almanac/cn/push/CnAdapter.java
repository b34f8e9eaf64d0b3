/*
 * Push adapter that routes every push opened through action2 to WebBrowserActivity by setting the
 * intent's class before the base CNPushAdapter builds the PendingIntent.
 */
package oms.mmc.almanac.cn.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import oms.mmc.app.WebBrowserActivity;
import oms.mmc.push.adapter.CNPushAdapter;
import oms.mmc.util.LogUtil;

public class CnAdapter extends CNPushAdapter {

    @Override
    public PendingIntent action2(Intent intentP,Context context) {
        LogUtil.d("[push] receive push");
        intentP.setClass(context, WebBrowserActivity.class);
        return super.action2(intentP,context);
    }
}
