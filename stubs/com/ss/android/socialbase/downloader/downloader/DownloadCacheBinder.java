package com.ss.android.socialbase.downloader.downloader;

/**
 * Stand-in for the Pangle download library's cache binder type (the cache handed to another
 * process through SqlDownloadCacheService).
 */
public interface DownloadCacheBinder {
}
