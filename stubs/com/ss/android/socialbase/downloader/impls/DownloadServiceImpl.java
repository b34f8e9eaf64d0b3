package com.ss.android.socialbase.downloader.impls;

import android.os.Binder;

import com.ss.android.socialbase.downloader.downloader.DownloadCacheBinder;
import com.ss.android.socialbase.downloader.downloader.DownloadCacheProvider;

/**
 * Stand-in for the Pangle download library's download service: a cache provider whose cache is
 * handed out as a binder. It holds no downloads.
 */
public class DownloadServiceImpl implements DownloadCacheProvider {

    private final CacheBinder cacheBinder = new CacheBinder();

    public DownloadCacheBinder getCacheBinder() {
        return cacheBinder;
    }

    static class CacheBinder extends Binder implements DownloadCacheBinder {
    }
}
