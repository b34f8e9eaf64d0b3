/*
 * Listens for the system time-tick broadcast and starts UpdateInTimesService in response. A small
 * multi-process SharedPreferences file ("time_tick", key "last_times") holds the time of the
 * previous tick, and a tick starts the service only when the gap since then is large enough.
 */
package oms.mmc.app.almanac.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import oms.mmc.app.almanac.service.UpdateInTimesService;
import oms.mmc.util.LogUtil;

public class TimeTickReceiver extends BroadcastReceiver {
    /**
     * 获取上次发送update需求的时间
     */
    private long getLastTickTime(Context context){
        return context.getSharedPreferences("time_tick", Context.MODE_MULTI_PROCESS)
                .getLong("last_times", 0);
    }

    private void saveLastTickTime(Context context, long time){
        context.getSharedPreferences("time_tick", Context.MODE_MULTI_PROCESS)
                .edit()
                .putLong("last_times", time)
                .commit();
    }

    private void startUpdateService(Context context) {
        Intent intent = new Intent(UpdateInTimesService.ACTION_UPDATE);
        intent.setClass(context, UpdateInTimesService.class);
        context.startService(intent);
    }

    @Override public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (Intent.ACTION_TIME_TICK.equals(action)) {
                long currnetTime = System.currentTimeMillis();
                long lastTime = getLastTickTime(context);
                // A stored value of 0 means no tick has been saved yet. Otherwise the gap must be
                // at least 50 ms: with a saved time of 1000 and a current time of 61000, the gap
                // is 60000, so the service starts.
                if(lastTime == 0 || currnetTime - lastTime >= 50){
                    LogUtil.log("[timetick] receive action=>> " + action);
                    startUpdateService(context);
                }
                // The stored time is updated on every tick, whether or not the service was
                // started, so each gap is measured from the tick just before it.
                saveLastTickTime(context, currnetTime);
            }
        }
    }
}
