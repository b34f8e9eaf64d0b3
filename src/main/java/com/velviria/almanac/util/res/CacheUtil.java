package com.velviria.almanac.util.res;

import android.content.Context;

import java.io.File;

/**
 * The folder that downloaded pictures are cached in.
 */
public class CacheUtil {

    /**
     * The app's external cache folder, or its internal one when no external storage is mounted.
     */
    public static File getCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir;
    }
}
