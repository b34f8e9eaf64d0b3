package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.impls.DownloadServiceImpl;

/**
 * Stand-in for the Pangle download library's downloader set-up: keeps the application context
 * and the one cache provider of the process. Nothing is downloaded.
 */
public class DownloaderHelper {

    private static Context appContext;
    private static DownloadCacheProvider provider;
    private static boolean stickyRestartDisabled;

    public static synchronized void init(Context context) {
        if (context != null && appContext == null) {
            appContext = context.getApplicationContext();
        }
        if (provider == null) {
            provider = new DownloadServiceImpl();
        }
    }

    public static synchronized DownloadCacheProvider getProvider() {
        return provider;
    }

    public static boolean shouldStickyRestart() {
        return stickyRestartDisabled;
    }
}
