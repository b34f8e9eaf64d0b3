/*
 * Android service that hands the downloader's cache binder to clients that bind to it.
 * startServiceAndBind binds, when a connection is given, and then starts the service. onCreate
 * initialises DownloaderHelper with the application context, and Android runs onCreate before
 * onBind. onBind then returns the binder taken from whichever provider DownloaderHelper holds.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;

import com.ss.android.socialbase.downloader.impls.DownloadServiceImpl;

public class SqlDownloadCacheService extends Service {

    private static final String logTag = "SqlDownloadCacheService";

    /**
     * 启动服务，传入连接时同时绑定服务
     */
    public static void startServiceAndBind(Context context, ServiceConnection serviceConnection) {
        if (context == null) {
            return;
        }
        try {
            Intent intent = new Intent(context, SqlDownloadCacheService.class);
            // Binding comes before startService; BIND_AUTO_CREATE lets the bind alone create the
            // service, and the start keeps it running after clients unbind.
            if (serviceConnection != null) {
                context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            }
            context.startService(intent);
        } catch (Throwable throwable) {
            com.bytedance.sdk.component.utils.Logger.error(logTag, "startServiceAndBind fail", throwable);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        DownloadCacheProvider downloadCacheProvider = DownloaderHelper.getProvider();
        DownloadCacheBinder downloadServiceBinder = null;
        // A DownloadServiceImpl provider supplies its binder through getCacheBinder, while a
        // provider that is itself a DownloadCacheBinder is used directly; the result is returned
        // only if it is also an IBinder.
        if (downloadCacheProvider instanceof DownloadServiceImpl) {
            downloadServiceBinder = ((DownloadServiceImpl) downloadCacheProvider).getCacheBinder();
        } else if (downloadCacheProvider instanceof DownloadCacheBinder) {
            downloadServiceBinder = (DownloadCacheBinder) downloadCacheProvider;
        }
        if (downloadServiceBinder instanceof IBinder) {
            return (IBinder) downloadServiceBinder;
        }
        // 没有可用的缓存binder时返回一个空binder，保证绑定能尽快完成
        return new Binder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DownloaderHelper.init(getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int result = super.onStartCommand(intent, flags, startId);
        // When shouldStickyRestart() is true the service asks not to be recreated after being
        // killed; otherwise the Service superclass default is returned unchanged.
        if (DownloaderHelper.shouldStickyRestart()) {
            return START_NOT_STICKY;
        }
        return result;
    }

}
