/*
 * Background service that keeps a ScreenLockReceiver registered for screen-off for as long as it
 * runs.
 */
package oms.mmc.push.lock.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import oms.mmc.push.lock.receiver.ScreenLockReceiver;

/**
 * 锁屏后台服务：运行期间接收灭屏广播（灭屏广播只发给动态注册的接收者）
 */
public class LockScreenService extends Service {

    private ScreenLockReceiver mReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        mReceiver = new ScreenLockReceiver();
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the service.
        registerReceiver(mReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF), RECEIVER_EXPORTED);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, which registers
        // the receiver again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
