/*
 * Forwards screen-off and user-present broadcasts to whatever callback ScreenLockAgent's singleton
 * currently holds.
 */
package oms.mmc.push.lock.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import oms.mmc.push.lock.ScreenLockAgent;

/**
 * 灭屏与解锁广播，交给 ScreenLockAgent 上设置的回调
 */
public class ScreenLockReceiver extends BroadcastReceiver {

    public interface ScreenLockCallback {
        void onScreenOff(Context context);

        void onUserPresent(Context context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Read on every broadcast, so a callback set or cleared later takes effect at once; with
        // none set, or a null intent, the broadcast is dropped.
        ScreenLockCallback callback = ScreenLockAgent.getInstance().getScreenLockCallback();
        if (callback == null || intent == null) {
            return;
        }
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            callback.onScreenOff(context);
        } else if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            callback.onUserPresent(context);
        }
    }
}
