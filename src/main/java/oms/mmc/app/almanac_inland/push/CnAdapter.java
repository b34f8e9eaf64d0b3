/*
 * Sends every push received on the domestic channel to WebBrowserActivity by retargeting the
 * incoming intent before the parent adapter builds its PendingIntent.
 */
package oms.mmc.app.almanac_inland.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import oms.mmc.app.WebBrowserActivity;
import oms.mmc.util.LogUtil;
import oms.mmc.push.adapter.CNPushAdapter;

/**
 * 国内渠道的推送处理类
 */
public class CnAdapter extends CNPushAdapter {

    @Override
    public PendingIntent action2(Intent intent, Context pContext) {
        LogUtil.d("[push] receive push");
        // The class is set on the same intent object passed to super.action2, so the returned
        // PendingIntent is built from an intent that already targets WebBrowserActivity.
        intent.setClass(pContext, WebBrowserActivity.class);
        return super.action2(intent, pContext);
    }
}
