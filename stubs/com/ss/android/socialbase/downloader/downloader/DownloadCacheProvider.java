package com.ss.android.socialbase.downloader.downloader;

/**
 * Stand-in for the Pangle download library's cache provider type (the object that holds the
 * download cache of a process).
 */
public interface DownloadCacheProvider {
}
