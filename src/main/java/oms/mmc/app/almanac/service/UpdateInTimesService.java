/*
 * An IntentService that turns each intent it handles into a broadcast of ACTION_UPDATE. Both
 * startUpdate and TimeTickReceiver start it with an explicit intent that carries the same action
 * string.
 */
package oms.mmc.app.almanac.service;

import android.content.Context;
import android.content.Intent;

import oms.mmc.util.LogUtil;

public class UpdateInTimesService extends AlcBaseIntentService {

    public final static String ACTION_UPDATE = "oms.mmc.almanac.ACTION_UPDATE_IN_TIMES";

    public UpdateInTimesService() {
        super(UpdateInTimesService.class.getSimpleName());
    }

    public static void startUpdate(Context context){
        LogUtil.log("[updateInTimes] UpdateInTimesService start update");
        Intent intent = new Intent(ACTION_UPDATE);
        intent.setClass(context, UpdateInTimesService.class);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            LogUtil.log("[updateInTimes] UpdateInTimesService received action=>> " + intent.getAction());
            // The broadcast names no component, so it goes to receivers registered for
            // ACTION_UPDATE and does not start this service again.
            getBaseContext().sendBroadcast(new Intent(UpdateInTimesService.ACTION_UPDATE));
        }
    }
}
