package com.velviria.almanac.base.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import callback.BooleanCallback;

/**
 * A started service that hands each start to handleCommand on the main thread; its requests answer
 * through Callback. It does not stop by itself: a subclass calls stopSelf when its work is done.
 */
public abstract class ApiService extends Service {

    public abstract void handleCommand(int startId, Intent intent);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleCommand(startId, intent);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 请求回调，记下发起请求的那次启动
     */
    public class Callback extends BooleanCallback<String> {

        public final int taskId;

        public final Context context;

        public Callback(int taskId, Context context) {
            this.taskId = taskId;
            this.context = context;
        }
    }
}
